/*
 * Runs as a thread that takes messages from a RouterIPC channel and routes them by protocol number
 * to registered listener lists. It can also send messages locally, to a given remote address, or
 * to every configured broadcast address. The run method loops, passing each received message to
 * DispatchMessage. Protocol 1 is routed by its destination; protocols 2 to 5 go to every listener
 * of the matching type. Listeners are registered through the Add methods.
 */
package Experience.Lib.API;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Messages.Message.ExpListener;
import Experience.Lib.Messages.Message.ExpMessage;
import Experience.Lib.Messages.Message.IPAddress;
import Experience.Lib.Messages.Message.Message;
import Experience.Lib.Messages.Message.NDSListener;
import Experience.Lib.Messages.Message.NDSMessage;
import Experience.Lib.Messages.Message.SDSListener;
import Experience.Lib.Messages.Message.SDSMessage;
import Experience.Lib.Messages.Message.STSListener;
import Experience.Lib.Messages.Message.STSMessage;
import Experience.Lib.Messages.Message.SysListener;
import Experience.Lib.Messages.Message.SysMessage;

import java.util.Iterator;
import java.util.Vector;

public class MessageRouter extends Thread implements MessageSender{

	private Vector<SDSListener> m_SDSListeners=new Vector<SDSListener>();
	private Vector<ExpListener> m_ExpListeners=new Vector<ExpListener>();
	private Vector<NDSListener> m_NDSListeners=new Vector<NDSListener>();
	private Vector<STSListener> m_STSListeners=new Vector<STSListener>();
	private Vector<SysListener> m_SysListeners=new Vector<SysListener>();
	
	private RouterIPC m_IPC;
	private NameResolver m_resolver;
	private Vector<IPAddress> m_aoBroadcastAddress;
	
	public MessageRouter(int UPDPort,NameResolver resolver,Vector<IPAddress> aoBroadcastAddress)
	{
		m_IPC=new RouterIPC(3000,UPDPort);
		m_resolver=resolver;
		m_aoBroadcastAddress=aoBroadcastAddress;
	}
	
	public void Close()
	{
		m_IPC.Close();
	}
	
	private void DispatchMessage(Message msg) throws ExpException
	{
		// Each protocol number is cast to its own message subclass, so the protocol value and the
		// concrete class of the message must agree.
		switch(msg.getProtocol()) {
		case 1:
			
			// Protocol 1 is not broadcast here. It goes through destination-based routing, which
			// may forward the message instead of delivering it in this process.
			DispatchExpMessage((ExpMessage)msg);
			break;
		case 2:
			//broadcast a tutti i listener
			for (STSListener oListener : m_STSListeners)
			{
				oListener.ProcSTSMessage((STSMessage)msg);
			}
			break;
		case 3:
			for (SDSListener oListener: m_SDSListeners)
			{
				oListener.ProcSDSMessage((SDSMessage)msg);
			}
			break;
		case 4:
			for (NDSListener oListener: m_NDSListeners)
			{
				oListener.ProcNDSMessage((NDSMessage) msg);
			}
			break;
		case 5:
			for (SysListener oListener: m_SysListeners)
			{
				oListener.ProcSysMessage((SysMessage) msg);
			}
			break;
		// An unknown protocol raises ExpException, which run prints before waiting for the next
		// message.
		default:
			throw new ExpException("Procollo non riconoscito: "+msg.getProtocol());	
		}	
	}

	public void AddSDSListener(SDSListener listener)
	{
		m_SDSListeners.add(listener);
	}
	
	public void AddExpListener(ExpListener listener)
	{
		m_ExpListeners.add(listener);
	}
	
	public void AddNDSListener(NDSListener listener)
	{
		m_NDSListeners.add(listener);
	}
	
	public void AddSTSListener(STSListener listener){
		m_STSListeners.add(listener);
	}

	public void AddSysListener(SysListener oListener){
		m_SysListeners.add(oListener);
	}
	
	
	public void DispatchExpMessage(ExpMessage msg) throws ExpException
	{
		ExpApplicationRef ref=msg.GetDestination();
		// An empty destination machine means this process.
		boolean bInProcess = ref.m_machine == null || ref.m_machine.length() == 0;
		// A destination machine of "" is delivered to this process's listeners whatever its
		// procId. A machine equal to CProcesses.MyRef's machine but with a different procId goes
		// to SendLocal. Any other non-empty machine is resolved and sent remotely.
		if (bInProcess || ref.m_machine.equals(CProcesses.MyRef.m_machine))
		{
			if (bInProcess || ref.m_procId.equals(CProcesses.MyRef.m_procId))
			{
				for (Iterator iter = m_ExpListeners.iterator(); iter.hasNext(); )
				{
					ExpListener element = (ExpListener)iter.next();
					element.ProcExpMessage(msg);
				}
			}
			else{
				//identificativo in uno dei processi locali
				m_IPC.SendLocal(msg);
			}
		}
		else if(ref.m_machine!= null && ref.m_machine.length()>0)
		{
			//se la stringa è vuota lo scambio di messaggi avviene all'interno del processo
			//identificativo su uno degli altri processi remoti
			IPAddress destIP=m_resolver.ResolveName(ref.m_machine);
			// The machine name is resolved to an address again on every remote send.
			m_IPC.SendRemote(msg, destIP);
		}
	
	}
	
	public void run(){
		// The loop has no exit condition of its own.
		while (true)
		{
			try{
				// Wait may return null; the loop then simply waits again.
				Message msg=m_IPC.Wait();
				if (msg!=null)
				{
					DispatchMessage(msg);
				}
			}
			catch(ExpException e)
			{
				// An ExpException from one message is printed, and the loop carries on with the
				// next message.
				e.printStackTrace();
			}
		}
	}
	
	public void SendRemoteMessage(Message msg, IPAddress destination)
	throws ExpException {
		m_IPC.SendRemote(msg, destination);
		
	}

	public void SendLocalMessage(ExpMessage msg)
	throws ExpException {
		m_IPC.SendLocal(msg);
	}

	/**
	 * One copy is sent per configured broadcast address. An exception on one address skips the
	 * addresses after it.
	 */
	public void SendRemoteBroadcastMessage(Message msg)
	throws ExpException {
		//invia il messaggio su tutti gli indirizzi di broadcast
		for (IPAddress oAddress: m_aoBroadcastAddress){
			m_IPC.SendRemote(msg, oAddress);
		}
		
	}
}
