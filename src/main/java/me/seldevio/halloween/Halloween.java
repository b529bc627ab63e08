/*
 * Halloween-themed gameplay for a Bukkit server, using WorldGuard regions. When a player dies,
 * Pumpkin.Death is on and the WorldGuard build flag at that spot is not DENY, saveInv stores their
 * inventory, armor and total XP in maps keyed by the Player. A pumpkin block tagged with metadata
 * named after the player is placed, and a named zombie is spawned there. Clicking a pumpkin
 * carrying that player's tag calls recover, which restores copies of the stored items and XP, then
 * clears the block. Spawning monsters also get jack-o'-lantern helmets, and a repeating task holds
 * the listed worlds at night.
 */
package me.seldevio.halloween;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Halloween extends JavaPlugin implements Listener {

	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * saveInv fills these maps. recover reads them, and empties them only when oneRecovery is set.
	 */
	private HashMap<Player, ItemStack[]> inventory = new HashMap<Player, ItemStack[]>();
	private HashMap<Player, ItemStack[]> armor = new HashMap<Player, ItemStack[]>();
	private HashMap<Player, Integer> xp = new HashMap<Player, Integer>();
	private HashMap<Player, List<ItemStack>> drops = new HashMap<Player, List<ItemStack>>();

	/**
	 * When true, the first recover removes the player's entries, so a second tagged pumpkin only
	 * gets the fail message.
	 */
	private boolean oneRecovery;
	private String success;
	private String fail;
	private boolean drop;
	private boolean saveEmpty;
	FileConfiguration config;

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion()
				+ " Has Been Disabled!");
	}

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion()
				+ " Has Been Enable!");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this, this);
		pm.registerEvents(new JackListener(this), this);
		this.getCommand("spooky").setExecutor(new JackListener(this));

		// These five settings are cached once here. Pumpkin.Death, Pumpkin.Drop.Mob and
		// NightWorlds are read from the config each time they are used.
		config = this.getConfig();
		oneRecovery = config.getBoolean("Pumpkin.OneRecovery");
		success = config.getString("Pumpkin.Success");
		fail = config.getString("Pumpkin.Fail");
		drop = config.getBoolean("Pumpkin.Drop.Player");
		saveEmpty = config.getBoolean("Pumpkin.SaveEmpty");

		if (this.getConfig().getCurrentPath().isEmpty()) {
			this.saveDefaultConfig();
		} else {
			this.saveConfig();
		}

		// Keep the configured worlds locked at night
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			// Runs every 5 ticks, first after 5 ticks. World names that are not loaded are
			// skipped.
			public void run() {
				FileConfiguration config = getConfig();
				for (String worldName : config.getStringList("NightWorlds")) {
					if (Bukkit.getWorld(worldName) == null) {
						continue;
					} else {
						// Resetting to 18000 every five ticks keeps the clock from moving on from
						// that time.
						Bukkit.getWorld(worldName).setTime(18001);
						Bukkit.getWorld(worldName).setTime(18000);
					}
				}

			}
		}, 5, 5);
	}

	@EventHandler
	public void onEntitySpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Monster) {
			e.getEntity().getEquipment()
					.setHelmet(new ItemStack(Material.JACK_O_LANTERN));
			// The config value is a percent. For example, 25 becomes 0.25F.
			e.getEntity()
					.getEquipment()
					.setHelmetDropChance(
							config.getInt("Pumpkin.Drop.Mob") / 100.0F);

		}
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if (config.getBoolean("Pumpkin.Death")) {
			WorldGuardPlugin wg = (WorldGuardPlugin) Bukkit.getServer()
					.getPluginManager().getPlugin("WorldGuard");
			ApplicableRegionSet set = wg.getRegionManager(
					e.getEntity().getWorld()).getApplicableRegions(
					e.getEntity().getLocation());
			// A spot with no BUILD flag counts as allowed. Only an explicit DENY skips saving, the
			// pumpkin and the zombie. Both branches do the same steps.
			if (set.getFlag(DefaultFlag.BUILD) == null) {
				saveInv(e.getEntity(), e.getDrops());
				e.getEntity().getLocation().getBlock()
						.setType(Material.PUMPKIN);
				// The metadata key is the player's name. onClick uses it to match the pumpkin to
				// its owner.
				e.getEntity()
						.getLocation()
						.getBlock()
						.setMetadata(e.getEntity().getName(),
								new FixedMetadataValue(this, this.getName()));
				e.getEntity().sendMessage(
						ChatColor.GOLD
								+ "Right Click the pumpkin to get your items back!");
				spawnMOB(e.getEntity());
			} else if (!set.getFlag(DefaultFlag.BUILD).equals(StateFlag.State.DENY)) {
				saveInv(e.getEntity(), e.getDrops());
				e.getEntity().getLocation().getBlock()
						.setType(Material.PUMPKIN);
				e.getEntity()
						.getLocation()
						.getBlock()
						.setMetadata(e.getEntity().getName(),
								new FixedMetadataValue(this, this.getName()));
				e.getEntity().sendMessage(
						ChatColor.GOLD
								+ "Right Click the pumpkin to get your items back!");
				spawnMOB(e.getEntity());
			}

		}
	}

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Air clicks carry no clicked block, so they must return before getClickedBlock is used.
		if (e.getAction().equals(Action.LEFT_CLICK_AIR)) {
			return;
		}
		if (e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			return;
		}
		if (e.getClickedBlock().getType() == Material.PUMPKIN) {
			// Only pumpkins tagged on this player's death are used.
			if (e.getClickedBlock().getLocation().getBlock()
					.hasMetadata(p.getName())) {
				if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)
						|| e.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
					recover(p);
					// The pumpkin is removed even when recover found nothing and sent the fail
					// message.
					e.getClickedBlock().setType(Material.AIR);
					p.updateInventory();
				}
			}
		}
	}

	protected void saveInv(Player player, List<ItemStack> drops) {
		// If saveEmpty is false and both the inventory and the armor arrays are all null, nothing
		// is stored. A later click then sends the fail message.
		if (saveEmpty
				|| !isItemStackArrayEmpty(player.getInventory().getContents())
				|| !isItemStackArrayEmpty(player.getInventory()
						.getArmorContents())) {
			inventory.put(player, player.getInventory().getContents());
			armor.put(player, player.getInventory().getArmorContents());
			xp.put(player, player.getTotalExperience());

			// Here, drops is the event's own drop list, which the parameter shadows. Clearing it
			// stops the items falling to the ground, so they can only come back through the
			// pumpkin.
			if (drop) {
				this.drops.put(player, drops);
			} else {
				drops.clear();
			}
		}
	}

	/**
	 * Only null counts as empty. Any non-null stack in the array makes this false.
	 */
	private boolean isItemStackArrayEmpty(ItemStack[] items) {
		for (ItemStack item : items) {
			if (item != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * r counts only the inventory and armor restores, from 0 to 2. Stored XP alone still yields
	 * the fail message. onClick ignores the return value.
	 */
	private boolean recover(Player player) {
		int r = 0;
		if (inventory.containsKey(player)) {
			player.getInventory().setContents(
					copyItems(inventory.get(player)));
			if (oneRecovery) {
				inventory.remove(player);
			}
			r++;
		}

		if (armor.containsKey(player)) {
			player.getInventory().setArmorContents(
					copyItems(armor.get(player)));
			if (oneRecovery) {
				armor.remove(player);
			}
			r++;
		}

		if (xp.containsKey(player)) {
			player.setTotalExperience(xp.get(player));
			if (oneRecovery) {
				xp.remove(player);
			}

		}

		if (r > 0) {
			player.sendMessage(success);
		} else {
			player.sendMessage(fail);
		}

		if (r > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Builds new ItemStack objects from the stored ones. Null slots stay null and the array length
	 * is kept, so slot positions match.
	 */
	private ItemStack[] copyItems(ItemStack[] original) {
		ItemStack[] result = new ItemStack[original.length];
		for (int i = 0; i < result.length; i++) {
			if (original[i] != null) {
				result[i] = new ItemStack(original[i]);
			}
		}
		return result;
	}
	
	/**
	 * Spawns a non-villager zombie where the player died, with a visible green name "Zombified
	 * <player>".
	 */
	public void spawnMOB(Player player){
		Zombie zombie = player.getLocation().getWorld().spawn(player.getLocation(), Zombie.class);
		zombie.setCustomName(ChatColor.GREEN + "Zombified " + player.getName());
		zombie.setCustomNameVisible(true);
		zombie.setVillager(false);
	}
}
