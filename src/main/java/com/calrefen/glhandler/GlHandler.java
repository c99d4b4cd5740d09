package com.calrefen.glhandler;

import com.calrefen.glhandler.interfaces.IProxy;
import com.calrefen.glhandler.utility.Log;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * FML matches the instance annotation below by this modid string, so the two must stay equal.
 */
@Mod(modid = "GlHandler", name = "GL Handler", version = "1.7.10-1.0.0.0")
public class GlHandler {

    /**
     * FML injects the mod object here; the string must equal the modid above.
     */
    @Mod.Instance("GlHandler")
    public static GlHandler instance;

    /**
     * FML fills this with ClientProxy or ServerProxy depending on the running side, before the
     * event handlers run.
     */
    @SidedProxy(clientSide = "com.calrefen.glhandler.proxy.ClientProxy", serverSide = "com.calrefen.glhandler.proxy.ServerProxy")
    public static IProxy proxy;

    public static SimpleNetworkWrapper networkWrapper;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Log.info("******** GL HANDLER PREINITIALIZED ********");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.registerRenderer();
        Log.info("******** GL HANDLER INITIALIZED ********");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        Log.info("******** GL HANDLER POSTINITIALIZED ********");
    }
}
