/*
 * Exercises each generated CORBA skeleton end to end: a small servant for one interface is
 * activated on a shared LoopbackOrb, narrowed to its typed stub, and called the way a remote
 * client would call it. Every servant keeps its state in plain lists and maps and returns counts,
 * indexes or 0/-1 codes, so the assertions can check that arguments, return values and out holders
 * survive marshalling. The ORB is created once before all tests and shut down after them, so the
 * servants of every test live on it together. The session servant also reaches the ORB through the
 * static field to activate movies of its own.
 */
package Experience.Corba;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;

import Experience.Corba.Auth.*;
import Experience.Corba.DataServer.*;
import Experience.Corba.Event.*;
import Experience.Corba.ExpService.*;
import Experience.Corba.Log.*;
import Experience.Corba.Movie.*;
import Experience.Corba.Proc.*;
import Experience.Corba.Session.*;
import Experience.Corba.StructuresDefinition.*;

/**
 * Each skeleton receives calls made through its stub from a second ORB on loopback.
 */
class SkeletonsTest
{
	/**
	 * Shared by every test and by SessionServant.CreateMovie; it is usable only between Start and
	 * Stop.
	 */
	static LoopbackOrb s_oOrb;

	@BeforeAll
	static void Start() throws Exception
	{
		s_oOrb = new LoopbackOrb();
	}

	@AfterAll
	static void Stop()
	{
		s_oOrb.Shutdown();
	}

	/**
	 * Builds a handle owned by machine host1 and process sProc, with a GUID made of lGuid and its
	 * negation, so two handles built from the same arguments carry equal fields.
	 */
	static CSorgenteHandle Handle(String sProc, long lGuid, int iType)
	{
		return new CSorgenteHandle(new ExpApplicationRef("host1", sProc), new CGUID(lGuid, -lGuid), iType);
	}

	/**
	 * Handles come back as new unmarshalled objects, so they are compared field by field: owner,
	 * both GUID halves and type.
	 */
	static void AssertHandle(CSorgenteHandle oExp, CSorgenteHandle oAct)
	{
		assertEquals(oExp.m_owner, oAct.m_owner);
		assertEquals(oExp.m_bufferId.m_lLeastSig, oAct.m_bufferId.m_lLeastSig);
		assertEquals(oExp.m_bufferId.m_lMostSig, oAct.m_bufferId.m_lMostSig);
		assertEquals(oExp.m_type, oAct.m_type);
	}

	@Test
	void expServiceAndDataServant() throws Exception
	{
		// An anonymous servant that implements no operations checks the base interface on its own.
		IExpService oBase = IExpServiceHelper.narrow(s_oOrb.Activate(new IExpServicePOA() {}));
		assertTrue(oBase._is_a(IExpServiceHelper.id()));
		// The base servant claims only its own repository id, not the derived data-servant one.
		assertFalse(oBase._is_a(IExpDataServantHelper.id()));
		// IExpService has no operations: any name is refused by the skeleton.
		assertThrows(org.omg.CORBA.BAD_OPERATION.class, () -> ((ObjectImpl)oBase)._invoke(((ObjectImpl)oBase)._request("Archive", true)));

		IExpDataServant oData = IExpDataServantHelper.narrow(s_oOrb.Activate(new DataServant()));
		// The derived servant also answers to the base interface id.
		assertTrue(oData._is_a(IExpServiceHelper.id()));
		// Archive returns the list size after adding, so the two calls give 1 and then 2.
		assertEquals(1, oData.Archive(Handle("11", 7L, 3)));
		assertEquals(2, oData.Archive(Handle("12", 8L, 4)));
		// GetSerialization uses iDtRef as a list index, so 1 reaches the second archived handle.
		AssertHandle(Handle("12", 8L, 4), oData.GetSerialization("any", 1));
		// With two entries, range(0, min(5, 2)) yields the indexes 0 and 1.
		assertArrayEquals(new int[] { 0, 1 }, oData.GetReferenceDates("any", 0, 5));
		// Removing index 0 leaves one entry, and GetSerializationSize then reports that count.
		assertEquals(1, oData.Delete("any", 0));
		assertEquals(1, oData.GetSerializationSize("any", 0));
	}

