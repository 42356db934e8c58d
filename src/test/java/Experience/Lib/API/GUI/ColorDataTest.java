/*
 * Checks that ColorData parses a #RRGGBB string and that the static counter steps through the
 * palette.
 */
package Experience.Lib.API.GUI;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Experience.Lib.Exceptions.ExpException;

class ColorDataTest {

    @Test
    void parsesTrailingRRGGBBAndCyclesThePalette() throws ExpException
    {
        ColorData oColor = new ColorData("#1A2B3C");
        // 0x1A is 26, 0x2B is 43 and 0x3C is 60.
        assertEquals(26, oColor.getRed());
        assertEquals(43, oColor.getGreen());
        assertEquals(60, oColor.getBlue());
        assertThrows(ExpException.class, () -> new ColorData("1A2B"));

        ColorData.m_iColorCounter = 0;
        assertEquals(128, ColorData.GetColor().getRed());
        assertEquals(255, ColorData.GetColor().getRed());
        // From 138, one GetColor call must wrap the shared static counter to 0. The field is set
        // directly, so any later palette use in the same run starts from there.
        ColorData.m_iColorCounter = 138;
        ColorData.GetColor();
        assertEquals(0, ColorData.m_iColorCounter);
    }
}
