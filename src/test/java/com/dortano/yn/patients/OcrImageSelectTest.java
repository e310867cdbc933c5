/*
 * Drives the ID-card picture picker under Robolectric. A click on the album button must start an
 * ACTION_PICK intent, and the picked result decides whether the screen finishes. Registering bytes
 * for a content URI lets the activity read a picture with no real media store behind it. A
 * cancelled pick must leave the screen open.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.OCRImageSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;

/**
 * The ID-card picture picker of the add-patient screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OcrImageSelectTest {

    @Test
    public void idCardPictureFromTheAlbumGoesBackAsAFile() throws Exception {
        OCRImageSelectActivity activity = Robolectric.buildActivity(OCRImageSelectActivity.class, new Intent()).setup().get();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The resolver shadow answers reads of this URI with three bytes. The file length of 3
        // checked below therefore shows that the saved file was copied from this stream.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        activity.findViewById(R.id.ocr_from_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // receiveResult delivers the pick's answer to the activity as if the gallery had returned
        // this URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(activity.isFinishing());
        String path = shadowOf(activity).getResultIntent().getStringExtra("image_path");
        assertEquals(3, new File(path).length());
    }

    @Test
    public void aCancelledPickReturnsNothing() throws Exception {
        OCRImageSelectActivity activity = Robolectric.buildActivity(OCRImageSelectActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.ocr_from_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // A cancelled result with null data must not finish the screen, so no image_path result is
        // produced.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(!activity.isFinishing());
    }
}
