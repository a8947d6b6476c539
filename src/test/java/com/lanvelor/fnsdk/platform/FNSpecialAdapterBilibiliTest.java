/*
 * Checks FNSpecialAdapterBilibili under Robolectric: the API names it claims, that biliCreateRole
 * passes username and uid on to GSCPubCommon and logs them, and that getRealNameInfo answers
 * according to the account's real-name state. setUp builds a new activity and adapter for each
 * test, but GSCPubCommon is a process-wide singleton, so its state carries over between tests.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gsc.pub.GSCPubCommon;
import com.lanvelor.fnsdk.core.SsjjFNParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FNSpecialAdapterBilibiliTest {

    private Activity activity;
    private FNSpecialAdapterBilibili special;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        special = new FNSpecialAdapterBilibili();
        special.init(activity, new FNAdapterBilibili());
        // Resets the shared real-name state to unverified, so a verified state left by another
        // test cannot change the answers here.
        GSCPubCommon.getInstance().setRealName(false, null);
    }

    @Test
    public void supportsOnlyItsTwoApis() {
        assertTrue(special.isSurportApi("biliCreateRole"));
        assertTrue(special.isSurportApi("getRealNameInfo"));
        assertFalse(special.isSurportApi("pay"));
    }

    @Test
    public void createRoleHandsUsernameAndUidToBilibili() {
        SsjjFNParams params = new SsjjFNParams();
        params.put("uid", "10086");
        params.put("username", "hero");
        // The listener is not awaited, so the assertions below expect invoke to have reached
        // GSCPubCommon and the log before it returns.
        special.invoke(activity, "biliCreateRole", params, new RecordingListener());

        List<String[]> roles = GSCPubCommon.getInstance().getRoles();
        // Roles are never cleared, so only the newest one is checked; it must be {roleName,
        // roleId}, that is username first, then uid.
        assertArrayEquals(new String[]{"hero", "10086"}, roles.get(roles.size() - 1));
        assertEquals("invoke bili createRole: roleId=10086, roleName=hero",
                ShadowLog.getLogsForTag("fnsdk").get(0).msg);
    }

    @Test
    public void realNameInfoAnswersAgeOnlyWhenVerified() {
        RecordingListener unverified = new RecordingListener();
        special.invoke(activity, "getRealNameInfo", new SsjjFNParams(), unverified);
        assertEquals(1, unverified.code);
        assertEquals("查询失败", unverified.msg);
        assertNull(unverified.params);

        // Only after the state is set to verified with age 20 should the answer become code 0
        // carrying that age.
        GSCPubCommon.getInstance().setRealName(true, "20");
        RecordingListener verified = new RecordingListener();
        special.invoke(activity, "getRealNameInfo", new SsjjFNParams(), verified);
        assertEquals(0, verified.code);
        assertEquals("已经实名认证", verified.msg);
        assertEquals("20", verified.params.get("age"));
    }
}
