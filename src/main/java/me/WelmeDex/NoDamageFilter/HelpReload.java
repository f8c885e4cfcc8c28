/*
 * Handles the plugin's own chat command. With no argument it prints a usage line, "reload" rereads
 * the configuration file, "help" prints a fixed list of commands, and any rearrangement of the
 * letters of "help" answers with a "Did you mean" hint. The checks form one long chain of nested
 * ifs on the first argument, and the first match sends its messages and returns true. Each reply
 * starts with the configured prefix, and the prefix and permission texts are looked up from the
 * plugin's configuration as they are sent, so a reload affects the very next command. Input that
 * matches nothing falls through to false at the end.
 */
package me.WelmeDex.NoDamageFilter;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit command executor with no fields, so every call depends only on its arguments and on the
 * configuration currently held by the Main plugin instance.
 */
public class HelpReload
  implements CommandExecutor
{
  /**
   * Returns true whenever a reply has been sent. Returning false makes Bukkit print the usage text
   * declared for the command in the plugin description. The label is the name or alias the sender
   * actually typed, and args holds the words that followed it, already split on spaces.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // The full name and the short form are both accepted and compared ignoring case, so "/NDF
    // help" works too. Any other label skips every branch and reaches the final false.
    if ((label.equalsIgnoreCase("nodamagefilter")) || (label.equalsIgnoreCase("ndf")))
    {
      // A bare "/ndf" with nothing after it gets a short usage line instead of Bukkit's generic
      // usage text. No permission is checked here, so anyone able to run the command sees it.
      if (args.length == 0)
      {
        // The prefix from the config has its '&' codes turned into colour codes, and the red usage
        // text is appended after a single space. For example, a prefix of "&aNDF" shows as green
        // "NDF" followed by the red line.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
          getConfig().getString("prefix")) + " " + ChatColor.RED + "Usage: /nodamagefilter help");
        // True tells Bukkit the command was handled, which keeps it from also printing the
        // description's usage text.
        return true;
      }
      // From here on args has at least one element, so reading args[0] cannot go out of bounds,
      // and every later branch relies on that.
      if (args.length > 0)
      {
        // Only the first word is compared, and case is ignored, so "/ndf RELOAD now" reloads just
        // as "/ndf reload" does.
        if (args[0].equalsIgnoreCase("reload"))
        {
          // The reload permission is checked separately from the help permission, so a sender may
          // be granted one without the other.
          if (!sender.hasPermission("nodamagefilter.reload"))
          {
            // A denied sender gets the colour-translated prefix and the
            // NoPermission-message-reload text on one line, and the configuration is left as it
            // was.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
              getConfig().getString("prefix")) + " " + 
              ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
              getConfig().getString("NoPermission-message-reload")));
            // Returning true here keeps Bukkit from adding its own usage text on top of the denial
            // message.
            return true;
          }
          // reloadConfig discards the configuration held in memory and reads the file again from
          // the plugin's data folder, so edits made to the file while the server is running become
          // visible.
          JavaPlugin.getPlugin(Main.class).reloadConfig();
          // The confirmation is built only after the reload, so the prefix and reload-message both
          // come from the freshly read file. If an admin just reworded either text, the new
          // wording already appears in this reply.
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
            getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', 
            JavaPlugin.getPlugin(Main.class).getConfig().getString("reload-message")));
          // Returning true also ends the chain, so "reload" is never compared against the help
          // spellings below.
          return true;
        }
        // Each nested test below repeats the length check and then compares args[0] with one more
        // word. The first match returns, so a later branch is reached only when every earlier
        // comparison has failed.
        if (args.length > 0)
        {
          // Matches "help" in any casing, such as "Help" or "HELP".
          if (args[0].equalsIgnoreCase("help"))
          {
            // The denial here reads NoPermission-message-help, a different config key from the
            // reload denial, so the two refusals can be worded separately.
            if (!sender.hasPermission("nodamagefilter.help"))
            {
              // Same layout as the reload denial: translated prefix, one space, then the
              // translated message, sent as a single chat line.
              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                getConfig().getString("prefix")) + " " + 
                ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                getConfig().getString("NoPermission-message-help")));
              return true;
            }
            // The help page is written as literal strings rather than config keys, so reloading
            // the configuration never changes it. The '&' codes are translated line by line, which
            // gives the header its colour, bold and strike-through styling.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&m----------&r &3&lHelp &b&m----------"));
            
            // These two entries describe the only real subcommands this method handles, and the
            // next line gives their short-form spelling.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? &d/nodamagefilter help&f: To see the list of all the commands."));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? &d/nodamagefilter reload&f: Reloads the NoDamageFilter's config."));
            // The '&' in "/ndf help & /ndf reload" is followed by a space, which is not a
            // colour-code character, so translation leaves it as a plain ampersand.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? Abbreviation: /ndf help & /ndf reload."));
            // Points the reader to the config for the filter settings. Those settings are not read
            // anywhere in this method.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? Change the filters in the config."));
            
            // The pvp lines describe a separate command. Their words are not handled here, so
            // "/ndf pvp" or "/ndf on" find no match and fall through to false.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? &d/pvp help&f: To see the list of all pvp commands."));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? &d/pvp on&f: Turns on PVP."));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7? &d/pvp off&f: Turns off PVP."));
            // The header and all seven lines are sent before returning, so the whole page arrives
            // as one block.
            return true;
          }
          // Misspellings of "help" get a hint pointing to the right command
          if (args.length > 0)
          {
            // "hepl" swaps the last two letters of help. Like every misspelling branch, it checks
            // the help permission first, so a sender who may not open the help page gets no hint
            // toward it either.
            if (args[0].equalsIgnoreCase("hepl"))
            {
              if (!sender.hasPermission("nodamagefilter.help"))
              {
                // The denial goes out instead of the hint, never together with it, because the
                // return below ends the method first.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                  getConfig().getString("prefix")) + " " + 
                  ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                  getConfig().getString("NoPermission-message-help")));
                return true;
              }
              // The hint is a fixed string with only its colour code translated. The prefix in
              // front of it comes from the config, so a reload changes only the prefix part of
              // this line.
              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
              
              // True ends the chain here, and the remaining spellings are not compared.
              return true;
            }
            if (args.length > 0)
            {
              // Case is ignored, so "EHLP" or "Ehlp" also match here. The comparison is otherwise
              // exact, so a word with an extra letter, such as "ehlpp", does not.
              if (args[0].equalsIgnoreCase("ehlp"))
              {
                if (!sender.hasPermission("nodamagefilter.help"))
                {
                  sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                    getConfig().getString("prefix")) + " " + 
                    ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                    getConfig().getString("NoPermission-message-help")));
                  return true;
                }
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                  getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                
                return true;
              }
              if (args.length > 0)
              {
                // Each misspelling branch is a copy of the same two steps, a denial with the help
                // permission text or the fixed hint. Changing the hint wording means editing every
                // copy.
                if (args[0].equalsIgnoreCase("ehpl"))
                {
                  if (!sender.hasPermission("nodamagefilter.help"))
                  {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                      getConfig().getString("prefix")) + " " + 
                      ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                      getConfig().getString("NoPermission-message-help")));
                    return true;
                  }
                  sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                    getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                  
                  return true;
                }
                if (args.length > 0)
                {
                  // Trace for "/ndf LEPH" from a sender holding nodamagefilter.help: the label
                  // matches, args has one word, "reload", "help" and the earlier spellings all
                  // fail, and this comparison succeeds. The sender then sees the prefix followed
                  // by the hint.
                  if (args[0].equalsIgnoreCase("leph"))
                  {
                    if (!sender.hasPermission("nodamagefilter.help"))
                    {
                      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                        getConfig().getString("prefix")) + " " + 
                        ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                        getConfig().getString("NoPermission-message-help")));
                      return true;
                    }
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                      getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                    
                    return true;
                  }
                  if (args.length > 0)
                  {
                    // The same input from a sender lacking nodamagefilter.help gets the
                    // NoPermission-message-help text at this point and no hint.
                    if (args[0].equalsIgnoreCase("hlep"))
                    {
                      if (!sender.hasPermission("nodamagefilter.help"))
                      {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                          getConfig().getString("prefix")) + " " + 
                          ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                          getConfig().getString("NoPermission-message-help")));
                        return true;
                      }
                      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                        getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                      
                      return true;
                    }
                    if (args.length > 0)
                    {
                      // None of these branches reloads or changes anything. Each one only sends a
                      // single chat message to the sender.
                      if (args[0].equalsIgnoreCase("pelh"))
                      {
                        if (!sender.hasPermission("nodamagefilter.help"))
                        {
                          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                            getConfig().getString("prefix")) + " " + 
                            ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                            getConfig().getString("NoPermission-message-help")));
                          return true;
                        }
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                          getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                        
                        return true;
                      }
                      if (args.length > 0)
                      {
                        // The order of the spelling checks does not change any outcome, because
                        // every one of them answers the same way and a word can equal only one of
                        // them.
                        if (args[0].equalsIgnoreCase("hple"))
                        {
                          if (!sender.hasPermission("nodamagefilter.help"))
                          {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                              getConfig().getString("prefix")) + " " + 
                              ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                              getConfig().getString("NoPermission-message-help")));
                            return true;
                          }
                          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                            getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                          
                          return true;
                        }
                        if (args.length > 0)
                        {
                          // Only the first word decides the branch, so "/ndf plhe reload" gets the
                          // hint and does not reload.
                          if (args[0].equalsIgnoreCase("plhe"))
                          {
                            if (!sender.hasPermission("nodamagefilter.help"))
                            {
                              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                getConfig().getString("prefix")) + " " + 
                                ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                getConfig().getString("NoPermission-message-help")));
                              return true;
                            }
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                              getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                            
                            return true;
                          }
                          if (args.length > 0)
                          {
                            // Typos that differ from help by more than letter order, such as "hlp"
                            // or "hellp", are not in this chain and get Bukkit's usage text
                            // instead.
                            if (args[0].equalsIgnoreCase("hpel"))
                            {
                              if (!sender.hasPermission("nodamagefilter.help"))
                              {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                  getConfig().getString("prefix")) + " " + 
                                  ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                  getConfig().getString("NoPermission-message-help")));
                                return true;
                              }
                              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                              
                              return true;
                            }
                            if (args.length > 0)
                            {
                              // A word that is not exactly four letters long can never match any
                              // of these checks, because each one compares the whole word.
                              if (args[0].equalsIgnoreCase("ephl"))
                              {
                                if (!sender.hasPermission("nodamagefilter.help"))
                                {
                                  sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                    getConfig().getString("prefix")) + " " + 
                                    ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                    getConfig().getString("NoPermission-message-help")));
                                  return true;
                                }
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                  getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                
                                return true;
                              }
                              if (args.length > 0)
                              {
                                // Every message looks the plugin up again through
                                // JavaPlugin.getPlugin(Main.class) instead of keeping a stored
                                // reference. As a result, each reply reads whatever configuration
                                // object the plugin holds at that moment.
                                if (args[0].equalsIgnoreCase("eplh"))
                                {
                                  if (!sender.hasPermission("nodamagefilter.help"))
                                  {
                                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                      getConfig().getString("prefix")) + " " + 
                                      ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                      getConfig().getString("NoPermission-message-help")));
                                    return true;
                                  }
                                  sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                    getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                  
                                  return true;
                                }
                                if (args.length > 0)
                                {
                                  // The "&b" code at the start of the hint turns the hint text
                                  // aqua, while the prefix keeps its own colours from the config.
                                  if (args[0].equalsIgnoreCase("lphe"))
                                  {
                                    if (!sender.hasPermission("nodamagefilter.help"))
                                    {
                                      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                        getConfig().getString("prefix")) + " " + 
                                        ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                        getConfig().getString("NoPermission-message-help")));
                                      return true;
                                    }
                                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                      getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                    
                                    return true;
                                  }
                                  if (args.length > 0)
                                  {
                                    // A sender holding nodamagefilter.reload but not
                                    // nodamagefilter.help is refused here, because the misspelling
                                    // checks look only at the help permission.
                                    if (args[0].equalsIgnoreCase("elhp"))
                                    {
                                      if (!sender.hasPermission("nodamagefilter.help"))
                                      {
                                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                          getConfig().getString("prefix")) + " " + 
                                          ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                          getConfig().getString("NoPermission-message-help")));
                                        return true;
                                      }
                                      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                        getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                      
                                      return true;
                                    }
                                    if (args.length > 0)
                                    {
                                      // The permission test comes before the hint is built, so a
                                      // refused sender never triggers the lookup of the hint's
                                      // prefix.
                                      if (args[0].equalsIgnoreCase("elph"))
                                      {
                                        if (!sender.hasPermission("nodamagefilter.help"))
                                        {
                                          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                            getConfig().getString("prefix")) + " " + 
                                            ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                            getConfig().getString("NoPermission-message-help")));
                                          return true;
                                        }
                                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                          getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                        
                                        return true;
                                      }
                                      if (args.length > 0)
                                      {
                                        // "pleh" is "help" spelled backwards and is handled
                                        // exactly like the other rearrangements.
                                        if (args[0].equalsIgnoreCase("pleh"))
                                        {
                                          if (!sender.hasPermission("nodamagefilter.help"))
                                          {
                                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                              getConfig().getString("prefix")) + " " + 
                                              ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                              getConfig().getString("NoPermission-message-help")));
                                            return true;
                                          }
                                          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                            getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                          
                                          return true;
                                        }
                                        if (args.length > 0)
                                        {
                                          // The server console normally holds every permission, so
                                          // running these spellings from the console shows the
                                          // hint rather than the denial.
                                          if (args[0].equalsIgnoreCase("phel"))
                                          {
                                            if (!sender.hasPermission("nodamagefilter.help"))
                                            {
                                              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                getConfig().getString("prefix")) + " " + 
                                                ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                getConfig().getString("NoPermission-message-help")));
                                              return true;
                                            }
                                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                              getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                            
                                            return true;
                                          }
                                          if (args.length > 0)
                                          {
                                            // Replies go through sender.sendMessage only, so no
                                            // other player sees the hint or the denial.
                                            if (args[0].equalsIgnoreCase("phle"))
                                            {
                                              if (!sender.hasPermission("nodamagefilter.help"))
                                              {
                                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                  getConfig().getString("prefix")) + " " + 
                                                  ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                  getConfig().getString("NoPermission-message-help")));
                                                return true;
                                              }
                                              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                              
                                              return true;
                                            }
                                            if (args.length > 0)
                                            {
                                              if (args[0].equalsIgnoreCase("pelh"))
                                              {
                                                if (!sender.hasPermission("nodamagefilter.help"))
                                                {
                                                  sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                    getConfig().getString("prefix")) + " " + 
                                                    ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                    getConfig().getString("NoPermission-message-help")));
                                                  return true;
                                                }
                                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                  getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                                
                                                return true;
                                              }
                                              if (args.length > 0)
                                              {
                                                // "pehl" keeps the leading p of "pelh" and swaps the
                                                // last two letters; it is answered with the same
                                                // hint.
                                                if (args[0].equalsIgnoreCase("pehl"))
                                                {
                                                  if (!sender.hasPermission("nodamagefilter.help"))
                                                  {
                                                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                      getConfig().getString("prefix")) + " " + 
                                                      ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                      getConfig().getString("NoPermission-message-help")));
                                                    return true;
                                                  }
                                                  sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                    getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                                  
                                                  return true;
                                                }
                                                if (args.length > 0)
                                                {
                                                  // Spellings starting with l are compared here and in
                                                  // the next few branches, each one still guarded by
                                                  // the same help permission.
                                                  if (args[0].equalsIgnoreCase("lhep"))
                                                  {
                                                    if (!sender.hasPermission("nodamagefilter.help"))
                                                    {
                                                      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                        getConfig().getString("prefix")) + " " + 
                                                        ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                        getConfig().getString("NoPermission-message-help")));
                                                      return true;
                                                    }
                                                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                      getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                                    
                                                    return true;
                                                  }
                                                  if (args.length > 0)
                                                  {
                                                    // As with the other spellings, a matched word
                                                    // returns at once, so the branches after it are
                                                    // never evaluated.
                                                    if (args[0].equalsIgnoreCase("lhpe"))
                                                    {
                                                      if (!sender.hasPermission("nodamagefilter.help"))
                                                      {
                                                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                          getConfig().getString("prefix")) + " " + 
                                                          ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                          getConfig().getString("NoPermission-message-help")));
                                                        return true;
                                                      }
                                                      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                        getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                                      
                                                      return true;
                                                    }
                                                    if (args.length > 0)
                                                    {
                                                      // Trace for "/ndf lehp" with permission: every
                                                      // earlier word fails, this one matches, and one line
                                                      // is sent, made of the prefix, a space and the aqua
                                                      // hint.
                                                      if (args[0].equalsIgnoreCase("lehp"))
                                                      {
                                                        if (!sender.hasPermission("nodamagefilter.help"))
                                                        {
                                                          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                            getConfig().getString("prefix")) + " " + 
                                                            ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                            getConfig().getString("NoPermission-message-help")));
                                                          return true;
                                                        }
                                                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                          getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                                        
                                                        return true;
                                                      }
                                                      if (args.length > 0)
                                                      {
                                                        // "lpeh" is the second-to-last spelling in the
                                                        // chain, and only "hlpe" below is left to try after
                                                        // it.
                                                        if (args[0].equalsIgnoreCase("lpeh"))
                                                        {
                                                          if (!sender.hasPermission("nodamagefilter.help"))
                                                          {
                                                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                              getConfig().getString("prefix")) + " " + 
                                                              ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                              getConfig().getString("NoPermission-message-help")));
                                                            return true;
                                                          }
                                                          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                            getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                                          
                                                          return true;
                                                        }
                                                        // The last check folds the length test and the word
                                                        // test into one condition. Counting the branches
                                                        // above, every reordering of the letters h, e, l and
                                                        // p other than "help" itself has now been tried.
                                                        if ((args.length > 0) && (args[0].equalsIgnoreCase("hlpe")))
                                                        {
                                                          if (!sender.hasPermission("nodamagefilter.help"))
                                                          {
                                                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                              getConfig().getString("prefix")) + " " + 
                                                              ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                              getConfig().getString("NoPermission-message-help")));
                                                            return true;
                                                          }
                                                          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', JavaPlugin.getPlugin(Main.class).
                                                            getConfig().getString("prefix")) + " " + ChatColor.translateAlternateColorCodes('&', "&bDid you mean /nodamagefilter help?"));
                                                          
                                                          // True here ends the final branch; a word that
                                                          // reaches past this point has matched nothing in the
                                                          // chain.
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
    // Reached for an unknown first word such as "hellp" or "pvp", or for a label other than the
    // two command names. Bukkit then shows the usage string from the plugin description.
    return false;
  }
}
