package cpw.mods.fml.common.network.simpleimpl;

/**
 * Stand-in for FML's network channel; GlHandler only declares a field of this type.
 */
public class SimpleNetworkWrapper {
}
