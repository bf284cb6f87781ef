package base;

/**
 * Base of the app's caches; mode says how the subclass caches (0 = default).
 */
public abstract class BaseCache {
    protected BaseCache(int mode) {
    }
}
