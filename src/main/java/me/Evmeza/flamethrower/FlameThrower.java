/*
 * Defines the flame thrower item, its crafting recipe, what it does when used and the
 * /flamethrower command. init must run first: it loads maxAmmo, speed and reloadSeconds from the
 * plugin config and builds the shared itemstack, which the recipe produces and the give commands
 * hand out. A right click while holding an item whose first lore line matches lore launches a
 * fireball and spends one round through Ammo. With no rounds left, the click starts Ammo.reload
 * instead. Placing the item is blocked, and crafting it is gated by a permission.
 */
package me.Evmeza.flamethrower;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class FlameThrower implements Listener, CommandExecutor {
	public final Logger logger = Logger.getLogger("Minecraft");
	
	/**
	 * Both stay null until createRecipe runs from init, so init has to be called before any give
	 * command is handled.
	 */
	private ShapedRecipe recipe = null;
	private ItemStack itemstack = null;
	
	/**
	 * isFlameThrower compares against this exact string, colour code included, so changing it
	 * stops existing items from being recognised.
	 */
	private static String lore = ChatColor.GOLD + "Shoot flames like a pro";
	private static String name = ChatColor.DARK_GREEN + "Flame Thrower";
	private static String shootPerm = "flamethrower.shoot";
	private static String craftPerm = "flamethrower.craft";
	private static String givePerm = "flamethrower.give";
	private static String giveOthersPerm = "flamethrower.give.others";
	
	/**
	 * These are defaults that loadConfig overwrites. Ammo copies maxAmmo and reloadSeconds when it
	 * is first initialized, so they need to be loaded before then.
	 */
	public static int maxAmmo = 15;
	public static double speed = 3.0;
	public static double reloadSeconds = 3.5;
	
	//functions:
	
	public void init() {
		loadConfig();
		createRecipe();
	}
	
	private void loadConfig() {
		final Main main = Main.getPlugin();
		maxAmmo = main.getConfig().getInt("maxAmmo");
		speed = main.getConfig().getDouble("speed");
		reloadSeconds = main.getConfig().getDouble("reloadSeconds");
		// saveDefaultConfig writes the bundled config file only when none exists yet.
		main.saveDefaultConfig();
	}
	
	@SuppressWarnings("deprecation")
	private void createRecipe() {
		itemstack = new ItemStack(Material.TRIPWIRE_HOOK, 1);
		ItemMeta meta = itemstack.getItemMeta();
		meta.setDisplayName(name);
		//set lore
		ArrayList<String> Lore = new ArrayList<String>();
		Lore.add(lore);
		meta.setLore(Lore);
	
		itemstack.setItemMeta(meta);
		recipe = new ShapedRecipe(itemstack);
		// From top to bottom the rows are: gold across the top; a dispenser then two blaze rods;
		// then gold, a stone button and an empty right-hand slot.
		recipe.shape(new String[] {"GGG", "DRR", "GB "});
		recipe.setIngredient('G', Material.GOLD_INGOT);
		recipe.setIngredient('D', Material.DISPENSER);
		recipe.setIngredient('R', Material.BLAZE_ROD);
		recipe.setIngredient('B', Material.STONE_BUTTON);
		
		//add recipe
		Bukkit.getServer().addRecipe(recipe);
	}
	
	@SuppressWarnings("deprecation")
	public static boolean isFlameThrower(final ItemStack item) {
		//check for lore
		if(!item.getItemMeta().hasLore()) return false;
		// Only the first lore line is checked, and the display name plays no part.
		String itemlore = item.getItemMeta().getLore().get(0);
		//check if it equals the right lore
		if(itemlore.equals(lore)) return true;
		return false;
	}

	@SuppressWarnings("deprecation")
	private void shootFireball(final Player player, final double speed) {
		SmallFireball fireball = player.launchProjectile(SmallFireball.class);
		// Scales the launch velocity, so with speed 3.0 the fireball moves three times as fast as
		// a default launch.
		fireball.setVelocity(fireball.getVelocity().multiply(speed));
		fireball.teleport(fireball.getLocation().subtract(0, 1, 0));
		player.playSound(player.getLocation(), Sound.FIZZ, 1, 0);
	}
	
	//events:
	
	@EventHandler
	@SuppressWarnings("deprecation")
	public void onPlayerUse(final PlayerInteractEvent event) {
		//fail safes
		Player player = event.getPlayer();
		ItemStack item = player.getItemInHand();
		// Empty hands are skipped here, before isFlameThrower reads the item's meta.
		if(item == null || item.getType() == Material.AIR) return;
		
		//using flame thrower?
		if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(isFlameThrower(item)) {
				//permission node:
				if(!player.hasPermission(shootPerm)) {
					ActionBar.sendActionBar(player, ChatColor.DARK_RED + "You don't have the permission to shoot!");
					return;
				}
				//got ammo?
				if(Ammo.getAmmo(player) >= 1) {
					//shoot
					shootFireball(player, speed);
					//remove one ammo
					Ammo.setAmmo(player, Ammo.getAmmo(player)-1);
					// Reads the count again after the decrement, so starting from 15 a shot stores
					// 14 and shows "14/15".
					ActionBar.sendActionBar(player, ChatColor.GOLD + "" + Ammo.getAmmo(player) + "/" + maxAmmo);
				} else {
					//tell user and reload
					player.playSound(player.getLocation(), Sound.FIRE_IGNITE, 1, 0);
					ActionBar.sendActionBar(player,	ChatColor.DARK_RED + "Empty!");
					// Every empty click still plays the sound and shows the message, but reload
					// returns early while the player is already reloading, so only one refill is
					// scheduled at a time.
					Ammo.reload(player);
				}
			}
		}
	}
	
	@EventHandler
	public void onPlaceFlameThrower(final BlockPlaceEvent event) {
		if(isFlameThrower(event.getPlayer().getItemInHand())) {
			// The item is a tripwire hook, which can be placed as a block, and cancelling stops
			// that placement.
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onCraftFlameThrower(final CraftItemEvent event) {
		// The clicking entity is cast to Player, so crafting is expected to come from players
		// only.
		Player player = (Player) event.getWhoClicked();
		//permission node:
		if(isFlameThrower(event.getRecipe().getResult()) && !player.hasPermission(craftPerm)) {
			ActionBar.sendActionBar(player, ChatColor.DARK_RED + "You don't have the permission to craft a flame thrower");
			event.setCancelled(true);
		}
	}
	
	//commands:
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
		// Bukkit prints the command's usage when onCommand returns false, so every branch for this
		// command sends its own message and returns true.
		if (cmd.getName().equalsIgnoreCase("flamethrower")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GREEN + "#####" + ChatColor.GOLD + "Flame Thrower Help" + ChatColor.GREEN + "#####");
				sender.sendMessage(ChatColor.BLUE + "/flamethrower give [player] " + ChatColor.AQUA + "- Gives a flame thrower to the target player or the command sender if none specified");
				sender.sendMessage(ChatColor.GREEN + "#####" + ChatColor.GOLD + "Flame Thrower Help" + ChatColor.GREEN + "#####");
				return true;
			}
			// With one argument, "help" repeats the help text and "give" hands the sender a copy
			// of itemstack. Any other word falls through to the error messages below.
			if (args.length == 1) { 
				if(args[0].equalsIgnoreCase("help")) {
					sender.sendMessage(ChatColor.GREEN + "#####" + ChatColor.GOLD + "Flame Thrower Help" + ChatColor.GREEN + "#####");
					sender.sendMessage(ChatColor.BLUE + "/flamethrower give [player] " + ChatColor.AQUA + "- Gives a flame thrower to the target player or the command sender if none specified");
					sender.sendMessage(ChatColor.GREEN + "#####" + ChatColor.GOLD + "Flame Thrower Help" + ChatColor.GREEN + "#####");
					return true;
				}
				if(args[0].equalsIgnoreCase("give")) {
					//make sure player is a player
					if(!(sender instanceof Player)) {
						sender.sendMessage(ChatColor.RED + "You aren't a player!");
						return true;
					}
					//permission node:
					if(!(sender.hasPermission(givePerm))) {
						sender.sendMessage(ChatColor.RED + "You don't have the permission to do that!");
						return true;
					}
					//give item
					Player player = (Player) sender;
					player.getInventory().addItem(itemstack);
					player.sendMessage(ChatColor.GREEN + "Gave you a flame thrower");
					return true;
				}
			}
			// The permission check here applies only when the sender is a Player, so the console
			// can give to others without either node. The target is looked up by name among online
			// players.
			if (args.length == 2 && args[0].equalsIgnoreCase("give")) {
				//permission node:
				if(!(sender.hasPermission(givePerm) && sender.hasPermission(giveOthersPerm)) && sender instanceof Player) {
					//has no permission to give to others
					sender.sendMessage(ChatColor.RED + "You don't have the permission to do that!");
					return true;
				}
				Player player = Bukkit.getServer().getPlayer(args[1]);
				//check if user isn't online
				if(player == null) {
					sender.sendMessage("That player isn't online!");
					return true;
				}
				//give item
				player.getInventory().addItem(itemstack);
				//tell sender if sender is a player
				if(sender instanceof Player) {
					sender.sendMessage(ChatColor.GREEN + "Gave " + args[1] + " a flame thrower");
				}
				return true;
			}
			//show errors
			if(args.length > 2) {
				// Three or more arguments land here, such as give a b. A single unknown word, or
				// two arguments that do not start with give, get the unknown-sub-command message
				// instead.
				sender.sendMessage(ChatColor.RED + "Too many arguments!");
			} else {
				sender.sendMessage(ChatColor.RED + "Unknown sub-command!");
			}
			return true;
		}
		return false;
	}

}
