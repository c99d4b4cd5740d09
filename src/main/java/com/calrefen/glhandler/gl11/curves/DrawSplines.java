/*
 * Draws straight polylines and Bezier curves in 2D or 3D with GL11 and the Tessellator, using a
 * color and origin held in static fields shared by every call. Callers set the origin with
 * setCoordinates and the color with setColor first; both persist until changed, including by
 * DrawNGon. Each single segment or curve is wrapped in a matrix push/pop and an
 * InitializeForCurves enable/disable pair, and the array and float-array overloads only convert
 * their input and loop over the single-segment methods.
 */
package com.calrefen.glhandler.gl11.curves;

import com.calrefen.glhandler.gl11.AntiAliassing;
import com.calrefen.glhandler.gl11.InitializeForCurves;
import com.calrefen.glhandler.utility.MathF;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

public class DrawSplines {

    /**
     * Origin added to every vertex; starts at 0 and stays set across calls. SPDepth is read only
     * by the 3D methods.
     */
    private static float SPLeft, SPTop, SPDepth;

    /**
     * Current draw color as red, green, blue, alpha; starts as opaque white.
     */
    private static Vector4f SPColor = new Vector4f(1.0F, 1.0F, 1.0F, 1.0F);

    public static void setCoordinates(float left, float top, float depth) {
        SPLeft = left;
        SPTop = top;
        SPDepth = depth;
    }
    public static void setCoordinates(float left, float top) {
        SPLeft = left;
        SPTop = top;
        SPDepth = 0;
    }

    public static void setColor(Vector4f color) {
        SPColor = MathF.ConstraintValue.constraintValue(color, new Vector4f(0.0F, 0.0F, 0.0F, 0.0F), new Vector4f(1.0F, 1.0F, 1.0F, 1.0F));
    }
    public static void setColor(float red, float green, float blue, float alpha) {
        SPColor = MathF.ConstraintValue.constraintValue(new Vector4f(red, green, blue, alpha), new Vector4f(0.0F, 0.0F, 0.0F, 0.0F), new Vector4f(1.0F, 1.0F, 1.0F, 1.0F));
    }

    public static void drawLine2D(Vector2f p1, Vector2f p2) {
        // The push/pop pair keeps any matrix change made while drawing from reaching the caller;
        // InitializeForCurves.enable and disable must stay paired inside it.
        GL11.glPushMatrix();

        InitializeForCurves.enable();
        // The color is read from SPColor on each call, so a later setColor affects only later
        // draws.
        GL11.glColor4f(SPColor.getX(), SPColor.getY(), SPColor.getZ(), SPColor.getW());
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        // Both ends get the origin plus a 0.5 shift on x and y, while z stays 0 and SPDepth is
        // ignored. For example, origin (10, 20) and p1 (3, 4) give a vertex at (13.5, 24.5).
        tessellator.func_78377_a(SPLeft + p1.getX() + 0.5F, SPTop + p1.getY() + 0.5F, 0.0D);
        tessellator.func_78377_a(SPLeft + p2.getX() + 0.5F, SPTop + p2.getY() + 0.5F, 0.0D);
        tessellator.func_78381_a();
        InitializeForCurves.disable();

        GL11.glPopMatrix();
    }
    public static void drawLine2D(float p1x, float p1y, float p2x, float p2y) {
        drawLine2D(new Vector2f(p1x, p1y), new Vector2f(p2x, p2y));
    }
    /**
     * Draws the polyline lineWidth wide, smoothed when antiAliased, then restores GL's width of 1.
     */
    public static void drawLine2D(Vector2f[] p, boolean antiAliased, int lineWidth) {
        // The width set here carries through every segment, since the single-segment method sets
        // no width of its own.
        if(antiAliased)
            AntiAliassing.enable(lineWidth);
        else
            GL11.glLineWidth(lineWidth);
        drawLine2D(p);
        // Passing 1 resets the width to 1 and turns blending and smoothing off on both paths, even
        // if they were on before this call.
        AntiAliassing.disable(1);
    }
    public static void drawLine2D(Vector2f[] p) {
        // n points give n-1 separate segments, each with its own push/pop; an array shorter than
        // two draws nothing.
        for(int i = 0; i < p.length - 1; i++) {
            drawLine2D(p[i], p[i + 1]);
        }
    }
    public static void drawLine2D(float[] px, float[] py) {
        // Mismatched lengths draw nothing rather than throwing.
        if(px.length != py.length)
            return;

        Vector2f[] points = new Vector2f[px.length];
        for (int i = 0; i < px.length; i++) {
            points[i] = new Vector2f(px[i], py[i]);
        }
        drawLine2D(points);
    }

