package Experience.Lib.API.GUI.Commander.Map;

/**
 * Stili di riempimento dei poligoni: per nome nelle impostazioni (CriticityLevel), per ordinale
 * nelle palette (StaticLayerData)
 */
public enum FillStyles {
	Solid, Transparent, Horizontal, Vertical, ForwardDiagonal, BackwardDiagonal, Cross, DiagonalCross
}
