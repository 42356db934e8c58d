/*
 * Holds an RGB color as three ints and serializes it as three 4-byte ints (red, green, blue),
 * always 12 bytes. A color can be given as components, parsed from the last six hex digits of a
 * string, or drawn from GetColor. GetColor walks a fixed 139-entry palette through a shared static
 * counter, so successive calls hand out successive entries. GetColor builds each result through
 * the string constructor.
 */
package Experience.Lib.API.GUI;

import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ISerializableForMessage;

import java.nio.ByteBuffer;

public class ColorData implements ISerializableForMessage
{
    private int m_iRed;
    private int m_iGreen;
    private int m_iBlue;

    /**
     * The no-argument form yields white (255,255,255), which fromByteBuffer later overwrites.
     */
    public ColorData()
    {
        m_iRed = 255;
        m_iGreen = 255;
        m_iBlue = 255;
    }

    /**
     * Components are stored as given, with no clamping to 0..255.
     */
    public ColorData(int red, int green, int blue)
    {
        m_iRed = red;
        m_iGreen = green;
        m_iBlue = blue;
    }

    public ColorData(String sColor) throws ExpException
    {
        // Preset to white, although any failure below throws, so no object is returned in this
        // state.
        m_iRed = 255;
        m_iGreen = 255;
        m_iBlue = 255;

        // Fewer than six characters cannot hold the RR GG BB pairs, so such input is refused with
        // ExpException.
        if (sColor.length() < 6)
        {
            throw new ExpException("Impossibile convertire " + sColor + " in un colore");
        }
        // Only the trailing six characters count, so a prefix such as '#' or '0x' is skipped:
        // '#1E90FF' becomes '1E90FF'.
        String sEx = sColor.substring(sColor.length() - 6);
        // Each pair is parsed in base 16: '1E90FF' gives red 0x1E=30, green 0x90=144 and blue
        // 0xFF=255. A non-hex pair makes Integer.valueOf throw NumberFormatException, which is
        // unchecked and is not turned into ExpException.
        m_iRed = Integer.valueOf(sEx.substring(0, 2), 16);
        m_iGreen = Integer.valueOf(sEx.substring(2, 4), 16);
        m_iBlue = Integer.valueOf(sEx.substring(4, 6), 16);
    }

    public int getBlue()
    {
        return m_iBlue;
    }

    public int getGreen()
    {
        return m_iGreen;
    }

    public int getRed()
    {
        return m_iRed;
    }

    @Override
    public boolean fromByteBuffer(ByteBuffer data) throws ExpException
    {
        // Reads the three ints in the order toByteBuffer writes them.
        m_iRed = data.getInt();
        m_iGreen = data.getInt();
        m_iBlue = data.getInt();
        return true;
    }

    @Override
    public int getSize()
    {
        return InnerGetSize();
    }

    @Override
    public ByteBuffer toByteBuffer() throws ExpException
    {
        // Filled by the three puts and returned without flip, with its position at 12.
        ByteBuffer oBuffer = ByteBuffer.allocate(InnerGetSize());

        oBuffer.putInt(m_iRed);
        oBuffer.putInt(m_iGreen);
        oBuffer.putInt(m_iBlue);
        return oBuffer;
    }

    private int InnerGetSize()
    {
        // Three 4-byte ints.
        return 3 * 4;
    }

    /**
     * Shared by every caller of GetColor: it picks the palette entry, and GetColor advances it on
     * each call. It is public, so other code can also set it.
     */
    public static int m_iColorCounter = 0;

