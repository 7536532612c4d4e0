package services;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service, which is not served here: it keeps and prints each event.
 */
public class Analytics {
	public static final List<String> sEvents = new ArrayList<>();

	public static void logEvent(String name) {
		sEvents.add(name);
		System.out.println("[analytics] " + name);
	}
}
