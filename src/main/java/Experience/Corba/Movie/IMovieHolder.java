/*
 * Lets an IMovie reference travel as a Streamable, for example as an out or inout argument; value
 * stays null unless the constructor sets it, and IMovieHelper does the marshalling and supplies
 * the type code.
 */
package Experience.Corba.Movie;

public final class IMovieHolder implements org.omg.CORBA.portable.Streamable {
	public Experience.Corba.Movie.IMovie value = null;

	public IMovieHolder() {
	}

	public IMovieHolder(final Experience.Corba.Movie.IMovie initialValue) {
		value = initialValue;
	}

	@Override
	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = Experience.Corba.Movie.IMovieHelper.read(i);
	}

	@Override
	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		Experience.Corba.Movie.IMovieHelper.write(o, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type() {
		return Experience.Corba.Movie.IMovieHelper.type();
	}
}
