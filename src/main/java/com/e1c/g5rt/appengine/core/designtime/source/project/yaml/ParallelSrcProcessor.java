/*
 * Runs an action on every element of a collection, either directly on the calling thread or spread
 * over one shared, bounded fork-join pool. On the parallel path, a parallel stream is submitted as
 * a task to that pool, so its splits run on the pool's workers. The caller's thread-locale state
 * is copied into each element's call, and the caller blocks until every element has been handled.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.appengine.core.commons.AppUpdateConstants;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import java8.util.concurrent.ForkJoinPool;
import java8.util.concurrent.ForkJoinTask;
import java8.util.concurrent.ForkJoinWorkerThread;
import java8.util.function.Consumer;
import java8.util.stream.StreamSupport;

public class ParallelSrcProcessor {
	/**
	 * Leaves two processors free but never drops below one worker. For example, 8 processors give
	 * 6 workers, and 2 or fewer give 1.
	 */
	private static final int POOL_SIZE = Math.max(1, Runtime.getRuntime().availableProcessors() - 2);

	/**
	 * The trailing arguments ask for non-async local queues, no core threads, at most POOL_SIZE
	 * threads, at least one runnable thread, no saturation predicate, and a 60-minute idle
	 * keep-alive.
	 */
	private static final ForkJoinPool FORK_JOIN_POOL = new ForkJoinPool(POOL_SIZE,
			new ForkJoinPool.ForkJoinWorkerThreadFactory() {
				@Override
				public ForkJoinWorkerThread newThread(ForkJoinPool pool) {
					ForkJoinWorkerThread worker = ForkJoinPool.defaultForkJoinWorkerThreadFactory.newThread(pool);
					// The pool index keeps worker names distinct, for example src-processing-0 and
					// src-processing-1.
					worker.setName("src-processing-" + worker.getPoolIndex());
					return worker;
				}
			}, new Thread.UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread t, Throwable e) {
					// Only exceptions that escape a worker thread arrive here, and they are just
					// logged. Failures inside the submitted task surface to the caller through
					// join instead.
					AppUpdateConstants.APP_UPDATE_LOGGER.warn("Uncaught exception in sources processing thread", e);
				}
			}, false, 0, POOL_SIZE, 1, null, 60, TimeUnit.MINUTES);

	public static <T> void processSequentialOrParallel(final Collection<? extends T> collection,
			final Consumer<T> action, boolean isParallel) {

		if (isParallel) {
			processInParallel(collection, action);
		} else {
			// Runs on the caller's own thread, so no locale state has to be carried over.
			StreamSupport.stream(collection).forEach(action);
		}
	}

	/**
	 * Processes elements in <code>collection</code> with <code>action</code> in parallel using {@link #FORK_JOIN_POOL}.
	 * 
	 * @param collection
	 *            - a collection to process in parallel
	 * @param action
	 *            - an action to apply to elements of the collection
	 * @throws java.util.concurrent.RejectedExecutionException
	 */
	public static <T> void processInParallel(final Collection<? extends T> collection, final Consumer<T> action) {
		// An empty collection never touches the pool.
		if (!collection.isEmpty()) {
			// Captured on the calling thread because pool workers are different threads with their
			// own thread-local state.
			final ThreadLocaleManager.State state = ThreadLocaleManager.getState();
			// Starting the parallel stream from inside a pool task makes its forked splits run in
			// FORK_JOIN_POOL rather than the common pool.
			final ForkJoinTask<?> task = FORK_JOIN_POOL.submit(() -> StreamSupport.parallelStream(collection)
					.forEach(sf -> {
						// Try-with-resources limits the caller's state to this one accept call and
						// closes the holder even if the action throws.
						try (final ThreadLocaleManager.TemporaryStateHolder ignored = ThreadLocaleManager
								.temporarySetState(state)) {
							action.accept(sf);
						}
					}));

			// Blocks until all elements are done, and rethrows an unchecked exception thrown by
			// the action.
			task.join();
		}
	}

}
