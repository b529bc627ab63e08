/*
 * Tests the Halloween plugin by calling its handlers directly against Mockito deep-stub mocks of
 * Bukkit and WorldGuard, then verifying the calls the handlers make. setUp installs the mock
 * server and links the death event's player to the interact event. It also makes spawning a zombie
 * at that player's location return the zombie mock, then enables the plugin. Deep stubs return the
 * same mock for a repeated call chain, so a chain stubbed in one place can be verified in another.
 */
package me.seldevio.halloween;

import static org.mockito.Mockito.*;

import com.sk89q.worldguard.bukkit.*;
import com.sk89q.worldguard.protection.flags.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;
import org.mockito.*;

public class HalloweenTest {
	Server server = deep(Server.class);
	PlayerDeathEvent death = deep(PlayerDeathEvent.class);
	PlayerInteractEvent interact = deep(PlayerInteractEvent.class);
	/**
	 * setUp also makes this the interact event's player, so a grave saved on death is later looked
	 * up for that same player.
	 */
	Player player = death.getEntity();
	Block grave = interact.getClickedBlock();
	Zombie zombie = deep(Zombie.class);
	Halloween plugin = new Halloween();
	/**
	 * Slot 1 stays null so that copied can check that empty slots survive recovery.
	 */
	ItemStack[] items = { new ItemStack(Material.PUMPKIN), null };

	static <T> T deep(Class<T> type) {
		return mock(type, RETURNS_DEEP_STUBS);
	}

	@Before
	public void setUp() {
		Bukkit.setServer(server);
		when(player.getName()).thenReturn("Sam");
		when(player.getLocation().getWorld().spawn(player.getLocation(), Zombie.class)).thenReturn(zombie);
		when(interact.getPlayer()).thenReturn(player);
		when(grave.getType()).thenReturn(Material.PUMPKIN);
		plugin.onEnable();
	}

	@Test
	public void enableThenNightLock() {
		verify(server.getPluginManager()).registerEvents(plugin, plugin);
		verify(server.getPluginManager()).registerEvents(isA(JackListener.class), eq(plugin));
		ArgumentCaptor<Runnable> task = ArgumentCaptor.forClass(Runnable.class);
		// Delay and period are both 5 ticks; the captured task is then run once by hand.
		verify(server.getScheduler()).scheduleSyncRepeatingTask(eq(plugin), task.capture(), eq(5L), eq(5L));
		task.getValue().run();
		verify(server.getWorld("world")).setTime(18000);
	}

	@Test
	public void jackOLanterns() {
		CreatureSpawnEvent e = deep(CreatureSpawnEvent.class);
		plugin.onEntitySpawn(e);
		// This entity is a plain LivingEntity mock, not a Zombie, and must get no calls at all.
		verifyNoInteractions(e.getEntity());
		when(e.getEntity()).thenReturn(zombie);
		plugin.onEntitySpawn(e);
		verify(zombie.getEquipment()).setHelmet(argThat(h -> h.getType() == Material.JACK_O_LANTERN));
		verify(zombie.getEquipment()).setHelmetDropChance(0.25F);
	}

	@Test
	public void spooky() {
		CommandExecutor spooky = plugin.getCommand("spooky").getExecutor();
		CommandSender console = mock(CommandSender.class);
		// Command and args are null, so the executor must not read them.
		spooky.onCommand(console, null, "spooky", null);
		verify(console).sendMessage(anyString());
		spooky.onCommand(player, null, "spooky", null);
		verify(zombie).setCustomName(ChatColor.GREEN + "Zombified Sam");
		verify(zombie).setCustomNameVisible(true);
		verify(zombie).setVillager(false);
	}

	void die(StateFlag.State build, ItemStack[] stuff) {
		when(player.getInventory().getContents()).thenReturn(stuff);
		when(player.getInventory().getArmorContents()).thenReturn(stuff);
		WorldGuardPlugin worldGuard = deep(WorldGuardPlugin.class);
		when(server.getPluginManager().getPlugin("WorldGuard")).thenReturn(worldGuard);
		when(worldGuard.getRegionManager(any()).getApplicableRegions(any()).getFlag(DefaultFlag.BUILD)).thenReturn(build);
		plugin.onDeath(death);
	}

	boolean copied(ItemStack[] back) {
		// Holds only for a new ItemStack of the same type in slot 0, with slot 1 still null, so
		// the restored array shares no stacks with the saved one.
		return back[0] != items[0] && back[0].getType() == Material.PUMPKIN && back[1] == null;
	}

	void click(Action action, boolean tagged) {
		when(interact.getAction()).thenReturn(action);
		when(grave.getLocation().getBlock().hasMetadata("Sam")).thenReturn(tagged);
		plugin.onClick(interact);
	}

	@Test
	public void gravePumpkinThenRecovery() {
		Block spot = player.getLocation().getBlock();
		die(StateFlag.State.DENY, items);
		verifyNoInteractions(spot, zombie, death.getDrops());
		// An all-null inventory still places the pumpkin and spawns the zombie, but leaves the
		// drops untouched.
		die(null, new ItemStack[1]);
		verify(spot).setType(Material.PUMPKIN);
		verify(spot).setMetadata(eq("Sam"), any());
		// verify counts one call across both deaths, so the DENY death sent no message.
		verify(player).sendMessage(anyString());
		verify(zombie).setVillager(false);
		verifyNoInteractions(death.getDrops());
		die(StateFlag.State.ALLOW, items);
		verify(death.getDrops()).clear();
		PlayerInteractEvent air = mock(PlayerInteractEvent.class);
		when(air.getAction()).thenReturn(Action.LEFT_CLICK_AIR);
		// A plain mock's getClickedBlock returns null, so the handler must stop before it reads a
		// block.
		plugin.onClick(air);
		click(Action.RIGHT_CLICK_BLOCK, false);
		verify(grave, never()).setType(any());
		click(Action.RIGHT_CLICK_BLOCK, true);
		verify(player.getInventory()).setContents(argThat(this::copied));
		verify(player.getInventory()).setArmorContents(argThat(this::copied));
		verify(player).setTotalExperience(0);
		verify(player).sendMessage("Items recovered!");
		verify(grave).setType(Material.AIR);
		// A later left click on the still-tagged block gets the nothing-to-recover reply, not the
		// items again.
		click(Action.LEFT_CLICK_BLOCK, true);
		verify(player).sendMessage("Nothing to recover.");
	}
}
