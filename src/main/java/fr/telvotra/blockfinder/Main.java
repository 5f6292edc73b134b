/*
 * Plugin entry point: on enable it writes the default config, attaches the blockfinder command
 * handler for both execution and tab completion, picks a version-specific action bar
 * implementation, registers listeners through Events and logs to the console. Other classes reach
 * shared services through this object: messages(), items(), runnable() and blockFinder() build a
 * fresh object on each call, while actionBar() returns the single instance chosen during enable.
 */
package fr.telvotra.blockfinder;

import fr.telvotra.blockfinder.commands.CmdBlockFinder;
import fr.telvotra.blockfinder.events.BlockFinder;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_10_R1;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_11_R1;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_12_R1;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_13_R1;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_13_R2;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_8_R1;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_8_R2;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_8_R3;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_9_R1;
import fr.telvotra.blockfinder.manager.Actionbar.Actionbar_1_9_R2;
import fr.telvotra.blockfinder.manager.Events;
import fr.telvotra.blockfinder.manager.Items;
import fr.telvotra.blockfinder.manager.Messages;
import fr.telvotra.blockfinder.manager.Runnable;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Read once when the plugin object is constructed, so later config changes do not alter it; &
	 * colour codes become § and a space is appended so message text can follow directly.
	 */
	public String prefix = getConfig().getString("Messages.prefix").replace("&", "§") + " ";
	
	/**
	 * Null until setActionBar matches one of the listed server versions, and stays null on any
	 * other version.
	 */
	private Actionbar actionBar;


	@Override
	public void onEnable() {

		// Runs before the command handlers are built because their constructors fetch the config.
		saveDefaultConfig();
		// Commands
		getCommand("blockfinder").setExecutor(new CmdBlockFinder(this));
		// A second, separate CmdBlockFinder instance handles tab completion; the two share no
		// fields.
		getCommand("blockfinder").setTabCompleter(new CmdBlockFinder(this));
		// The boolean result is ignored, so on an unrecognised version the plugin still enables
		// and actionBar() returns null.
		setActionBar();
		// Events
		Events.registerEvents(this);

		// Console Message
		ConsoleCommandSender console = getServer().getConsoleSender();
		console.sendMessage("§7[§cBlock§4Finder§7] §aThe plugin has succesfully started up.");
		
		super.onEnable();
	}
	
	@Override
	public void onDisable() {
		// Console Message
		ConsoleCommandSender console = getServer().getConsoleSender();
		console.sendMessage("§7[§cBlock§4Finder§7] §cThe plugin has succesfully shut down.");
		
		super.onDisable();
	}

	// allow to call messages class
	public Messages messages() {
		return new Messages(this);
	}

	// allow to call items class
	public Items items() {
		return new Items(this);
	}
	
	//allow to call runnable class
	public Runnable runnable(){
		return new Runnable(this);
	}
	
	//allow to call actionBar
	public Actionbar actionBar() {
		return actionBar;
	}
	
	public BlockFinder blockFinder() {
		return new BlockFinder(this);
	}
	
	// picks the action bar implementation matching the server version
	public boolean setActionBar() {
	    String version;
	    try {
		// The server class lives in a versioned package such as org.bukkit.craftbukkit.v1_12_R1,
		// whose fourth dot-separated segment (index 3) is the version tag v1_12_R1.
		version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
	    } catch (final ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) {
	        // Fewer than four package segments means there is no version tag, so no implementation
	        // is chosen.
	        return false;
	    }
	    System.out.println(version);
	    if (version.equals("v1_8_R1")) {
	        actionBar = new Actionbar_1_8_R1();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_8_R2")) {
	    	actionBar = new Actionbar_1_8_R2();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_8_R3")) {
	    	actionBar = new Actionbar_1_8_R3();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_9_R1")) {
	    	actionBar = new Actionbar_1_9_R1();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_9_R2")) {
	    	actionBar = new Actionbar_1_9_R2();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_10_R1")) {
	    	actionBar = new Actionbar_1_10_R1();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_11_R1")) {
	    	actionBar = new Actionbar_1_11_R1();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_12_R1")) {
	    	actionBar = new Actionbar_1_12_R1();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_13_R1")) {
	    	actionBar = new Actionbar_1_13_R1();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_13_R2")) {
	    	actionBar = new Actionbar_1_13_R2();
	    	System.out.println (version);
	    }
	    else if (version.equals("v1_14_R1")) {
	    	// v1_14_R1 reuses the v1_13_R2 implementation.
	    	actionBar = new Actionbar_1_13_R2();
	    	System.out.println (version);
	    }

	    // True only when one of the listed tags matched and an implementation was assigned.
	    return actionBar != null;
	}

}