    public static void drawLine3D(Vector3f p1, Vector3f p2) {
        GL11.glPushMatrix();

        InitializeForCurves.enable();
        GL11.glColor4f(SPColor.getX(), SPColor.getY(), SPColor.getZ(), SPColor.getW());
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        // Unlike the 2D version, z also gets SPDepth plus a 0.5 shift.
        tessellator.func_78377_a(SPLeft + p1.getX() + 0.5F, SPTop + p1.getY() + 0.5F, SPDepth + p1.getZ() + 0.5F);
        tessellator.func_78377_a(SPLeft + p2.getX() + 0.5F, SPTop + p2.getY() + 0.5F, SPDepth + p2.getZ() + 0.5F);
        tessellator.func_78381_a();
        InitializeForCurves.disable();

        GL11.glPopMatrix();
    }
    public static void drawLine3D(float p1x, float p1y, float p1z, float p2x, float p2y, float p2z) {
        drawLine3D(new Vector3f(p1x, p1y, p1z), new Vector3f(p2x, p2y, p2z));
    }
    public static void drawLine3D(Vector3f[] p) {
        // As in 2D, n points give n-1 segments and fewer than two draw nothing.
        for(int i = 0; i < p.length - 1; i++) {
            drawLine3D(p[i], p[i + 1]);
        }
    }
    public static void drawLine3D(float[] px, float[] py, float[] pz) {
        // Any length mismatch among the three arrays draws nothing.
        if(px.length != py.length || px.length != pz.length || py.length != pz.length)
            return;

        Vector3f[] points = new Vector3f[px.length];
        for (int i = 0; i < px.length; i++) {
            points[i] = new Vector3f(px[i], py[i], pz[i]);
        }
        drawLine3D(points);
    }

