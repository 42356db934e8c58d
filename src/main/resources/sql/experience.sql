-- Tables read by the PostgreSQL/PostGIS jobs (load as the database owner, after a superuser ran
-- CREATE EXTENSION postgis). The "Dati_<year>" tables of pg_TimeSeriesSupplier are created by the code.

-- WarningThresholdsSupplier: sensor rows have feature_id of a warning_areas polygon and db_id = 0;
-- feature-layer rows have db_id = -1 and feature_layer = the polygon table's name.
CREATE TABLE IF NOT EXISTS warning_thresholds (
	name text, value real, type int, color text, feature_id int, sensor_id int, db_id int,
	severity int, sensor_class int, feature_layer text);
CREATE TABLE IF NOT EXISTS warning_areas (feature_id int PRIMARY KEY, the_geom geometry(Geometry, 4326));

-- saveToPostGIS (schema given to the constructor, e.g. public)
CREATE TABLE IF NOT EXISTS centraline (db int, id int, name text, geom geometry(Point, 4326), altitude int);
CREATE TABLE IF NOT EXISTS sensori (id int, db int, station int, class int, unit text);

-- saveToPostGIS_Datamonitor: stations/sensors in the given schema (e.g. public), areas and the
-- station-area link tables in schema spatial.
CREATE TABLE IF NOT EXISTS stations (db int, station int, name text, geom geometry(Point, 4326), idsupplier int,
	country text, region text, district text, munic text);
CREATE TABLE IF NOT EXISTS sensors (id int, db int, station int, class int, unit text);
CREATE SCHEMA IF NOT EXISTS spatial;
CREATE TABLE IF NOT EXISTS spatial.warningareas_it (gid int PRIMARY KEY, geom geometry(Geometry, 4326));
CREATE TABLE IF NOT EXISTS spatial.municipalities_it (gid int PRIMARY KEY, geom geometry(Geometry, 4326));
CREATE TABLE IF NOT EXISTS spatial.districts_it (gid int PRIMARY KEY, geom geometry(Geometry, 4326));
CREATE TABLE IF NOT EXISTS spatial.meteovigilanceareas_it (gid int PRIMARY KEY, geom geometry(Geometry, 4326));
CREATE TABLE IF NOT EXISTS spatial.catchments_it (gid int PRIMARY KEY, geom geometry(Geometry, 4326));
CREATE TABLE IF NOT EXISTS spatial.regions_it (gid int PRIMARY KEY, geom geometry(Geometry, 4326));
CREATE TABLE IF NOT EXISTS spatial.stations_warningareas_it (station int, db int, gid int);
CREATE TABLE IF NOT EXISTS spatial.stations_municipalities_it (station int, db int, gid int);
CREATE TABLE IF NOT EXISTS spatial.stations_districts_it (station int, db int, gid int);
CREATE TABLE IF NOT EXISTS spatial.stations_meteovigilanceareas_it (station int, db int, gid int);
CREATE TABLE IF NOT EXISTS spatial.stations_catchments_it (station int, db int, gid int);
CREATE TABLE IF NOT EXISTS spatial.stations_regions_it (station int, db int, gid int);

-- CubeModelSupplier: reference dates (yyyyMMddHHmm) of the model runs, through {call SPExperience_GetDateRef(type, from, to)}
CREATE TABLE IF NOT EXISTS model_dateref (type varchar(64), dateref varchar(12), PRIMARY KEY (type, dateref));
CREATE OR REPLACE FUNCTION SPExperience_GetDateRef(p_type text, p_from text, p_to text) RETURNS SETOF varchar
	LANGUAGE sql STABLE AS
	'SELECT dateref FROM model_dateref WHERE type = p_type AND dateref BETWEEN p_from AND p_to ORDER BY dateref';
