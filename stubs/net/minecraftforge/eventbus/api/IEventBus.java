// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Adds each public @SubscribeEvent method of the target as a listener for its parameter's event. */
	void register(Object target);

	void post(Event event);
}
