package Experience.Data;

import java.util.Vector;

/**
 * Elenco degli oggetti figli di un IExpSerializable.
 */
public class CSerializableTable extends Vector<IExpSerializable>
{
	private static final long serialVersionUID = 1L;
}
