/*
 * Stores timestamped files in a base/year/month/day folder tree and recovers the timestamps from
 * where the files sit. GetFilePath builds the write path and creates the folders; GetDateFromFile
 * reverses it by reading HHmm from the file name and the date from the three parent folders.
 * GetDates walks the whole tree to collect timestamps within a range. GetLastDate instead descends
 * through the highest-numbered folder at each level. All of these need m_sBaseDirectory, which the
 * one-argument constructor leaves null until setBaseDirectory is called.
 */
package Experience.Lib.Suppliers;

import Experience.Data.ExpDate;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Suppliers.Data.Hydro.IFileSystemSupplier;
import Experience.Lib.Util.O;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Vector;

public class FileSystemSupplier implements IFileSystemSupplier {
    protected String m_sBaseDirectory;

    /**
     * Suffix after the HHmm part of each file name; GetDateFromFile needs its exact length to find
     * the time digits.
     */
    private String m_sExtension;

    public FileSystemSupplier(String baseDirectory, String sExtension) {
        this.m_sBaseDirectory = baseDirectory;
        m_sExtension = sExtension;
        O.log("FileSystemSupplier: baseDirectory = " + baseDirectory + " Extension = " + sExtension);
    }

    public FileSystemSupplier(String sExtension) {
        m_sBaseDirectory = null;

        m_sExtension = sExtension;
    }

    public void setBaseDirectory(String sDir) {
        m_sBaseDirectory = sDir;
    }

    /**
     * Builds the relative path year/month/day, adding one to GetMonth and padding nothing, so
     * folder names may be one digit. With creation on, each level is made before the next because
     * TryDirectory makes a single folder, not missing parents.
     */
    protected String getDir(ExpDate oDate, boolean bWithCreation) {
        String sDir = "" + oDate.GetYear();
        if (bWithCreation) {
            TryDirectory(sDir);
        }
        sDir += "/" + (oDate.GetMonth() + 1);
        if (bWithCreation) {
            TryDirectory(sDir);
        }
        sDir += "/" + oDate.GetDay();
        if (bWithCreation) {
            TryDirectory(sDir);
        }
        return sDir;
    }

    /**
     * Makes only the last folder of the path; it relies on getDir having created the parent first,
     * and it ignores whether mkdir succeeds.
     */
    private void TryDirectory(String dir) {
        File oDir = new File(m_sBaseDirectory + "/" + dir);
        if (oDir.exists() == false) oDir.mkdir();
    }

    @Override
    public Vector<ExpDate> GetDates(ExpDate oDt1, ExpDate oDt2) {
        Vector<ExpDate> oDates = new Vector<ExpDate>();

        RecursiveSearchDates(oDt1, oDt2, oDates, new File(m_sBaseDirectory));

        return oDates;
    }

    /**
     * Recurses into every subfolder regardless of name and tries every plain file. A file that
     * doesn't fit the layout is logged and skipped, so one bad file doesn't stop the search. Both
     * range bounds are inclusive.
     */
    private void RecursiveSearchDates(ExpDate oDt1, ExpDate oDt2, Vector<ExpDate> oDates, File oBase) {
        File[] aoFiles = oBase.listFiles();

        // listFiles gives null for a missing or unreadable folder, which here just ends that
        // branch.
        if (aoFiles == null) return;

        for (File oFile : aoFiles) {
            if (oFile.isDirectory()) {
                RecursiveSearchDates(oDt1, oDt2, oDates, oFile);
            } else {
                try {
                    ExpDate oDate = GetDateFromFile(oFile);
                    if (oDate.compareTo(oDt1) >= 0 && oDate.compareTo(oDt2) <= 0) {
                        oDates.add(oDate);
                    }
                } catch (ExpException e) {
                    O.log(e);
                }
            }
        }
    }

