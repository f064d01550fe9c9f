/*
 * Reaches the monitor's private lock, its eventQueueNotEmpty condition and its event handler by
 * reflection, so the test thread can act as the handler thread while a caller thread is held at
 * the lock. The watched directory is a fresh temporary one.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.file.runtime.internal.EventHandler;
import com.e1c.g5rt.types.collections.impl.G5Array;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.jupiter.api.Test;

class G5FileSystemMonitorTest {

    /**
     * The caller finds no events and then waits for the lock; meanwhile an event is queued and
     * signalled, as the handler thread does, before the caller begins to wait.
     */
    @Test
    void blockingCallReturnsEventQueuedBeforeItWaits() throws Exception {
        Path dir = Files.createTempDirectory("monitor");
        G5FileSystemMonitor monitor = new G5FileSystemMonitor();
        monitor.watch(new G5File(AllowAllFilePermissionProvider.INSTANCE, dir),
            new EventOptions(dir, AllowAllFilePermissionProvider.INSTANCE));
        ReentrantLock lock = (ReentrantLock) field(monitor, "lock");
        AtomicReference<G5Array<G5FileSystemEvent>> result = new AtomicReference<>();
        Thread caller = new Thread(() -> result.set(monitor.getEventsBlocking()));
        // Taking the lock before the caller starts keeps the caller queued on it until unlock.
        lock.lock();
        try {
            caller.start();
            // Polls up to 500 times at 10 ms, about five seconds, until the caller is queued on
            // the lock.
            for (int i = 0; i < 500 && !lock.hasQueuedThread(caller); i++) {
                Thread.sleep(10);
            }
            assertTrue(lock.hasQueuedThread(caller));
            ((EventHandler) field(monitor, "handler")).updateAfterException(dir);
            ((Condition) field(monitor, "eventQueueNotEmpty")).signal();
        } finally {
            // Only after this unlock can the caller take the lock; by then the event and the
            // signal are already in place, so it has to find the queued event instead of waiting.
            lock.unlock();
        }
        // Waits at most two seconds; a caller still blocked is interrupted below so it is not left
        // running.
        caller.join(2000);
        try {
            assertNotNull(result.get());
            assertEquals(1, result.get().size());
        } finally {
            caller.interrupt();
            monitor.getCloser().close();
        }
    }

    /**
     * Reads a private field of the monitor by name; a renamed field fails with
     * NoSuchFieldException.
     */
    private static Object field(G5FileSystemMonitor monitor, String name) throws Exception {
        Field field = G5FileSystemMonitor.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(monitor);
    }
}
