// Stand-in server: fills the app's Wire messages from data rows (fields by name; other keys are ignored).
package stubs.server;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Protos {
	public static <M extends Message> M of(Class<M> type, JSONObject row) {
		try {
			M m = type.getDeclaredConstructor().newInstance();
			for (Field f : type.getDeclaredFields()) {
				ProtoField pf = f.getAnnotation(ProtoField.class);
				if (pf == null || row.isNull(f.getName()))
					continue;
				Object v = row.get(f.getName());
				if (pf.label() == Message.Label.REPEATED) {
					List<Object> l = new ArrayList<>();
					JSONArray a = (JSONArray) v;
					for (int i = 0; i < a.length(); i++)
						l.add(value(pf.messageType() != Message.class ? pf.messageType()
								: pf.type() == Message.Datatype.STRING ? String.class : Integer.class, a.get(i)));
					v = Collections.unmodifiableList(l);
				} else {
					v = value(f.getType(), v);
				}
				f.set(m, v);
			}
			return m;
		} catch (Exception e) {
			throw new IllegalStateException(type.getSimpleName() + " from " + row, e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Object value(Class<?> type, Object v) {
		if (type == String.class)
			return String.valueOf(v);
		if (type == Integer.class)
			return v instanceof Number ? ((Number) v).intValue() : (int) Double.parseDouble((String) v);
		return of((Class<? extends Message>) type, (JSONObject) v);
	}

	public static <L extends Message> L list(Class<L> type, List<?> items) {
		try {
			L m = type.getDeclaredConstructor().newInstance();
			for (Field f : type.getDeclaredFields()) {
				ProtoField pf = f.getAnnotation(ProtoField.class);
				if (pf != null && pf.label() == Message.Label.REPEATED && pf.messageType() != Message.class) {
					List<Object> l = new ArrayList<>();
					for (Object o : items)
						l.add(o instanceof JSONObject ? of(pf.messageType(), (JSONObject) o) : o);
					f.set(m, Collections.unmodifiableList(l));
					return m;
				}
			}
			throw new IllegalArgumentException(type + " has no list field");
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
