/*
 * Checks that TypefaceCache.getInstance gives every thread the same object when many threads call
 * it at once on a cleared cache.
 */
package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class TypefaceCacheTest {
    @Test
    public void getInstanceGivesOneInstanceAcrossThreads() throws InterruptedException {
        // Clearing the static instance makes the threads race to create it, instead of reading one
        // left by an earlier test.
        TypefaceCache.instance = null;
        // An identity-based set counts distinct objects rather than equal ones, so a second
        // instance would show as size 2.
        Set<TypefaceCache> seen = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
        CountDownLatch start = new CountDownLatch(1);
        Thread[] threads = new Thread[16];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                seen.add(TypefaceCache.getInstance());
            });
            threads[i].start();
        }
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(1, seen.size());
        assertSame(seen.iterator().next(), TypefaceCache.getInstance());
    }
}
