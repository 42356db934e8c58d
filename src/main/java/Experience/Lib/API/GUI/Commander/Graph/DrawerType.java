package Experience.Lib.API.GUI.Commander.Graph;

/**
 * Modo di disegno di una serie: spezzata, punti, istogramma (inviato come ordinale)
 */
public enum DrawerType
{
	LinearDrawer,
	PointDrawer,
	HistogramDrawer
}
