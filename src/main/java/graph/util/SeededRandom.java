package graph.util;

import java.util.Random;

/**
 * A random generator with a fixed seed that can also shuffle arrays.
 */
public class SeededRandom extends Random {

	public SeededRandom(long seed) {
		super(seed);
	}

	public void shuffle(Object[] array) {
		for (int i = array.length - 1; i > 0; i--) {
			int j = nextInt(i + 1);
			Object tmp = array[i];
			array[i] = array[j];
			array[j] = tmp;
		}
	}
}
