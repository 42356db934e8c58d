/*
 * Copies single files by streaming their bytes through a 16 KB buffer, either into a directory
 * under the same or a new name, or to an explicit destination file. Each copier returns true on
 * success and false when the source is missing or an I/O error occurs, and an existing destination
 * is overwritten. The variants differ in the last-modified time they leave on the copy: one minute
 * before now, the source's time, or whatever the file system sets.
 */
package Experience.Lib.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

// SERVE PER COPIARE DEI FILE DA UNA CARTELLA AD UN ALTRA
public class FileTools {

    static public boolean CopyFileToDir(File oFile, File oDir)
    {
        if (oFile.exists())
        {
            File oDstFile = new File(oDir, oFile.getName());

            try (FileInputStream oIS = new FileInputStream(oFile);
                    FileOutputStream oOS = new FileOutputStream(oDstFile)) {

                byte[] buf = new byte[1024*16]; // 16 kb

                int i = 0;
                // read returns -1 only at end of stream. Writing just i bytes keeps a short final
                // read from writing a full buffer; e.g. with 5000 bytes left, only 5000 are
                // written, not 16384.
                while((i = oIS.read(buf)) != -1)
                {
                    oOS.write(buf, 0, i);
                }

                oIS.close();
                oOS.flush();
                oOS.close();

                /* Assegno alla data di ultima modifica quella di (ora-1 minuto) */
                oDstFile.setLastModified(System.currentTimeMillis()-60000);

                return true;

            }catch (FileNotFoundException e) {

                O.log(e);
                return false;

            } catch (IOException e) {

                O.log(e);
                return false;
            }

        }

        // Reached only when the source does not exist, because every other path returns inside the
        // if.
        O.log("[CopyFileToDir] File " + oFile.getAbsolutePath() + " INESISTENTE");
        return false;
    }
    
    static public boolean CopyFileToDirPreservingModificationTime(File oFile, File oDir)
    {
        boolean bSuccess = CopyFileToDir(oFile,oDir);
        if (bSuccess) {
            /* La funzione CopyFileToDir() imposta lastModified a (ora-1 minuto):
             * segno il file di destinazione come copia ESATTA del file di origine */
            String sAbsNewFile = oDir.getAbsolutePath() + System.getProperty("file.separator") + oFile.getName();
            // The path rebuilt from oDir and the name points at the same file CopyFileToDir wrote,
            // so setting the source's time here replaces the one-minute-early time that call left.
            File DstFile = new File(sAbsNewFile);
            DstFile.setLastModified(oFile.lastModified());
        }
        
        return bSuccess;
    }
    
    

    static public boolean CopyFileToDirWithNewName(File oFile, File oDir, String sNewName)
    {
        if (oFile.exists())
        {
            File oDstFile = new File(oDir, sNewName);

            try (FileInputStream oIS = new FileInputStream(oFile);
                    FileOutputStream oOS = new FileOutputStream(oDstFile)) {

                byte[] buf = new byte[1024*16]; // 16 kb

                int i = 0;
                while((i = oIS.read(buf)) != -1)
                {
                    oOS.write(buf, 0, i);
                }

                oIS.close();
                oOS.flush();
                oOS.close();

                // Unlike CopyFileToDir, the copy takes the source's last-modified time directly.
                oDstFile.setLastModified(oFile.lastModified());

                return true;

            }catch (FileNotFoundException e) {

                O.log(e);
                return false;

            } catch (IOException e) {

                O.log(e);
                return false;
            }

        }

        O.log("[CopyFileToDirWithNewName] File " + oFile.getAbsolutePath() + " INESISTENTE");
        return false;
    }

    static public boolean CopyFile(File oSrcFile, File oDstFile)
    {
        if (oSrcFile.exists())
        {
            try (FileInputStream oIS = new FileInputStream(oSrcFile);
                    FileOutputStream oOS = new FileOutputStream(oDstFile)) {

                byte[] buf = new byte[1024*16]; // 16 kb

                int i = 0;
                while((i = oIS.read(buf)) != -1)
                {
                    oOS.write(buf, 0, i);
                }

                oIS.close();
                oOS.flush();
                oOS.close();

                return true;

            }catch (FileNotFoundException e) {

                O.log(e);
                return false;

            } catch (IOException e) {

                O.log(e);
                return false;
            }

        }
        // A missing source returns false without calling O.log, unlike the directory copiers.
        return false;

    }
    
    static public boolean CopyFilePreservingModificationTime(File oSrcFile, File oDstFile)
    {
        boolean bSuccess = CopyFile(oSrcFile,oDstFile);
        if (bSuccess) {
            // The result of setLastModified is ignored, so bSuccess reflects only the byte copy.
            oDstFile.setLastModified(oSrcFile.lastModified());
        }
        
        return bSuccess;
    }
    
}
