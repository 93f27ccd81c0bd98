package app.random2;

import app.media.f_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandomProvider extends n7.a_2 {
  @Override
  public final Random a() {
    // Each call returns the calling thread's own generator, so the returned Random should not be
    // passed to or kept for other threads.
    ThreadLocalRandom current = ThreadLocalRandom.current();
    f_2.q(current, "current(...)");
    return current;
  }
}
