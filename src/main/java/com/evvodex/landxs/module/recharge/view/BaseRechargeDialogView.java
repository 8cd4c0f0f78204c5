/*
 * Declares no methods of its own; implementers get exactly the BaseBillingView callbacks.
 */
package com.evvodex.landxs.module.recharge.view;

public interface BaseRechargeDialogView extends BaseBillingView {

}
