/*
 * Logs plugin start and stop messages, and on enable runs a background thread that fetches the
 * newest published version string over HTTP and logs a download notice when it differs from the
 * running version.
 */
package com.valsatra.hamp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class hamp extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info(ChatColor.GREEN + "hamp Started!");
        // The check runs on its own thread, so onEnable returns without waiting for the network
        // request.
        new UpdateChecker().start();
    }

    @Override
    public void onDisable() {
        getLogger().info(ChatColor.GREEN + "hamp Shut Down!");
    }

    // Compares the latest version published on Spigot with the running one
    public class UpdateChecker extends Thread {

        @Override
        public void run() {

            try {
                // Setting the hamp.updateUrl system property replaces the default endpoint.
                URL url = new URL(System.getProperty("hamp.updateUrl",
                        "https://api.spigotmc.org/legacy/update.php?resource=70669/"));
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                line = reader.readLine();
                // Only the first response line is compared; an empty body yields null, which
                // throws here and goes to the catch.
                if (!line.equals(getDescription().getVersion())) {
                    getLogger().info(ChatColor.GREEN + "download v" + line + " @ "
                            + "https://www.spigotmc.org/resources/hamp.70669/"
                            + " you currently are running v"
                            + getDescription().getVersion());
                }
            } catch (Exception e) {
                // Any failure is printed and ends the thread; the plugin keeps running.
                e.printStackTrace();
            } finally {
                // connection is still null if building the URL or opening it failed.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        HttpURLConnection connection;
        BufferedReader reader;
        String line;
    }
}
