/*
 * Lets a request be interrupted before the Future running it exists. If the Future is set,
 * interrupt cancels it with interruption. Otherwise it waits for setFuture, first with a 70 ms
 * spin using Thread.yield and then with a wait on the lock that setFuture wakes with notifyAll.
 */
package com.e1c.g5.runtime.core.context.rapi;

import java.util.concurrent.Future;

import net.jcip.annotations.GuardedBy;

import org.threeten.bp.Duration;

public class LateInitG5RequestInterrupter implements IG5RequestInterrupter {

    private static final Duration SPIN_WAIT_TIMEOUT = Duration.ofMillis(70);

    private final Object lock = new Object();

    /**
     * Volatile so that the spin loop sees the value written by setFuture without taking the lock.
     */
    @GuardedBy("lock")
    private volatile Future<?> future;

    @Override
    public void interrupt() {
        if (future != null) {
            future.cancel(true);
        } else {
            // spin and wait.
            final long spinWaitDeadline = System.nanoTime() + SPIN_WAIT_TIMEOUT.toNanos();
            while (System.nanoTime() < spinWaitDeadline) {
                Thread.yield();
                if (future != null) {
                    future.cancel(true);
                    return;
                }
            }
            // If no future appears within the spin, this blocks until setFuture is called. An
            // interrupt during the wait is remembered, and the thread's interrupt flag is restored
            // just before cancelling.
            boolean interrupted = false;
            while (true) {
                synchronized (lock) {
                    if (future == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                    } else {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        future.cancel(true);
                        return;
                    }
                }
            }
        }
    }

    public void setFuture(Future<?> future) {
        if (future == null) {
            throw new IllegalArgumentException("future can't be null.");
        }
        // A second call, even with the same Future, throws IllegalStateException.
        if (this.future != null) {
            throw new IllegalStateException("future can't be initialized twice.");
        }
        synchronized (lock) {
            this.future = future;
            lock.notifyAll();
        }
    }
}
