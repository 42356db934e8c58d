/*
 * Holds a clipboard entry that may carry text, an image or both, plus generator, description and
 * timestamp strings, and renders a fixed-size preview of it. ToSorgente writes the entry as
 * Java-serialized fields in one data section, then, when an image is present, a PNG in a second
 * section, and FromSorgente reads them back in that order through NextDataSection. The image field
 * is transient, so it travels only through the PNG section. The two Has flags, set by SetText and
 * SetImage or restored from the serialized data, decide which preview is drawn and whether the
 * image section is read or written.
 */
package Experience.Lib;

import Experience.Data.CSerializableTable;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Suppliers.ResourcesSupplier;
import Experience.Lib.Util.Codes4CDataSections;
import Experience.Lib.Util.O;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.imageio.ImageIO;

public class StandardClipboardObject implements IClipboardObject, Serializable
{
  /**
   * Fixed serialization version; FromSorgente deserializes this class, so changing it makes
   * previously stored data sections fail to read.
   */
  private static final long serialVersionUID = -190790243271322565L;
  
  /**
   * Size in pixels of the box every image preview fills; GetPreview fits the image inside it while
   * keeping the aspect ratio.
   */
  int m_iPreviewWidth = 300;
  int m_iPreviewHeight = 250;
	String m_sTextPreviewIcon = "cliptextpreview.bmp"; 
	String m_sGenerator = "";
	String m_sDescription = "";
	String m_sDateTime = "";
	/**
	 * Left out of Java serialization; ToSorgente stores it separately as PNG and FromSorgente
	 * restores it from that section.
	 */
	transient BufferedImage m_oImage = null;
	String m_sText = "";
	boolean m_bHasImage = false;
	boolean m_bHasText = false;

	public StandardClipboardObject()
	{}

	public void  SetText(String sText)
	{
		m_sText = sText;
		m_bHasText = true;
	}
	
	public void  SetImage(BufferedImage oImage)
	{
		m_oImage = oImage;
		m_bHasImage = true;
	}

	public void SetGenerator(String sGenerator)
	{
		m_sGenerator = sGenerator;
	}
	
	public void SetDateTime(String sDateTime)
	{
		m_sDateTime = sDateTime;
	}

	public void SetDescription(String sDescription)
	{
		m_sDescription = sDescription;
	}
	
	@Override
	public BufferedImage GetAsImage()
	{
		return m_oImage;
	}

	@Override
	public String GetAsText()
	{
		return m_sText;
	}

	@Override
	public boolean IsAImage()
	{
		return m_bHasImage;
	}

	@Override
	public boolean IsAText()
	{
		return m_bHasText;
	}

	@Override
	/**
	 * Per le immagini usa loro stesse, ridimensionate in modo da stare per intero nella preview.
	 */
	public BufferedImage GetPreview()
	{
		BufferedImage oPreview = null;
		
		if (m_bHasImage)
		{
			double dOriWidth = m_oImage.getWidth();
			double dOriHeigth = m_oImage.getHeight();
			// Keeps the ratio divisions below away from a zero-sized image.
			if (dOriWidth==0.0) dOriWidth = 1.0;
			if (dOriHeigth==0.0) dOriHeigth = 1.0;
			double dXScale = 1.0;
			double dYScale = 1.0;
			int iPreviewWidth = m_iPreviewWidth;
			int iPreviewHeight = m_iPreviewHeight;
			
			// Picks the axis that overflows the box more and scales both axes by the same factor.
			// Example: a 600x250 image gives 2.0 against 1.0, so the scale is 300/600 = 0.5 and
			// the scaled picture is 300x125.
			if (dOriWidth / iPreviewWidth > dOriHeigth / iPreviewHeight)
			{
				dXScale = (iPreviewWidth/dOriWidth);   
				dYScale = dXScale;
				iPreviewHeight = (int) (dOriHeigth * dYScale);
			}
			else
			{
				dYScale = (iPreviewHeight/dOriHeigth);
				dXScale = dYScale;
				iPreviewWidth = (int) (dOriWidth * dXScale);
			}

			O.log("dimensione dXScale = "+dXScale);
			O.log("Larghezza originale dOriWidth = "+dOriWidth+" Preview = "+iPreviewWidth);
			O.log("Altezza Originale =  "+dOriHeigth+" Preview = "+iPreviewHeight);
			
			BufferedImage oScaledPreview = new BufferedImage(iPreviewWidth, iPreviewHeight, BufferedImage.TYPE_3BYTE_BGR);
			Graphics2D oSheet = oScaledPreview.createGraphics();
			AffineTransform oScale = new AffineTransform();
			oScale.scale(dXScale, dYScale);
			oSheet.drawImage(m_oImage, oScale, null);
			oSheet.dispose();
			// The result always has the full box size; the scaled picture is drawn at the top-left
			// corner, so a 300x125 picture leaves the lower band of a 300x250 preview at the new
			// image's initial black pixels.
			oPreview = new BufferedImage(m_iPreviewWidth, m_iPreviewHeight, BufferedImage.TYPE_3BYTE_BGR);
			oSheet = oPreview.createGraphics();
			oSheet.drawImage(oScaledPreview, 0, 0, oScaledPreview.getWidth(), oScaledPreview.getHeight(), null);
			oSheet.dispose();
		}
		else
		{
			// Without an image, even for a text entry, the preview is the icon resource named by
			// m_sTextPreviewIcon.
			ResourcesSupplier oSupplier = new ResourcesSupplier();
			oPreview = oSupplier.GetImage(m_sTextPreviewIcon);
		}
		return oPreview;
	}

