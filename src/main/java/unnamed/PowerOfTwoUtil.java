/*
 * Rounds n up to a power of two: 5 becomes 8.
 */
package unnamed;

public final class PowerOfTwoUtil {

	public static int nextPowerOfTwo(int n) {
		return 1 << (32 - Integer.numberOfLeadingZeros(n - 1));
	}
}
