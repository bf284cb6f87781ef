package sync;

import java.util.concurrent.Semaphore;

/**
 * Guards typeface loading: as many loads at a time as it has permits.
 */
public final class TypefaceLock extends Semaphore {
    public TypefaceLock(int permits) {
        super(permits);
    }
}
