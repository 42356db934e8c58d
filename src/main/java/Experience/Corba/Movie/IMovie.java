/*
 * Combines the movie operations with IExpService as one CORBA object type.
 */
package Experience.Corba.Movie;


public interface IMovie extends IMovieOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity
{
} // interface IMovie
