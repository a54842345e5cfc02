// Bukkit stand-in
package org.bukkit.event.entity;

public class EntityDamageEvent {

	private Object entity;
	private boolean cancelled;

	/**
	 * Needs no cause or damage amount, unlike Bukkit.
	 */
	public EntityDamageEvent(Object entity) {
		this.entity = entity;
	}

	public Object getEntity() {
		return entity;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
