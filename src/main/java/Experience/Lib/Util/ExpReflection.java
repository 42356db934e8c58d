package Experience.Lib.Util;

import Experience.Lib.Exceptions.ExpException;

public final class ExpReflection
{
	private ExpReflection()
	{
	}

	/** @return una nuova istanza (costruttore senza argomenti) o null se non è possibile crearla */
	public static Object CreateInstanceForClass(String sClassName) throws ExpException
	{
		try
		{
			return Class.forName(sClassName).getDeclaredConstructor().newInstance();
		}
		catch (Exception | LinkageError e)
		{
			O.log("ExpReflection.CreateInstanceForClass: " + sClassName, e);
			return null;
		}
	}
}