	@Test
	void authAndSession() throws Exception
	{
		IAuth oAuth = IAuthHelper.narrow(s_oOrb.Activate(new AuthServant()));
		// Any user name passes with the password secret and gets id 42; any other password gives
		// id -1.
		assertEquals(42, oAuth.Authenticate("mario", "secret").m_iUserId);
		assertEquals(-1, oAuth.Authenticate("mario", "wrong").m_iUserId);
		// AssignCapabilityToUser returns the capability count, here 1. GetUserCapabilities ignores
		// the group and answers only for id 42, so id 7 gets an empty array.
		assertEquals(1, oAuth.AssignCapabilityToUser(42, "maps", "radar"));
		Capability[] aCap = oAuth.GetUserCapabilities(42, "maps");
		assertEquals("radar", aCap[0].m_sResourceId);
		assertEquals(0, oAuth.GetUserCapabilities(7, "maps").length);

		ISession oSession = ISessionHelper.narrow(s_oOrb.Activate(new SessionServant()));
		// SetUserInfo must come before GetUserId, which reads the stored UserInfo without a null
		// check.
		oSession.SetUserInfo(new UserInfo(5, "anna"));
		assertEquals("anna", oSession.GetUserInfo().m_sUserName);
		assertEquals(5, oSession.GetUserId());
		// AddClipboardObject returns the index of the new entry, so the two calls give 0 and then
		// 1.
		assertEquals(0, oSession.AddClipboardObject(Handle("21", 9L, 1)));
		assertEquals(1, oSession.AddClipboardObject(Handle("22", 10L, 2)));
		CSorgenteHandleHolder oOut = new CSorgenteHandleHolder();
		// Index 1 exists, so the call returns 0 and fills the out holder with the second handle.
		assertEquals(0, oSession.GetClipboardObject(1, oOut));
		AssertHandle(Handle("22", 10L, 2), oOut.value);
		assertEquals(2, oSession.GetClipboardCount());
		oSession.ClearClipboard();
		// After ClearClipboard, index 0 is out of range. The call returns -1 and the holder gets a
		// placeholder handle, because the reply writes the holder back even on failure.
		assertEquals(-1, oSession.GetClipboardObject(0, oOut));
		// The movie created by the session is reached through the IOR it hands back.
		StringHolder oIOR = new StringHolder();
		// The session activates a fresh MovieServant on the shared ORB and returns its stringified
		// reference; 0 means no exception was raised.
		assertEquals(0, oSession.CreateMovie(new MovieProperties(new MovieExtremes(0, 10, 2), 1.5f), oIOR));
		IMovie oMovie = IMovieHelper.narrow(s_oOrb.m_oClient.string_to_object(oIOR.value));
		// RegisterOnMovie returns the registered count, 1. DeRegisterOnMovie removes by List
		// equality using a separately unmarshalled ref, so getting 0 back shows the two refs
		// compare equal.
		assertEquals(1, oMovie.RegisterOnMovie(new MovieRegistration(new ExpApplicationRef("host2", "33"), new MovieExtremes(0, 10, 2))));
		assertEquals(0, oMovie.DeRegisterOnMovie(new ExpApplicationRef("host2", "33")));
	}

