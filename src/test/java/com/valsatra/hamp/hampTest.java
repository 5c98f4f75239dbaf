/*
 * Checks the update notice end to end. A local HTTP server answers each check with the reply
 * field, and the hamp.updateUrl property points the plugin at it. logs runs one enable/disable
 * cycle and collects every log message. A newer version adds the download line, while a matching
 * or empty reply adds nothing.
 */
package com.valsatra.hamp;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.util.Vector;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class hampTest {

    private String reply;

    @Test
    public void logsStartUpdateNoticeAndStop() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write(reply.getBytes());
            x.close();
        });
        server.start();
        System.setProperty("hamp.updateUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        assertEquals("[\u00a7ahamp Started!, \u00a7adownload v9.9 @ https://www.spigotmc.org/resources/hamp.70669/"
                + " you currently are running v1.0, \u00a7ahamp Shut Down!]", logs("9.9"));
        String none = "[\u00a7ahamp Started!, \u00a7ahamp Shut Down!]";
        assertEquals(none, logs("1.0"));
        assertEquals(none, logs(""));
        server.stop(0);
    }

    private String logs(String reply) throws InterruptedException {
        this.reply = reply;
        hamp plugin = new hamp();
        Vector<String> lines = new Vector<>();
        // A Vector is used because the checker thread logs concurrently; add returns true, so
        // records still reach their handlers.
        plugin.getLogger().setFilter(r -> lines.add(r.getMessage()));
        plugin.onEnable();
        // Joining every checker thread before onDisable keeps its notice ahead of the shut-down
        // line.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof hamp.UpdateChecker) {
                t.join();
            }
        }
        plugin.onDisable();
        return lines.toString();
    }
}
