/* Stand-in for the system-management daemon: one command id's answer (see SysmanServer). */
package stubs.sysman;

public interface Command {
	void run(Request request, Reply reply) throws Exception;
}
