package services;

import java.util.List;

/**
 * Stand-in for the Play store's billing service, which is not served here. It lists the products
 * it is asked for and answers every purchase unpaid; only a test's own call to setPaid makes it
 * answer paid.
 */
public class PlayStore {
	public interface PurchaseListener {
		void onPurchaseAnswered(String sku, boolean paid);
	}

	private static boolean sPaid = false;

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static List<String> queryProducts(List<String> skus) {
		System.out.println("[store] products " + skus);
		return skus;
	}

	public static void purchase(String sku, PurchaseListener listener) {
		System.out.println("[store] purchase " + sku + ": " + (sPaid ? "paid" : "unpaid"));
		// Answers at once; Play billing answers asynchronously.
		listener.onPurchaseAnswered(sku, sPaid);
	}
}
