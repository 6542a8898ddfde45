/*
 * Stand-in for the SSM server: i_Component.GetVersion, which the GUI calls on every reference it
 * resolves as its liveness check (it must answer a non-null string).
 */
package stubs.ssm;

public class Component {

	public String GetVersion() {
		return "SSM stand-in 1.0";
	}
}
