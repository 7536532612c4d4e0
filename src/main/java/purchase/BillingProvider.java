/*
 * Lets callers obtain the billing manager that an implementing class holds.
 */
package purchase;

public interface BillingProvider {
    BillingManager getBillingManager();
}
