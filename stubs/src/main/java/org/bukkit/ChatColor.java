// Stand-in for the Bukkit API: only what hamp calls.
package org.bukkit;

public enum ChatColor {
    GREEN;

    @Override
    public String toString() {
        return "\u00a7a";
    }
}
