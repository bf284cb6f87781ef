// A plain stand-in for a Roku-style smart TV (a device, not app code). It answers the ECP requests of
// the Connect SDK replacement (com.connectsdk) and prints every request it gets:
//   java stubs/tv/TvStandIn.java [port] [name=Living room TV] [vendor=Roku] [key=1234] [lack=Launcher.YouTube,...]
// port: 8060 (ECP's) unless given, 0 for a free one; key: the pairing key it asks for; lack: capabilities
// it does not offer. Commands (POST /keypress/<Key>, POST /launch/<appId>) need the key once one is asked.
// A Roku switches inputs by key: it offers ExternalInputControl.Set only with offer=ExternalInputControl.Set.
package tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TvStandIn {
    static final List<String> CAPABILITIES = Arrays.asList("KeyControl.Any", "VolumeControl.Any", "Launcher.App",
            "Launcher.Any", "Launcher.Netflix", "Launcher.YouTube", "Launcher.AppStore", "ExternalInputControl.Set");

    /** Every request, as "METHOD /path?query", in the order it came. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    public final HttpServer server;
    private final Map<String, String> options = new HashMap<>();

    public static void main(String[] args) throws IOException {
        TvStandIn tv = new TvStandIn(args);
        System.out.println("TV stand-in listening on port " + tv.server.getAddress().getPort());
    }

    public TvStandIn(String... args) throws IOException {
        int port = 8060;
        for (String arg : args) {
            if (arg.contains("=")) {
                options.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else {
                port = Integer.parseInt(arg);
            }
        }
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        String key = options.get("key");
        String body = "";
        int status = 200;
        if (request.equals("GET /query/device-info")) {
            List<String> offered = new ArrayList<>(CAPABILITIES);
            offered.removeAll(Arrays.asList(options.getOrDefault("lack", "").split(",")));
            if (options.getOrDefault("vendor", "Roku").equals("Roku")
                    && !"ExternalInputControl.Set".equals(options.get("offer"))) {
                offered.remove("ExternalInputControl.Set");
            }
            body = "<device-info><friendly-device-name>" + options.getOrDefault("name", "Living room TV")
                    + "</friendly-device-name><vendor-name>" + options.getOrDefault("vendor", "Roku")
                    + "</vendor-name><pairing-required>" + (key != null) + "</pairing-required><capabilities>"
                    + String.join(",", offered) + "</capabilities></device-info>";
        } else if (request.startsWith("POST /pair/")) {
            status = key == null || exchange.getRequestURI().getPath().equals("/pair/" + key) ? 200 : 401;
        } else if (!request.startsWith("POST /keypress/") && !request.startsWith("POST /launch/")) {
            status = 404;
        } else if (key != null && !key.equals(exchange.getRequestHeaders().getFirst("X-Pairing-Key"))) {
            status = 401;
        }
        received.add(request);
        System.out.println("TV got: " + request + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