    /**
     * Plots separate points along the curve rather than a connected line, so the gaps widen as
     * step grows. A step of zero or below would never advance t, so it falls back to 0.1.
     * The bound on t sits just above 1 so that rounding in the summed steps still plots t = 1.
     */
    public static void drawBezier2D(Vector2f[] p, float step) {
        if(step <= 0)
            step = 0.1F;

        GL11.glPushMatrix();

        InitializeForCurves.enable();
        GL11.glColor4f(SPColor.getX(), SPColor.getY(), SPColor.getZ(), SPColor.getW());
        // The curve has degree n-1; with n = 0 the inner loop never runs and every point lands at
        // (0.5, 0.5).
        int n = p.length;
        // With the default step of 0.1 this plots eleven points, from t = 0 to t = 1.
        for(float t = 0.0F; t <= 1.0001F; t+=step) {
            float xt = 0.0F, yt = 0.0F;

            for(int i = 0; i < n; i++) {
                // Each term weights a control point, already shifted by the origin, by MathF's
                // coefficient for (n-1, i) times (1-t)^(n-1-i) times t^i. At t = 0 every term but
                // i = 0 is zeroed by t^i, and Math.pow(0, 0) is 1, so only the first control point
                // contributes; at t = 1 likewise only the last.
                xt += (MathF.BinominalCoefficient.calculate(n - 1, i)*Math.pow(1.0F - t, n - 1 - i)*Math.pow(t, i)*(SPLeft + p[i].getX()));
                yt += (MathF.BinominalCoefficient.calculate(n - 1, i)*Math.pow(1.0F - t, n - 1 - i)*Math.pow(t, i)*(SPTop + p[i].getY()));
            }

            Tessellator tessellator = Tessellator.field_78398_a;
            // The tessellator gets GL_POINTS and a single vertex for each t value, so a smaller
            // step means more submissions.
            tessellator.func_78371_b(GL11.GL_POINTS);
            // The 0.5 shift is added once after the sum, while the origin went into each control
            // point inside it.
            tessellator.func_78377_a(xt + 0.5F, yt + 0.5F,  0.0D);
            tessellator.func_78381_a();
        }
        InitializeForCurves.disable();

        GL11.glPopMatrix();
    }
    /**
     * Default step of 0.1.
     */
    public static void drawBezier2D(Vector2f[] p) {
        drawBezier2D(p, 0.1F);
    }
    public static void drawBezier2D(float[] px, float[] py, float step) {
        // Mismatched lengths draw nothing; a step of zero or below is replaced later in
        // drawBezier2D.
        if(px.length != py.length)
            return;

        Vector2f[] points = new Vector2f[px.length];
        for (int i = 0; i < px.length; i++) {
            points[i] = new Vector2f(px[i], py[i]);
        }
        drawBezier2D(points, step);
    }
    public static void drawBezier2D(float[] px, float[] py) {
        drawBezier2D(px, py, 0.1F);
    }

    /**
     * Same sampling as drawBezier2D, with z built from SPDepth and each control point's z, and a
     * step of zero or below again falling back to 0.1.
     */
    public static void drawBezier3D(Vector3f[] p, float step) {
        if(step <= 0)
            step = 0.1F;

        GL11.glPushMatrix();

        InitializeForCurves.enable();
        GL11.glColor4f(SPColor.getX(), SPColor.getY(), SPColor.getZ(), SPColor.getW());
        int n = p.length;
        for(float t = 0.0F; t <= 1.0001F; t+=step) {
            float xt = 0.0F, yt = 0.0F, zt = 0.0F;

            for(int i = 0; i < n; i++) {
                xt += (MathF.BinominalCoefficient.calculate(n - 1, i)*Math.pow(1.0F - t, n - 1 - i)*Math.pow(t, i)*(SPLeft + p[i].getX()));
                yt += (MathF.BinominalCoefficient.calculate(n - 1, i)*Math.pow(1.0F - t, n - 1 - i)*Math.pow(t, i)*(SPTop + p[i].getY()));
                // Depth is weighted the same way as x and y, so the origin's depth shifts the
                // whole curve along z.
                zt += (MathF.BinominalCoefficient.calculate(n - 1, i)*Math.pow(1.0F - t, n - 1 - i)*Math.pow(t, i)*(SPDepth + p[i].getZ()));
            }

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78371_b(GL11.GL_POINTS);
            tessellator.func_78377_a(xt + 0.5F, yt + 0.5F, zt + 0.5F);
            tessellator.func_78381_a();
        }
        InitializeForCurves.disable();

        GL11.glPopMatrix();
    }
    public static void drawBezier3D(Vector3f[] p) {
        drawBezier3D(p, 0.1F);
    }
    public static void drawBezier3D(float[] px, float[] py, float[] pz, float step) {
        // Mismatched lengths draw nothing; the step check in drawBezier3D still applies.
        if(px.length != py.length || px.length != pz.length)
            return;

        Vector3f[] points = new Vector3f[px.length];
        for (int i = 0; i < px.length; i++) {
            points[i] = new Vector3f(px[i], py[i], pz[i]);
        }
        drawBezier3D(points, step);
    }
    /**
     * Default step of 0.1.
     */
    public static void drawBezier3D(float[] px, float[] py, float[] pz) {
        drawBezier3D(px, py, pz, 0.1F);
    }
}
