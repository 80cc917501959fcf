// Stand-in for the Bukkit server API: a class that handles events.
package org.bukkit.event;

public interface Listener {
}
