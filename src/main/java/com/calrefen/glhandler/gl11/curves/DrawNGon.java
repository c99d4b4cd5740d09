/*
 * Draws a regular polygon, or an open arc of one, as straight segments through DrawSplines.
 * Vertices lie on a circle of the given radius, spaced angle/sides degrees apart and offset by
 * rotation. The color and origin set here are pushed into DrawSplines before each segment, so set
 * them before drawing.
 */
package com.calrefen.glhandler.gl11.curves;

import com.calrefen.glhandler.utility.MathF;

import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector4f;

public class DrawNGon {

    /**
     * Origin shared by every call until reset; starts at 0.
     */
    private static float NGTop, NGLeft, NGDepth;

    private static Vector4f NGColor = new Vector4f(1.0F, 1.0F, 1.0F, 1.0F);

    public static void drawNGon(Vector2f center, float radius, int sides, float angle, float rotation) {
        // Fewer than three sides is raised to a triangle, so zero or negative counts still draw
        // something.
        if (sides < 3) {
            sides = 3;
        }

        for (int i = 0; i < sides; i++) {
            // With angle 360 and 4 sides, segment i runs from 90*i to 90*(i+1) degrees plus
            // rotation; an angle of 180 with 4 sides instead gives four 45-degree chords of a half
            // circle, left open.
            double angle1 = Math.toRadians((angle / sides * i) + rotation);
            double angle2 = Math.toRadians((angle / sides * (i + 1)) + rotation);
            double x1 = Math.cos(angle1) * radius;
            double x2 = Math.cos(angle2) * radius;
            double y1 = Math.sin(angle1) * radius;
            double y2 = Math.sin(angle2) * radius;

            Vector2f point1 = new Vector2f((float)x1 + center.x, (float)y1 + center.y);
            Vector2f point2 = new Vector2f((float)x2 + center.x, (float)y2 + center.y);

            // Each segment overwrites DrawSplines' color and origin and resets its depth to 0;
            // afterwards DrawSplines' color is opaque white, not whatever the caller had set
            // there.
            DrawSplines.setColor(NGColor);
            DrawSplines.setCoordinates(NGLeft, NGTop);
            DrawSplines.drawLine2D(point1, point2);
            DrawSplines.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
    public static void drawNGon(Vector2f center, float radius, int sides) {
        drawNGon(center, radius, sides, 360.0F, 0.0F);
    }
    /**
     * isRotation decides whether angle is the swept arc with no rotation, or the rotation of a
     * full 360-degree polygon.
     */
    public static void drawNGon(Vector2f center, float radius, int sides, float angle, boolean isRotation) {
        if(!isRotation) {
            drawNGon(center, radius, sides, angle, 0.0F);
        }
        else {
            drawNGon(center, radius, sides, 360.0F, angle);
        }
    }
    public static void drawNGon(Vector2f center, float radius, int sides, float rotation) {
        drawNGon(center, radius, sides, 360.0F, rotation);
    }

    public static void setCoordinates(float left, float top, float depth) {
        NGLeft = left;
        NGTop = top;
        NGDepth = depth;
    }
    public static void setCoordinates(float left, float top) {
        setCoordinates(left, top, 0.0F);
    }

    public static void setColor(Vector4f color) {
        NGColor = MathF.ConstraintValue.constraintValue(color, new Vector4f(0.0F, 0.0F, 0.0F, 0.0F), new Vector4f(1.0F, 1.0F, 1.0F, 1.0F));
    }
    public static void setColor(float red, float green, float blue, float alpha) {
        NGColor = MathF.ConstraintValue.constraintValue(new Vector4f(red, green, blue, alpha), new Vector4f(0.0F, 0.0F, 0.0F, 0.0F), new Vector4f(1.0F, 1.0F, 1.0F, 1.0F));
    }
}
