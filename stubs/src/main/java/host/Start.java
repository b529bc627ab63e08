// Host stand-in: starts the plugin as a Bukkit server would, on a server of mocks.
package host;

import static org.mockito.Mockito.*;

import java.util.Map;

import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.mockito.ArgumentCaptor;
import org.yaml.snakeyaml.Yaml;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = mock(Server.class, RETURNS_DEEP_STUBS);
		Bukkit.setServer(server);
		Map<?, ?> yml = new Yaml().load(Start.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		ArgumentCaptor<Runnable> task = ArgumentCaptor.forClass(Runnable.class);
		verify(server.getScheduler()).scheduleSyncRepeatingTask(eq(plugin), task.capture(), anyLong(), anyLong());
		task.getValue().run();
		System.out.println(mockingDetails(server.getWorld("world")).getInvocations());
		plugin.onDisable();
	}
}
