/*
 * Checks that GeneralAttributes reads a key = value file into declared, typed properties. Also
 * checks that FileTools copies a file into a folder under its own name or a new one.
 */
package Experience.Lib.Util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Experience.Lib.Exceptions.ExpException;

class UtilFilesTest {

    @TempDir
    Path m_oDir;

    @Test
    void readFileSetsDeclaredPropertiesOnly() throws Exception
    {
        Path oFile = m_oDir.resolve("cfg.txt");
        // Spaces around = are trimmed, and the keys OTHER and BAD are never declared.
        Files.writeString(oFile, "NAME = pippo\nCOUNT=7\nFLAG = 1\nOTHER = x\nBAD=a=b\n");
        GeneralAttributes oAttr = new GeneralAttributes();
        oAttr.addStringProperty("name");
        oAttr.addIntProperty("COUNT");
        oAttr.addBooleanProperty("FLAG");
        // Names match without regard to case, so flag clashes with the already declared FLAG and
        // is refused with -1.
        assertEquals(-1, oAttr.addIntProperty("flag"));
        // Only the three declared keys are counted; the file's NAME matches the name declared in
        // lower case.
        assertEquals(3, oAttr.readFile(oFile.toString()));
        assertEquals("pippo", oAttr.getStringProperty("NAME"));
        assertEquals(7, oAttr.getIntegerProperty("count"));
        assertTrue(oAttr.getBooleanProperty("FLAG"));
        // Reading a property as a type other than the declared one throws, and so does reading a
        // key that was never declared.
        assertThrows(ExpException.class, () -> oAttr.getIntegerProperty("NAME"));
        assertThrows(ExpException.class, () -> oAttr.getStringProperty("OTHER"));
        // A missing file returns -1.
        assertEquals(-1, oAttr.readFile(m_oDir.resolve("none.txt").toString()));
    }

    @Test
    void copiesKeepContentAndNames() throws Exception
    {
        File oSrc = Files.writeString(m_oDir.resolve("a.dat"), "contenuto").toFile();
        File oDst = Files.createDirectory(m_oDir.resolve("dst")).toFile();
        assertTrue(FileTools.CopyFileToDir(oSrc, oDst));
        assertEquals("contenuto", Files.readString(new File(oDst, "a.dat").toPath()));
        assertTrue(FileTools.CopyFileToDirWithNewName(oSrc, oDst, "b.dat"));
        assertEquals("contenuto", Files.readString(new File(oDst, "b.dat").toPath()));
        // A missing source makes the copy return false.
        assertFalse(FileTools.CopyFileToDir(new File(m_oDir.toFile(), "missing"), oDst));
    }
}
