/*
 * Starts two MessageRouter instances on free local ports, with A knowing B as its only peer, and
 * checks where B delivers what it receives. An ExpMessage for another process on B's machine goes
 * to that process's ApplicationIPC mailbox, and one for the router's own process goes to the
 * ExpListeners. Broadcast STS, SDS, NDS and Sys messages reach their own listeners. A destination
 * with an empty machine name stays inside the process.
 */
package Experience.Lib.API;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.Messages.ApplicationIPC;
import Experience.Lib.Messages.ExpApplicationRefConfrontable;
import Experience.Lib.Messages.Message.*;
import Experience.Lib.Util.SerializableTypes.SerInt;
import Experience.Lib.Util.SerializableTypes.SerString;
import org.junit.jupiter.api.Test;

import java.net.DatagramSocket;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class MessageRouterTest {

    /**
     * Binding port 0 lets the system pick a free port, and try-with-resources releases it on
     * return so a router can bind it.
     */
    private static int freePort() throws Exception {
        try (DatagramSocket s = new DatagramSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    void routesBetweenRoutersToMailboxesAndListeners() throws Exception {
        ApplicationIPC mailbox = new ApplicationIPC();
        // CProcesses.MyRef is static: it names this process as machine routerhost with id self,
        // and the mailbox case below reuses routerhost as the machine.
        CProcesses.MyRef = new ExpApplicationRefConfrontable("routerhost", "self");
        IPAddress addrB = new IPAddress("127.0.0.1", freePort());
        // Every machine name resolves to B's address, so each unicast from A goes to B.
        NameResolver resolver = machine -> addrB;
        // A lists B as its only peer and B lists none, so in this test only A sends broadcasts.
        MessageRouter routerA = new MessageRouter(freePort(), resolver, new Vector<>(List.of(addrB)));
        MessageRouter routerB = new MessageRouter(addrB.GetPort(), resolver, new Vector<>());
        LinkedBlockingQueue<Message> got = new LinkedBlockingQueue<>();
        // Every listener kind feeds one queue, so each poll below takes the next delivered
        // message, whatever its protocol.
        routerB.AddExpListener(got::add);
        routerB.AddSTSListener(got::add);
        routerB.AddSDSListener(got::add);
        routerB.AddNDSListener(got::add);
        routerB.AddSysListener(got::add);
        routerB.start();
        try {
            ExpApplicationRef sender = new ExpApplicationRef("otherhost", "9");
            // Verso un altro processo della macchina di B: alla sua coda di messaggi
            routerA.SendRemoteMessage(new ExpMessage(ExpMessageId.EventRaised, sender,
                    new ExpApplicationRef("routerhost", mailbox.GetId()), new SerString("to mailbox")), addrB);
            // Wait blocks until the message arrives; the sender reference must come through the
            // transfer unchanged.
            ExpMessage m = mailbox.Wait();
            assertEquals("to mailbox", m.GetBody().toString());
            assertEquals(sender, m.GetSender());
            // Verso il processo del router: ai suoi ExpListener
            routerA.SendRemoteMessage(new ExpMessage(ExpMessageId.EventRaised, sender, CProcesses.MyRef, null), addrB);
            assertEquals(CProcesses.MyRef, ((ExpMessage) got.poll(10, TimeUnit.SECONDS)).GetDestination());
            // Gli altri protocolli, in broadcast, ai loro ascoltatori
            Message[] others = {new STSMessage(1, new SerInt(5)), new SDSMessage(2, null), new NDSMessage(3, new SerString("n")), new SysMessage(4, null)};
            for (Message msg : others)
                routerA.SendRemoteBroadcastMessage(msg);
            // Messages are compared in order by class and id, so they are expected to arrive in
            // the order they were sent.
            for (Message msg : others) {
                Message r = got.poll(10, TimeUnit.SECONDS);
                assertNotNull(r);
                assertEquals(msg.getClass(), r.getClass());
                assertEquals(msg.GetMessageId(), r.GetMessageId());
            }
            // Macchina vuota: resta nel processo (ai suoi ExpListener)
            ExpMessage empty = new ExpMessage(ExpMessageId.EventHappened, sender,
                    new ExpApplicationRef("", mailbox.GetId()), new SerInt(8));
            // Dispatched directly on B without being sent: with an empty machine the message stays
            // in-process and reaches the listeners as the very same object.
            routerB.DispatchExpMessage(empty);
            assertSame(empty, got.poll(10, TimeUnit.SECONDS));
        } finally {
            // Closes both routers and the mailbox in finally, so they are released even when an
            // assertion fails.
            routerA.Close();
            routerB.Close();
            mailbox.Close();
        }
    }
}
