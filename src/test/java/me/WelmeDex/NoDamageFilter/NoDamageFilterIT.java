/*
 * Runs the packaged plug-in jar end to end: each test builds a Server on a temporary folder, loads
 * target/NoDamageFilter.jar into it and feeds it console lines. The server, its console and every
 * player print to one buffer, which start and type reset before they act, so each returns only its
 * own output. start must come first, since type and set use the server it builds and the
 * config.yml it leaves in the folder.
 */
package me.WelmeDex.NoDamageFilter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job of the plug-in, loaded from its jar by the stand-in server as the start command does. */
class NoDamageFilterIT {

	/**
	 * Prefix as every message prints it, with the colour codes already turned into section signs.
	 */
	private static final String PREFIX = "\u00A78[\u00A7bNoDamageFilter\u00A78] ";

	/**
	 * JUnit makes a new empty folder for each test, so each test starts without a config.yml.
	 */
	@TempDir
	File folder;

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private Server server;

	private Path config() {
		return folder.toPath().resolve("plugins/NoDamageFilter/config.yml");
	}

	/**
	 * A second call in one test loads the plug-in again against the same folder and its files.
	 */
	private String start() throws Exception {
		bytes.reset();
		server = new Server(folder, new PrintStream(bytes, true, StandardCharsets.UTF_8));
		// Relative to the working directory, so the jar must already be packaged before these
		// tests run.
		server.load(new File("target/NoDamageFilter.jar"));
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Lines go straight to handle, so they skip the trimming and the stop check that run applies.
	 */
	private String type(String... lines) {
		bytes.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	private void set(String key, String value) throws Exception {
		// Replaces each line that starts with the key and a colon-space, and changes nothing if no
		// line does; the value is YAML text, so a string brings its own quotes.
		Files.writeString(config(), Files.readString(config()).replaceAll("(?m)^" + key + ": .*$", key + ": " + value));
	}

	@Test
	void startAnnouncesAndWritesTheConfigOnlyWhenMissing() throws Exception {
		assertEquals(PREFIX + "\u00A7aNoDamageFilter is enabled.\n", start());
		assertEquals(Files.readString(Path.of("target/classes/config.yml")), Files.readString(config()));

		// A config.yml already present is neither overwritten nor filled in, yet its prefix is
		// used.
		Files.writeString(config(), "prefix: '&eMine'\n");
		assertEquals("\u00A7eMine \u00A7aNoDamageFilter is enabled.\n", start());
		assertEquals("prefix: '&eMine'\n", Files.readString(config()));
	}

	@Test
	void stopAnnounces() throws Exception {
		start();
		bytes.reset();
		server.run(new BufferedReader(new StringReader("stop")));
		assertEquals(PREFIX + "\u00A7cNoDamageFilter is disabled.\n", bytes.toString(StandardCharsets.UTF_8));
	}

	@Test
	void damageFilterReadsItsFlagAtEachEvent() throws Exception {
		start();
		assertEquals("bob took FALL damage: dealt\n", type("join bob", "damage bob FALL"));
		set("fall-damage", "true");
		// endsWith, because the reload prints its own reply before the damage line.
		assertTrue(type("ndf reload", "damage bob FALL").endsWith("bob took FALL damage: cancelled\n"));
	}

	@Test
	void damageFilterRules() throws Exception {
		start();
		set("onfire-damage", "true");
		type("ndf reload", "join bob");
		// FIRE and FIRE_TICK are blocked for a player but LAVA is not, and zombie, never joined,
		// is a mob that still burns.
		assertEquals("bob took FIRE damage: cancelled\nbob took FIRE_TICK damage: cancelled\nbob took LAVA damage: dealt\n"
				+ "zombie took FIRE damage: dealt\n", type("damage bob FIRE", "damage bob FIRE_TICK", "damage bob LAVA", "damage zombie FIRE"));

		// These events go straight to the plug-in manager already cancelled, so nothing prints:
		// the player's fall event comes back uncancelled, while the mob's stays cancelled.
		EntityDamageEvent player = new EntityDamageEvent(new Player("bob", System.out), DamageCause.FALL);
		EntityDamageEvent mob = new EntityDamageEvent(new Entity("zombie"), DamageCause.FALL);
		player.setCancelled(true);
		mob.setCancelled(true);
		server.getPluginManager().callEvent(player);
		server.getPluginManager().callEvent(mob);
		assertFalse(player.isCancelled());
		assertTrue(mob.isCancelled());
	}

	@Test
	void pvpOffAndOn() throws Exception {
		start();
		// op gives bob every permission; his own reply is tagged [bob], while the second line has
		// no tag, so it reaches the console and not alice.
		assertEquals("[bob] " + PREFIX + "\u00A7cPvP is now off for you.\n" + PREFIX + "\u00A79bob \u00A77turned PvP off.\n",
				type("join alice", "join bob", "op bob", "as bob pvp off"));
		type("as bob pvp off");
		assertEquals("[bob] " + PREFIX + "\u00A7aPvP is now on for you.\n" + PREFIX + "\u00A79bob \u00A77turned PvP on.\n"
				+ "alice took ENTITY_ATTACK damage: dealt\n", type("as bob pvp on", "hit bob alice"));
	}

	@Test
	void pvpBlocking() throws Exception {
		start();
		type("join alice", "join bob", "op bob", "as bob pvp off");
		// The first name attacks. With bob's PvP off, melee with alice is cancelled both ways, as
		// is his arrow at her; her arrow at him and zombie's attacks are dealt.
		assertEquals("bob took ENTITY_ATTACK damage: cancelled\n"
				+ "alice took ENTITY_ATTACK damage: cancelled\n"
				+ "alice took PROJECTILE damage: cancelled\n"
				+ "bob took PROJECTILE damage: dealt\n"
				+ "bob took PROJECTILE damage: dealt\n"
				+ "bob took ENTITY_ATTACK damage: dealt\n",
				type("hit alice bob", "hit bob alice", "shoot bob alice", "shoot alice bob", "shoot zombie bob", "hit zombie bob"));
	}

	@Test
	void pvpHelpAndHints() throws Exception {
		start();
		type("join bob", "op bob");
		String help = type("as bob pvp help");
		assertTrue(help.startsWith("[bob] \u00A7b\u00A7m----------\u00A7r \u00A73\u00A7lHelp \u00A7b\u00A7m----------\n"));
		assertTrue(help.endsWith("[bob] \u00A77? \u00A7d/pvp off\u00A7f: Turns off PVP.\n"));
		assertEquals("[bob] " + PREFIX + "\u00A7cUsage: /pvp help\n", type("as bob pvp"));
		// A near miss of help gets a suggestion; an unknown word gets the plugin.yml usage, which
		// prints because the executor returned false.
		assertEquals("[bob] " + PREFIX + "\u00A7bDid you mean /pvp help?\n", type("as bob pvp HEPL"));
		assertEquals("[bob] /pvp <on|off|help>\n", type("as bob pvp xyz"));
		assertEquals("/pvp <on|off|help>\n", type("pvp help"));
	}

	@Test
	void nodamagefilterHelpAndHints() throws Exception {
		start();
		String help = type("nodamagefilter help");
		assertTrue(help.contains("\u00A77? Abbreviation: /ndf help & /ndf reload.\n"));
		assertEquals(help, type("NDF help"));
		assertEquals(PREFIX + "\u00A7cUsage: /nodamagefilter help\n", type("nodamagefilter"));
		assertEquals(PREFIX + "\u00A7bDid you mean /nodamagefilter help?\n", type("ndf plhe"));
		// The usage shows ndf because the server puts the typed label in place of <command>.
		assertEquals("/ndf <help|reload>\n", type("ndf xyz"));
	}

	@Test
	void reloadAnswersWithTheFreshMessage() throws Exception {
		start();
		set("reload-message", "'&eFresh'");
		assertEquals(PREFIX + "\u00A7eFresh\n", type("nodamagefilter reload"));
	}

	@Test
	void denials() throws Exception {
		start();
		type("join bob");
		assertEquals("[bob] " + PREFIX + "\u00A7cYou may not turn PvP off.\n", type("as bob pvp off"));
		assertEquals("[bob] " + PREFIX + "\u00A7cYou may not turn PvP on.\n", type("as bob pvp on"));
		assertEquals("[bob] " + PREFIX + "\u00A7cYou may not see the help.\n", type("as bob pvp help"));
		assertEquals("[bob] " + PREFIX + "\u00A7cYou may not see the help.\n", type("as bob ndf help"));
		set("fall-damage", "true");
		// The refused reload leaves the earlier config in force, so fall damage is still dealt
		// though the file now says true.
		assertEquals("[bob] " + PREFIX + "\u00A7cYou may not reload the config.\nbob took FALL damage: dealt\n",
				type("as bob ndf reload", "damage bob FALL"));
	}
}
