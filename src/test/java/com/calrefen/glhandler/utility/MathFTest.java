/*
 * Pins down MathF's helpers: factorials of ints, floats and doubles, BinominalCoefficient, and
 * clamping of scalars, arrays and vectors. It includes their results on negative, fractional,
 * reversed and mismatched input.
 */
package com.calrefen.glhandler.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.lwjgl.util.vector.Vector4f;

public class MathFTest {

    @Test
    public void factorial() {
        // 5 * 4 * 3 * 2 * 1 = 120.
        assertEquals(120, MathF.Factorial.calculate(5));
    }

    @Test
    public void factorialRules() {
        assertEquals(1, MathF.Factorial.calculate(0));
        // A negative n gives 1, the same as 0.
        assertEquals(1, MathF.Factorial.calculate(-4));
        // a fractional n counts up to the next integer above it
        MathF.Factorial factorial = new MathF.Factorial();
        // 2.5 counts as 3, so 3 * 2 * 1 = 6; the double overload agrees.
        assertEquals(6.0F, factorial.calculate(2.5F), 0.0F);
        assertEquals(6.0, factorial.calculate(2.5), 0.0);
        assertEquals(1.0, factorial.calculate(0.0), 0.0);
    }

    @Test
    public void binominalCoefficient() {
        // 5! / (2! * 3!) = 120 / 12 = 10.
        assertEquals(10.0, MathF.BinominalCoefficient.calculate(5, 2), 0.0);
        // Choosing more than there are gives 0.
        assertEquals(0.0, MathF.BinominalCoefficient.calculate(2, 3), 0.0);
    }

    @Test
    public void constraintValue() {
        // 7 above the max 3 gives 3, -2 below the min 1 gives 1, and 2 inside the range comes back
        // unchanged.
        assertEquals(3.0, MathF.ConstraintValue.constraintValue(7.0, 1.0, 3.0), 0.0);
        assertEquals(1, MathF.ConstraintValue.constraintValue(-2, 1, 3));
        assertEquals(2.0F, MathF.ConstraintValue.constraintValue(2.0F, 1.0F, 3.0F), 0.0F);
    }

    @Test
    public void constraintValueRules() {
        // min above max: max wins
        assertEquals(3.0, MathF.ConstraintValue.constraintValue(5.0, 10.0, 3.0), 0.0);

        // a length mismatch returns null and leaves the value untouched
        double[] value = {5.0, -5.0};
        // A one-element min against a two-element value is a length mismatch, as is the
        // three-element max on the next line.
        assertNull(MathF.ConstraintValue.constraintValue(value, new double[] {0.0}, 1.0));
        assertNull(MathF.ConstraintValue.constraintValue(value, new double[] {0.0, 0.0}, new double[] {1.0, 1.0, 1.0}));
        assertArrayEquals(new double[] {5.0, -5.0}, value, 0.0);

        // arrays and vectors are clamped in place
        assertSame(value, MathF.ConstraintValue.constraintValue(value, 0.0, new double[] {1.0, 1.0}));
        assertArrayEquals(new double[] {1.0, 0.0}, value, 0.0);
        Vector4f color = new Vector4f(2.0F, -1.0F, 0.5F, 1.0F);
        // x 2 becomes 1 and y -1 becomes 0; z 0.5 and w 1 are already in range.
        assertSame(color, MathF.ConstraintValue.constraintValue(color, new Vector4f(0, 0, 0, 0), new Vector4f(1, 1, 1, 1)));
        assertEquals(new Vector4f(1.0F, 0.0F, 0.5F, 1.0F), color);
    }
}
