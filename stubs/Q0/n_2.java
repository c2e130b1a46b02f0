// Stand-in for media3's RtspHeaders.
package Q0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import S2.c_2;
import app.adapter.TaggedAdapter;
import d3.z;

public final class n_2
{
	public final Map<Object, List<Object>> a = new LinkedHashMap<>();

	public n_2(TaggedAdapter builder)
	{
		Map<Object, Object> map = ((c_2) builder.target).P;
		if (map != null) {
			for (Map.Entry<Object, Object> entry : map.entrySet()) {
				a.put(entry.getKey(), List.copyOf(((z) entry.getValue()).a));
			}
		}
	}

	public static String b(String name)
	{
		// Knows only three names, while media3's RtspHeaders normalises every standard RTSP header
		// name.
		for (String standard : new String[] {"CSeq", "Session", "User-Agent"}) {
			if (standard.equalsIgnoreCase(name)) {
				return standard;
			}
		}
		return name;
	}
}
