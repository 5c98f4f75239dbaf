// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    /**
     * This is a plain logger named by class; Bukkit gives each plugin a PluginLogger that prefixes
     * its name.
     */
    private final Logger logger = Logger.getLogger(getClass().getName());

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginDescriptionFile getDescription() {
        // Re-reads plugin.yml on each call, unlike Bukkit's cached description.
        return new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    }
}
