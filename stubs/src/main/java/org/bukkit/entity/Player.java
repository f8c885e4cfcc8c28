package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API: a player. Messages print behind the player's name; with no
 * permissions plug-in, a player holds every node while an operator and none otherwise.
 */
public class Player extends Entity implements CommandSender {

	private final PrintStream out;
	private boolean op;

	public Player(String name, PrintStream out) {
		super(name);
		this.out = out;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		out.println("[" + getName() + "] " + message);
	}

	public boolean hasPermission(String name) {
		return op;
	}
}
