/*
 * Mod entry point that FML loads and drives through its lifecycle events. The pre-init and
 * post-init handlers only log, while init has the side-specific proxy register its renderer.
 */
package com.calrefen.glhandler;

import com.calrefen.glhandler.interfaces.IProxy;
import com.calrefen.glhandler.reference.Reference;
import com.calrefen.glhandler.utility.Log;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * FML matches the instance annotation below by this modid, so both read Reference.MOD_ID.
 */
@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION)
public class GlHandler {

    /**
     * FML injects the mod object here, matched by the modid above.
     */
    @Mod.Instance(Reference.MOD_ID)
    public static GlHandler instance;

    /**
     * FML fills this with an instance of the client or server proxy class named in Reference,
     * chosen by the side the game is running on.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
    public static IProxy proxy;

    public static SimpleNetworkWrapper networkWrapper;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Log.info("******** GL HANDLER PREINITIALIZED ********");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Dispatches to whichever proxy FML injected, so renderer setup differs by side.
        proxy.registerRenderer();
        Log.info("******** GL HANDLER INITIALIZED ********");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        Log.info("******** GL HANDLER POSTINITIALIZED ********");
    }
}
