/*
 * Stand-in for the appliance's system-management daemon (the OS manager the GUI drives over
 * XML on TCP 127.0.0.1:30001, see com.telrazo.utils.Sock). It keeps the appliance's state in
 * memory (State, loaded from appliance.xml) and never touches this machine: shell text that
 * arrives in runCommand / ExecuteCommand_AA is answered from that state, never run.
 *
 * Envelope: read one request until "</cmd>", answer one <cmd_response id=".."> document whose
 * first child is <cmd_status>, then close the connection. The commands are answered by one
 * Family class a protocol area (package stubs.sysman.families); an unknown id gets
 * <cmd_status>0</cmd_status> with an err_msg.
 */
package stubs.sysman;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class SysmanServer implements Runnable {

	/** The protocol areas, one class each in stubs.sysman.families; a missing class is skipped. */
	static final String[] FAMILIES = { "Users", "Time", "Network", "Services", "Ldap", "Shares",
			"Files", "Quota", "Devices", "Pools", "Volumes", "Events", "Status", "Admin",
			"Replication", "Archive" };

	private final ServerSocket socket;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final State state;

	public SysmanServer(int port) throws IOException {
		state = State.load();
		for (String name : FAMILIES) {
			try {
				Family family = (Family) Class.forName("stubs.sysman.families." + name)
						.getDeclaredConstructor().newInstance();
				family.register(this, state);
			} catch (ClassNotFoundException e) {
				// an area without a class is not answered
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	/** Starts a server on the port in a daemon thread. */
	public static SysmanServer start(int port) throws IOException {
		SysmanServer server = new SysmanServer(port);
		Thread t = new Thread(server, "sysman-stand-in");
		t.setDaemon(true);
		t.start();
		return server;
	}

	public void on(String id, Command command) {
		commands.put(id, command);
	}

	public State getState() {
		return state;
	}

	public void stop() throws IOException {
		socket.close();
	}

	public void run() {
		while (!socket.isClosed()) {
			try {
				final Socket client = socket.accept();
				Thread t = new Thread(new Runnable() {
					public void run() {
						serve(client);
					}
				}, "sysman-client");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (!socket.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	private void serve(Socket client) {
		try {
			InputStream in = client.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			int n;
			while ((n = in.read(b)) > 0) {
				buf.write(b, 0, n);
				if (buf.toString("UTF-8").contains("</cmd>")) {
					break;
				}
			}
			String answer = answer(buf.toString("UTF-8"));
			OutputStream out = client.getOutputStream();
			out.write(answer.getBytes(StandardCharsets.UTF_8));
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				client.close();
			} catch (IOException e) {
				// closed
			}
		}
	}

	/** Answers one request text with one response document (and a trailing newline). */
	public String answer(String text) {
		Request request = Request.parse(text);
		Reply reply = new Reply(request.getId());
		Command command = commands.get(request.getId());
		if (command == null) {
			reply.fail("Unknown command: " + request.getId());
		} else {
			synchronized (state) {
				try {
					command.run(request, reply);
				} catch (Exception e) {
					e.printStackTrace();
					reply.fail(e.toString());
				}
			}
		}
		// empty elements written out in full: runCommand's reader looks for "<err_msg></err_msg>"
		return new XMLOutputter(Format.getRawFormat().setExpandEmptyElements(true))
				.outputString(reply.document()) + "\n";
	}

	/** Parses a response text as the GUI's Sock.sendDoc does. */
	static Document parse(String xml) throws Exception {
		return new SAXBuilder().build(new StringReader(xml));
	}
}
