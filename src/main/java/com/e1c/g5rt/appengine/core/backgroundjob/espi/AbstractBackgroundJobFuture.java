/*
 * Fans the single completion of a wrapped CompletableFuture out to a queue of result/throwable
 * actions that subclasses fill, so many listeners hang off one whenComplete hook.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import java.util.concurrent.ConcurrentLinkedQueue;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.BiConsumer;

public abstract class AbstractBackgroundJobFuture<T> implements IBackgroundJobFuture {

    protected final CompletableFuture<T> completableFuture;
    protected final ConcurrentLinkedQueue<BiConsumer<? super T, ? super Throwable>> whenCompleteActions = new ConcurrentLinkedQueue<>();

    protected AbstractBackgroundJobFuture(CompletableFuture<T> completableFuture) {
        this.completableFuture = completableFuture;
        // Registered once: if the future is already complete, this runs at once with an empty
        // queue, and actions queued after the iteration ends are never called.
        this.completableFuture.whenComplete((r, t) -> whenCompleteActions.forEach(action -> {
            try {
                action.accept(r, t);
            } catch (Exception ignored) {
                // an action's failure must not stop the remaining actions
            }
        }));
    }
}
