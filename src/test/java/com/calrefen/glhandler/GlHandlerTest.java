/*
 * Loads the mod through Launch as client, then as server. Each time it checks that the returned
 * object lands in GlHandler.instance and that GlHandler.proxy holds that side's proxy class.
 */
package com.calrefen.glhandler;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calrefen.glhandler.proxy.ClientProxy;
import com.calrefen.glhandler.proxy.ServerProxy;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class GlHandlerTest {

    @Test
    public void loadsOnEachSideWithItsProxy() throws Exception {
        Object mod = Launch.load(GlHandler.class, true);
        assertSame(mod, GlHandler.instance);
        assertTrue(GlHandler.proxy instanceof ClientProxy);

        // The second load overwrites both static fields, so these assertions see only the server
        // load.
        mod = Launch.load(GlHandler.class, false);
        assertSame(mod, GlHandler.instance);
        assertTrue(GlHandler.proxy instanceof ServerProxy);
    }
}
