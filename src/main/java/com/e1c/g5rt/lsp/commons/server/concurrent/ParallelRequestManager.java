/*
 * Schedules Xtext language server requests on three executors so that reads run in parallel while
 * writes are ordered. Each run method, holding the object's lock, snapshots the pending write
 * requests it must wait for, adds its own request to requestList, and passes both to
 * waitAndExecuteRequest. That method queues a task that first joins those futures and then runs
 * the request. A finished request removes itself from requestList through its completion callback,
 * so the list holds only requests not yet done.
 */
package com.e1c.g5rt.lsp.commons.server.concurrent;

import com.e1c.g5rt.lsp.commons.util.ThreadFactoryHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.xtext.ide.server.concurrent.RequestManager;
import org.eclipse.xtext.service.OperationCanceledManager;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.xbase.lib.Functions;
import org.jetbrains.annotations.Nullable;

/**
 * Кастомный диспетчер запросов
 * 
 * Класс позволяет выполнять ряд функций параллельно, где возможно
 * 
 * Используемые пулы потоков:
 * 
 * 1. Параллельный
 * Используется для запросов на чтение. Можно использовать много
 * параллельных процессов
 * 
 * 2. Однопоточный для записи.
 * Используется для записи
 * 
 * 3. Однопоточный для записи в индекс
 * Используется для записи в индекс
 * 
 * Запрос на запись отменяет все ожидающие запросы на запись. Чтение ожидает
 * завершения текущих запросов на запись.
 * 
 */
@Singleton
public class ParallelRequestManager extends RequestManager {

	/**
	 * A single thread makes index writes run one at a time in submission order.
	 */
	private final ExecutorService indexBuildExecutor = Executors.newSingleThreadExecutor(
			ThreadFactoryHelper.createNamed("RequestManager-Index-Build-Queue", Integer.valueOf(1))); //$NON-NLS-1$
	private final ExecutorService buildExecutor;
	private final ExecutorService parallelExecutor;
	/**
	 * Holds pending requests of all types; it is only touched inside synchronized methods, so the
	 * ArrayList needs no other lock.
	 */
	private final Collection<AbstractRunnableRequest<?>> requestList;

	@Inject
	public ParallelRequestManager(ExecutorService parallelExecutor, OperationCanceledManager operationCanceledManager) {
		// The injected executor is passed to the base class, while reads here run on a separate
		// cached pool created below.
		super(parallelExecutor, operationCanceledManager);

		this.parallelExecutor = Executors.newCachedThreadPool(ThreadFactoryHelper.createNamed("RequestManager-Parallel-Queue", Integer.valueOf(10))); //$NON-NLS-1$
		this.buildExecutor = Executors.newSingleThreadExecutor(
				ThreadFactoryHelper.createNamed("RequestManager-Build-Queue", Integer.valueOf(5))); //$NON-NLS-1$
		this.requestList = new ArrayList<AbstractRunnableRequest<?>>();
	}

	@Override
	public void shutdown() {
		this.indexBuildExecutor.shutdown();
		this.buildExecutor.shutdown();
		this.parallelExecutor.shutdown();
		super.shutdown();
	}

	@Override
	public synchronized <V> CompletableFuture<V> runRead(final Functions.Function1<? super CancelIndicator, ? extends V> cancellable) {		
		return runReadWithoutIndex(cancellable);
	}

	@Nullable
	public synchronized <V> CompletableFuture<V> runReadWithoutIndex(
			final Functions.Function1<? super CancelIndicator, ? extends V> readOperation) {

		// Reads wait for plain writes only, not for index writes, and cancel nothing.
		Collection<AbstractRunnableRequest<?>> requestFutures = getAllBuildRequestFutures(false);

		RunnableReadRequest<V> request = new RunnableReadRequest<>(RequestType.READ, readOperation, this::removeFromQueue);
		this.requestList.add(request);

		return waitAndExecuteRequest(request, requestFutures, this.parallelExecutor, false);
	}

	@Nullable
	public synchronized <U, V> CompletableFuture<V> runIndexWrite(
			Functions.Function0<? extends U> nonCancellable,
			Functions.Function2<? super CancelIndicator, ? super U, ? extends V> cancellable) {

		// Index writes wait for both plain and index writes, without cancelling them.
		Collection<AbstractRunnableRequest<?>> buildRequests = getAllBuildRequestFutures(true);

		RunnableWriteRequest<U, V> request = new RunnableWriteRequest<>(RequestType.WRITE_INDEX, nonCancellable,
				cancellable, this::removeFromQueue);
		this.requestList.add(request);

		return waitAndExecuteRequest(request, buildRequests, this.indexBuildExecutor, false);
	}

	@Override
	public synchronized <U, V> CompletableFuture<V> runWrite(
			final Functions.Function0<? extends U> nonCancellable,
			final Functions.Function2<? super CancelIndicator, ? super U, ? extends V> cancellable) {

		// Plain writes wait for earlier plain writes and flag them cancelled; e.g. with W1 running
		// and W2 queued, W1 still completes if it is past its cancel check, while W2 runs its
		// non-cancellable step, sees the flag and has its future cancelled.
		Collection<AbstractRunnableRequest<?>> buildRequests = getAllBuildRequestFutures(false);

		RunnableWriteRequest<U, V> request = new RunnableWriteRequest<U, V>(RequestType.WRITE, nonCancellable, 
				cancellable, this::removeFromQueue);
		this.requestList.add(request);

		return waitAndExecuteRequest(request, buildRequests, this.buildExecutor, true);
	}

	/**
	 * Called as each request's completion callback, which runs asynchronously, so it takes the
	 * lock itself.
	 */
	private synchronized void removeFromQueue(AbstractRunnableRequest<?> request) {
		this.requestList.remove(request);
	}

	private synchronized Collection<AbstractRunnableRequest<?>> getAllBuildRequestFutures(boolean includeIndex) {
		return this.requestList.stream().filter(request -> request.getRequestType() == RequestType.WRITE
				|| (includeIndex && request.getRequestType() == RequestType.WRITE_INDEX)).collect(Collectors.toList());
	}

	/**
	 * Отменяет и дожидается завершения запросов, переданных в параметрах перед
	 * выполнением текущей функции
	 */
	private <V> CompletableFuture<V> waitAndExecuteRequest(AbstractRunnableRequest<V> request, 
			Collection<AbstractRunnableRequest<?>> runnableRequests, ExecutorService executorService, boolean cancel) {

		for (AbstractRunnableRequest<?> requestToWait : runnableRequests) {
			if (cancel) {
				requestToWait.cancel();
			}
		}

		// The task occupies a thread of the chosen executor while joining; a CancellationException
		// from a cancelled predecessor is ignored, but if the request's own future ends cancelled,
		// the join rethrows and the returned future completes exceptionally.
		CompletableFuture<V> res = CompletableFuture.supplyAsync(() -> {
			for (AbstractRunnableRequest<?> requestToWait : runnableRequests) {
				try {
					requestToWait.getFuture().join();
				} catch (CancellationException e) {
				}
			}
			request.run();
			return request.getFuture().join();
		}, executorService);

		return res;
	}
}
