/*
 * One shared Random; nextInt gives 0 to n-1 and throws when n is not positive.
 */
package ad.networks;

import java.util.Random;

public class RandomUtil {
	private static final Random random = new Random();
	public static int nextInt(int n) {
		return random.nextInt(n);
	}
}
