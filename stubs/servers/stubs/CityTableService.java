/*
 * Stand-in for the city table service (j.i8tq.com, README "stubs/"): GET
 * /weather2020/search/city.js answers the script that com.valneno.CityDataLoader strips and
 * CityDetail reads, `var city_data = {province: {city: {district: {"AREAID", "NAMECN"}}}};`,
 * built from the table in stubs/data/city-table.tsv (one district a line: area id, province,
 * city, district). Any other path or method gets a 404.
 */
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CityTableService implements HttpHandler {
    private static final String PATH = "/weather2020/search/city.js";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
            StubServers.reply(exchange, 404, "text/plain", "no such path");
            return;
        }
        StubServers.reply(exchange, 200, "application/javascript",
                "var city_data = " + new Gson().toJson(table()) + ";");
    }

    /** The table as province to city to district to {AREAID, NAMECN}, in the data file's order. */
    private static Map<String, Map<String, Map<String, Map<String, String>>>> table() throws IOException {
        Path file = Paths.get(System.getProperty("stubs.data", "stubs/data"), "city-table.tsv");
        Map<String, Map<String, Map<String, Map<String, String>>>> provinces = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            Map<String, String> district = new LinkedHashMap<>();
            district.put("AREAID", f[0]);
            district.put("NAMECN", f[3]);
            provinces.computeIfAbsent(f[1], k -> new LinkedHashMap<>())
                    .computeIfAbsent(f[2], k -> new LinkedHashMap<>())
                    .put(f[3], district);
        }
        return provinces;
    }
}
