package org.bukkit.entity;

/** Stand-in for the Bukkit API: an arrow or the like, with the entity that shot it. */
public class Projectile extends Entity {

	private final Entity shooter;

	public Projectile(Entity shooter) {
		super("projectile");
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
