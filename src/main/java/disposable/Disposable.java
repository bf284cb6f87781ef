package disposable;

/**
 * Handle of a running operation: dispose() stops it and drops its callbacks.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
