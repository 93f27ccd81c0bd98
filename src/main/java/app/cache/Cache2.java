package app.cache;

public interface Cache2 {
    /**
     * Answers whether key is present; NoOpCache always answers false.
     */
    boolean contains(Object key, CacheCallback callback);
}
