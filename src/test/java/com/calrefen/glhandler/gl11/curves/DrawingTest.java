/*
 * Draws with DrawSplines and DrawNGon into the window that Launch.openWindow opens, then reads the
 * pixels back with glReadPixels to check them. The window's projection puts the origin at the top
 * left with y downwards, one unit a pixel and z from -1000 to 1000, so drawn coordinates are pixel
 * positions. Before each test the colour buffer is cleared and both drawers' offsets and colours
 * are reset to zero and white. Tests check single pixels, count every lit pixel, or compare two
 * whole frames taken with takeFrame.
 */
package com.calrefen.glhandler.gl11.curves;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import net.minecraft.launchwrapper.Launch;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;

/**
 * Draws into the stand-in game's window and reads the pixels back before any buffer swap.
 */
public class DrawingTest {

    /**
     * Matches the window size, so frame() reads every pixel of the window.
     */
    private static final int W = Launch.WIDTH, H = Launch.HEIGHT;

    /**
     * A quadratic Bezier's control points. At t = 0.5 its point is 0.25*P0 + 0.5*P1 + 0.25*P2 =
     * (100, 100).
     */
    private static final Vector2f[] CURVE = {new Vector2f(0, 0), new Vector2f(100, 200), new Vector2f(200, 0)};

    private static final Vector2f CENTER = new Vector2f(100, 100);

    @BeforeClass
    public static void openWindow() throws Exception {
        Launch.openWindow();
    }

    @AfterClass
    public static void closeWindow() {
        Display.destroy();
    }

    /**
     * The offsets and colours are set through static calls, so they persist between tests; without
     * this reset one test's offset or colour would shift the next one's pixels.
     */
    @Before
    public void clear() {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        DrawSplines.setCoordinates(0, 0);
        DrawSplines.setColor(1, 1, 1, 1);
        DrawNGon.setCoordinates(0, 0);
        DrawNGon.setColor(1, 1, 1, 1);
    }

