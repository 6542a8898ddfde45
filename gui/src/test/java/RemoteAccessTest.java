/*
 * Checks the remote-access switch end to end. RemoteAccess.main changes the state, and status()
 * reads what RemoteStatus.main prints. Both tests see the same state, so each sets a known value
 * before it checks.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The command-line job: RemoteAccess 1 / 0 switches remote access, RemoteStatus prints it. */
public class RemoteAccessTest {

	/**
	 * System.out is put back in finally, so a failing RemoteStatus still restores the console; the
	 * trimmed output is the status, e.g. "1".
	 */
	private static String status() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			RemoteStatus.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		return out.toString().trim();
	}

	@Test
	public void enableThenDisableShowsInTheStatus() {
		RemoteAccess.main(new String[] { "1" });
		assertEquals("1", status());
		RemoteAccess.main(new String[] { "0" });
		assertEquals("0", status());
	}

	@Test
	public void withoutAnArgumentNothingChanges() {
		// Sets "0" first, so the result does not depend on the order the tests run in.
		RemoteAccess.main(new String[] { "0" });
		RemoteAccess.main(new String[0]);
		assertEquals("0", status());
	}
}
