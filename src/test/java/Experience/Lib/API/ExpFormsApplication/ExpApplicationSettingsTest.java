/*
 * Checks ExpApplicationSettings against fixture files under src/test/resources/gui, which is set
 * as the GUI folder before all tests. Read is expected to load the toolbar, application and form
 * GUI files named by the settings, and broken settings must fail.
 */
package Experience.Lib.API.ExpFormsApplication;

import static org.junit.jupiter.api.Assertions.*;

import Experience.Lib.API.GUI.ExpGUIApplication;
import Experience.Lib.Exceptions.ExpException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExpApplicationSettingsTest
{
	@BeforeAll
	static void guiFolder()
	{
		System.setProperty(ExpGUIApplication.GUI_PATH_PROPERTY, "src/test/resources/gui");
	}

	@Test
	void readsSettingsFileAndItsGuiFiles() throws ExpException
	{
		// The name is given without .xml here, while ExampleApplication passes example.xml, so
		// both forms are expected to work.
		ExpApplicationSettings oSettings = new ExpApplicationSettings("example");
		oSettings.Read();
		assertEquals(ExpGUIApplication.ReadGUI("toolbar.xml"), oSettings.getToolBarGUI());
		assertEquals(ExpGUIApplication.ReadGUI("application.xml"), oSettings.getApplicationGUI());
		assertEquals("mainform.xml", oSettings.getFormFileName("main"));
		assertTrue(oSettings.getFormGUI("main").contains("name=\"btnOk\""));
		// An unknown form gives an empty string here, whereas ACR4ApplicationSettings gives null.
		assertEquals("", oSettings.getFormGUI("altra"));
	}

	@Test
	void settingsWithoutGuiElementFail() throws ExpException
	{
		ExpApplicationSettings oSettings = new ExpApplicationSettings("nogui.xml");
		ExpException e = assertThrows(ExpException.class, oSettings::Read);
		assertTrue(e.getMessage().contains("GUI per l'area comandi non trovata"), e.getMessage());
		// A missing file already fails in the constructor, while a file without the command GUI
		// fails only in Read.
		assertThrows(ExpException.class, () -> new ExpApplicationSettings("manca.xml"));
	}
}
