package Experience.Lib.Suppliers;

import Experience.Lib.Util.O;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Fornisce le risorse (immagini) del class-path, da Experience/Lib/Suppliers/Resources.
 */
public class ResourcesSupplier
{
	private static final String RESOURCES_PATH = "/Experience/Lib/Suppliers/Resources/";

	/** @return l'immagine con il nome dato, null se assente o non leggibile */
	public BufferedImage GetImage(String sName)
	{
		try (InputStream oStream = ResourcesSupplier.class.getResourceAsStream(RESOURCES_PATH + sName))
		{
			if (oStream == null)
			{
				O.log("ResourcesSupplier.GetImage: risorsa assente " + sName);
				return null;
			}
			return ImageIO.read(oStream);
		}
		catch (IOException e)
		{
			O.log("ResourcesSupplier.GetImage: " + sName, e);
			return null;
		}
	}
}
