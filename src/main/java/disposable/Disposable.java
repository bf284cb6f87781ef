package disposable;

/**
 * Handle of a running operation.
 */
public interface Disposable {
}
