/* Stand-in for the system-management daemon: one protocol area's commands (see SysmanServer). */
package stubs.sysman;

public interface Family {
	/** Registers this area's command ids with server.on(id, command). */
	void register(SysmanServer server, State state);
}
