// Stand-in for Forge's IEventBus: a list of listeners that the host fires with post().
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;

public class IEventBus extends ArrayList<Runnable> {
	public void post() {
		forEach(Runnable::run);
	}
}
