/*
 * Turns blending and line smoothing on or off together and sets the GL line width in the same
 * call; disable takes the width to restore.
 */
package com.calrefen.glhandler.gl11;

import org.lwjgl.opengl.GL11;

public class AntiAliassing {
    public static void enable(int lineWidth) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(lineWidth);
    }
    public static void disable(int lineWidth) {
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(lineWidth);
    }
}
