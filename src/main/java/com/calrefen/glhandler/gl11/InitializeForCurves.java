package com.calrefen.glhandler.gl11;

import org.lwjgl.opengl.GL11;

/**
 * Readies GL for untextured lines and points in the colour set, blended by its alpha.
 */
public class InitializeForCurves {
    public static void enable() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }
    public static void disable() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