    /**
     * Rebuilds the date from the path: with extension ".txt", "rain_0930.txt" (13 chars) gives
     * iPos 13-8=5 and hour "0930". Parent folders "7" and "3" are padded to "07" and "03", and the
     * year folder must be four characters. The parts are joined into one twelve-digit string for
     * ExpDate. The extension itself isn't checked, only its length.
     */
    public ExpDate GetDateFromFile(File oFile) throws ExpException {
        String sFileName = oFile.getName();
        if (sFileName.length() >= 4 + m_sExtension.length()) {

            int iPos = sFileName.length() - (4 + m_sExtension.length());

            String sHour = sFileName.substring(iPos, iPos + 4);

            File oDay = oFile.getParentFile();
            if (oDay != null) {

                String sDay = oDay.getName();
                if (sDay.length() == 1) sDay = "0" + sDay;
                if (sDay.length() == 2) {

                    File oMonth = oDay.getParentFile();
                    if (oMonth != null) {
                        String sMonth = oMonth.getName();
                        if (sMonth.length() == 1) sMonth = "0" + sMonth;
                        if (sMonth.length() == 2) {

                            File oYear = oMonth.getParentFile();
                            if (oYear != null) {
                                if (oYear.getName().length() == 4) {
                                    String sDate = oYear.getName() + sMonth + sDay + sHour;

                                    return new ExpDate(sDate);
                                }
                            }

                        }
                    }
                }
            }
        }

        // Reached when any length or parent check fails; callers in this class log the error and
        // skip the file.
        throw new ExpException("File non valido: " + oFile.getAbsolutePath());
    }


    @Override
    public String GetFilePath(ExpDate oDate, String sBase) {
        String sTime = new SimpleDateFormat("HHmm").format(oDate.GetDate());

        String s1 = "";
        String s2 = "";

        if (sBase != null && sBase.length() > 0) {
            s1 = sBase + "_";
        }
        if (m_sExtension != null && m_sExtension.length() > 0) {
            s2 = m_sExtension;
        }

        return m_sBaseDirectory + "/" + getDir(oDate, true) + "/" + s1 + sTime + s2;
    }

    @Override
    public ExpDate GetLastDate() {
        File oBase = new File(m_sBaseDirectory);

        // ANNO
        File oMaxYear = SearchMaxDir(oBase);
        if (oMaxYear == null) return null;

        // MESE
        File oMaxMonth = SearchMaxDir(oMaxYear);
        if (oMaxMonth == null) return null;

        // GIORNO
        File oMaxDay = SearchMaxDir(oMaxMonth);
        if (oMaxDay == null) return null;

        File oHour = null;
        // FILE
        File[] aoFiles = oMaxDay.listFiles();
        if (aoFiles != null) {
            for (File oFile : aoFiles) {
                // Compares whole file names as strings, so the HHmm part orders correctly only
                // when the files share the same prefix and extension.
                if (oHour == null || oFile.getName().compareTo(oHour.getName()) > 0) {
                    oHour = oFile;
                }
            }
        }

        if (oHour == null) return null;

        try {
            return GetDateFromFile(oHour);
        } catch (ExpException e) {
            O.log(e);
        }

        return null;
    }

    /**
     * Considers only non-empty folders and compares their names as integers, so "10" beats "9". A
     * name that isn't a number throws NumberFormatException, which is printed and that folder is
     * passed over.
     */
    private File SearchMaxDir(File oBase) {
        File oMax = null;

        File[] aoDir = oBase.listFiles();
        if (aoDir != null) {

            for (File oDir : aoDir) {
                File[] oFiles = oDir.listFiles();
                // listFiles is called before the isDirectory check; for a plain file it gives
                // null, which this condition then rejects.
                if (oDir.isDirectory() && oFiles != null && oFiles.length > 0) {
                    if (oMax == null) oMax = oDir;
                    else {
                        try {
                            int iDir = Integer.parseInt(oDir.getName());
                            int iMax = Integer.parseInt(oMax.getName());

                            if (iDir > iMax) oMax = oDir;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return oMax;
    }
}
