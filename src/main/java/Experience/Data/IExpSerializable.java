package Experience.Data;

import Experience.Lib.CSorgente;
import Experience.Lib.Exceptions.ExpException;

/**
 * Oggetto che si salva in un CSorgente e si legge da esso.
 * GetTable fornisce gli oggetti figli, che CExpSerializer salva e legge dopo l'oggetto.
 */
public interface IExpSerializable
{
	public void FromSorgente(CSorgente oCSorgente) throws ExpException;

	public void ToSorgente(CSorgente oCSorgente) throws ExpException;

	public void GetTable(CSerializableTable oTable);
}
