package Experience.Lib.Services.Alert;

import Experience.Lib.API.Registry.CRegistryAttribute;
import Experience.Lib.API.Registry.CRegistryKey;
import Experience.Lib.API.Registry.RegistryHandler;
import Experience.Lib.CFData;
import Experience.Lib.Exceptions.ExpException;

import java.util.Vector;

/**
 * Impostazioni del fornitore dei bollettini, dal registro: chiave Software\AlertSupplier,
 * attributo MyRegion (id del proprio CF); sottochiave WaitingRegions con un attributo per
 * regione attesa (nome = id, valore = descrizione).
 */
public class AlertSupplierSettings extends RegistryHandler {
	protected static final String SETTINGS_KEY_NAME = "Software\\AlertSupplier";

	private CFData m_oMyRegion = new CFData();
	private Vector<CFData> m_aoWaitingRegions = new Vector<CFData>();

	public AlertSupplierSettings() throws ExpException {
		CRegistryKey oKey = OpenAllMachinesKey(SETTINGS_KEY_NAME);
		m_oMyRegion.setID(ReadAttribute(oKey, "MyRegion"));
		oKey = oKey.GetSubKey("WaitingRegions");
		if (oKey != null) {
			for (int i = 0; i < oKey.GetAttributesCount(); i++) {
				CRegistryAttribute oAttr = oKey.GetAttribute(i);
				CFData oRegion = new CFData();
				oRegion.setID(oAttr.GetName());
				oRegion.setDescrizione(oAttr.GetStringValue());
				m_aoWaitingRegions.add(oRegion);
			}
		}
	}

	public CFData GetMyRegion() {
		return m_oMyRegion;
	}

	public Vector<CFData> GetWaitingRegions() {
		return m_aoWaitingRegions;
	}
}