    /**
     * Selects the palette entry for the current counter, advances the counter and parses the
     * chosen string. With counter 0 it returns '808000' as (128,128,0) and leaves the counter at
     * 1. With counter 138 it returns 'FFE4C4' and wraps the counter to 0.
     */
    public static ColorData GetColor()
    {
        // Used when the counter matches no case, that is, when it lies outside 0..138. The same
        // value also appears at case 44.
        String sColor = "F0F8FF";
        switch (m_iColorCounter)
        {
            case 0:
                sColor = "808000";
                break;// Olive);
            case 1:
                sColor = "FF0000";
                break;// Red);
            case 2:
                sColor = "9ACD32";
                break;// YellowGreen);
            case 3:
                sColor = "FFFF00";
                break;// Yellow);
            case 4:
                sColor = "0000FF";
                break;// Blue);
            case 5:
                sColor = "4169E1";
                break;// RoyalBlue);
            case 6:
                sColor = "F5DEB3";
                break;// Wheat);
            case 7:
                sColor = "EE82EE";
                break;// Violet);
            case 8:
                sColor = "40E0D0";
                break;// Turquoise);
            case 9:
                sColor = "FF6347";
                break;// Tomato);
            case 10:
                sColor = "D8BFD8";
                break;// Thistle);
            case 11:
                sColor = "008080";
                break;// Teal);
            case 12:
                sColor = "D2B48C";
                break;// Tan);
            case 13:
                sColor = "4682B4";
                break;// SteelBlue);
            case 14:
                sColor = "00FF7F";
                break;// SpringGreen);
            case 15:
                sColor = "6495ED";
                break;// CornflowerBlue);
            case 16:
                sColor = "708090";
                break;// SlateGray);
            case 17:
                sColor = "6A5ACD";
                break;// SlateBlue);
            case 18:
                sColor = "87CEEB";
                break;// SkyBlue);
            case 19:
                sColor = "C0C0C0";
                break;// Silver);
            case 20:
                sColor = "A0522D";
                break;// Sienna);
            case 21:
                sColor = "FFF5EE";
                break;// SeaShell);
            case 22:
                sColor = "2E8B57";
                break;// SeaGreen);
            case 23:
                sColor = "F4A460";
                break;// SandyBrown);
            case 24:
                sColor = "FA8072";
                break;// Salmon);
            case 25:
                sColor = "8B4513";
                break;// SaddleBrown);
            case 26:
                // Same value as case 5, so this color comes up twice in each 139-call cycle.
                sColor = "4169E1";
                break;// RoyalBlue);
            case 27:
                sColor = "BC8F8F";
                break;// RosyBrown);
            case 28:
                sColor = "FAEBD7";
                break;// AntiqueWhite);
            case 29:
                sColor = "800080";
                break;// Purple);
            case 30:
                sColor = "B0E0E6";
                break;// PowderBlue);
            case 31:
                sColor = "DDA0DD";
                break;// Plum);
            case 32:
                sColor = "FFC0CB";
                break;// Pink);
            case 33:
                sColor = "CD853F";
                break;// Peru);
            case 34:
                sColor = "FFDAB9";
                break;// PeachPuff);
            case 35:
                sColor = "FFEFD5";
                break;// PapayaWhip);
            case 36:
                sColor = "D87093";
                break;// PaleVioletRed);
            case 37:
                sColor = "AFEEEE";
                break;// PaleTurquoise);
            case 38:
                sColor = "98FB98";
                break;// PaleGreen);
            case 39:
                sColor = "EEE8AA";
                break;// PaleGoldenrod);
            case 40:
                sColor = "DA70D6";
                break;// Orchid);
            case 41:
                sColor = "FF4500";
                break;// OrangeRed);
            case 42:
                sColor = "FFA500";
                break;// Orange);
            case 43:
                sColor = "6B8E23";
                break;// OliveDrab);
            case 44:
                // Same value as the default taken for an out-of-range counter.
                sColor = "F0F8FF";
                break;// AliceBlue);
            case 45:
                sColor = "FDF5E6";
                break;// OldLace);
            case 46:
                sColor = "000080";
                break;// Navy);
            case 47:
                sColor = "FFDEAD";
                break;// NavaJoWhite);
            case 48:
                sColor = "FFE4B5";
                break;// Moccasin);
            case 49:
                sColor = "FFE4E1";
                break;// MistyRose);
            case 50:
                sColor = "F5FFFA";
                break;// MintCream);
            case 51:
                sColor = "191970";
                break;// MidnightBlue);
            case 52:
                sColor = "C71585";
                break;// MediumVioletRed);
            case 53:
                sColor = "48D1CC";
                break;// MediumTurquoise);
            case 54:
                sColor = "00FA9A";
                break;// MediumSpringGreen);
            case 55:
                sColor = "7B68EE";
                break;// MediumSlateBlue);
            case 56:
                sColor = "3CB371";
                break;// MediumSeaGreen);
            case 57:
                sColor = "9370D8";
                break;// MediumPurple);
            case 58:
                sColor = "00FFFF";
                break;// Aqua);
            case 59:
                sColor = "BA55D3";
                break;// MediumOrchid);
            case 60:
                sColor = "0000CD";
                break;// MediumBlue);
            case 61:
                sColor = "66CDAA";
                break;// MediumAquamarine);
            case 62:
                sColor = "800000";
                break;// Maroon);
            case 63:
                sColor = "FF00FF";
                break;// Magenta);
            case 64:
                sColor = "FAF0E6";
                break;// Linen);
            case 65:
                sColor = "32CD32";
                break;// LimeGreen);
            case 66:
                sColor = "00FF00";
                break;// Lime);
            case 67:
                sColor = "FFFFE0";
                break;// LightYellow);
            case 68:
                sColor = "B0C4DE";
                break;// LightSteelBlue);
            case 69:
                sColor = "778899";
                break;// LightSlateGray);
            case 70:
                sColor = "87CEFA";
                break;// LightSkyBlue);
            case 71:
                sColor = "20B2AA";
                break;// LightSeaGreen);
            case 72:
                sColor = "FFA07A";
                break;// LightSalmon);
            case 73:
                sColor = "FFB6C1";
                break;// LightPink);
            case 74:
                sColor = "90EE90";
                break;// LightGreen);
            case 75:
                sColor = "D3D3D3";
                break;// LightGray);
            case 76:
                sColor = "FAFAD2";
                break;// LightGoldenRodYellow);
            case 77:
                sColor = "E0FFFF";
                break;// LightCyan);
            case 78:
                sColor = "F08080";
                break;// LightCoral);
            case 79:
                sColor = "7FFFD4";
                break;// Aquamarine);
            case 80:
                sColor = "ADD8E6";
                break;// LightBlue);
            case 81:
                sColor = "FFFACD";
                break;// LemonChiffon);
            case 82:
                sColor = "7CFC00";
                break;// LawnGreen);
            case 83:
                sColor = "FFF0F5";
                break;// LavenderBlush);
            case 84:
                sColor = "E6E6FA";
                break;// Lavender);
            case 85:
                sColor = "F0E68C";
                break;// Khaki);
            case 86:
                sColor = "FFFFF0";
                break;// Ivory);
            case 87:
                sColor = "4B0082";
                break;// Indigo_color);
            case 88:
                sColor = "CD5C5C";
                break;// IndianRed);
            case 89:
                sColor = "FF69B4";
                break;// HotPink);
            case 90:
                sColor = "F0FFF0";
                break;// HoneyDew);
            case 91:
                sColor = "ADFF2F";
                break;// GreenYellow);
            case 92:
                sColor = "008000";
                break;// Green_color);
            case 93:
                sColor = "808080";
                break;// Gray);
            case 94:
                sColor = "DAA520";
                break;// GoldenRod);
            case 95:
                sColor = "FFD700";
                break;// Gold);
            case 96:
                sColor = "F8F8FF";
                break;// GhostWhite);
            case 97:
                sColor = "DCDCDC";
                break;// Gainsboro);
            case 98:
                // Same value as case 63, so it also comes up twice per cycle.
                sColor = "FF00FF";
                break;// Fuchsia);
            case 99:
                sColor = "228B22";
                break;// ForestGreen);
            case 100:
                sColor = "FFFAF0";
                break;// FloralWhite);
            case 101:
                sColor = "B22222";
                break;// FireBrick);
            case 102:
                sColor = "1E90FF";
                break;// DodgerBlue);
            case 103:
                sColor = "696969";
                break;// DimGray);
            case 104:
                sColor = "00BFFF";
                break;// DeepSkyBlue);
            case 105:
                sColor = "FF1493";
                break;// DeepPink);
            case 106:
                sColor = "9400D3";
                break;// DarkViolet);
            case 107:
                sColor = "00CED1";
                break;// DarkTurquoise);
            case 108:
                sColor = "2F4F4F";
                break;// DarkSlateGray);
            case 109:
                sColor = "F0FFFF";
                break;// Azure);
            case 110:
                sColor = "483D8B";
                break;// DarkSlateBlue);
            case 111:
                sColor = "8FBC8F";
                break;// DarkSeaGreen);
            case 112:
                sColor = "E9967A";
                break;// DarkSalmon);
            case 113:
                sColor = "8B0000";
                break;// DarkRed);
            case 114:
                sColor = "9932CC";
                break;// DarkOrchid);
            case 115:
                sColor = "FF8C00";
                break;// DarkOrange);
            case 116:
                sColor = "556B2F";
                break;// DarkOliveGreen);
            case 117:
                sColor = "8B008B";
                break;// DarkMagenta);
            case 118:
                sColor = "BDB76B";
                break;// DarkKhaki);
            case 119:
                sColor = "006400";
                break;// DarkGreen);
            case 120:
                sColor = "A9A9A9";
                break;// DarkGray);
            case 121:
                sColor = "B8860B";
                break;// DarkGoldenRod);
            case 122:
                sColor = "008B8B";
                break;// DarkCyan);
            case 123:
                sColor = "00008B";
                break;// DarkBlue);
            case 124:
                // Same value as case 58, so it also comes up twice per cycle.
                sColor = "00FFFF";
                break;// Cyan);
            case 125:
                sColor = "DC143C";
                break;// Crimson);
            case 126:
                sColor = "FFF8DC";
                break;// CornSilk);
            case 127:
                sColor = "FFFAFA";
                break;// Snow);
            case 128:
                sColor = "FF7F50";
                break;// Coral);
            case 129:
                sColor = "F5F5DC";
                break;// Beige);
            case 130:
                sColor = "D2691E";
                break;// Chocolate);
            case 131:
                sColor = "7FFF00";
                break;// Chartreuse);
            case 132:
                sColor = "5F9EA0";
                break;// CadetBlue);
            case 133:
                sColor = "DEB887";
                break;// Burlywood);
            case 134:
                sColor = "A52A2A";
                break;// Brown);
            case 135:
                sColor = "8A2BE2";
                break;// BlueViolet);
            case 136:
                sColor = "F5F5F5";
                break;// WhiteSmoke);
            case 137:
                sColor = "FFEBCD";
                break;// BlanchedAlmond);
            case 138:
                sColor = "FFE4C4";
                break;// Bisque);
        }
        // Incremented after the switch, so the current call uses the old value.
        m_iColorCounter++;
        // Wraps only when the counter goes past 138, which gives a 139-call cycle. A negative
        // counter is not reset here: starting from -3, the next three calls take the default color
        // while the counter climbs to 0. A value set above 138 yields the default color once and
        // then resets to 0.
        if (m_iColorCounter > 138)
        {
            m_iColorCounter = 0;
        }
        try
        {
            return new ColorData(sColor);
        }
        catch (ExpException e)
        {
            // Falls back to red if parsing throws ExpException, which the string constructor
            // raises only for strings under six characters.
            return new ColorData(255, 0, 0);
        }
    }
}
