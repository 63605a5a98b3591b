// Stand-in server: the outside weather service's week forecast, served at /weather from the seed and starting today.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.List;

class Weather implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.page("/weather", (path, q) -> {
			List<JSONObject> week = s.store.rows("weather");
			int today = LocalDate.now().getDayOfWeek().getValue() - 1;
			JSONArray days = new JSONArray();
			for (int i = 0; i < week.size(); i++)
				days.put(week.get((today + i) % week.size()));
			return new JSONObject().put("result", new JSONObject().put("data", new JSONObject().put("weather", days))).toString();
		});
	}
}
