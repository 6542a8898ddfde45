/*
 * Stand-in for the SSM storage-management server as the GUI reaches it over CORBA: a JacORB naming
 * service on 127.0.0.1:<namingPort> (corbaloc::127.0.0.1:<port>/NameService), the CosEvent channel
 * SSMEvents, and the servants the GUI resolves (mif, rm, part/<name>, svc, lif_Host, DataCloud), all
 * in one ORB. Each servant is the generated i_XxxPOATie around a Dispatch proxy (see Dispatch).
 */
package stubs.ssm;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.Properties;

import org.jacorb.events.EventChannelImpl;
import org.jacorb.naming.NameServer;
import org.jacorb.naming.NamingContextImpl;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.EventChannelHelper;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventChannelAdmin.ProxyPushSupplier;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantActivator;

import com.telrazo.appliance.ssm.*;

public class SsmServer {

	public static final String HOST = "localhost@localdomain";
	public static final String MGR = "SSM/mgr/" + HOST + "/";

	static ORB orb;
	static SsmData data;
	static POA poa;
	static NamingContextExt root;
	private static ProxyPushConsumer events;
	private static volatile long listenerAsked; // when a listener last asked SSMEvents for events

	/** Starts naming service, event channel and servants; returns when they answer. */
	public static synchronized void start(int namingPort) throws Exception {
		if (orb != null)
			return;
		Properties p = new Properties();
		p.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		p.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		p.setProperty("OAIAddr", "127.0.0.1");
		p.setProperty("OAPort", Integer.toString(namingPort));
		p.setProperty("ORBInitRef.NameService", "corbaloc::127.0.0.1:" + namingPort + "/NameService");
		// the naming service's object key, as JacORB's own NameServer sets it up
		p.setProperty("jacorb.implname", "StandardNS");
		p.setProperty("jacorb.orb.objectKeyMap.NameService", "StandardNS/NameServer-POA/_root");
		File db = Files.createTempDirectory("ssm-naming").toFile();
		db.deleteOnExit();
		p.setProperty("jacorb.naming.db_dir", db.getPath());
		p.setProperty("jacorb.log.default.verbosity", "0");
		p.setProperty("jacorb.orb.print_version", "off");
		orb = ORB.init((String[]) null, p);
		poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		root = startNaming();
		poa.the_POAManager().activate();

		EventChannelImpl channel = new EventChannelImpl(orb, poa) {
			@Override
			public ProxyPushSupplier obtain_push_supplier() {
				listenerAsked = System.currentTimeMillis();
				return super.obtain_push_supplier();
			}
		};
		EventChannel ch = EventChannelHelper.narrow(poa.servant_to_reference(channel));
		root.rebind(root.to_name("SSMEvents"), ch);
		events = ch.for_suppliers().obtain_push_consumer();
		events.connect_push_supplier(null);

		data = new SsmData();
		bind(MGR + "mif", ref(new i_ManagementInterfacePOATie(Dispatch.ops(i_ManagementInterfaceOperations.class, new Mif(data)))));
		bind("SSM/rm", ref(new i_ResourceManagerPOATie(Dispatch.ops(i_ResourceManagerOperations.class, new Rm(data)))));
		for (i_Partition_t part : data.partitions)
			bindPartition(part.partitionName);
		bind("SSM/svc/" + HOST, ref(new i_ServicePOATie(Dispatch.ops(i_ServiceOperations.class, new Others.Service(data)))));
		org.omg.CORBA.Object lif = ref(new i_libsdkinterfacePOATie(
				Dispatch.ops(i_libsdkinterfaceOperations.class, new Others.Lif())));
		bind(MGR + "lif_Host", lif);
		bind(MGR + "lif_NAExpress", lif);
		bind("DataCloud", ref(new i_CloudAgentPOATie(Dispatch.ops(i_CloudAgentOperations.class, new Others.CloudAgent(data)))));
	}

	/** Binds the partition manager of a partition under SSM/mgr/localhost@localdomain/part/<name>. */
	static void bindPartition(String name) {
		try {
			bind(MGR + "part/" + name, ref(new i_PartitionManagerPOATie(
					Dispatch.ops(i_PartitionManagerOperations.class, new Others.PartitionManager(data, name)))));
		} catch (Exception e) {
			System.err.println("SSM stand-in: partition manager " + name + " not bound: " + e);
		}
	}

