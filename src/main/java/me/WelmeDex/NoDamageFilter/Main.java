/*
 * Lets each player opt out of player-versus-player damage with /pvp on and /pvp off. The names of
 * players who opted out are kept in the in-memory pvp list, which onCommand writes and onAttack
 * reads on every damage event between entities. onEnable prints a start message, registers this
 * class and a DamageCauses listener as event handlers, and hands the nodamagefilter command to
 * HelpReload. Commands of this plugin that have no executor of their own reach onCommand, which
 * acts only when the typed label is pvp. The list is never saved, so every player has PvP on again
 * after a restart.
 */
package me.WelmeDex.NoDamageFilter;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The annotation covers every member of the class, so deprecation warnings from any Bukkit call
 * below are hidden.
 */
@SuppressWarnings("deprecation")
public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		// Builds the console line from the translated prefix, one space and the translated start
		// message. translateAlternateColorCodes turns each '&' plus a code character into a
		// Minecraft color code, so "&aOn" becomes a green "On". This runs before
		// saveDefaultConfig, so on a first start getConfig supplies the defaults from the
		// config.yml bundled in the jar rather than from a file on disk.
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("console-message-ServerStart")));
		// Copies the bundled config.yml into the plugin folder only when no file exists there, so
		// a config an admin has edited is left as it is.
		saveDefaultConfig();

		// The same manager registers both listeners below.
		PluginManager pm = getServer().getPluginManager();

		// DamageCauses gets this plugin instance and is registered as its own listener, so its
		// handlers run separately from onAttack.
		pm.registerEvents(new DamageCauses(this), this);

		// Without this registration onAttack would never receive damage events, and the pvp list
		// would be written by commands but never enforced.
		pm.registerEvents(this, this);

		// nodamagefilter goes to HelpReload and so never reaches onCommand here. getCommand finds
		// the command only if plugin.yml declares it.
		getCommand("nodamagefilter").setExecutor(new HelpReload());
	}

	@Override
	public void onDisable() {
		// Uses the same prefix, space and message layout as the start line, with the stop message
		// key.
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("console-message-ServerStop")));
	}

	// Names of players who have turned PvP off
	ArrayList<String> pvp = new ArrayList<String>();

	/**
	 * Runs for every hit of one entity on another, and cancelling the event leaves the victim
	 * undamaged. Two pairings are handled: a player hitting a player directly, and a projectile
	 * shot by a player hitting a player. Every other pairing, such as a mob hitting a player or a
	 * player hitting a mob, is left alone.
	 */
	@EventHandler
	public void onAttack(EntityDamageByEntityEvent event) {
		// Both entities must be players for this branch, and the two casts below rely on these
		// instanceof checks.
		if (event.getDamager() instanceof Player && event.getEntity() instanceof Player) {
			Player damaged = (Player) event.getEntity();
			Player damager = (Player) event.getDamager();
			// A hit is cancelled if either side is in the list, so an opted-out player can neither
			// deal melee damage to players nor take it from them. Example: A is in pvp and B is
			// not, so A hitting B and B hitting A are both cancelled, while two players who are
			// both absent from the list fight normally.
			if (pvp.contains(damager.getName()) || pvp.contains(damaged.getName())) {
				event.setCancelled(true);
			}
		} else if (event.getDamager() instanceof Projectile && event.getEntity() instanceof Player) {
			// The cast is guarded by the instanceof Projectile test in the branch condition.
			Projectile p = (Projectile) event.getDamager();
			// A shooter can also be a non-player source such as a dispenser or a skeleton, and
			// such shots are never cancelled here.
			if (p.getShooter() instanceof Player) {
				Player damager = (Player) p.getShooter();
				// In this branch only the shooter's name is looked up. Example: if shooter C is in
				// pvp, every arrow C fires at a player is cancelled.
				if (pvp.contains(damager.getName())) {
					event.setCancelled(true);
				}
			}
		}
	}

	/**
	 * Bukkit calls this for commands of this plugin that lack their own executor. Returning true
	 * tells Bukkit the input was handled; returning false makes Bukkit send the command's usage
	 * message. Console senders, labels other than pvp and unrecognized first arguments all fall
	 * through to the final return false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Every toggle needs a player name and player permissions, so any other sender skips all
		// branches and gets false.
		if (sender instanceof Player) {

			Player player = (Player) sender;

			// label is the word the sender actually typed, not the command's registered name, so
			// an alias of the command would not match and would end in false.
			if (label.equalsIgnoreCase("pvp")) {
				// A bare /pvp gets a red hint pointing to /pvp help, and returns true so Bukkit's
				// own usage message is not added.
				if (args.length == 0) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.RED + "Usage: /pvp help");
					return true;
				}

				// Each else branch below repeats args.length > 0, which is already true at this
				// point. The chain compares args[0] against one word after another, ignoring case,
				// and only args[0] is ever read, so /pvp off now behaves like /pvp off.
				if (args.length > 0) {
					if (args[0].equalsIgnoreCase("on")) {
						// Turning PvP on needs nodamagefilter.pvptoggle.on. Without it the player
						// gets the configured refusal, and the list is left untouched because of
						// the early return.
						if (!player.hasPermission("nodamagefilter.pvptoggle.on")) {
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermission-pvptoggle-on")));
							return true;
						}

						// Removing a name that is not in the list has no effect, so repeating /pvp
						// on changes nothing and still prints the confirmation.
						pvp.remove(player.getName());

						// The player gets the prefix followed by the pvp-turned-on text.
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("pvp-turned-on")));
						// The console line puts the player's name in blue between the prefix and
						// the configured message, as prefix, space, blue name, space, message.
						getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.BLUE + player.getName() + " " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("console-message-pvpTurnedOn")));
						return true;

					} else if (args.length > 0) {
						if (args[0].equalsIgnoreCase("off")) {
							// Turning PvP off needs nodamagefilter.pvptoggle.off, with its own
							// refusal text from config.
							if (!player.hasPermission("nodamagefilter.pvptoggle.off")) {
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermission-pvptoggle-off")));
								return true;
							}

							// The contains check keeps each name in the list at most once, so the
							// single remove in the on branch fully clears it.
							if (!pvp.contains(player.getName())) {
								pvp.add(player.getName());
							}

							// The confirmation and the console log follow the on branch, using the
							// off keys.
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("pvp-turned-off")));
							getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " " + ChatColor.BLUE + player.getName() + " " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("console-message-pvpTurnedOff")));
							return true;

						} else if (args.length > 0) {
							// help prints the three subcommands. Its lines are written in code
							// rather than read from config, so changing them means changing this
							// class.
							if (args[0].equalsIgnoreCase("help")) {
								// This branch checks sender rather than player and reaches the
								// config through JavaPlugin.getPlugin(Main.class), which returns
								// the loaded instance of this class, so it reads the same config
								// as getConfig().
								if (!sender.hasPermission("nodamagefilter.help")) {
									sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
									return true;
								}

								// Each line goes through translateAlternateColorCodes so its '&'
								// codes become formatting; in the header &m strikes the dashes
								// through and &l makes the title bold.
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&m----------&r &3&lHelp &b&m----------"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? &d/pvp help&f: To see the list of all pvp commands."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? &d/pvp on&f: Turns on PVP."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? &d/pvp off&f: Turns off PVP."));
								return true;

							// Misspellings of "help" get a suggestion
							} else if (args.length > 0) {
								// This and every later link in the chain matches one rearrangement
								// of the letters of help. Each one checks the same help permission
								// and replies with a suggestion instead of the help page itself.
								if (args[0].equalsIgnoreCase("hepl")) {
									if (!sender.hasPermission("nodamagefilter.help")) {
										sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
										return true;
									}

									// The suggestion uses the configured prefix but a fixed &b
									// aqua message, unlike the toggle replies, whose text comes
									// from config.
									sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
									return true;

								} else if (args.length > 0) {
									// The tests run in order, and the first word that matches
									// returns, so no later link is evaluated for that input.
									if (args[0].equalsIgnoreCase("ehlp")) {
										if (!sender.hasPermission("nodamagefilter.help")) {
											sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
											return true;
										}

										sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
										return true;

									} else if (args.length > 0) {
										// A sender without nodamagefilter.help is refused before
										// any suggestion, the same as for the correct word help.
										if (args[0].equalsIgnoreCase("ehpl")) {
											if (!sender.hasPermission("nodamagefilter.help")) {
												sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
												return true;
											}

											sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
											return true;

										} else if (args.length > 0) {
											if (args[0].equalsIgnoreCase("leph")) {
												if (!sender.hasPermission("nodamagefilter.help")) {
													sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
													return true;
												}

												sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
												return true;

											} else if (args.length > 0) {
												// Matching ignores case, so HLEP and Hlep also land
												// here.
												if (args[0].equalsIgnoreCase("hlep")) {
													if (!sender.hasPermission("nodamagefilter.help")) {
														sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
														return true;
													}

													sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
													return true;

												} else if (args.length > 0) {
													if (args[0].equalsIgnoreCase("pelh")) {
														if (!sender.hasPermission("nodamagefilter.help")) {
															sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
															return true;
														}

														sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
														return true;

													} else if (args.length > 0) {
														// A word with extra or missing letters, such as hel
														// or helpp, matches none of these links and ends in
														// false.
														if (args[0].equalsIgnoreCase("hple")) {
															if (!sender.hasPermission("nodamagefilter.help")) {
																sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																return true;
															}

															sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
															return true;

														} else if (args.length > 0) {
															if (args[0].equalsIgnoreCase("plhe")) {
																if (!sender.hasPermission("nodamagefilter.help")) {
																	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																	return true;
																}

																sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																return true;

															} else if (args.length > 0) {
																if (args[0].equalsIgnoreCase("hpel")) {
																	if (!sender.hasPermission("nodamagefilter.help")) {
																		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																		return true;
																	}

																	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																	return true;

																} else if (args.length > 0) {
																	if (args[0].equalsIgnoreCase("ephl")) {
																		if (!sender.hasPermission("nodamagefilter.help")) {
																			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																			return true;
																		}

																		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																		return true;

																	} else if (args.length > 0) {
																		if (args[0].equalsIgnoreCase("eplh")) {
																			if (!sender.hasPermission("nodamagefilter.help")) {
																				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																				return true;
																			}

																			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																			return true;

																		} else if (args.length > 0) {
																			// The reply is identical in every link, so only the
																			// word tested in the condition differs between them.
																			if (args[0].equalsIgnoreCase("lphe")) {
																				if (!sender.hasPermission("nodamagefilter.help")) {
																					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																					return true;
																				}

																				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																				return true;

																			} else if (args.length > 0) {
																				if (args[0].equalsIgnoreCase("elhp")) {
																					if (!sender.hasPermission("nodamagefilter.help")) {
																						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																						return true;
																					}

																					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																					return true;

																				} else if (args.length > 0) {
																					if (args[0].equalsIgnoreCase("elph")) {
																						if (!sender.hasPermission("nodamagefilter.help")) {
																							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																							return true;
																						}

																						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																						return true;

																					} else if (args.length > 0) {
																						// The config is fetched again for each message
																						// through getPlugin, which gives the same config
																						// object that getConfig uses elsewhere in this
																						// class.
																						if (args[0].equalsIgnoreCase("pleh")) {
																							if (!sender.hasPermission("nodamagefilter.help")) {
																								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																								return true;
																							}

																							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																							return true;

																						} else if (args.length > 0) {
																							if (args[0].equalsIgnoreCase("phel")) {
																								if (!sender.hasPermission("nodamagefilter.help")) {
																									sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																									return true;
																								}

																								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																								return true;

																							} else if (args.length > 0) {
																								if (args[0].equalsIgnoreCase("phle")) {
																									if (!sender.hasPermission("nodamagefilter.help")) {
																										sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																										return true;
																									}

																									sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																									return true;

																								} else if (args.length > 0) {
																									if (args[0].equalsIgnoreCase("pelh")) {
																										if (!sender.hasPermission("nodamagefilter.help")) {
																											sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																											return true;
																										}

																										sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																										return true;

																									} else if (args.length > 0) {
																										if (args[0].equalsIgnoreCase("pehl")) {
																											if (!sender.hasPermission("nodamagefilter.help")) {
																												sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																												return true;
																											}

																											sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																											return true;

																										} else if (args.length > 0) {
																											if (args[0].equalsIgnoreCase("lhep")) {
																												if (!sender.hasPermission("nodamagefilter.help")) {
																													sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																													return true;
																												}

																												sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																												return true;

																											} else if (args.length > 0) {
																												// A rearrangement of help with a repeated letter,
																												// such as hhel, is not in the chain and falls
																												// through to false.
																												if (args[0].equalsIgnoreCase("lhpe")) {
																													if (!sender.hasPermission("nodamagefilter.help")) {
																														sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																														return true;
																													}

																													sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																													return true;

																												} else if (args.length > 0) {
																													if (args[0].equalsIgnoreCase("lehp")) {
																														if (!sender.hasPermission("nodamagefilter.help")) {
																															sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																															return true;
																														}

																														sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																														return true;

																													} else if (args.length > 0) {
																														if (args[0].equalsIgnoreCase("lpeh")) {
																															if (!sender.hasPermission("nodamagefilter.help")) {
																																sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																																return true;
																															}

																															sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																															return true;

																														} else if (args.length > 0 && args[0].equalsIgnoreCase("hlpe")) {
																															if (!sender.hasPermission("nodamagefilter.help")) {
																																sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("NoPermission-message-help")));
																																return true;
																															}

																															sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /pvp help?"));
																															return true;
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached by console senders, by labels other than pvp and by any first argument that no
		// branch matched, such as /pvp foo. Returning false makes Bukkit send the command's usage
		// message.
		return false;
	}
}
