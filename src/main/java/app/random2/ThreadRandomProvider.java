/*
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator and no
 * lock is shared between threads.
 */
package app.random2;

import app.media.f_2;
import app.random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandomProvider extends RandomProvider {
  @Override
  public final Random getRandom() {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    f_2.q(current, "current(...)");
    return current;
  }
}
