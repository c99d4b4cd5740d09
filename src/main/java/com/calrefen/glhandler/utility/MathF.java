/*
 * Static numeric helpers grouped in nested classes: Factorial multiplies 1 through n in an int
 * accumulator, BinominalCoefficient combines three such factorials, and ConstraintValue clamps
 * values into a min to max range. ConstraintValue defines one scalar clamp for each of double, int
 * and float, then builds array and LWJGL vector overloads on top of it, each delegating per
 * element or per component. Array and vector overloads write their results into the argument
 * passed in and return that same object. Where bounds are given per element, mismatched lengths
 * produce null.
 */
package com.calrefen.glhandler.utility;

import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

public class MathF {
	public static class Factorial
	{
		/**
		 * Multiplies t by each i from 1 to n, so n=5 gives 1*2*3*4*5 = 120. n=0 is raised to 1,
		 * and a negative n skips the loop, so both return 1. The product is an int, so any n above
		 * 12 wraps past the int range.
		 */
		public static int calculate(int n)
		{
			if (n==0) { n+=1; }
			int t=1;
			for (int i=1; i<(n+1); i++)
			{
				t*=i; 
			}
			return t;
		}
		
		/**
		 * Instance method, unlike the int version, so it needs a Factorial object. The loop runs
		 * while i < n+1, so a fractional n rounds up: n=2.5 runs i=1,2,3 and returns 6. The int
		 * product is widened to float on return.
		 */
		public float calculate(float n)
		{
			if (n==0f) { n+=1f; }
			int t=1;
			for (int i=1; i<(n+1f); i++)
			{
				t*=i;
			}
			return t;
		}

		/**
		 * Same loop as the float version but with a double bound; the product is still an int
		 * widened on return, so results keep the int range.
		 */
		public double calculate(double n)
		{
			if (n==0.) { n+=1.; }
			int t=1;
			for (int i=1; i<(n+1.); i++)
			{
				t*=i;
			}
			return t;
		}
	}
	
	public static class BinominalCoefficient
	{
		/**
		 * Calls with int arguments bind to the static int overload of Factorial.calculate, so no
		 * Factorial instance is needed here.
		 */
		public static double calculate(int n, int i)
		{
			// Divides in int, then widens to double. For n=5, i=2: 120/(2*6) = 10. For i > n,
			// (n-i)! is 1, so n=2, i=3 gives 2/6 = 0.
			return Factorial.calculate(n)/(Factorial.calculate(i)*Factorial.calculate(n-i));
		}
	}
	
	/**
	 * Clamp helpers; the three scalar overloads are the base that every array and vector overload
	 * calls.
	 */
	public static class ConstraintValue
	{
		/**
		 * Applies the min test before the max test, so when min > max the result is always max:
		 * value 5, min 10, max 3 becomes 10, then 3. A NaN value fails both comparisons and is
		 * returned unchanged.
		 */
		public static double constraintValue(double value, double min, double max)
		{
			double temp=value;
			if (temp<min) { temp=min; }
			if (temp>max) { temp=max; }
			return temp;
		}

		/**
		 * Clamps each element against the bounds at the same index and overwrites value in place.
		 * If the three lengths differ, it returns null and leaves value untouched. A null array
		 * throws NullPointerException when its length is read.
		 */
		public static double[] constraintValue(double[] value, double[] min, double[] max)
		{
			if ((value.length==min.length)&&(value.length==max.length)&&(min.length==max.length))
			{
				for (int i=0; i<min.length; i++)
				{
					value[i] = constraintValue(value[i], min[i], max[i]);
				}
				return value;
			}
			else
			{
				return null;
			}
		}
		
