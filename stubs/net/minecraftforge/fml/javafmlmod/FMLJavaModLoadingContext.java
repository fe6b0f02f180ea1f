// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = BusBuilder.builder().build();

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }

    /**
     * Not in Forge: resets the context and builds the mod reflectively.
     */
    public static IEventBus construct(String modClass) throws ReflectiveOperationException {
        current = new FMLJavaModLoadingContext();
        Class.forName(modClass).getConstructor().newInstance();
        return current.modEventBus;
    }
}
