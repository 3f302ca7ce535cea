/*
 * Reuses every order field and toJson, so fee queries send order-shaped bodies.
 */
package domain.order;

public class OrderQueryDeliverFeeModel extends OrderAddModel {
}
