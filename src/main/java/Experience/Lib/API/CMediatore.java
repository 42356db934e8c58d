package Experience.Lib.API;

import java.util.HexFormat;

import org.omg.CORBA.ORB;
import org.omg.IOP.Codec;
import org.omg.IOP.CodecFactoryHelper;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;
import org.omg.IOP.IORHelper;

import Experience.Corba.ExpService.IExpService;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Suppliers.Drops.SrvDROPS;
import Experience.Lib.Util.O;

/**
 * Mediatore verso i servizi CORBA: l'ORB del processo, gli IOR dei servizi (dal naming server di
 * SrvDROPS) e i riferimenti tipizzati dei componenti.
 * Host e porta del naming server: SrvDROPS.setSrvExpDropsApp / setPortExpDropsApp, oppure le
 * proprieta' di sistema SrvExpDropsApp e PortExpDropsApp.
 */
public final class CMediatore
{
	private static ORB s_oORB;
	private static Codec s_oCodec;

	private CMediatore()
	{
	}

	/**
	 * Avvia l'ORB (una volta sola per processo).
	 */
	public static synchronized void init() throws ExpException
	{
		if (s_oORB != null)
			return;
		try
		{
			ORB oORB = ORB.init(new String[0], null);
			s_oCodec = CodecFactoryHelper.narrow(oORB.resolve_initial_references("CodecFactory"))
				.create_codec(new Encoding(ENCODING_CDR_ENCAPS.value, (byte)1, (byte)2));
			s_oORB = oORB;
		}
		catch (Exception e)
		{
			throw new ExpException("Impossibile avviare l'ORB", e);
		}
	}

	/**
	 * Riferimento al componente dell'IOR, ristretto all'interfaccia del suo repository id
	 * (IDL:A/B/IX:1.0 -> A.B.IXHelper.narrow); null se non e' possibile.
	 */
	public static IExpService GetComponent(String sIOR)
	{
		try
		{
			init();
			org.omg.CORBA.Object oObj = s_oORB.string_to_object(sIOR);
			String sTypeId = IORHelper.extract(s_oCodec.decode_value(HexFormat.of().parseHex(sIOR.substring(4)), IORHelper.type())).type_id;
			String sHelper = sTypeId.substring(4, sTypeId.lastIndexOf(':')).replace('/', '.') + "Helper";
			return (IExpService)Class.forName(sHelper).getMethod("narrow", org.omg.CORBA.Object.class).invoke(null, oObj);
		}
		catch (Exception e)
		{
			O.log("CMediatore.GetComponent: " + e);
			return null;
		}
	}

	/**
	 * IOR del servizio (id di Experience.Lib.Services.ServicesId) dal naming server; null se il
	 * servizio non e' noto o il server non risponde.
	 */
	public static String GetServiceConnectionString(String sServiceId)
	{
		String sIOR = SrvDROPS.GetServiceIOR(sServiceId);
		return (sIOR == null || sIOR.isEmpty()) ? null : sIOR;
	}
}
