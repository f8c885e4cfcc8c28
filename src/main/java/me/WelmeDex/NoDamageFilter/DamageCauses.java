/*
 * Lets a YAML config switch player damage on or off per damage cause. Bukkit calls onDamage for
 * each EntityDamageEvent. For a player victim whose cause matches one of the listed causes, the
 * handler sets the event's cancelled flag to the boolean stored under that cause's config key, so
 * true blocks that damage. Causes not listed, and damage to non-player entities, leave the event
 * as it was.
 */
package me.WelmeDex.NoDamageFilter;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin must register this listener with Bukkit before onDamage is called; no state is kept
 * between events.
 */
public class DamageCauses implements Listener{
	
	 //plugin instance, not used
    public DamageCauses(Main plugin) {
    }
    /**
     * Each check below is a separate if, not an else-if chain, but an event has one cause, so at
     * most one setCancelled runs. Config values are read anew on each event through
     * JavaPlugin.getPlugin(Main.class), which needs Main to be the loaded plugin's main class.
     */
    @EventHandler
     public void onDamage(EntityDamageEvent event)
    {
        // The Player test guards only the nested FALL test; every later cause test repeats the
        // same Player test.
        if (event.getEntity() instanceof Player)
        	if (event.getCause() == DamageCause.FALL)
            {
        		// setCancelled takes the config value as given, so false marks the event not
        		// cancelled even if another listener cancelled it first. A missing key with no
        		// default reads as false, which lets the damage through.
        		event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("fall-damage"));
            }
        	// The brace blocks that follow are not part of this if; they always run and keep their
        	// own Player checks.
        	if(event.getEntity() instanceof Player)
        		if (event.getCause() == DamageCause.LAVA)
        		{
        			event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("inlava-damage"));
        		}
        		{
        			// FIRE_TICK and FIRE both read "onfire-damage", so one setting covers burning
        			// and standing in fire.
        			if (event.getEntity() instanceof Player)
                		if (event.getCause() == DamageCause.FIRE_TICK)
                		{
                			event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("onfire-damage"));
                		}
				}
        		{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.FIRE)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("onfire-damage"));
				    	}
        		}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.DROWNING)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("drowning"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.HOT_FLOOR)
						{
							// HOT_FLOOR is the cause used for this key.
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("magma-block"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.CRAMMING)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("cramming"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.SUFFOCATION)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("suffocation"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.FALLING_BLOCK)
						{
							// FALLING_BLOCK covers any falling block, not only anvils, under this
							// single key.
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("anvil-falling-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.FLY_INTO_WALL)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("flying-into-walls-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.LIGHTNING)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("lightning-strike-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.POISON)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("poison-effect-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.STARVATION)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("hunger-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.CONTACT)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("contact-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.MAGIC)
						{
							// MAGIC is the cause that this key controls, whatever produced the
							// damage.
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("harming-potion-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.WITHER)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("wither-blasts"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.THORNS)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("thorns-enchantement-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.ENTITY_EXPLOSION)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("explosion-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.PROJECTILE)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("projectile-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.BLOCK_EXPLOSION)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("block-explosion-damage"));
						}
				}
				{
					if (event.getEntity() instanceof Player)
						if (event.getCause() == DamageCause.VOID)
						{
							event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("void-damage"));
						}
						// Sits in the same block as the VOID test but is not nested under it, so
						// it is checked for every player event.
						if (event.getEntity() instanceof Player)
							if (event.getCause() == DamageCause.ENTITY_ATTACK)
							{
								event.setCancelled(JavaPlugin.getPlugin(Main.class).getConfig().getBoolean("entity-attack-damage"));
							}
				}
    }
}
