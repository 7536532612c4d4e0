/*
 * Forwards the fixed product ids to PlayStore and passes the product list and each purchase answer
 * to its single listener.
 */
package purchase;

import java.util.Arrays;
import java.util.List;

import services.PlayStore;

/**
 * Talks to the store for the coin shop: the product list and purchases.
 */
public class BillingManager {
	/**
	 * Order matters, because MainActivity.kSkuCoins gives coins by position in this list.
	 */
	public static final List<String> kSkuList = Arrays.asList("item001", "item002", "item003", "item004");

	public interface BillingUpdatesListener {
		void onSkuListReady(List<String> skus);

		void onPurchasesUpdated(String sku, boolean paid);
	}

	private final BillingUpdatesListener mListener;

	public BillingManager(BillingUpdatesListener listener) {
		mListener = listener;
	}

	public void querySkuDetails() {
		// The listener is called inside this call, with whatever list PlayStore returns.
		mListener.onSkuListReady(PlayStore.queryProducts(kSkuList));
	}

	public void initiatePurchaseFlow(String sku) {
		PlayStore.purchase(sku, new PlayStore.PurchaseListener() {
			@Override
			public void onPurchaseAnswered(String sku, boolean paid) {
				mListener.onPurchasesUpdated(sku, paid);
			}
		});
	}
}
