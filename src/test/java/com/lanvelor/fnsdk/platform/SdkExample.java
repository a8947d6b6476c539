package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.gsc.pub.GSCPubCommon;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.tencent.open.a.BufferedLogWriterExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Map;

import example.sdk.SdkServer;

/** Example: a game's part, calling each API and request once under Robolectric, and printing what it gets. */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        // Routes android.util.Log output, including the fnsdk lines, to standard out.
        ShadowLog.stream = System.out;
        SdkServer server = new SdkServer(443);
        // These statics are global, so the values stay set for later tests in the same JVM.
        FNConfig.fn_gameId = "7";
        FNConfig.fn_platformId = "42";
        FNConfigBilibili.payNotiryUrl = "https://sdk.example/sdk/api/pay_sign.php";

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FNAdapterBilibili adapter = new FNAdapterBilibili();
        FNSpecialAdapterBilibili special = new FNSpecialAdapterBilibili();
        special.init(activity, adapter);

        for (String api : new String[]{"biliCreateRole", "getRealNameInfo", "pay"}) {
            System.out.println("isSurportApi(" + api + ") = " + special.isSurportApi(api));
        }

        SsjjFNParams role = new SsjjFNParams();
        role.put("uid", "10086");
        role.put("username", "hero");
        // GSCPubCommon keeps roles for the whole process, so the loop below may also print roles
        // left by earlier tests.
        special.invoke(activity, "biliCreateRole", role, new RecordingListener());
        for (String[] kept : GSCPubCommon.getInstance().getRoles()) {
            System.out.println("Bilibili SDK role: roleName=" + kept[0] + ", roleId=" + kept[1]);
        }

        RecordingListener realName = new RecordingListener();
        special.invoke(activity, "getRealNameInfo", new SsjjFNParams(), realName);
        // Printed without awaiting, so a callback not yet made shows as (-1, null, null).
        System.out.println("getRealNameInfo, unverified: " + realName);
        // Leaves the singleton verified; the setUp in FNSpecialAdapterBilibiliTest resets it.
        GSCPubCommon.getInstance().setRealName(true, "20");
        realName = new RecordingListener();
        special.invoke(activity, "getRealNameInfo", new SsjjFNParams(), realName);
        System.out.println("getRealNameInfo, verified: " + realName);

        RecordingListener paySign = new RecordingListener();
        Utils.getPaySign(activity, "60", "600", "https://game.example/notify", "T1001", paySign);
        // await blocks up to 20 s for the answer, then the line prints code, message and params.
        System.out.println("getPaySign: " + paySign.await());

        Utils.postBilibiliOrder(activity, "10086", "B2001", "T1001");
        // Waits up to 20000 ms for a check whose md5 sign the server accepted, and gives null if
        // none came.
        Map<String, String> check = server.nextOrderCheck(20000);
        System.out.println("order check the server verified: " + check);
        // Also lists refused requests, because the server records each request before judging it.
        for (String request : server.requests()) {
            System.out.println("server received: " + request);
        }
        server.stop();

        File log = File.createTempFile("fnsdk", ".log");
        System.out.println("log file " + log + ":\n" + BufferedLogWriterExample.run(log));
    }
}
