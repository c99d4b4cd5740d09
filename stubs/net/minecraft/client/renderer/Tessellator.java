package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's Tessellator, under the game's own member names: it gathers one batch
 * of vertices and draws it through GL11 in the batch's mode.
 */
public class Tessellator {

    /** The shared instance. */
    public static final Tessellator field_78398_a = new Tessellator();

    private int mode;

    private final List<double[]> vertices = new ArrayList<double[]>();

    /** Begins a batch in the given GL mode. */
    public void func_78371_b(int glMode) {
        mode = glMode;
        vertices.clear();
    }

    /** Adds a vertex to the batch. */
    public void func_78377_a(double x, double y, double z) {
        vertices.add(new double[] {x, y, z});
    }

    /** Draws the batch, its vertices in order. */
    public void func_78381_a() {
        GL11.glBegin(mode);
        for (double[] v : vertices) {
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        vertices.clear();
    }
}
