// Stand-in for starting the phone from a command line: runs Session under Robolectric (tools/device.sh).
package stubs.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Main {
	/** Optional argument: a script of commands, one a line; without it commands come from standard input. */
	public static void main(String[] args) {
		if (args.length > 0)
			System.setProperty("device.script", args[0]);
		Result r = JUnitCore.runClasses(Session.class);
		for (Failure f : r.getFailures())
			System.err.println(f.getTrace());
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
