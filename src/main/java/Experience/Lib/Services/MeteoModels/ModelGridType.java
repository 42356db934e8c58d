package Experience.Lib.Services.MeteoModels;

import Experience.Lib.Exceptions.ExpException;

/**
 * Tipo della griglia di un modello, come numerato dal servizio MeteoModels (GetGridType):
 * regolare in lat/lon o irregolare (lat e lon di ogni punto da GetGridLat/GetGridLon)
 */
public enum ModelGridType {
	Regular, Irregular;

	public static ModelGridType FromOrdinal(int iOrdinal) throws ExpException {
		if (iOrdinal < 0 || iOrdinal >= values().length)
			throw new ExpException("Tipo di griglia sconosciuto: " + iOrdinal);
		return values()[iOrdinal];
	}
}
