// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Scanner;

public class PluginDescriptionFile {

    private final String version;

    public PluginDescriptionFile(InputStream yml) {
        // Reads only the text after "version: ", giving null if absent; Bukkit parses the full
        // YAML and rejects a missing version.
        version = new Scanner(yml).findWithinHorizon("(?<=version: ).*", 0);
    }

    public String getVersion() {
        return version;
    }
}
