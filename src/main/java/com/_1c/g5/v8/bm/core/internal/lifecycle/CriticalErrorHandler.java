package com._1c.g5.v8.bm.core.internal.lifecycle;

import com._1c.g5.v8.bm.core.IBmFailureListener;
import com._1c.g5.v8.bm.core.IBmLogger;
import com._1c.g5.v8.bm.core.internal.IAsyncCheckpointRunner;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IPlatformLifecycleManager;
import com._1c.g5.v8.bm.core.internal.IPlatformOrchestrator;
import com.google.inject.Inject;

import org.apache.ignite.internal.persistence.wal.WalManager;

/**
 * A component for processing critical errors.
 *
 */
public final class CriticalErrorHandler implements ICriticalErrorHandler {

	private final IPlatformOrchestrator orchestrator;

	private final IPlatformLifecycleManager lifecycleManager;

	private final WalManager walManager;
	private final IAsyncCheckpointRunner asyncCheckpointRunner;

	private final IBmFailureListener failureListener;

	private final IBmLogger bmLogger;

	/**
	 * Constructs the handler.
	 *
	 * @param orchestrator the platform orchestrator
	 * @param lifecycleManager the lifecycle manager
	 * @param walManager the WAL manager
	 * @param asyncCheckpointRunner an asynchronous checkpoint runner
	 * @param failureListener a failure listener
	 * @param bmLogger a logger
	 */
	@Inject
	public CriticalErrorHandler(IPlatformOrchestrator orchestrator,
			IPlatformLifecycleManager lifecycleManager,
			WalManager walManager,
			IAsyncCheckpointRunner asyncCheckpointRunner,
			IBmFailureListener failureListener,
			IBmLogger bmLogger) {
		this.orchestrator = orchestrator;
		this.lifecycleManager = lifecycleManager;
		this.walManager = walManager;
		this.asyncCheckpointRunner = asyncCheckpointRunner;
		this.failureListener = failureListener;
		this.bmLogger = bmLogger;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleCriticalError(final Exception exception) {
		// Exception may be null; then nothing is logged, but shutdown still runs and both listener
		// callbacks receive null.
		if (exception != null) {
			bmLogger.logError("Critical BM error found", exception);
		}
		// stop WAL and checkpoints right away, then stop the platform asynchronously
		walManager.stop(true);
		asyncCheckpointRunner.stop(true);

		// Stopping the platform takes the lifecycle lock and may wait on executor shutdown, so it
		// runs on its own thread and the caller returns at once.
		new Thread(new Runnable() {
			@Override
			public void run() {
				failureListener.beforeFailureProcessing(exception);
				orchestrator.beginClose();
				try {
					// True means no final checkpoint is taken and the WAL is stopped in error
					// mode.
					lifecycleManager.stopPlatform(true);
				} finally {
					// In finally so the orchestrator always leaves the closing phase; if
					// stopPlatform throws, onFailure is not reached.
					orchestrator.endClose();
				}
				failureListener.onFailure(exception);
			}
		}, "BmCriticalErrorHandler").start(); //$NON-NLS-1$
	}
}