	@Override
	public String GetGenerator()
	{
		return m_sGenerator;
	}

	@Override
	public String GetDateTime()
	{
		return m_sDateTime;
	}

	@Override
	public String GetDescription()
	{
		return m_sDescription;
	}

	@Override
	public void FromSorgente(CSorgente sorgente) throws ExpException
	{
		CDataSection oSection = sorgente.NextDataSection();
		// Only a section tagged with the clipboard-data GUID is deserialized; otherwise the fields
		// keep their current values and the section is consumed anyway.
		if (oSection.m_GUID.m_lLeastSig==Codes4CDataSections.CGUID_ClipboardObjectData.m_lLeastSig && oSection.m_GUID.m_lMostSig==Codes4CDataSections.CGUID_ClipboardObjectData.m_lMostSig)
		{
			byte[] abBytes = oSection.GetBuffer();
			ByteArrayInputStream fis = new ByteArrayInputStream(abBytes);
			ObjectInputStream in;
			try
			{
				in = new ObjectInputStream(fis);
				// The filter rejects any serialized class that is neither this class nor a
				// subclass of it, while checks that carry no class, such as depth or reference
				// limits, pass.
				in.setObjectInputFilter(info -> info.serialClass() == null || StandardClipboardObject.class.isAssignableFrom(info.serialClass()) ? ObjectInputFilter.Status.ALLOWED : ObjectInputFilter.Status.REJECTED);
				StandardClipboardObject oObject =(StandardClipboardObject) in.readObject();
				// Copies every field except the image, which is transient in the read object and
				// comes from the next section instead.
				m_sDateTime = oObject.GetDateTime();
				m_sDescription = oObject.GetDescription();
				m_sGenerator = oObject.GetGenerator();
				m_sText = oObject.GetAsText();
				m_bHasImage = oObject.IsAImage();
				m_bHasText = oObject.IsAText();
				in.close();
			}
			catch (IOException e)
			{
				O.log(e);
			}
			catch (Exception e)
			{
				// Any read or cast failure is only logged, leaving the fields partly or wholly
				// unchanged.
				O.log(e);
			}
		}
		//Segue la sezione relativa all'immagine
		if (m_bHasImage)
		{
			// The image section is consumed only when the flag restored above says an image
			// exists, which keeps the two readers in step with ToSorgente.
			oSection = sorgente.NextDataSection();
			if (oSection.m_GUID.m_lLeastSig==Codes4CDataSections.CGUID_ClipboardObjectImage.m_lLeastSig && oSection.m_GUID.m_lMostSig==Codes4CDataSections.CGUID_ClipboardObjectImage.m_lMostSig)
			{
				ByteArrayInputStream oInputStream = new ByteArrayInputStream(oSection.GetBuffer());
				try
				{
					m_oImage = ImageIO.read(oInputStream);
				}
				catch (IOException e)
				{
					O.log(e);
				}
			}
		}
	}

	@Override
	public void ToSorgente(CSorgente sorgente) throws ExpException
	{
		ByteArrayOutputStream abOutputStream = null;
		try
		{
			ObjectOutputStream oObjectStream = null;
			abOutputStream = new ByteArrayOutputStream();
			oObjectStream = new ObjectOutputStream(abOutputStream);
			// Writes this object with its transient image left out, in the default
			// ObjectOutputStream format that FromSorgente reads back.
			oObjectStream.writeObject(this);
			oObjectStream.close();
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}

		byte[] aoBytes = abOutputStream.toByteArray();
		// The data section always goes first so FromSorgente can read the flags before deciding
		// whether to read the image section.
		sorgente.AddSection(new CDataSection(Codes4CDataSections.CGUID_ClipboardObjectData, aoBytes));
		if (m_bHasImage)
		{
			try
			{
				abOutputStream = new ByteArrayOutputStream();
				// PNG keeps the pixels without loss; the section is added only if the encoding
				// completes without an exception.
				ImageIO.write(m_oImage, "png", abOutputStream);
				sorgente.AddSection(new CDataSection(Codes4CDataSections.CGUID_ClipboardObjectImage, abOutputStream.toByteArray()));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void GetTable(CSerializableTable table)
	{
	}

}
