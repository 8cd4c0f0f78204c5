/*
 * Tests the feedback form. fill builds the screen and types the message and the e-mail. One test
 * then answers the picture picker with a screenshot and submits; the other submits a malformed
 * address. The results are read from whether the screen finishes and from the latest toast.
 */
package com.evvodex.landxs.module.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.activity.FeedBackContactUsActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FeedbackTest extends AppTestBase {

    /**
     * Builds a new screen on each call and fills both text fields; submitting is left to the
     * caller.
     */
    private static FeedBackContactUsActivity fill(String content, String email) {
        FeedBackContactUsActivity activity = Robolectric.buildActivity(FeedBackContactUsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText(content);
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        return activity;
    }

    /** Feedback with a picked screenshot uploads the picture, then sends the feedback and closes. */
    @Test
    public void feedbackWithScreenshotIsSent() throws IOException {
        // A real 8 by 8 PNG is written to the cache dir, so the picked media points at a readable
        // image file.
        File shot = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FeedBackContactUsActivity activity = fill("The chapter list does not scroll.", "ann@example.com");
        // The media item carries only a path and a MIME type, which is all the form is given of
        // the picture.
        LocalMedia media = LocalMedia.create();
        media.setPath(shot.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // the picker (request code 188) answers with the chosen picture
        activity.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        activity.findViewById(R.id.tv_feedback_submit).performClick();
        // Finishing is taken as the sign that both the upload and the send went through.
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.toast_feedback_submit_success), ShadowToast.getTextOfLatestToast());
    }

    /** A malformed e-mail address is refused before anything is sent. */
    @Test
    public void malformedEmailIsRefused() {
        FeedBackContactUsActivity activity = fill("Audio stops.", "not-an-address");
        activity.findViewById(R.id.tv_feedback_submit).performClick();
        // The error toast comes from the tap itself, with no waiting, and the screen stays open.
        assertEquals(activity.getString(R.string.toast_feedback_email_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
