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
		Device d = new Device();
		System.out.println(d.screen());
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
		d.close();
	}
}
