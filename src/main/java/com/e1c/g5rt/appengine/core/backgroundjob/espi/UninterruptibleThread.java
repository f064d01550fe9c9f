/*
 * Provides a thread type that can run a block during which interrupt() calls are deferred, then
 * delivers them once the outermost such block ends. The thread's InterruptionContext is shared
 * between the running code and any thread calling interrupt(): the worker holds lock1 for the
 * whole block, lock2 guards the pending-interrupt flag, and interrupt() probes lock1 to see
 * whether a block is active. runUninterruptedly must run on an UninterruptibleThread;
 * runUninterruptedlySync creates one for callers on ordinary threads.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UninterruptibleThread extends Thread {
    private final static Logger LOGGER = LoggerFactory.getLogger(UninterruptibleThread.class);

    private final InterruptionContext context = new InterruptionContext();

    /**
     * Blocks until the new thread ends; if the caller is interrupted while waiting, it re-sets its
     * own flag and returns while the block keeps running, and exceptions from the block are not
     * passed back.
     */
    public static void runUninterruptedlySync(Runnable uninterruptibleBlock, String name) {
        UninterruptibleThread thread = new UninterruptibleThread(() -> runUninterruptedly(uninterruptibleBlock), "Uninterruptible" + name);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    public static void runUninterruptedly(Runnable uninterruptibleBlock) {
        if (!(Thread.currentThread() instanceof UninterruptibleThread)) {
            throw new IllegalStateException();
        }
        UninterruptibleThread thread = (UninterruptibleThread) Thread.currentThread();
        InterruptionContext context = thread.context;
        context.lock1.lock();
        // An interrupt already pending when the block starts is cleared and remembered, so the
        // block runs without it and it is re-raised at the end.
        if (Thread.interrupted()) {
            context.interruptRequested = true;
        }
        Callable<Void> c = () -> {
            uninterruptibleBlock.run();
            return null;
        };
        // Any throwable from the block is rethrown; a deferred interrupt is still delivered
        // first.
        try {
            c.call();
        } catch (InterruptedException | ExecutionException | Error e) {
            context.lock2.lock();
            try {
                // A hold count of 1 means this is the outermost block; nested calls leave the
                // pending interrupt for the outer one to deliver.
                if (context.interruptRequested && context.lock1.getHoldCount() == 1) {
                    context.interruptRequested = false;
                    thread.interruptDirect();
                }
            } finally {
                context.lock1.unlock();
                context.lock2.unlock();
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        } catch (Throwable t) {
            context.lock2.lock();
            try {
                if (context.interruptRequested && context.lock1.getHoldCount() == 1) {
                    context.interruptRequested = false;
                    thread.interruptDirect();
                }
            } finally {
                context.lock1.unlock();
                context.lock2.unlock();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        context.lock2.lock();
        if (context.interruptRequested && context.lock1.getHoldCount() == 1) {
            try {
                context.interruptRequested = false;
                thread.interruptDirect();
            } finally {
                context.lock1.unlock();
                context.lock2.unlock();
            }
        } else {
            context.lock1.unlock();
            context.lock2.unlock();
        }
    }

    public UninterruptibleThread(Runnable target, String name) {
        super(target, name);
    }

    @Override
    public void interrupt() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("action=INTERRUPTED", new Exception());
        }
        context.lock2.lock();
        // tryLock fails while the worker holds lock1, so the interrupt is deferred; it never waits
        // for lock1 while holding lock2, whereas the exit path takes lock1 then lock2.
        if (context.lock1.tryLock()) {
            // A hold count above 1 means the thread is interrupting itself from inside a block, so
            // that case is deferred as well.
            if (context.lock1.getHoldCount() == 1) {
                try {
                    super.interrupt();
                } finally {
                    context.lock1.unlock();
                    context.lock2.unlock();
                }
                return;
            } else {
                context.lock1.unlock();
            }
        }
        context.interruptRequested = true;
        context.lock2.unlock();
    }

    private void interruptDirect() {
        super.interrupt();
    }

    private static class InterruptionContext {
        final ReentrantLock lock1 = new ReentrantLock();
        final ReentrantLock lock2 = new ReentrantLock();
        volatile boolean interruptRequested = false;
    }
}
