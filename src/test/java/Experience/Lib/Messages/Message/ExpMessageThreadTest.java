/*
 * Checks that ExpMessageThread delivers messages arriving on an ApplicationIPC mailbox to the
 * listeners registered for their id and sender, over a socket mailbox and over a named-pipe one.
 * Setup starts one listening thread per transport, each with the same five listeners, which write
 * "name:id:payload" lines into the shared s_got queue. exchange sends messages through a client of
 * the matching kind and compares the collected lines. A further test fills the thread's static
 * message queue by reflection and checks that interrupt leaves it empty, with every message
 * handled exactly once.
 */
package Experience.Lib.Messages.Message;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.API.CProcesses;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.API.ExpMessageListener;
import Experience.Lib.Messages.ApplicationIPC;
import Experience.Lib.Messages.ExpApplicationRefConfrontable;
import Experience.Lib.Messages.IPCNativeInterface.IPCClient;
import Experience.Lib.Messages.IPCNativeInterface.IPCSocketClient;
import Experience.Lib.Messages.IPCNativeInterface.NamedPipeClient;
import Experience.Lib.Messages.IPCNativeInterface.NamedPipeServer;
import Experience.Lib.Util.SerializableTypes.SerString;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

class ExpMessageThreadTest {
    /**
     * Shared by every listener of both threads; exchange clears it at the start so lines left over
     * from another run are not counted.
     */
    private static final LinkedBlockingQueue<String> s_got = new LinkedBlockingQueue<>();
    private static final ExpApplicationRef SENDER = new ExpApplicationRef("otherhost", "42");
    private static ApplicationIPC s_socketIPC, s_pipeIPC;

    private interface ClientFactory { IPCClient Open(String id) throws Exception; }

    private static ExpMessageListener listener(String sName, ExpMessageId id, ExpApplicationRef app) {
        return new ExpMessageListener(id.GetId(), app) {
            public void ProcMsg(ExpMessage msg) {
                // An int message contributes its integer and any other message its body, which is
                // why the expected lines end in "77" and "click".
                s_got.add(sName + ":" + msg.GetMessageId() + ":"
                        + (msg instanceof ExpMessageWithInt ? ((ExpMessageWithInt) msg).getInt() : msg.GetBody()));
            }
        };
    }

    // ExpMessageThread ha code statiche: i due thread (socket e pipe) hanno gli stessi ascoltatori
    @BeforeAll
    static void start() throws Exception {
        s_socketIPC = new ApplicationIPC();
        s_pipeIPC = new ApplicationIPC(new NamedPipeServer());
        for (ApplicationIPC ipc : new ApplicationIPC[] {s_socketIPC, s_pipeIPC})
            listening(ipc).start();
    }

    private static ExpMessageThread listening(ApplicationIPC ipc) {
        ExpMessageThread t = new ExpMessageThread(ipc);
        t.AddListener(listener("raised", ExpMessageId.EventRaised, null));
        t.AddListener(listener("happened", ExpMessageId.EventHappened, null));
        // Registered for the Undefined id, this listener receives both delivered messages, giving
        // the two "all" lines.
        t.AddListener(listener("all", ExpMessageId.Undefined, null));
        // Of the two sender-filtered listeners only this one matches SENDER; fromOther, with id
        // 43, never appears in the expected lines.
        t.AddListener(listener("fromSender", ExpMessageId.EventRaised, new ExpApplicationRef("otherhost", "42")));
        t.AddListener(listener("fromOther", ExpMessageId.EventRaised, new ExpApplicationRef("otherhost", "43")));
        return t;
    }

    // La FIFO della coda su pipe resta in $TMPDIR finche' non la si toglie
    @AfterAll
    static void stop() throws Exception {
        // Falls back to /tmp when TMPDIR is unset; the FIFO is named ExpPipe_ followed by the pipe
        // mailbox id.
        Files.deleteIfExists(Path.of(System.getenv().getOrDefault("TMPDIR", "/tmp"), "ExpPipe_" + s_pipeIPC.GetId()));
    }

