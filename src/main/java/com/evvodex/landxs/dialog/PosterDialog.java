/*
 * Shows a poster image that can't be cancelled; its cover comes from a resource string handed in
 * through show(FragmentManager, String, String). Tapping the image opens an advert target built
 * from the event type and event data arguments, and the close icon only dismisses. newInstance
 * packs the event fields into the arguments, and show adds the resource under "resource". initView
 * reads both when the view is built. Each of the two taps also sends its own analytics event.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.databinding.DialogPosterBinding;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.event.AppEventSource;

public class PosterDialog extends BaseDialog<DialogPosterBinding> {

    /**
     * Resource string for the cover image; show sets it, and initView uses it as the default when
     * the arguments hold no "resource" key.
     */
    private String mResource;

    public static PosterDialog newInstance(String eventId, String eventType, String eventData) {
        PosterDialog dialog = new PosterDialog();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("eventType", eventType);
        bundle.putString("eventData", eventData);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initCancelable(boolean touchCance, boolean backCance) {
        super.initCancelable(false, false);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("eventId");
            String eventType = bundle.getString("eventType");
            String eventData = bundle.getString("eventData");
            // Falling back to the field means a resource given to show still applies when the
            // dialog had no arguments to write the key into.
            mResource = bundle.getString("resource", mResource);
            BookCoverUtils.setRoundIv(mResource, mViewBinding.ivPosterCover, 15);
            mViewBinding.ivPosterCover.setOnClickListener(new OnPreventFastClickListener() {
                @Override
                public void onPreventFastClick(View view) {
                    // The static flag on IntentUtils is raised before intoAdvert runs, so it is
                    // already set during that call; the dismissal and the analytics event come
                    // after the navigation.
                    IntentUtils.isPopupPoster = true;
                    IntentUtils.intoAdvert(getContext(), eventType, eventData, AppEventSource.UNKNOWN.getSource());
                    dismiss();
                    EventUtils.sendAnalyticsEvent("library_info_viewbook");
                }
            });
            mViewBinding.ivPosterClose.setOnClickListener(new OnPreventFastClickListener() {
                @Override
                public void onPreventFastClick(View view) {
                    dismiss();
                    EventUtils.sendAnalyticsEvent("library_btn_close");
                }
            });
        }

    }

    @Override
    public DialogPosterBinding initViewBinding() {
        return DialogPosterBinding.inflate(getLayoutInflater());
    }

    /**
     * Stores the resource both in the field and in the arguments, then passes eventId as the
     * second argument of the two-argument show.
     */
    public void show(FragmentManager fragmentManager, String eventId, String mResource) {
        this.mResource = mResource;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("resource", mResource);
        }
        show(fragmentManager, eventId);
    }


}
