package cpw.mods.fml.common.event;

/**
 * Stand-in for FML's event of the same name; GlHandler reads nothing from it.
 */
public class FMLPreInitializationEvent {
}
