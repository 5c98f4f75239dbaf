// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    GREEN;

    @Override
    public String toString() {
        return "\u00a7a";
    }
}
