// Host stand-in: starts the plugin on a server of mocks.
package host;

import static org.mockito.Mockito.*;
import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = mock(Server.class, RETURNS_DEEP_STUBS);
		Bukkit.setServer(server);
		java.util.Map<?, ?> yml = new org.yaml.snakeyaml.Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		// Runs the first scheduled task once; a real scheduler repeats it.
		mockingDetails(server.getScheduler()).getInvocations().iterator().next().<Runnable>getArgument(1).run();
		System.out.println(mockingDetails(server.getWorld("world")).getInvocations());
		plugin.onDisable();
	}
}
