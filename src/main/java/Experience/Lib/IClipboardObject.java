/*
 * Clipboard content that is also IExpSerializable, readable as an image or as text, along with a
 * preview, generator, date-time and description.
 */
package Experience.Lib;

import Experience.Data.IExpSerializable;

import java.awt.image.BufferedImage;

public interface IClipboardObject extends IExpSerializable
{
	public BufferedImage GetAsImage();

	public String GetAsText();

	public boolean IsAImage();

	public boolean IsAText();

	public BufferedImage GetPreview();

	public String GetGenerator();

	public String GetDateTime();

	public String GetDescription();
}