	@Test
	void dataServerEventLogMovieProc() throws Exception
	{
		IDataServer oDS = IDataServerHelper.narrow(s_oOrb.Activate(new DataServerServant()));
		// Records are keyed by the GUID's string form, so a later lookup with a new CGUID of the
		// same values finds them.
		assertEquals(0, oDS.Insert(Handle("31", 1L, 5), new CGUID(100L, 200L)));
		CGuidVectorHolder oGuids = new CGuidVectorHolder();
		// Only the first filter is read, and it matches the record type as text: type 5 equals
		// "5", so one GUID comes back.
		assertEquals(1, oDS.SelectGUID(new CAttribute[] { new CAttribute("type", "5") }, oGuids));
		assertEquals(200L, oGuids.value[0].m_lMostSig);
		CSorgenteHandleHolder oRec = new CSorgenteHandleHolder();
		// GetRecord always returns 0; the stored handle travels back in its holder.
		assertEquals(0, oDS.GetRecord(new CGUID(100L, 200L), oRec));
		AssertHandle(Handle("31", 1L, 5), oRec.value);

		IEvent oEv = IEventHelper.narrow(s_oOrb.Activate(new EventServant()));
		// DoEvent returns the index the event takes in the list, so the two events get 0 and 1.
		assertEquals(0, oEv.DoEvent(new EventProperties("Threshold", "pluvio", "Soglia superata", "1;Toscana;20240101")));
		assertEquals(1, oEv.DoEvent(new EventProperties("Sensor", "idro", "Guasto", "2;Liguria;20240102")));
		EventHolder oEvent = new EventHolder();
		// The servant ignores the second argument; id 1 reaches the Sensor event.
		assertEquals(0, oEv.GetEvent(1, 5, oEvent));
		assertEquals("2;Liguria;20240102", oEvent.value.m_eventProperties.m_eventData);
		// GetEventIds returns the m_CreationDate of each event GetEvents selects. Only the first
		// event has type Threshold, and the test expects its value to be 0.
		assertArrayEquals(new int[] { 0 }, oEv.GetEventIds("Threshold", 0, 10));
		assertEquals("Guasto", oEv.GetEvents("Sensor", 0, 10)[0].m_eventProperties.m_description);
		// RegisterBrowser returns the browser count, 1; DeRegisterBrowser removes an equal ref and
		// returns the remaining count, 0.
		assertEquals(1, oEv.RegisterBrowser(new ExpApplicationRef("host3", "1"), "Sensor"));
		assertEquals(0, oEv.DeRegisterBrowser(new ExpApplicationRef("host3", "1"), "Sensor"));

		ILog oLog = ILogHelper.narrow(s_oOrb.Activate(new LogServant()));
		oLog.WriteLog(Handle("41", 1L, 1));
		oLog.WriteLog(Handle("42", 2L, 2));
		IntHolder oHnd = new IntHolder();
		// OpenLog always hands out handle 7, rewinds the cursor and returns the rows available,
		// min(10, 2) = 2. The date handles and the level are not used.
		assertEquals(2, oLog.OpenLog("app", Handle("0", 0L, 0), Handle("0", 0L, 0), 1, 10, oHnd));
		CSorgenteHandleHolder oLine = new CSorgenteHandleHolder();
		assertEquals(0, oLog.GetFirstLog(oHnd.value, oLine));
		AssertHandle(Handle("41", 1L, 1), oLine.value);
		// NextLog continues from where GetFirstLog left the shared cursor.
		assertEquals(0, oLog.NextLog(oHnd.value, oLine));
		AssertHandle(Handle("42", 2L, 2), oLine.value);
		// The cursor is now at 2, past the last line, so NextLog returns -1 with a placeholder
		// handle.
		assertEquals(-1, oLog.NextLog(oHnd.value, oLine));
		assertEquals(0, oLog.CloseLog(oHnd.value));

		// The servant is kept in a local variable so its m_sState can be read directly after the
		// remote calls.
		MovieServant oMovieServant = new MovieServant();
		IMovie oMovie = IMovieHelper.narrow(s_oOrb.Activate(oMovieServant));
		assertEquals(0, oMovie.SetMovieFrequency(2.5f));
		oMovie.SetCycleExtremes(3, 9);
		oMovie.SetLoop(true);
		oMovie.Play();
		// Each call appends in call order: "f" + 2.5f, then " 3-9", " loop" for true, and " play".
		assertEquals("f2.5 3-9 loop play", oMovieServant.m_sState);

		IProc oProc = IProcHelper.narrow(s_oOrb.Activate(new ProcServant()));
		CProcInfoHolder oInfo = new CProcInfoHolder();
		// The new process ref keeps the parent's machine and is named p followed by the map size,
		// here p0; the out holder echoes the name and parameters.
		assertEquals(0, oProc.CreateProcess("viewer", "-a 1", new ExpApplicationRef("host4", "1"), oInfo));
		assertEquals("-a 1", oInfo.value.m_sCmdPar);
		CProcInfoHolder oByRef = new CProcInfoHolder();
		// The lookup is a HashMap get with the unmarshalled ref, so returning 0 depends on equals
		// and hashCode matching for ExpApplicationRef.
		assertEquals(0, oProc.GetProcInfoByRef(oInfo.value.m_ref, oByRef));
		assertEquals("viewer", oByRef.value.m_sName);
		assertEquals(0, oProc.Kill(oInfo.value.m_ref));
		// After Kill the ref is gone, so the lookup returns -1 and a CProcInfo with an empty name
		// and parameters.
		assertEquals(-1, oProc.GetProcInfoByRef(oInfo.value.m_ref, oByRef));
	}

