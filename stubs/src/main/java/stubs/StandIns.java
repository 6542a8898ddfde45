/*
 * Starts every stand-in for what is not here: the system-management daemon on 127.0.0.1:30001
 * (stubs.sysman) and the SSM CORBA server with its naming service on 127.0.0.1:2809 (stubs.ssm).
 * Run: mvn -pl stubs exec:java   (stops with Ctrl-C)
 */
package stubs;

import stubs.sysman.SysmanServer;

public class StandIns {

	public static final int SYSMAN_PORT = 30001;
	public static final int NAMING_PORT = 2809;

	/** Starts all stand-ins in this process and returns when they are listening. */
	public static void startAll() throws Exception {
		SysmanServer.start(SYSMAN_PORT);
		System.out.println("system-management daemon stand-in on 127.0.0.1:" + SYSMAN_PORT);
		try {
			Class.forName("stubs.ssm.SsmServer").getMethod("start", int.class).invoke(null, NAMING_PORT);
			System.out.println("SSM stand-in, naming service on 127.0.0.1:" + NAMING_PORT);
		} catch (ClassNotFoundException e) {
			System.out.println("SSM stand-in not built");
		}
	}

	public static void main(String[] args) throws Exception {
		startAll();
		Thread.currentThread().join();
	}
}
