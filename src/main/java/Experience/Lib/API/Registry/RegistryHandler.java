/*
 * Opens registry keys below the all-machines root by path and reads attributes from them as
 * strings. A missing key or attribute becomes an ExpException rather than a null, and subclasses
 * build their readers on these protected helpers.
 */
package Experience.Lib.API.Registry;

import Experience.Lib.Exceptions.ExpException;

/**
 * Base delle classi che leggono le impostazioni dal registro (chiavi sotto "tutte le macchine").
 */
public class RegistryHandler {
	public RegistryHandler()
	{
	}

	protected CRegistryKey OpenAllMachinesKey(String sPath) throws ExpException
	{
		// GetSubKeyFar is given the whole path at once, and a null result means some part of it is
		// missing.
		CRegistryKey oKey = CRegistry.GetAllMachineRootKey().GetSubKeyFar(sPath);
		if (oKey == null)
			throw new ExpException("Chiave di registro non trovata: " + sPath);
		return oKey;
	}

	protected String ReadAttribute(CRegistryKey oKey, String sName) throws ExpException
	{
		CRegistryAttribute oAttr = oKey.GetAttribute(sName);
		if (oAttr == null)
			throw new ExpException("Attributo di registro non trovato: " + oKey.GetKeyName() + "\\" + sName);
		return oAttr.GetStringValue();
	}

	/**
	 * Lets a caller test for an optional attribute without catching the ExpException that
	 * ReadAttribute throws.
	 */
	protected boolean ExistAttribute(CRegistryKey oKey, String sName)
	{
		return oKey.GetAttribute(sName) != null;
	}
}
