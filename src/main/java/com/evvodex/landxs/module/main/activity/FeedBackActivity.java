/*
 * Shows a collapsible three-level FAQ list and lets the user retry payments that did not finish.
 * On start, pending orders are read from the LitePal table, a billing client is connected and the
 * FAQ tree is bound to the RecyclerView. Tapping restore dispatches the pending orders one every
 * three seconds: acknowledged ones go straight to server verification through the presenter, the
 * others go to BillingRetry, whose consume callback then asks for verification. Results return
 * through the FeedBackView callbacks, which drop verified orders from storage and from memory and
 * close the loading dialog once the last order has been dispatched.
 */
package com.evvodex.landxs.module.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityFeedbackBinding;
import com.evvodex.landxs.module.main.adapter.FeedBackQaAdapter;
import com.evvodex.landxs.module.main.dto.FeedBackQaFirstNode;
import com.evvodex.landxs.module.main.dto.FeedBackQaSecondNode;
import com.evvodex.landxs.module.main.dto.FeedBackQaThirdNode;
import com.evvodex.landxs.module.main.presenter.FeedBackPresenter;
import com.evvodex.landxs.module.main.view.FeedBackView;
import com.evvodex.landxs.module.recharge.billing.BillingResultListener;
import com.evvodex.landxs.module.recharge.billing.BillingRetry;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.OrderRetryDto;
import com.evvodex.landxs.utils.GoogleProxy;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, FeedBackPresenter>
        implements FeedBackView {


    /**
     * Built with the activity; initRy attaches it and fills it with the tree from getEntity.
     */
    private final FeedBackQaAdapter adapter = new FeedBackQaAdapter();

    /**
     * Pending orders: loaded from LitePal in initView, extended by onExistPurchases and shrunk by
     * onGooglePayVerifySuccess, so its size can change while a restore run is in progress.
     */
    private List<OrderRetryDto> mOrderRetryDtoList;
    private BillingRetry mBillingRetry;

    /**
     * Set only when the emission for the last index arrives; the verify callbacks toast and
     * dismiss loading only while it is true, so results for earlier orders stay silent.
     */
    private boolean restoreOrderComplete = false;

    @Override
    public ActivityFeedbackBinding initViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public void loadData() {
    }

    /**
     * The stored list is loaded before initBillingRetry so that purchases the billing client
     * reports in onExistPurchases are appended to it instead of replacing it.
     */
    @Override
    public void initView(Bundle saveInstanceState) {
        // 重试列表
        mOrderRetryDtoList = LitePal.findAll(OrderRetryDto.class);

        // Created even when initBillingRetry returns early because Google services are missing.
        mBillingRetry = new BillingRetry();
        initBillingRetry();

        initListener();
        initRy();
    }

    /**
     * Builds five sections: top-up with 3 questions, account with 5, book with 7, reward with 1
     * and VIP with 1, giving 5 first-level and 17 second-level nodes, where each question holds
     * exactly one answer node as its only child.
     */
    private List<BaseNode> getEntity() {
        List<BaseNode> list = new ArrayList<>();

        List<BaseNode> topUpQaNodeList = new ArrayList<>();
        FeedBackQaThirdNode topUpQa1 = new FeedBackQaThirdNode(getString(R.string.page_qa_top_up_a_1));
        FeedBackQaSecondNode topUpQ1 = new FeedBackQaSecondNode(Collections.singletonList(topUpQa1), getString(R.string.page_qa_top_up_q_1));
        FeedBackQaThirdNode topUpQa2 = new FeedBackQaThirdNode(getString(R.string.page_qa_top_up_a_2));
        FeedBackQaSecondNode topUpQ2 = new FeedBackQaSecondNode(Collections.singletonList(topUpQa2), getString(R.string.page_qa_top_up_q_2));
        FeedBackQaThirdNode topUpQa3 = new FeedBackQaThirdNode(getString(R.string.page_qa_top_up_a_3));
        FeedBackQaSecondNode topUpQ3 = new FeedBackQaSecondNode(Collections.singletonList(topUpQa3), getString(R.string.page_qa_top_up_q_3));
        topUpQaNodeList.add(topUpQ1);
        topUpQaNodeList.add(topUpQ2);
        topUpQaNodeList.add(topUpQ3);
        // A first-level node carries the section title and its question nodes as children.
        list.add(new FeedBackQaFirstNode(topUpQaNodeList, getString(R.string.page_qa_top_up)));

        List<BaseNode> accountQaNodeList = new ArrayList<>();
        FeedBackQaThirdNode accountQa1 = new FeedBackQaThirdNode(getString(R.string.page_qa_account_a_1));
        FeedBackQaSecondNode accountQ1 = new FeedBackQaSecondNode(Collections.singletonList(accountQa1), getString(R.string.page_qa_account_q_1));
        FeedBackQaThirdNode accountQa2 = new FeedBackQaThirdNode(getString(R.string.page_qa_account_a_2));
        FeedBackQaSecondNode accountQ2 = new FeedBackQaSecondNode(Collections.singletonList(accountQa2), getString(R.string.page_qa_account_q_2));
        FeedBackQaThirdNode accountQa3 = new FeedBackQaThirdNode(getString(R.string.page_qa_account_a_3));
        FeedBackQaSecondNode accountQ3 = new FeedBackQaSecondNode(Collections.singletonList(accountQa3), getString(R.string.page_qa_account_q_3));
        FeedBackQaThirdNode accountQa4 = new FeedBackQaThirdNode(getString(R.string.page_qa_account_a_4));
        FeedBackQaSecondNode accountQ4 = new FeedBackQaSecondNode(Collections.singletonList(accountQa4), getString(R.string.page_qa_account_q_4));
        FeedBackQaThirdNode accountQa5 = new FeedBackQaThirdNode(getString(R.string.page_qa_account_a_5));
        FeedBackQaSecondNode accountQ5 = new FeedBackQaSecondNode(Collections.singletonList(accountQa5), getString(R.string.page_qa_account_q_5));
        accountQaNodeList.add(accountQ1);
        accountQaNodeList.add(accountQ2);
        accountQaNodeList.add(accountQ3);
        accountQaNodeList.add(accountQ4);
        accountQaNodeList.add(accountQ5);
        list.add(new FeedBackQaFirstNode(accountQaNodeList, getString(R.string.page_qa_account)));

        List<BaseNode> bookNodeList = new ArrayList<>();
        FeedBackQaThirdNode bookQa1 = new FeedBackQaThirdNode(getString(R.string.page_qa_book_a_1));
        FeedBackQaSecondNode bookQ1 = new FeedBackQaSecondNode(Collections.singletonList(bookQa1), getString(R.string.page_qa_book_q_1));
        FeedBackQaThirdNode bookQa2 = new FeedBackQaThirdNode(getString(R.string.page_qa_book_a_2));
        FeedBackQaSecondNode bookQ2 = new FeedBackQaSecondNode(Collections.singletonList(bookQa2), getString(R.string.page_qa_book_q_2));
        FeedBackQaThirdNode bookQa3 = new FeedBackQaThirdNode(getString(R.string.page_qa_book_a_3));
        FeedBackQaSecondNode bookQ3 = new FeedBackQaSecondNode(Collections.singletonList(bookQa3), getString(R.string.page_qa_book_q_3));
        FeedBackQaThirdNode bookQa4 = new FeedBackQaThirdNode(getString(R.string.page_qa_book_a_4));
        FeedBackQaSecondNode bookQ4 = new FeedBackQaSecondNode(Collections.singletonList(bookQa4), getString(R.string.page_qa_book_q_4));
        FeedBackQaThirdNode bookQa5 = new FeedBackQaThirdNode(getString(R.string.page_qa_book_a_5));
        FeedBackQaSecondNode bookQ5 = new FeedBackQaSecondNode(Collections.singletonList(bookQa5), getString(R.string.page_qa_book_q_5));
        FeedBackQaThirdNode bookQa6 = new FeedBackQaThirdNode(getString(R.string.page_qa_book_a_6));
        FeedBackQaSecondNode bookQ6 = new FeedBackQaSecondNode(Collections.singletonList(bookQa6), getString(R.string.page_qa_book_q_6));
        FeedBackQaThirdNode bookQa7 = new FeedBackQaThirdNode(getString(R.string.page_qa_book_a_7));
        FeedBackQaSecondNode bookQ7 = new FeedBackQaSecondNode(Collections.singletonList(bookQa7), getString(R.string.page_qa_book_q_7));
        bookNodeList.add(bookQ1);
        bookNodeList.add(bookQ2);
        bookNodeList.add(bookQ3);
        bookNodeList.add(bookQ4);
        bookNodeList.add(bookQ5);
        bookNodeList.add(bookQ6);
        bookNodeList.add(bookQ7);
        list.add(new FeedBackQaFirstNode(bookNodeList, getString(R.string.page_qa_book)));


        // Single-question sections use the same three-level shape, so the adapter treats them like
        // the larger ones.
        List<BaseNode> otherNodeList1 = new ArrayList<>();
        FeedBackQaThirdNode otherQA = new FeedBackQaThirdNode(getString(R.string.page_qa_reward_a_1));
        FeedBackQaSecondNode otherQ1 = new FeedBackQaSecondNode(Collections.singletonList(otherQA), getString(R.string.page_qa_reward_q_1));

        otherNodeList1.add(otherQ1);

        list.add(new FeedBackQaFirstNode(otherNodeList1, getString(R.string.page_qa_reward)));


        List<BaseNode> otherNodeList2 = new ArrayList<>();
        FeedBackQaThirdNode otherQA2 = new FeedBackQaThirdNode(getString(R.string.page_qa_vip_a_1));
        FeedBackQaSecondNode otherQ2 = new FeedBackQaSecondNode(Collections.singletonList(otherQA2), getString(R.string.page_qa_vip_q_1));

        otherNodeList2.add(otherQ2);

        list.add(new FeedBackQaFirstNode(otherNodeList2, getString(R.string.page_qa_vip)));

        return list;
    }

    /**
     * Layout manager and adapter are set before the data so the list can lay out once the tree
     * arrives.
     */
    private void initRy() {
        mViewBinding.ryQaList.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryQaList.setAdapter(adapter);
        // With no item animator, expanding and collapsing apply without change animations.
        mViewBinding.ryQaList.setItemAnimator(null);
        adapter.setList(getEntity());
    }

    private void initListener() {
        // Tapping anywhere on the toolbar closes the screen.
        mViewBinding.toolBar.setOnClickListener(v -> finish());

        // Each accepted tap starts a new timed restore run over the current pending list.
        mViewBinding.tvRestore.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                restoreOrder();
            }
        });

        mViewBinding.tvContactUs.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoFeedBackContactUs(mContext);
            }
        });
    }

    /**
     * 恢复订单
     */
    private void restoreOrder() {
        // Cleared first so a flag left from an earlier run cannot make the first result of this
        // run look final.
        restoreOrderComplete = false;

        // With no pending orders the user only gets a toast, and no loading dialog is opened.
        if (mOrderRetryDtoList == null || mOrderRetryDtoList.isEmpty()) {
            ToastUtils.show(mContext, getString(R.string.page_feedback_restore_no_order));
            return;
        }

        // Closed later by the final verify callback, onPayFailed, onConsumeFailed or
        // onExistPurchasesConsumed.
        showLoading();

        // one retry every 3 seconds, one per pending order
        Flowable.intervalRange(0L, mOrderRetryDtoList.size(), 0L, 3L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(value -> {
                    // The range is fixed at subscription: with 3 orders the indexes are 0, 1 and
                    // 2, emitted at 0, 3 and 6 seconds.
                    int index = value.intValue();
                    // Compares against the list's size at this moment, not at subscription, so
                    // removals made by earlier successes change which index counts as last.
                    if (index == mOrderRetryDtoList.size() - 1) {
                        restoreOrderComplete = true;
                    }

                    // A verification success may have removed entries since subscription, so an
                    // index past the current end is skipped.
                    if (index >= mOrderRetryDtoList.size()) return;

                    OrderRetryDto orderRetryDto = mOrderRetryDtoList.get(index);
                    // Acknowledged orders only need server verification, using the stored order
                    // number, original JSON and trade number.
                    if (orderRetryDto.isAcknowledged()) {
                        mPresenter.googlePayVerify(orderRetryDto.getOrder_no(), orderRetryDto.getOriginalJson(),
                                orderRetryDto.getTrade_no());
                    } else {
                        // An is_sub_order of "0" means a one-time product ("inapp"); any other
                        // value is treated as a subscription, matching the "1"/"0" mapping written
                        // in onExistPurchases.
                        mBillingRetry.setSkuType("0".equals(orderRetryDto.getIs_sub_order()) ? "inapp"
                                : "subs");
                        // Verification for these purchases is sent from the listener's
                        // onConsumeSuccess, not from here.
                        mBillingRetry.handlePurchase(orderRetryDto.getPurchase());
                    }
                })
                .subscribe();
    }

    /**
     * Failures for orders before the last one leave the loading dialog open and show nothing.
     */
    @Override
    public void onGooglePayVerifyFailed(int code, String order_no) {
        if (restoreOrderComplete) {
            dismissLoading();
            ToastUtils.show(mContext, getString(R.string.page_feedback_restore_fail));
        }
    }

    @Override
    public void onGooglePayVerifySuccess(GooglePayVerifyDto data, String trade_no) {
        // An empty trade number skips cleanup; otherwise the stored row and the first in-memory
        // entry with that trade number are removed.
        if (!TextUtils.isEmpty(trade_no)) {
            LitePal.deleteAll(OrderRetryDto.class, "trade_no = ?", trade_no);
            for (OrderRetryDto orderRetryDto : mOrderRetryDtoList) {
                if (orderRetryDto.getTrade_no().equals(trade_no)) {
                    // The break is required: carrying on with the for-each loop after a remove
                    // would throw ConcurrentModificationException.
                    mOrderRetryDtoList.remove(orderRetryDto);
                    break;
                }
            }
        }

        if (restoreOrderComplete) {
            dismissLoading();
            ToastUtils.show(mContext, getString(R.string.page_feedback_restore_success));
        }
    }

    /*----------------Google Pay Start----------------*/
    private void initBillingRetry() {
        // Without Google services no billing connection is made and none of the listener callbacks
        // below are registered.
        if (!GoogleProxy.isSupportGoogleService()) return;

        // Starting type; restoreOrder switches it per order before each handlePurchase call.
        mBillingRetry.setSkuType("inapp");
        mBillingRetry.initBillingService(mContext, false, new BillingResultListener() {
            @Override
            public void connectToBillingServiceFailed() {
            }

            @Override
            public void onQuerySkuSuccess() {
            }

            @Override
            public void onPaySuccess(Purchase purchase) {
            }

            @Override
            public void onPayFailed(int responseCode, String error) {
                // A payment failure closes the loading dialog without any toast.
                dismissLoading();
            }

            @Override
            public void onConsumeSuccess(Purchase purchase) {
                // Sends an empty order number and the purchase's order id as the trade number,
                // which onGooglePayVerifySuccess then uses to delete the matching record.
                mPresenter.googlePayVerify("", purchase.getOriginalJson(), purchase.getOrderId());
            }

            @Override
            public void onConsumeFailed(Purchase purchase, int responseCode, String error) {
                // A consume failure likewise closes the loading dialog without a toast.
                dismissLoading();
            }

            @Override
            public void onNoExistPurchases(String skuType) {
            }

            // Turns each purchase that is neither null nor already acknowledged into a retry
            // entry; entries are only added to the in-memory list here.
            @Override
            public void onExistPurchases(String skuType, Set<Purchase> purchases) {
                Iterator<Purchase> iterator = purchases.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = iterator.next();
                    if (purchase == null || purchase.isAcknowledged()) continue;

                    OrderRetryDto orderRetryDto = new OrderRetryDto();
                    orderRetryDto.setTrade_no(purchase.getOrderId());
                    // Purchase time is in milliseconds and is stored as a string of whole seconds,
                    // for example 1234567890123 becomes "1234567890".
                    orderRetryDto.setCreate_time(purchase.getPurchaseTime() / 1000 + "");
                    orderRetryDto.setOriginalJson(purchase.getOriginalJson());
                    // "subs" maps to "1" and every other type to "0", the values restoreOrder
                    // reads back to choose the SKU type.
                    orderRetryDto.setIs_sub_order(skuType.equals("subs") ? "1"
                            : "0");
                    // Marked unacknowledged so restoreOrder routes the entry through
                    // handlePurchase rather than direct verification.
                    orderRetryDto.setAcknowledged(false);
                    orderRetryDto.setRetry(true);
                    orderRetryDto.setPurchase(purchase);
                    // Guards the case where the stored list was never loaded before billing
                    // reports purchases.
                    if (mOrderRetryDtoList == null) {
                        mOrderRetryDtoList = new ArrayList<>();
                    }
                    mOrderRetryDtoList.add(orderRetryDto);
                }
            }

            @Override
            public void onExistPurchasesConsumed() {
                // Posted to the UI thread because dismissing the dialog touches the view
                // hierarchy.
                runOnUiThread(() -> dismissLoading());
            }
        });
    }
    /*----------------Google Pay End----------------*/
}
