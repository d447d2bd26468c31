// Stand-in for the almanac web site CalendarActivity reads (its base address is the "almanac_url" setting): a loopback page server that writes, for the date asked, the yi/ji and lunar elements of its day page
package almanac;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.util2.LunarCalendar;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

public class AlmanacServer {
    public static final String[] ACTIVITIES = {"祭祀", "祈福", "出行", "嫁娶", "开市", "动土", "入宅", "安床", "栽种", "纳财", "修造", "沐浴"};
    public final HttpServer server;

    /** Starts serving on a free loopback port, with a small backlog, until stop(). */
    public AlmanacServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 8);
        server.createContext("/huangli/", this::serve);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/huangli/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers "/huangli/year-month-day.html". */
    public void serve(HttpExchange exchange) throws IOException {
        String[] date = exchange.getRequestURI().getPath().replaceAll(".*/|\\.html", "").split("-");
        byte[] page = page(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2])).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        exchange.getResponseBody().write(page);
        exchange.close();
    }

    /** Yi and ji turn with the day's earthly branch (1970-01-01 was a 巳 day, branch 5). */
    public static String page(int year, int month, int day) {
        int branch = (int) Math.floorMod(LocalDate.of(year, month, day).toEpochDay() + 5, 12L);
        // Its own day count: the app's parser is one shared instance, and this runs on the server's thread.
        String[] lunar = new LunarCalendar() {
            @Override
            public int daysBetween(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                return (int) (LocalDate.of(endYear, endMonth, endDay).toEpochDay() - LocalDate.of(startYear, startMonth, startDay).toEpochDay());
            }
        }.getLunarDetails(year, month, day);
        return "<html><body><div class=\"suitable_con huanglisuoyi\">" + ACTIVITIES[branch] + " " + ACTIVITIES[(branch + 4) % 12]
                + " " + ACTIVITIES[(branch + 8) % 12] + "</div><div class=\"suitable_con huanglisuoji\">" + ACTIVITIES[(branch + 2) % 12]
                + " " + ACTIVITIES[(branch + 6) % 12] + "</div><div class=\"kalendar_foot_global\">农历" + lunar[0] + lunar[1]
                + "</div></body></html>";
    }
}