		/**
		 * One bound pair applies to every element, so no length check is needed; an empty array
		 * comes back as is.
		 */
		public static double[] constraintValue(double[] value, double min, double max)
		{
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min, max);
			}
			return value;
		}
		
		/**
		 * Only the per-element bound array is checked against value's length; a mismatch returns
		 * null before any element is changed.
		 */
		public static double[] constraintValue(double[] value, double[] min, double max)
		{
			if (value.length!=min.length) { return null; }
			for (int i=0; i<min.length; i++)
			{
				value[i] = constraintValue(value[i], min[i], max);
			}
			return value;
		}
		
		public static double[] constraintValue(double[] value, double min, double[] max)
		{
			if (value.length!=max.length) { return null; }
			for (int i=0; i<max.length; i++)
			{
				value[i] = constraintValue(value[i], min, max[i]);
			}
			return value;
		}
		
		/**
		 * Integer clamp with the same order of tests as the double version, so min > max yields
		 * max.
		 */
		public static int constraintValue(int value, int min, int max)
		{
			int temp=value;
			if (temp<min) { temp=min; }
			if (temp>max) { temp=max; }
			return temp;
		}

		/**
		 * Same in-place, null-on-mismatch behaviour as the double array overload with per-element
		 * bounds.
		 */
		public static int[] constraintValue(int[] value, int[] min, int[] max)
		{
			if ((value.length==min.length)&&(value.length==max.length)&&(min.length==max.length))
			{
				for (int i=0; i<min.length; i++)
				{
					value[i] = constraintValue(value[i], min[i], max[i]);
				}
				return value;
			}
			else
			{
				return null;
			}
		}
		
		public static int[] constraintValue(int[] value, int min, int max)
		{
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min, max);
			}
			return value;
		}
		
		public static int[] constraintValue(int[] value, int[] min, int max)
		{
			if (value.length!=min.length) { return null; }
			for (int i=0; i<min.length; i++)
			{
				value[i] = constraintValue(value[i], min[i], max);
			}
			return value;
		}
		
		public static int[] constraintValue(int[] value, int min, int[] max)
		{
			if (value.length!=max.length) { return null; }
			for (int i=0; i<max.length; i++)
			{
				value[i] = constraintValue(value[i], min, max[i]);
			}
			return value;
		}
		
		/**
		 * Float clamp that every vector overload calls once per component; a NaN passes through,
		 * as in the double version.
		 */
		public static float constraintValue(float value, float min, float max)
		{
			float temp=value;
			if (temp<min) { temp=min; }
			if (temp>max) { temp=max; }
			return temp;
		}

		public static float[] constraintValue(float[] value, float[] min, float[] max)
		{
			if ((value.length==min.length)&&(value.length==max.length)&&(min.length==max.length))
			{
				for (int i=0; i<min.length; i++)
				{
					value[i] = constraintValue(value[i], min[i], max[i]);
				}
				return value;
			}
			else
			{
				return null;
			}
		}
		
		public static float[] constraintValue(float[] value, float min, float max)
		{
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min, max);
			}
			return value;
		}
		
		public static float[] constraintValue(float[] value, float[] min, float max)
		{
			if (value.length!=min.length) { return null; }
			for (int i=0; i<min.length; i++)
			{
				value[i] = constraintValue(value[i], min[i], max);
			}
			return value;
		}
		
		public static float[] constraintValue(float[] value, float min, float[] max)
		{
			if (value.length!=max.length) { return null; }
			for (int i=0; i<max.length; i++)
			{
				value[i] = constraintValue(value[i], min, max[i]);
			}
			return value;
		}
		
		/**
		 * Clamps x and y independently, so each axis can have its own range.
		 */
		public static Vector2f constraintValue(Vector2f value, Vector2f min, Vector2f max)
		{
			// The caller's vector is modified and returned, not copied.
			value.x=constraintValue(value.x, min.x, max.x);
			value.y=constraintValue(value.y, min.y, max.y);
			return value;
		}
		
		/**
		 * Each vector is clamped in place and stored back into its own slot, so both the array and
		 * its vectors remain the caller's objects.
		 */
		public static Vector2f[] constraintValue(Vector2f[] value, Vector2f[] min, Vector2f[] max)
		{
			if ((value.length==min.length)&&(value.length==max.length)&&(min.length==max.length))
			{
				for (int i=0; i<min.length; i++)
				{
					value[i] = constraintValue(value[i], min[i], max[i]);
				}
				return value;
			}
			else
			{
				return null;
			}
		}
		
		/**
		 * A single min vector applies to all elements, so only max must match value's length.
		 */
		public static Vector2f[] constraintValue(Vector2f[] value, Vector2f min, Vector2f[] max)
		{
			if (value.length!=max.length) { return null; }
			for (int i=0; i<max.length; i++)
			{
				value[i] = constraintValue(value[i], min, max[i]);
			}
			return value;
		}
		
		public static Vector2f[] constraintValue(Vector2f[] value, Vector2f[] min, Vector2f max)
		{
			if (value.length!=min.length) { return null; }
			for (int i=0; i<min.length; i++)
			{
				value[i] = constraintValue(value[i], min[i], max);
			}
			return value;
		}
		
		public static Vector2f[] constraintValue(Vector2f[] value, Vector2f min, Vector2f max)
		{
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min, max);
			}
			return value;
		}
		
		/**
		 * Like the Vector2f version, this modifies and returns the passed vector, clamping x, y
		 * and z separately.
		 */
		public static Vector3f constraintValue(Vector3f value, Vector3f min, Vector3f max)
		{
			value.x=constraintValue(value.x, min.x, max.x);
			value.y=constraintValue(value.y, min.y, max.y);
			value.z=constraintValue(value.z, min.z, max.z);
			return value;
		}
		
		/**
		 * The loop uses value.length, which the check has already made equal to both bound
		 * lengths.
		 */
		public static Vector3f[] constraintValue(Vector3f[] value, Vector3f[] min, Vector3f[] max)
		{
			if ((value.length==min.length)&&(value.length==max.length)&&(min.length==max.length))
			{
				for (int i=0; i<value.length; i++)
				{
					value[i] = constraintValue(value[i], min[i], max[i]);
				}
				return value;
			}
			else
			{
				return null;
			}
		}
		
		public static Vector3f[] constraintValue(Vector3f[] value, Vector3f min, Vector3f[] max)
		{
			if (value.length!=max.length) { return null; }
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min, max[i]);
			}
			return value;
		}
		
		public static Vector3f[] constraintValue(Vector3f[] value, Vector3f[] min, Vector3f max)
		{
			if (value.length!=min.length) { return null; }
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min[i], max);
			}
			return value;
		}
		
		public static Vector3f[] constraintValue(Vector3f[] value, Vector3f min, Vector3f max)
		{
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min, max);
			}
			return value;
		}
		
		/**
		 * Clamps all four components, w included, in place on the passed vector.
		 */
		public static Vector4f constraintValue(Vector4f value, Vector4f min, Vector4f max)
		{
			value.x=constraintValue(value.x, min.x, max.x);
			value.y=constraintValue(value.y, min.y, max.y);
			value.z=constraintValue(value.z, min.z, max.z);
			value.w=constraintValue(value.w, min.w, max.w);
			return value;
		}
		
		public static Vector4f[] constraintValue(Vector4f[] value, Vector4f[] min, Vector4f[] max)
		{
			if ((value.length==min.length)&&(value.length==max.length)&&(min.length==max.length))
			{
				for (int i=0; i<value.length; i++)
				{
					value[i] = constraintValue(value[i], min[i], max[i]);
				}
				return value;
			}
			else
			{
				return null;
			}
		}
		
		public static Vector4f[] constraintValue(Vector4f[] value, Vector4f min, Vector4f[] max)
		{
			if (value.length!=max.length) { return null; }
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min, max[i]);
			}
			return value;
		}
		
		public static Vector4f[] constraintValue(Vector4f[] value, Vector4f[] min, Vector4f max)
		{
			if (value.length!=min.length) { return null; }
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min[i], max);
			}
			return value;
		}
		
		/**
		 * Every vector uses the same bounds; an empty array is returned unchanged with no clamp
		 * calls made.
		 */
		public static Vector4f[] constraintValue(Vector4f[] value, Vector4f min, Vector4f max)
		{
			for (int i=0; i<value.length; i++)
			{
				value[i] = constraintValue(value[i], min, max);
			}
			return value;
		}
	}
}