    private static void exchange(ApplicationIPC ipc, ClientFactory f) throws Exception {
        s_got.clear();
        // Every sent message is addressed to MyRef, set here to the mailbox id of the transport
        // under test.
        CProcesses.MyRef = new ExpApplicationRefConfrontable("testhost", ipc.GetId());
        IPCClient client = f.Open(ipc.GetId());
        // Un id sconosciuto è scartato senza fermare la ricezione
        byte[] ab = ApplicationIPC.ToBytes(new ExpMessage(ExpMessageId.EventRaised, SENDER, CProcesses.MyRef, null));
        // Overwrites the int at byte offset 4 of the encoded message, where the message id is
        // encoded, with 999, a value no listener is registered for.
        ByteBuffer.wrap(ab).putInt(4, 999);
        assertTrue(client.Send(ab, ab.length));
        for (ExpMessage msg : new ExpMessage[] {
                new ExpMessage(ExpMessageId.EventRaised, SENDER, CProcesses.MyRef, new SerString("click")),
                new ExpMessageWithInt(ExpMessageId.EventHappened, SENDER, CProcesses.MyRef, 77)}) {
            ab = ApplicationIPC.ToBytes(msg);
            assertTrue(client.Send(ab, ab.length));
        }
        client.Disconnect();
        List<String> got = new ArrayList<>();
        // Five lines are expected: EventRaised reaches raised, all and fromSender, EventHappened
        // reaches happened and all, and the 999 message reaches none.
        for (int i = 0; i < 5; i++) {
            String s = s_got.poll(10, TimeUnit.SECONDS);
            assertNotNull(s, "received so far: " + got);
            got.add(s);
        }
        // A further 300 ms with nothing arriving shows there is no duplicate or extra delivery.
        assertNull(s_got.poll(300, TimeUnit.MILLISECONDS));
        // Listeners may run in any order, so the lines are sorted before they are compared.
        Collections.sort(got);
        assertEquals(List.of("all:10:click", "all:11:77", "fromSender:10:click", "happened:11:77", "raised:10:click"), got);
    }

    // Ogni elaborazione legge una volta la destinazione: qui la si conta, e la si rallenta
    // perche' i thread di lavoro non svuotino le code prima di interrupt
    private static class CountedMessage extends ExpMessage {
        final AtomicInteger m_iHandled = new AtomicInteger();
        /**
         * Addressed to a "nessuno" reference, which differs from the MyRef set by the test.
         */
        CountedMessage() { super(ExpMessageId.EventRaised, SENDER, new ExpApplicationRef("nessuno", "0"), null); }
        public ExpApplicationRef GetDestination() {
            m_iHandled.incrementAndGet();
            try { Thread.sleep(5); } catch (InterruptedException e) { }
            return super.GetDestination();
        }
    }

    @Test
    void interruptHandlesEachQueuedMessageOnce() throws Exception {
        CProcesses.MyRef = new ExpApplicationRefConfrontable("testhost", s_socketIPC.GetId());
        // m_oMessages is static, so it is read with get(null) and is the same queue every
        // ExpMessageThread works on.
        Field oField = ExpMessageThread.class.getDeclaredField("m_oMessages");
        oField.setAccessible(true);
        @SuppressWarnings("unchecked")
        LinkedBlockingQueue<ExpMessage> oQueue = (LinkedBlockingQueue<ExpMessage>) oField.get(null);
        // I suoi thread di lavoro prendono messaggi dalle stesse code: ha gli stessi ascoltatori
        ExpMessageThread oThread = listening(s_socketIPC);
        List<CountedMessage> aoMsgs = new ArrayList<>();
        for (int i = 0; i < 40; i++)
            aoMsgs.add(new CountedMessage());
        oQueue.addAll(aoMsgs);
        oThread.interrupt();
        // Checked right after interrupt returns, with no wait, so the queue must already be
        // drained by then.
        assertTrue(oQueue.isEmpty());
        // The pause lets the workers finish the messages they had taken; each count must then be
        // exactly 1, with no message skipped and none processed twice.
        Thread.sleep(500);
        for (CountedMessage oMsg : aoMsgs)
            assertEquals(1, oMsg.m_iHandled.get());
    }

    @Test
    void socketMailboxReachesTheListenersOfTheId() throws Exception {
        exchange(s_socketIPC, IPCSocketClient::new);
    }

    @Test
    void namedPipeMailboxReachesTheListenersOfTheId() throws Exception {
        exchange(s_pipeIPC, NamedPipeClient::new);
    }
}
