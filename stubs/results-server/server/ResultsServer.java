/*
 * Stand-in for the lottery results server (lottery-results.example), which can't be had here.
 * It answers the two requests the app sends to /appsadmin/lottery/web/index.php, on 127.0.0.1,
 * from the draws in results.csv beside its folder:
 *   ?r=result/search&lottery_id=..&draw_date=..&draw_no=..  the draws of that lottery, of that draw
 *       number unless it is empty, of that date (year-month-day) unless it is the text "null";
 *   ?r=result/latest  the newest draw of each lottery.
 * Both as {"results":[...]}. Start it from the project root: java stubs/results-server/server/ResultsServer.java [port]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ResultsServer {
    public static final Path DATA = Path.of("stubs/results-server/results.csv");
    private static final DateTimeFormatter DRAW_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter ASKED_DATE = DateTimeFormatter.ofPattern("y-M-d");

    /** Starts serving the draws in data on port (0: any free port) and returns the server. */
    public static HttpServer start(Path data, int port) throws IOException {
        List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8).stream()
                .filter(line -> !line.startsWith("#") && !line.isBlank()).collect(Collectors.toList());
        String[] fields = lines.get(0).split(",");
        List<Map<String, String>> draws = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split(",", -1);
            Map<String, String> draw = new LinkedHashMap<>();
            for (int i = 0; i < fields.length; i++) {
                draw.put(fields[i], values[i]);
            }
            draws.add(draw);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/appsadmin/lottery/web/index.php", exchange -> answer(exchange, draws));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, List<Map<String, String>> draws) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        List<Map<String, String>> results;
        if ("result/search".equals(query.get("r"))) {
            String drawNo = query.getOrDefault("draw_no", "");
            String date = query.getOrDefault("draw_date", "null");
            results = draws.stream()
                    .filter(draw -> draw.get("lotteryId").equals(query.get("lottery_id")))
                    .filter(draw -> drawNo.isEmpty() || draw.get("drawNo").equals(drawNo))
                    .filter(draw -> date.equals("null")
                            || LocalDate.parse(draw.get("drawDate"), DRAW_DATE).equals(LocalDate.parse(date, ASKED_DATE)))
                    .collect(Collectors.toList());
        } else if ("result/latest".equals(query.get("r"))) {
            Map<String, Map<String, String>> newest = new LinkedHashMap<>();
            for (Map<String, String> draw : draws) {
                newest.merge(draw.get("lotteryId"), draw, (a, b) ->
                        Integer.parseInt(b.get("drawNo")) > Integer.parseInt(a.get("drawNo")) ? b : a);
            }
            results = new ArrayList<>(newest.values());
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String json = results.stream().map(draw -> draw.entrySet().stream()
                        .map(e -> "\"" + e.getKey() + "\":\"" + e.getValue().replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
                        .collect(Collectors.joining(",", "{", "}")))
                .collect(Collectors.joining(",", "{\"results\":[", "]}"));
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(DATA, args.length > 0 ? Integer.parseInt(args[0]) : 8731);
        System.out.println("Results server stand-in: http://127.0.0.1:" + server.getAddress().getPort() + "/appsadmin/lottery/web/index.php");
    }
}
