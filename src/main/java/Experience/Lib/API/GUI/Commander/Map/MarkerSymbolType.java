package Experience.Lib.API.GUI.Commander.Map;

/**
 * Simboli dei marker dei layer puntuali (come i punti di A4MapShape.ShapeStyle).
 * Viaggia come ordinale (MapSymbol, StaticLayerData): l'ordine è parte del protocollo;
 * nel registro (attributo MarkerSymbol) è il nome.
 */
public enum MarkerSymbolType {
	Circle, Cross, Square, Star, Triangle
}
