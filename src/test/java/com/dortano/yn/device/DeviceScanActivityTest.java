package com.dortano.yn.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.DeviceScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Device management → bind: the scan screen takes the model to bind in "type"; a model the app
 * does not know ends the screen at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DeviceScanActivityTest {

    /**
     * Only "type" varies between the tests; the bind id and prefix are fixed.
     */
    private DeviceScanActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceScanActivity.class);
        intent.putExtra("bindEquipmentId", "d1");
        intent.putExtra("type", type);
        intent.putExtra("prefix", "BDE");
        return Robolectric.buildActivity(DeviceScanActivity.class, intent).setup().get();
    }

    @Test
    public void aKnownModelOpensTheScan() {
        DeviceScanActivity activity = open("UG-11");
        // A known model keeps the screen open with its scan title.
        assertFalse(activity.isFinishing());
        assertEquals("设备搜索", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void anUnknownModelEndsTheScreen() {
        // An unknown model ends the screen within setup, before any scan.
        assertTrue(open("no-such-model").isFinishing());
    }
}
