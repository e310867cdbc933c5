/*
 * Robolectric tests for IMSelectMemberActivity, opened with the group's current members, the group
 * id and the group doctor's id, against responses from the MsgTestSupport.Server rule. open
 * registers the doctor list, saves a user with the given id and waits until the recommended list
 * holds its three doctors, so tests can read rows right away. The count on the 完成 button tracks
 * how many doctors are selected, starting from the members passed in. Whether tapping a selected
 * doctor removes them depends on which user is logged in.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.click;
import static com.dortano.yn.msg.MsgTestSupport.row;
import static com.dortano.yn.msg.MsgTestSupport.texts;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortano.yn.app.App;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.IMGroupMember;
import com.dortano.yn.mvp.ui.activity.IMSelectMemberActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Inviting doctors into a consultation group: the doctors to pick from come from the server
 * stand-in, the group's members are selected already, and the choice reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IMSelectMemberScreenTest {
    private static final String DOCTORS = "/sino-medical/doctor/hospital/all-doctor-list";
    private static final String ADD = "/sino-public/im-group/add-member";

    @Rule
    public MsgTestSupport.Server server = new MsgTestSupport.Server();

    /** Opened as the group info screen's "add" tile opens it, by the user with the given id. */
    private IMSelectMemberActivity open(String userId) throws Exception {
        // Re-registered on each call. Three recommended doctors, d-1 to d-3, and one department
        // that holds d-3 again.
        server.data(DOCTORS, "{\"recommendDoctors\":[{\"id\":\"d-1\",\"doctorName\":\"张医生\",\"imAccount\":\"im-d1\"},"
                + "{\"id\":\"d-2\",\"doctorName\":\"李医生\",\"doctorTypeDesc\":\"主治医师\",\"imAccount\":\"im-d2\"},"
                + "{\"id\":\"d-3\",\"doctorName\":\"王医生\",\"imAccount\":\"im-d3\"}],"
                + "\"dept\":[{\"deptName\":\"内分泌科\",\"doctors\":[{\"id\":\"d-3\",\"doctorName\":\"王医生\",\"imAccount\":\"im-d3\"}]}]}");
        // The logged-in user's id decides whether selected members can be removed. d-1, the
        // doctorId passed below, can; d-9 cannot.
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":\"" + userId + "\"}", UserInfo.class));
        // The TypeToken keeps the list's element type for Gson. The two members are d-2 and d-1,
        // so both start selected.
        List<IMGroupMember> members = new Gson().fromJson("[{\"id\":\"d-2\",\"imAccount\":\"im-d2\"},{\"id\":\"d-1\",\"imAccount\":\"im-d1\"}]",
                new TypeToken<ArrayList<IMGroupMember>>() {
                }.getType());
        // The list is cast to Serializable for putExtra. Gson returns an ArrayList here because
        // the TypeToken names ArrayList.
        IMSelectMemberActivity activity = server.open(IMSelectMemberActivity.class, new Intent()
                .putExtra("members", (Serializable) members).putExtra("groupId", "g1").putExtra("doctorId", "d-1"));
        // Looked up by raw resource id. The wait ends once its adapter holds the three recommended
        // doctors.
        RecyclerView recommended = activity.findViewById(2131297258);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData().size() == 3);
        return activity;
    }

    @Test
    public void doctorsComeFromTheServerWithTheGroupsMembersSelected() throws Exception {
        IMSelectMemberActivity activity = open("d-1");
        RecyclerView recommended = activity.findViewById(2131297258);

        // Two preselected members give 完成 (2）. Row 1 is d-2, shown with their title and marked;
        // row 2 is d-3, unmarked.
        assertEquals("完成 (2）", ((TextView) activity.findViewById(2131297671)).getText().toString());
        assertTrue(texts(row(recommended, 1)).containsAll(List.of("李医生", "主治医师")));
        assertEquals(View.VISIBLE, row(recommended, 1).findViewById(2131296702).getVisibility());
        assertEquals(View.GONE, row(recommended, 2).findViewById(2131296702).getVisibility());
        assertTrue(texts(activity.findViewById(2131297262)).toString(), texts(activity.findViewById(2131297262)).contains("内分泌科"));
    }

    @Test
    public void pickedDoctorsReachTheServerAndTheScreenCloses() throws Exception {
        IMSelectMemberActivity activity = open("d-1");
        RecyclerView recommended = activity.findViewById(2131297258);
        // Selecting d-3 raises the count from 2 to 3.
        row(recommended, 2).performClick();
        assertEquals("完成 (3）", ((TextView) activity.findViewById(2131297671)).getText().toString());

        click(activity.findViewById(2131297671));
        // The body names the group and all three members, with d-3's IM account.
        String body = server.body(ADD);
        assertTrue(body, body.contains("\"groupId\":\"g1\"") && body.contains("\"memberId\":\"d-1\"")
                && body.contains("\"memberId\":\"d-2\"") && body.contains("\"memberId\":\"d-3\"") && body.contains("\"imAccount\":\"im-d3\""));
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheGroupsDoctorRemovesMembersAndNeverHimself() throws Exception {
        IMSelectMemberActivity own = open("d-1");
        RecyclerView recommended = own.findViewById(2131297258);
        // As the group doctor, tapping row 0 (d-1, the user itself) leaves it selected, while
        // tapping row 1 (d-2) removes it: 2 members minus one gives 完成 (1）.
        row(recommended, 0).performClick();
        row(recommended, 1).performClick();
        assertEquals("完成 (1）", ((TextView) own.findViewById(2131297671)).getText().toString());

        // A second screen in the same test, logged in as d-9, receives the same doctor response.
        IMSelectMemberActivity other = open("d-9");
        // This user gets the 不能删除 toast, and the count stays at 2.
        row(other.findViewById(2131297263), 0).performClick();
        assertEquals("不能删除", ShadowToast.getTextOfLatestToast());
        assertEquals("完成 (2）", ((TextView) other.findViewById(2131297671)).getText().toString());
    }
}
