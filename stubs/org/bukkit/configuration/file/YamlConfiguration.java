// Stand-in for Bukkit's YamlConfiguration; loadConfiguration lies in FileConfiguration.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {
}
