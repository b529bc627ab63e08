package me.seldevio.halloween;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.junit.*;
import org.mockito.ArgumentCaptor;

public class HalloweenTest {
	Server server = mock(Server.class, RETURNS_DEEP_STUBS);
	Player player = mock(Player.class, RETURNS_DEEP_STUBS);
	Zombie zombie = mock(Zombie.class);
	Halloween plugin = new Halloween();

	@Before
	public void enable() {
		Bukkit.setServer(server);
		when(player.getName()).thenReturn("Sam");
		Location at = player.getLocation();
		World world = at.getWorld();
		doReturn(zombie).when(world).spawn(at, Zombie.class);
		plugin.onEnable();
	}

	Runnable nightTask() {
		ArgumentCaptor<Runnable> task = ArgumentCaptor.forClass(Runnable.class);
		verify(server.getScheduler()).scheduleSyncRepeatingTask(eq(plugin), task.capture(), eq(5L), eq(5L));
		return task.getValue();
	}

	@Test
	public void enableRegistersListenersSpookyAndNightTask() {
		verify(server.getPluginManager()).registerEvents(plugin, plugin);
		verify(server.getPluginManager()).registerEvents(isA(JackListener.class), eq(plugin));
		assertTrue(plugin.getCommand("spooky").getExecutor() instanceof JackListener);
	}

	@Test
	public void nightTaskLocksListedWorldsAndSkipsMissingOnes() {
		nightTask().run();
		verify(server.getWorld("world")).setTime(18000);
		when(server.getWorld("world")).thenReturn(null);
		nightTask().run();
	}

	@Test
	public void onlyMonstersGetJackOLanterns() {
		CreatureSpawnEvent e = mock(CreatureSpawnEvent.class);
		Monster monster = mock(Monster.class, RETURNS_DEEP_STUBS);
		when(e.getEntity()).thenReturn(monster);
		plugin.onEntitySpawn(e);
		verify(monster.getEquipment()).setHelmet(argThat(h -> h.getType() == Material.JACK_O_LANTERN));
		verify(monster.getEquipment()).setHelmetDropChance(0.25F);
		LivingEntity cow = mock(LivingEntity.class);
		when(e.getEntity()).thenReturn(cow);
		plugin.onEntitySpawn(e);
		verifyNoInteractions(cow);
	}

	@Test
	public void spookySpawnsZombifiedDoubleOfPlayersOnly() {
		CommandExecutor spooky = plugin.getCommand("spooky").getExecutor();
		CommandSender console = mock(CommandSender.class);
		assertTrue(spooky.onCommand(console, null, "spooky", null));
		verify(console).sendMessage("Only players can use /spooky.");
		verifyNoInteractions(zombie);
		spooky.onCommand(player, null, "spooky", null);
		verify(zombie).setCustomName(ChatColor.GREEN + "Zombified Sam");
		verify(zombie).setCustomNameVisible(true);
		verify(zombie).setVillager(false);
	}
}
