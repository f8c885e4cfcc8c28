package org.bukkit.entity;

/** Stand-in for the Bukkit API: anything that can take damage; a plain Entity stands for a mob. */
public class Entity {

	private final String name;

	public Entity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