	/**
	 * Keeps archived handles in insertion order; every iDtRef is used as a list index and the type
	 * string is ignored.
	 */
	static class DataServant extends IExpDataServantPOA
	{
		List<CSorgenteHandle> m_aoArchive = new ArrayList<>();
		/**
		 * Indexes run from iDtBegin up to min(iDtEnd, size), with the end excluded.
		 */
		public int[] GetReferenceDates(String sType, int iDtBegin, int iDtEnd) { return java.util.stream.IntStream.range(iDtBegin, Math.min(iDtEnd, m_aoArchive.size())).toArray(); }
		public int GetSerializationSize(String sType, int iDtRef) { return m_aoArchive.size(); }
		public CSorgenteHandle GetSerialization(String sType, int iDtRef) { return m_aoArchive.get(iDtRef); }
		public int Archive(CSorgenteHandle oSource) { m_aoArchive.add(oSource); return m_aoArchive.size(); }
		/**
		 * Returns the count left after removing the entry at iDtRef.
		 */
		public int Delete(String sType, int iDtRef) { m_aoArchive.remove(iDtRef); return m_aoArchive.size(); }
	}

	static class AuthServant extends IAuthPOA
	{
		List<Capability> m_aoCaps = new ArrayList<>();
		/**
		 * A failed check still returns a UserInfo, with id -1 and an empty name, never null.
		 */
		public UserInfo Authenticate(String user, String password) { return "secret".equals(password) ? new UserInfo(42, user) : new UserInfo(-1, ""); }
		public Capability[] GetUserCapabilities(int uid, String sGroup) { return uid == 42 ? m_aoCaps.toArray(new Capability[0]) : new Capability[0]; }
		public int AssignCapabilityToUser(int uid, String sGroup, String sResourceId) { m_aoCaps.add(new Capability(sGroup, sResourceId)); return m_aoCaps.size(); }
	}

	/**
	 * Stores each inserted handle under its GUID key and keeps the GUIDs in insertion order for
	 * SelectGUID.
	 */
	static class DataServerServant extends IDataServerPOA
	{
		Map<String, CSorgenteHandle> m_mapRecords = new HashMap<>();
		List<CGUID> m_aoGuids = new ArrayList<>();
		/**
		 * Joins the least and most significant fields with a colon: m_lLeastSig 100 and m_lMostSig
		 * 200 give "100:200".
		 */
		static String Key(CGUID g) { return g.m_lLeastSig + ":" + g.m_lMostSig; }
		public int Insert(CSorgenteHandle sorgente, CGUID guid) { m_mapRecords.put(Key(guid), sorgente); m_aoGuids.add(guid); return 0; }
		/**
		 * Walks the GUIDs in insertion order and keeps those whose record type, as a decimal
		 * string, equals the first filter's value; the returned count is the length of the out
		 * array.
		 */
		public int SelectGUID(CAttribute[] filters, CGuidVectorHolder result) { result.value = m_aoGuids.stream().filter(g -> String.valueOf(m_mapRecords.get(Key(g)).m_type).equals(filters[0].m_sValue)).toArray(CGUID[]::new); return result.value.length; }
		public int GetRecord(CGUID guid, CSorgenteHandleHolder result) { result.value = m_mapRecords.get(Key(guid)); return 0; }
		/**
		 * Delegates to GetRecord, so both return the same handle.
		 */
		public int GetIndex(CGUID guid, CSorgenteHandleHolder result) { return GetRecord(guid, result); }
	}

