package services;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Games sign-in and leaderboards, which are not served here. Sign-in succeeds
 * while sAccountAvailable is true (a test may clear it); a leaderboard keeps the best score sent.
 */
public class PlayGames {
	public static boolean sAccountAvailable = true;
	public static boolean sSignedIn = false;
	public static final Map<String, Long> sBest = new HashMap<>();

	public static boolean signIn() {
		// Sign-in is immediate here; Play Games signs in asynchronously.
		sSignedIn = sAccountAvailable;
		System.out.println("[play games] sign-in " + (sSignedIn ? "ok" : "failed"));
		return sSignedIn;
	}

	public static void submitScore(String board, long score) {
		if (!sSignedIn) return;
		Long best = sBest.get(board);
		if (best == null || score > best) sBest.put(board, score);
		System.out.println("[play games] leaderboard " + board + " <- " + score);
	}

	public static void showLeaderboards() {
		System.out.println("[play games] leaderboards shown " + sBest);
	}
}
