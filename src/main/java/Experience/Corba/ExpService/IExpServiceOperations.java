/*
 * Declares no operations. Every other service operations interface here extends it, so it serves
 * only as the common base.
 */
package Experience.Corba.ExpService;


public interface IExpServiceOperations
{
} // interface IExpServiceOperations
