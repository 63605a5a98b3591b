// Stand-in for the phone's user at a command line: a Robolectric run of the device reading commands from a script or the terminal.
package stubs.device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Started by {@link Main}; its name keeps it out of surefire's test run. */
@RunWith(RobolectricTestRunner.class)
public class Session {
	@Test
	public void run() throws Exception {
		String script = System.getProperty("device.script", "");
		InputStream in = script.isEmpty() ? System.in : new FileInputStream(script);
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		Device d = script.isEmpty() ? launch() : null;
		for (String line;;) {
			if (script.isEmpty())
				System.out.print("> ");
			System.out.flush();
			if ((line = r.readLine()) == null || line.trim().equals("quit"))
				break;
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			if (!script.isEmpty())
				System.out.println("> " + line);
			String[] w = line.split("\\s+", 4);
			if (d == null && w[0].equals("location") && w.length > 2) {
				// location lines at the top of a script: the phone is there when the app starts
				Device.locate(Double.parseDouble(w[1]), Double.parseDouble(w[2]), w.length > 3 ? w[3] : null);
				continue;
			}
			if (d == null)
				d = launch();
			try {
				d.run(line);
				System.out.println(d.screen());
			} catch (Device.Miss | NumberFormatException e) {
				System.out.println("? " + e.getMessage());
			} catch (Throwable t) {
				System.out.println("the app crashed:");
				t.printStackTrace(System.out);
			}
		}
		(d == null ? launch() : d).close();
	}

	private static Device launch() throws Exception {
		Device d = new Device();
		System.out.println(d.screen());
		return d;
	}
}
