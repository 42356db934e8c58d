/*
 * Declares the three remote authentication calls that _IAuthStub marshals and that IAuth exposes.
 */
package Experience.Corba.Auth;


public interface IAuthOperations extends Experience.Corba.ExpService.IExpServiceOperations
{
  Experience.Corba.StructuresDefinition.UserInfo Authenticate (String user, String password);
  Experience.Corba.StructuresDefinition.Capability[] GetUserCapabilities (int uid, String sGroup);
  int AssignCapabilityToUser (int uid, String sGroup, String sResourceId);
} // interface IAuthOperations
