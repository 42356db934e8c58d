-- Stand-in for the radar database (SQL Server) read by Experience.Lib.Suppliers.Drops.CRadarImageSupplier:
-- its radars and images, and its four procedures under the names the code calls, on PostgreSQL.
-- datas is a large object (zlib-compressed dimX*dimY bytes), which pgjdbc's getBlob reads. ACR04_getRadarImages is spelt with a zero, as the code calls it.
-- Coordinates are degrees*10^4, dates yyyyMMddHHmm; tipo is e.g. P_OZ (primary CAPPI reflectivity), S_PZ, SRI.
CREATE TABLE IF NOT EXISTS radar_radars (id int PRIMARY KEY, name varchar(64) UNIQUE, lon real, lat real);
CREATE TABLE IF NOT EXISTS radar_images (id serial PRIMARY KEY, radar_id int, tipo varchar(16), quota real,
	dateref varchar(12), dimx int, dimy int, lonsw int, latsw int, lonne int, latne int, formula text, datas oid);

CREATE OR REPLACE FUNCTION ACRO4_GetRadarNames() RETURNS TABLE (id int, name varchar, lon real, lat real)
	LANGUAGE sql STABLE AS 'SELECT id, name, lon, lat FROM radar_radars ORDER BY id';

CREATE OR REPLACE FUNCTION ACRO4_GetQuotaFromRadar(p_end text, p_tipo text, p_radar int, p_start text) RETURNS TABLE (quota real)
	LANGUAGE sql STABLE AS
	'SELECT DISTINCT quota FROM radar_images WHERE radar_id = p_radar AND tipo LIKE p_tipo AND dateref BETWEEN p_start AND p_end ORDER BY quota';

CREATE OR REPLACE FUNCTION ACR04_getRadarImages(p_to text, p_tipo text, p_radar int, p_from text, p_quota real)
	RETURNS TABLE (datas oid, dimX int, dimY int, lonSW int, latSW int, lonNE int, latNE int, formula text, dateRef varchar, quota real, id int)
	LANGUAGE sql STABLE AS
	'SELECT datas, dimx, dimy, lonsw, latsw, lonne, latne, formula, dateref, quota, id FROM radar_images
	 WHERE radar_id = p_radar AND tipo LIKE p_tipo AND quota = p_quota AND dateref BETWEEN p_from AND p_to ORDER BY dateref';

CREATE OR REPLACE FUNCTION ACRO4_GetRadarIdByName(p_name text) RETURNS TABLE (id int)
	LANGUAGE sql STABLE AS 'SELECT id FROM radar_radars WHERE name = p_name';
