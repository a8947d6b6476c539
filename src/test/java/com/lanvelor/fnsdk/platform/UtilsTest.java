package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Map;

import example.sdk.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static final String PAY_SIGN_URL = "https://sdk.example/sdk/api/pay_sign.php";
    private static SdkServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SdkServer(443);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static RecordingListener paySign(String totalFee, String outTradeNo) throws Exception {
        RecordingListener listener = new RecordingListener();
        Utils.getPaySign(RuntimeEnvironment.getApplication(), "60", totalFee, "https://game.example/notify", outTradeNo, listener);
        return listener.await();
    }

    @Test
    public void paySignAnswersTheServersSign() throws Exception {
        FNConfigBilibili.payNotiryUrl = PAY_SIGN_URL;
        RecordingListener answer = paySign("600", "T1001");
        assertEquals(answer.toString(), 0, answer.code);
        assertEquals("success", answer.msg);
        // For a nonempty out_trade_no, SdkServer answers with the md5 of out_trade_no, total_fee,
        // notify_url and its key, which is 32 hex digits.
        assertTrue(answer.params.get("sign").matches("[0-9a-f]{32}"));
    }

    @Test
    public void paySignFailsOnRefusalEmptySignOrNoServer() throws Exception {
        FNConfigBilibili.payNotiryUrl = PAY_SIGN_URL;
        // 6.5 fails the server's [1-9][0-9]* check on total_fee, so the server answers code 0.
        RecordingListener refused = paySign("6.5", "T1002");
        // An empty out_trade_no gets server code 1 with an empty sign, which must still count as a
        // failure.
        RecordingListener emptySign = paySign("600", "");
        int closedPort;
        // Binding port 0 picks a free port; closing the socket leaves nothing listening there, so
        // the request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        FNConfigBilibili.payNotiryUrl = "https://localhost:" + closedPort + "/sign";
        RecordingListener noServer = paySign("600", "T1003");
        // All three ways of failing must give the same answer.
        for (RecordingListener answer : new RecordingListener[]{refused, emptySign, noServer}) {
            assertEquals(1, answer.code);
            assertEquals("获取签名失败", answer.msg);
            assertNull(answer.params);
        }
    }

    @Test
    public void orderCheckReachesServerSigned() throws Exception {
        FNConfig.fn_gameId = "7";
        FNConfig.fn_platformId = "42";
        // The server queues a check only if its sign is the md5 of gameid, pid, uid, order,
        // order_no and time in that order, so a non-null result proves the sign matched.
        Utils.postBilibiliOrder(RuntimeEnvironment.getApplication(), "10086", "B2001", "T2001");

        Map<String, String> check = server.nextOrderCheck(20000);
        assertNotNull("no order check with a good sign reached the server", check);
        assertEquals("check_order", check.get("type"));
        assertEquals("7", check.get("gameid"));
        assertEquals("42", check.get("pid"));
        assertEquals("10086", check.get("uid"));
        assertEquals("B2001", check.get("order"));
        assertEquals("T2001", check.get("order_no"));
    }
}
