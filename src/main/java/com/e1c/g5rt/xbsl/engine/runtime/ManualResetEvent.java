/*
 * A gate for threads built on the object's monitor: waitOne blocks while the event is closed, set
 * opens it and wakes every waiter, and reset closes it for later waiters.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

/**
 * An event that stays open once set, until it is reset: every thread waiting on it then passes.
 */
final class ManualResetEvent {

    private boolean open;

    ManualResetEvent(boolean open) {
        this.open = open;
    }

    synchronized void waitOne() throws InterruptedException {
        // The loop re-checks after every wake-up, so a spurious wake-up, or a reset before the
        // waiter runs, sends it back to waiting.
        while (!open) {
            wait();
        }
    }

    synchronized void set() {
        open = true;
        notifyAll();
    }

    synchronized void reset() {
        open = false;
    }
}
