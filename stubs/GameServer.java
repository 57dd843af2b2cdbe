// Stand-in for the game's server, which cannot be had here: a plain HTTPS server on this machine's
// port 443 that answers POST /auth/game/player/start. The body is Base64 of the JSON of CleoData;
// the answer, encoded the same way, is a game link made from its clickId. A body that does not
// decode or has no clickId gets 400. Run from the project's root: java stubs/GameServer.java
// (stubs/hosts and stubs/trust.jks point game-host.example at it for the tests).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GameServer {

    private static final Pattern CLICK_ID = Pattern.compile("\"clickId\"\\s*:\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/game-host.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(managers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/auth/game/player/start", GameServer::start);
        server.start();
        System.out.println("game server stand-in on https://game-host.example/auth/game/player/start");
    }

    private static void start(HttpExchange exchange) throws IOException {
        String link = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            try {
                String json = new String(Base64.getDecoder().decode(exchange.getRequestBody().readAllBytes()), StandardCharsets.UTF_8);
                Matcher clickId = CLICK_ID.matcher(json);
                if (clickId.find()) {
                    link = "https://game-host.example/game?player=" + clickId.group(1);
                }
            } catch (IllegalArgumentException notBase64) {
                // link stays null: an error status
            }
        }
        if (link == null) {
            exchange.sendResponseHeaders(400, -1);
        } else {
            byte[] answer = Base64.getEncoder().encode(link.getBytes(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
        }
        exchange.close();
    }
}