	static class EventServant extends IEventPOA
	{
		List<Event> m_aoEvents = new ArrayList<>();
		List<ExpApplicationRef> m_aoBrowsers = new ArrayList<>();
		/**
		 * The new event takes the current list size as its first constructor value, and that same
		 * position is returned as its id.
		 */
		public int DoEvent(EventProperties p) { m_aoEvents.add(new Event(m_aoEvents.size(), p)); return m_aoEvents.size() - 1; }
		public int RegisterBrowser(ExpApplicationRef r, String sEventType) { m_aoBrowsers.add(r); return m_aoBrowsers.size(); }
		public int DeRegisterBrowser(ExpApplicationRef r, String sEventType) { m_aoBrowsers.remove(r); return m_aoBrowsers.size(); }
		public int GetEvent(int iEventId, int uid, EventHolder event) { event.value = m_aoEvents.get(iEventId); return 0; }
		public int[] GetEventIds(String sType, int iDtFrom, int iDtTo) { return java.util.Arrays.stream(GetEvents(sType, iDtFrom, iDtTo)).mapToInt(e -> e.m_CreationDate).toArray(); }
		/**
		 * Keeps events of exactly the given type whose m_CreationDate lies in iDtFrom..iDtTo, with
		 * both ends included.
		 */
		public Event[] GetEvents(String sType, int iDtFrom, int iDtTo) { return m_aoEvents.stream().filter(e -> e.m_eventProperties.m_eventType.equals(sType) && e.m_CreationDate >= iDtFrom && e.m_CreationDate <= iDtTo).toArray(Event[]::new); }
	}

	static class LogServant extends ILogPOA
	{
		List<CSorgenteHandle> m_aoLines = new ArrayList<>();
		/**
		 * One cursor is shared by every open log; OpenLog, GetFirstLog and CloseLog all rewind it
		 * to 0.
		 */
		int m_iCursor;
		public int WriteLog(CSorgenteHandle logData) { m_aoLines.add(logData); return 0; }
		public int OpenLog(String appName, CSorgenteHandle date1, CSorgenteHandle date2, int level, int maxRows, IntHolder idHandle) { idHandle.value = 7; m_iCursor = 0; return Math.min(maxRows, m_aoLines.size()); }
		/**
		 * Only handle 7 is accepted. A wrong handle or an exhausted cursor gives -1 and an empty
		 * placeholder handle, so the out holder is never null.
		 */
		public int NextLog(int hnd, CSorgenteHandleHolder logData) { if (hnd != 7 || m_iCursor >= m_aoLines.size()) { logData.value = new CSorgenteHandle(new ExpApplicationRef("", ""), new CGUID(), 0); return -1; } logData.value = m_aoLines.get(m_iCursor++); return 0; }
		public int GetFirstLog(int hnd, CSorgenteHandleHolder logData) { m_iCursor = 0; return NextLog(hnd, logData); }
		public int CloseLog(int hnd) { m_iCursor = 0; return 0; }
	}

	static class MovieServant extends IMoviePOA
	{
		String m_sState = "";
		List<ExpApplicationRef> m_aoApps = new ArrayList<>();
		public int SetMovieFrequency(float f) { m_sState += "f" + f; return 0; }
		public int RegisterOnMovie(MovieRegistration r) { m_aoApps.add(r.m_applicationRef); return m_aoApps.size(); }
		public int DeRegisterOnMovie(ExpApplicationRef r) { m_aoApps.remove(r); return m_aoApps.size(); }
		public int InformMovieTooFast(ExpApplicationRef r) { return 0; }
		public void Destroy() { m_sState = ""; }
		public void Play() { m_sState += " play"; }
		public void Stop() { m_sState += " stop"; }
		public void NextStep() { }
		public void PreviousStep() { }
		public void GotoBegin() { }
		public void GotoEnd() { }
		public void SetLoop(boolean b) { m_sState += b ? " loop" : ""; }
		public void SetCycle(boolean b) { }
		public void SetCycleExtremes(int iFirst, int iLast) { m_sState += " " + iFirst + "-" + iLast; }
	}