	static void unbindPartition(String name) {
		try {
			root.unbind(root.to_name(MGR + "part/" + name));
		} catch (Exception e) {
			System.err.println("SSM stand-in: partition manager " + name + " not unbound: " + e);
		}
	}

	/** Runs r in a daemon thread (long operations of the stand-in). */
	static void later(Runnable r) {
		Thread t = new Thread(r, "ssm-stand-in");
		t.setDaemon(true);
		t.start();
	}

	static void sleep(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Waits until a listener has asked for events since the time given (at most millis), and a
	 * moment for it to connect: a job the GUI starts along with its listener reports after that.
	 */
	static void awaitListener(long since, int millis) {
		for (int waited = 0; listenerAsked < since && waited < millis; waited += 100)
			sleep(100);
		sleep(300);
	}

	/** Reports the end of an operation to the GUI's message server, when it passed one. */
	static void complete(i_UIMessageServer ms, i_CompletionStatus_e status) {
		if (ms == null)
			return;
		later(() -> {
			try {
				ms.SetCompletionStatus(status);
			} catch (Exception e) {
				System.err.println("SSM stand-in: SetCompletionStatus not delivered: " + e);
			}
		});
	}

	/**
	 * The JacORB naming service in this ORB, set up as org.jacorb.naming.NameServer.main does (which
	 * would start an ORB of its own and block): its POA, object key and (package-private) servant
	 * activator, whose state files go to a fresh temporary directory.
	 */
	private static NamingContextExt startNaming() throws Exception {
		NameServer.configure(((org.jacorb.orb.ORB) orb).getConfiguration());
		POA ns = poa.create_POA("NameServer-POA", poa.the_POAManager(), new org.omg.CORBA.Policy[] {
				poa.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID),
				poa.create_lifespan_policy(LifespanPolicyValue.PERSISTENT),
				poa.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER) });
		NamingContextImpl.init(orb, ns);
		Class<?> c = Class.forName("org.jacorb.naming.NameServer$NameServantActivatorImpl");
		Constructor<?> k = c.getDeclaredConstructor(ORB.class);
		k.setAccessible(true);
		Object activator = k.newInstance(orb);
		java.lang.reflect.Method configure = c.getMethod("configure", org.jacorb.config.Configuration.class);
		configure.setAccessible(true);
		configure.invoke(activator, ((org.jacorb.orb.ORB) orb).getConfiguration());
		ns.set_servant_manager((ServantActivator) activator);
		return NamingContextExtHelper.narrow(
				ns.create_reference_with_id("_root".getBytes(), "IDL:omg.org/CosNaming/NamingContextExt:1.0"));
	}

	/** Binds obj under a '/'-separated name, creating the contexts on the way. */
	static void bind(String name, org.omg.CORBA.Object obj) throws Exception {
		String[] parts = name.split("/");
		String path = "";
		for (int i = 0; i < parts.length - 1; i++) {
			path += (i == 0 ? "" : "/") + parts[i];
			try {
				root.bind_new_context(root.to_name(path));
			} catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound e) {
				// exists
			}
		}
		root.rebind(root.to_name(name), obj);
	}

	/** A CORBA reference for a servant, activated on the root POA. */
	static org.omg.CORBA.Object ref(Servant s) {
		try {
			return poa.servant_to_reference(s);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Pushes one event on SSMEvents: its string is <type>T</type> followed by one
	 * <data><name>N</name><value>V</value></data> per name/value pair.
	 */
	public static void publish(String type, Object... nameValues) {
		StringBuilder s = new StringBuilder("<type>").append(type).append("</type>\n");
		for (int i = 0; i + 1 < nameValues.length; i += 2)
			s.append("<data><name>").append(xml(nameValues[i])).append("</name><value>").append(xml(nameValues[i + 1]))
					.append("</value></data>\n");
		Any any = orb.create_any();
		any.insert_string(s.toString());
		try {
			events.push(any);
		} catch (Exception e) {
			System.err.println("SSM stand-in: event " + type + " not pushed: " + e);
		}
	}

	private static String xml(Object o) {
		return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
