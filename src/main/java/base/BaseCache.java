package base;

/**
 * Base of the app's caches; mode says how the subclass caches (0 = default).
 */
public abstract class BaseCache {
    protected final int mode;

    protected BaseCache(int mode) {
        this.mode = mode;
    }
}
