package example.sdk;

import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the SDK's and the game's server (sdk.example), serving HTTPS with the keystore
 * that javax.net.ssl.trustStore names. Both types check the request's md5 sign (code 0 if wrong).
 * type=sign: code 0 unless total_fee is whole fen above 0, else a pay sign in data, empty without out_trade_no.
 * type=check_order: keeps the checks.
 */
public class SdkServer {

    private static final String PAY_KEY = "sdk.example pay key";
    private static final String SIGN_ERROR = "{\"code\":0,\"msg\":\"sign error\"}";

    private final HttpsServer server;
    private final List<String> requests = new ArrayList<>();
    private final BlockingQueue<Map<String, String>> orderChecks = new LinkedBlockingQueue<>();

    public SdkServer(int port) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                synchronized (requests) {
                    requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "?" + query);
                }
                byte[] body = answer(parse(query)).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    private String answer(Map<String, String> p) {
        if ("sign".equals(p.get("type"))) {
            if (!signed(p, "game_money", "total_fee", "notify_url", "out_trade_no", "time")) {
                return SIGN_ERROR;
            }
            if (!p.get("total_fee").matches("[1-9][0-9]*")) {
                return "{\"code\":0,\"msg\":\"bad total_fee\"}";
            }
            String paySign = p.get("out_trade_no").isEmpty() ? "" : SsjjFNUtility.md5(p.get("out_trade_no")
                    + p.get("total_fee") + p.get("notify_url") + PAY_KEY);
            return "{\"code\":1,\"data\":\"" + paySign + "\"}";
        }
        if ("check_order".equals(p.get("type"))) {
            if (!signed(p, "gameid", "pid", "uid", "order", "order_no", "time")) {
                return SIGN_ERROR;
            }
            orderChecks.add(p);
            return "{\"code\":1}";
        }
        return "{\"code\":0,\"msg\":\"unknown type\"}";
    }

    /** Whether p's sign is the md5 of the values of keys, joined in order. */
    private static boolean signed(Map<String, String> p, String... keys) {
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(p.get(key));
        }
        return SsjjFNUtility.md5(text.toString()).equals(p.get("sign"));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    /** Every request received, as method, path and query. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The next order check whose sign verified, or null after timeoutMillis. */
    public Map<String, String> nextOrderCheck(long timeoutMillis) throws InterruptedException {
        return orderChecks.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        server.stop(1);
    }
}