	static class ProcServant extends IProcPOA
	{
		Map<ExpApplicationRef, CProcInfo> m_mapProcs = new HashMap<>();
		/**
		 * The new ref keeps the parent's machine and gets "p" plus the current process count, and
		 * the info is stored under that ref.
		 */
		public int CreateProcess(String name, String cmdPar, ExpApplicationRef parent, CProcInfoHolder pInfo) { pInfo.value = new CProcInfo(new ExpApplicationRef(parent.m_machine, "p" + m_mapProcs.size()), name, cmdPar); m_mapProcs.put(pInfo.value.m_ref, pInfo.value); return 0; }
		/**
		 * Always fills the holder, using an empty-named CProcInfo for an unknown ref, and returns
		 * -1 in that case.
		 */
		public int GetProcInfoByRef(ExpApplicationRef ref, CProcInfoHolder p_info) { p_info.value = m_mapProcs.getOrDefault(ref, new CProcInfo(ref, "", "")); return m_mapProcs.containsKey(ref) ? 0 : -1; }
		public int GetProcInfoTable(CSorgenteHandleHolder sorgente) { sorgente.value = Handle("0", 0L, m_mapProcs.size()); return 0; }
		public int Kill(ExpApplicationRef ref) { return m_mapProcs.remove(ref) != null ? 0 : -1; }
	}

	static class SessionServant extends ISessionPOA
	{
		List<CSorgenteHandle> m_aoClipboard = new ArrayList<>();
		UserInfo m_oUser;
		/**
		 * Activates a new MovieServant on the shared ORB through the static field and returns its
		 * IOR string in the holder; any exception becomes -1.
		 */
		public int CreateMovie(MovieProperties p, StringHolder IOR) { try { IOR.value = s_oOrb.ToIOR(new MovieServant()); return 0; } catch (Exception e) { return -1; } }
		public int CreateTimer(TimerProperties p) { return 0; }
		public int DuplicateTimer(int h) { return h; }
		public int DeRegisterOnTimer(int h, ExpApplicationRef r) { return 0; }
		public int DeleteTimer(int h) { return 0; }
		public Capability[] GetCapabilities(String sGroup) { return new Capability[0]; }
		public int AddCapability(String sIOR, String sGroup, String sResourceId) { return 0; }
		public int AssignCapabilityToUser(int iUserId, String sGroup, String sResourceId) { return 0; }
		public int GetUserId() { return m_oUser.m_iUserId; }
		public UserInfo GetUserInfo() { return m_oUser; }
		public void SetUserInfo(UserInfo oInfo) { m_oUser = oInfo; }
		public int RegisterOnTimer(TimerRegistration r) { return 0; }
		/**
		 * Checks only the upper bound; a missing index returns -1 with an empty placeholder handle
		 * in the holder.
		 */
		public int GetClipboardObject(int i, CSorgenteHandleHolder h) { boolean b = i < m_aoClipboard.size(); h.value = b ? m_aoClipboard.get(i) : Handle("", 0L, 0); return b ? 0 : -1; }
		public int AddClipboardObject(CSorgenteHandle h) { m_aoClipboard.add(h); return m_aoClipboard.size() - 1; }
		public int GetClipboardCount() { return m_aoClipboard.size(); }
		public int DeleteClipboardObject(int i) { m_aoClipboard.remove(i); return 0; }
		public void ClearClipboard() { m_aoClipboard.clear(); }
		public int SetTimerProperties(int h, TimerProperties p) { return 0; }
		public int StartTimer(int h) { return 0; }
		public int StopTimer(int h) { return 0; }
		public int SetTimeMode(int h, int m) { return 0; }
		public int GetTimeMode(ExpApplicationRef r) { return 0; }
	}
}
