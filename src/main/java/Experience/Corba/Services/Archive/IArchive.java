/*
 * CORBA object type joining the archive operations with the base service interface.
 */
package Experience.Corba.Services.Archive;


public interface IArchive extends IArchiveOperations, Experience.Corba.ExpService.IExpService, org.omg.CORBA.portable.IDLEntity 
{
} // interface IArchive