    /**
     * RGBA bytes for the whole window, bottom row first as GL reads them.
     */
    private static ByteBuffer frame() {
        ByteBuffer pixels = BufferUtils.createByteBuffer(W * H * 4);
        GL11.glReadPixels(0, 0, W, H, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return pixels;
    }

    /** The red, green and blue of the pixel x across and y down from the top left. */
    private static int[] rgb(int x, int y) {
        ByteBuffer pixel = BufferUtils.createByteBuffer(4);
        // GL counts rows from the bottom, so y = 0 reads row H - 1 = 479.
        GL11.glReadPixels(x, H - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
        // Masks the signed bytes to 0..255, e.g. byte -1 becomes 255.
        return new int[] {pixel.get(0) & 0xFF, pixel.get(1) & 0xFF, pixel.get(2) & 0xFF};
    }

    private static boolean lit(int x, int y) {
        int[] c = rgb(x, y);
        // Alpha is ignored; any non-zero colour channel counts as lit.
        return c[0] + c[1] + c[2] > 0;
    }

    private static int litCount() {
        ByteBuffer pixels = frame();
        int count = 0;
        for (int i = 0; i < W * H * 4; i += 4) {
            // Any non-zero channel makes the OR non-zero, so the bytes' sign does not matter here.
            if ((pixels.get(i) | pixels.get(i + 1) | pixels.get(i + 2)) != 0) {
                count++;
            }
        }
        return count;
    }

    /** What was drawn since the last clear, then cleared again. */
    private static byte[] takeFrame() {
        // Copies the frame out before clearing, so two draws can be compared byte for byte.
        byte[] taken = new byte[W * H * 4];
        frame().get(taken);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        return taken;
    }

    @Test
    public void drawLine2DFormsLandAtTheOffsetInTheClampedColour() {
        DrawSplines.setCoordinates(10, 20);
        // Channels are clamped to 0..1, so 2.0 gives 255 and -1.0 gives 0: pure red.
        DrawSplines.setColor(2.0F, 0.0F, -1.0F, 1.0F);
        DrawSplines.drawLine2D(new Vector2f(0, 0), new Vector2f(40, 0));
        DrawSplines.drawLine2D(0, 10, 40, 10);
        DrawSplines.drawLine2D(new Vector2f[] {new Vector2f(0, 20), new Vector2f(20, 20), new Vector2f(40, 20)});
        // One array holds the x values and the other the y values, here x 0 to 40 at y 30.
        DrawSplines.drawLine2D(new float[] {0, 40}, new float[] {30, 30});
        // With offset (10, 20), the four lines at y 0, 10, 20 and 30 land on rows 20 to 50 between
        // x 10 and 40. The unlit pixels at x 9 and one row below show they start at the offset and
        // are one pixel thick.
        for (int y = 20; y <= 50; y += 10) {
            assertArrayEquals(new int[] {255, 0, 0}, rgb(10, y));
            assertArrayEquals(new int[] {255, 0, 0}, rgb(40, y));
            assertFalse(lit(9, y));
            assertFalse(lit(30, y + 1));
        }
    }

    @Test
    public void drawLine2DRules() {
        // Two x values but one y value: nothing is drawn.
        DrawSplines.drawLine2D(new float[] {0, 40}, new float[] {10});
        assertEquals(0, litCount());

        DrawSplines.drawLine2D(0, 10, 40, 10);
        DrawSplines.setColor(1.0F, 0.0F, 0.0F, 0.5F);
        // With alpha 0.5 and SRC_ALPHA, ONE_MINUS_SRC_ALPHA blending over white, red = 0.5 + 0.5 =
        // 255. Green and blue become 0 + 0.5 = 128, give or take one for rounding.
        DrawSplines.drawLine2D(0, 10, 40, 10);
        int[] blended = rgb(20, 10);
        assertEquals(255, blended[0]);
        assertEquals(128, blended[1], 1);
        assertEquals(128, blended[2], 1);
    }

    @Test
    public void wideLinesRestoreGlStateAfterwards() {
        // With either flag value, width 3 lights rows y-1 to y+1 and leaves y±3 dark. Afterwards
        // blending and line smoothing are off and the width is back to 1.
        DrawSplines.drawLine2D(new Vector2f[] {new Vector2f(10, 100), new Vector2f(100, 100)}, true, 3);
        DrawSplines.drawLine2D(new Vector2f[] {new Vector2f(10, 200), new Vector2f(100, 200)}, false, 3);
        for (int y = 100; y <= 200; y += 100) {
            assertTrue(lit(50, y - 1) && lit(50, y) && lit(50, y + 1));
            assertFalse(lit(50, y - 3) || lit(50, y + 3));
        }
        assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
        assertFalse(GL11.glIsEnabled(GL11.GL_LINE_SMOOTH));
        assertEquals(1.0F, GL11.glGetFloat(GL11.GL_LINE_WIDTH), 0.0F);
    }

    @Test
    public void drawLine3DFormsTakeTheDepthFromSetCoordinates() {
        // The third value offsets z; 500 plus the end z of 100 stays inside ±1000, so the lines
        // draw.
        DrawSplines.setCoordinates(10, 20, 500);
        DrawSplines.drawLine3D(new Vector3f(0, 0, 0), new Vector3f(40, 0, 100));
        DrawSplines.drawLine3D(0, 10, 0, 40, 10, 0);
        DrawSplines.drawLine3D(new Vector3f[] {new Vector3f(0, 20, 0), new Vector3f(40, 20, 0)});
        DrawSplines.drawLine3D(new float[] {0, 40}, new float[] {30, 30}, new float[] {0, 0});
        for (int y = 20; y <= 50; y += 10) {
            assertTrue(lit(10, y) && lit(40, y));
            assertFalse(lit(30, y + 1));
        }

        // z = 1000.5 lies beyond the window's depth range
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        DrawSplines.setCoordinates(10, 20, 1000);
        DrawSplines.drawLine3D(0, 0, 0, 40, 0, 0);
        assertEquals(0, litCount());
    }

    @Test
    public void drawBezier2DPlotsOnePointAtEachStep() {
        DrawSplines.setCoordinates(100, 100);
        // A step of 0.5 plots t = 0, 0.5 and 1. With offset (100, 100) these are (100, 100), (200,
        // 200) and (300, 100), and nothing else is lit.
        DrawSplines.drawBezier2D(CURVE, 0.5F);
        assertTrue(lit(100, 100) && lit(200, 200) && lit(300, 100));
        assertEquals(3, litCount());
    }

    @Test
    public void drawBezier2DFormsAndStepFallback() {
        DrawSplines.drawBezier2D(CURVE);
        // The default step reaches the end point (200, 0).
        assertTrue(lit(200, 0));
        byte[] byDefault = takeFrame();
        // A step of 0 falls back to the default step, giving the identical frame.
        DrawSplines.drawBezier2D(new float[] {0, 100, 200}, new float[] {0, 200, 0}, 0.0F);
        assertArrayEquals(byDefault, takeFrame());
        DrawSplines.drawBezier2D(new float[] {0, 100, 200}, new float[] {0, 200, 0});
        assertArrayEquals(byDefault, takeFrame());
        // Arrays of unequal length draw nothing.
        DrawSplines.drawBezier2D(new float[] {0, 100}, new float[] {0, 200, 0});
        assertEquals(0, litCount());
    }

    @Test
    public void drawBezier3DPlotsPointsWithDepth() {
        Vector3f[] curve = {new Vector3f(0, 0, 0), new Vector3f(100, 200, 0), new Vector3f(200, 0, 0)};
        DrawSplines.setCoordinates(100, 100, 500);
        // Same three points as in 2D; depth 500 stays in range.
        DrawSplines.drawBezier3D(curve, 0.5F);
        assertTrue(lit(100, 100) && lit(200, 200) && lit(300, 100));
        assertEquals(3, litCount());
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);

        DrawSplines.setCoordinates(0, 0, 0);
        DrawSplines.drawBezier3D(curve);
        assertTrue(lit(200, 0));
        byte[] byDefault = takeFrame();
        // A negative step also falls back to the default.
        DrawSplines.drawBezier3D(new float[] {0, 100, 200}, new float[] {0, 200, 0}, new float[] {0, 0, 0}, -1.0F);
        assertArrayEquals(byDefault, takeFrame());
        DrawSplines.drawBezier3D(new float[] {0, 100, 200}, new float[] {0, 200, 0}, new float[] {0, 0, 0});
        assertArrayEquals(byDefault, takeFrame());

        // With a depth offset of 1000 the curve is clipped and nothing shows.
        DrawSplines.setCoordinates(0, 0, 1000);
        DrawSplines.drawBezier3D(curve);
        assertEquals(0, litCount());
    }

    @Test
    public void drawNGonJoinsItsVerticesAtTheRadius() {
        DrawNGon.setCoordinates(10, 20);
        DrawNGon.setColor(0.0F, 2.0F, 0.0F, 1.0F);
        // A square of radius 20 about (110, 120) once the offset is added. Its vertices are (130,
        // 120), (110, 140), (90, 120) and (110, 100), the first to the right of the centre.
        DrawNGon.drawNGon(CENTER, 20, 4);
        assertArrayEquals(new int[] {0, 255, 0}, rgb(130, 120));
        assertTrue(lit(110, 140) && lit(90, 120) && lit(110, 100));
        // The centre and pixels just past the radius stay dark: only the outline is drawn.
        assertFalse(lit(110, 120) || lit(131, 120) || lit(110, 99));
    }

    @Test
    public void drawNGonRules() {
        DrawNGon.drawNGon(CENTER, 20, 4, 45.0F);
        // A 45-degree turn moves the vertices to about (114, 114) and (86, 86), since 20 * cos 45
        // ≈ 14. No vertex is left at (120, 100).
        assertTrue(lit(114, 114) && lit(86, 86));
        assertFalse(lit(120, 100));
        byte[] rotated = takeFrame();
        // Passing true gives the same frame as leaving the flag out.
        DrawNGon.drawNGon(CENTER, 20, 4, 45.0F, true);
        assertArrayEquals(rotated, takeFrame());

        // an arc below 360 stays open: nothing joins its last vertex to its first
        DrawNGon.drawNGon(CENTER, 20, 4, 180.0F, false);
        // With false the float sets the arc's extent. Points at 0, 90 and 135 degrees from the
        // centre, with y downwards, are lit; the centre and (100, 80) at 270 degrees stay dark.
        assertTrue(lit(120, 100) && lit(100, 120) && lit(86, 114));
        assertFalse(lit(100, 100) || lit(100, 80));
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);

        DrawNGon.drawNGon(CENTER, 20, 3);
        byte[] triangle = takeFrame();
        // A side count of 1 draws the same triangle as 3.
        DrawNGon.drawNGon(CENTER, 20, 1);
        assertArrayEquals(triangle, takeFrame());
    }
}
