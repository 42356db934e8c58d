/*
 * Declares the remote event calls: firing an event, adding or removing a browser reference for an
 * event type, fetching one event into a holder, and listing event ids or full events by type
 * between two int bounds.
 */
package Experience.Corba.Event;


public interface IEventOperations extends Experience.Corba.ExpService.IExpServiceOperations
{
  int DoEvent (Experience.Corba.StructuresDefinition.EventProperties eventProperties);
  int RegisterBrowser (Experience.Corba.StructuresDefinition.ExpApplicationRef expApplicationRef, String sEventType);
  int DeRegisterBrowser (Experience.Corba.StructuresDefinition.ExpApplicationRef expApplicationRef, String sEventType);
  int GetEvent (int iEventId, int uid, Experience.Corba.StructuresDefinition.EventHolder event);
  int[] GetEventIds (String sType, int iDtFrom, int iDtTo);
  Experience.Corba.StructuresDefinition.Event[] GetEvents (String sType, int iDtFrom, int iDtTo);
} // interface IEventOperations
