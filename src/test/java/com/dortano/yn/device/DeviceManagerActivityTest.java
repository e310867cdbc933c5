/*
 * Opens DeviceManagerActivity with the App class and a paused main looper, against an AppServer
 * that reads a fresh temporary data folder in each test. setUp writes the device-list JSON before
 * the server starts. Each test waits until the adapter holds two rows, then measures and lays out
 * the RecyclerView so its rows are bound and their texts can be gathered with texts. The unbind
 * test rewrites the same file before tapping, so the list request made after the unbind request
 * returns the changed list.
 */
package com.dortano.yn.device;

import static com.dortano.yn.device.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.DeviceManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Me → device management: the screen lists the doctor's devices from the server stand-in, bound
 * ones with their MAC.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceManagerActivityTest {

    /**
     * A new folder for each test, deleted by JUnit afterwards, so no data file leaks between
     * tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        // The file name for the list path comes from AppServer.fileName. Two devices are listed:
        // d1 is bound and has a MAC, and d2 is unbound and has none.
        Files.write(new File(data, AppServer.fileName("/sino-public/user-device/doctor-device-list")).toPath(),
                ("[{\"bindFlag\":true,\"deviceId\":\"d1\",\"deviceName\":\"UG-11血糖尿酸仪\",\"deviceMac\":\"AA:BB:CC:DD:EE:01\","
                        + "\"productModel\":\"UG-11\",\"bluetoothPrefix\":\"BDE\"},"
                        + "{\"bindFlag\":false,\"deviceId\":\"d2\",\"deviceName\":\"血脂仪\",\"productModel\":\"CardioChek\"}]")
                        .getBytes(StandardCharsets.UTF_8));
        // Started only after the file is written, so the screen's first list request finds its
        // data.
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Depth first, a view's own text before its children's. Every TextView counts regardless of
     * visibility, so a text present but not drawn still matches.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void listsTheDoctorsDevicesFromTheServer() throws Exception {
        DeviceManagerActivity activity = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // The looper is paused, so ScreenSupport.waitFor has to idle it for the answer to reach
        // the adapter; reading the count also needs the adapter to be non-null first.
        waitFor(() -> recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 2);
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout at 1080×1920 that follows is
        // what makes the RecyclerView create and bind its row views; without it the list has no
        // children and texts finds nothing.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);

        // Requests are filtered by path: opening the screen asks for the list exactly once.
        assertEquals(1, server.requests("/sino-public/user-device/doctor-device-list").size());
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        List<String> shown = texts(recyclerView);
        assertTrue(shown.toString(), shown.contains("UG-11血糖尿酸仪"));
        assertTrue(shown.toString(), shown.contains("AA:BB:CC:DD:EE:01"));
        // Only the unbound d2 row shows the bind-button text; the bound d1 row shows its MAC
        // instead.
        assertTrue(shown.toString(), shown.contains("去绑定"));
    }

    @Test
    public void unbindingADeviceReloadsTheListWithTheSdkSetUpAtStart() throws Exception {
        DeviceManagerActivity activity = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        waitFor(() -> recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 2);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        // the app's start set the device SDK up, so the bound device went to it
        assertNotNull(BleReconnectManager.getInstance().getContext());

        // Overwrites the data before the tap so that the reload answers with both devices unbound.
        // This relies on the server reading the file on each request.
        Files.write(new File(folder.getRoot(), "data/" + AppServer.fileName("/sino-public/user-device/doctor-device-list")).toPath(),
                ("[{\"bindFlag\":false,\"deviceId\":\"d1\",\"deviceName\":\"UG-11血糖尿酸仪\",\"productModel\":\"UG-11\"},"
                        + "{\"bindFlag\":false,\"deviceId\":\"d2\",\"deviceName\":\"血脂仪\",\"productModel\":\"CardioChek\"}]")
                        .getBytes(StandardCharsets.UTF_8));
        // After layout, the row at adapter position 0 is the bound d1. Its button opens a
        // confirmation dialog rather than unbinding at once.
        recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bind_btn).performClick();
        // Runs the posted work so the dialog exists before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Both rows showing the bind text proves the list was requested again and rebound after
        // the unbind.
        waitFor(() -> Collections.frequency(texts(recyclerView), "去绑定") == 2);

        // The first unbind request names the tapped row's deviceId.
        assertTrue(server.requests("/sino-public/user-device/doctor-unbind-device-bydeviceid").get(0).body.contains("\"deviceId\":\"d1\""));
        assertEquals(2, Collections.frequency(texts(recyclerView), "去绑定"));
    }
}
