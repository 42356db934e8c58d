package Experience.Lib.API.GUI;

/**
 * Finestra popup delle applicazioni: IsShowing è vero mentre una popup è aperta, e
 * ExpMessageThread accoda a parte gli eventi dei controlli che arrivano nel frattempo
 */
public class FormPopup {
    public static boolean IsShowing = false;
}
