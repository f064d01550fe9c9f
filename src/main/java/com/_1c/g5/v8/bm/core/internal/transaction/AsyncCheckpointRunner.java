/*
 * Runs checkpoints on a dedicated thread whenever the configured period has passed since the
 * checkpointer's last checkpoint time. The worker sleeps on a private monitor in waitSignal, and
 * requestStop wakes it early by setting a stop flag. When a checkpoint is due, the worker asks the
 * checkpointer how necessary one is. If needed, it runs the checkpoint inside an orchestrator
 * transaction while holding the checkpoint lock. A checked checkpoint failure stops the WAL, ends
 * the loop and drives platform shutdown and the failure notifications from the worker thread
 * itself.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmFailureListener;
import com._1c.g5.v8.bm.core.IBmLogger;
import com._1c.g5.v8.bm.core.internal.CheckpointLock;
import com._1c.g5.v8.bm.core.internal.IAsyncCheckpointRunner;
import com._1c.g5.v8.bm.core.internal.IPlatformLifecycleManager;
import com._1c.g5.v8.bm.core.internal.IPlatformOrchestrator;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointRequirementLevel;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.persistence.wal.WalManager;

/**
 * Runs checkpoints asynchronously. Automatic checkpoints are performed according to internally tracked timestamps.
 *
 */
public final class AsyncCheckpointRunner implements IAsyncCheckpointRunner
{

	/**
	 * Holds the loop logic and the stop flag, which stop sets from the calling thread while the
	 * worker reads it.
	 */
	private final Worker worker;

	private final Thread workerThread;

	/**
	 * Creates a new async checkpoint worker.
	 *
	 * @param checkpointPeriod Checkpoint period (in millis)
	 * @param checkpointer Checkpointer to manage checkpoint execution
	 * @param checkpointLock Checkpoint lock to prevent transactions during checkpoint
	 * @param walManager WAL manager to stop on error
	 * @param orchestrator Orchestrator to lock transactions during runtime failure
	 * @param lifecycleManager Lifecycle manager to stop platform on error
	 * @param logger Logger for error reports
	 * @param failureListener Listener for failure events
	 */
	@Inject
	public AsyncCheckpointRunner(
		@Named("checkpointPeriod") long checkpointPeriod,
		Checkpointer checkpointer,
		CheckpointLock checkpointLock,
		WalManager walManager,
		IPlatformOrchestrator orchestrator,
		IPlatformLifecycleManager lifecycleManager,
		IBmLogger logger,
		IBmFailureListener failureListener)
	{

		this.worker = new Worker(checkpointPeriod, checkpointer, checkpointLock,
			walManager, orchestrator, lifecycleManager, logger, failureListener);
		// The thread is created but not started here; a Thread can be started only once, so a
		// second start call throws IllegalThreadStateException.
		this.workerThread = new Thread(worker);
	}

	@Override
	public void start()
	{

		workerThread.start();
	}

	@Override
	public void stop(boolean onError)
	{

		// The flag is set and the worker woken before any join, otherwise the join below would
		// wait for a worker still sleeping out its period.
		worker.requestStop();

		// With onError the caller returns without waiting; otherwise it blocks until run has
		// returned, so no checkpoint is running once stop returns. Joining a thread that was never
		// started returns at once.
		if (!onError)
		{
			joinThreadUninterruptibly(workerThread);
		}
	}

	private static void joinThreadUninterruptibly(Thread thread)
	{

		boolean interrupted = false;

		// The join is retried after each interrupt so the wait is never cut short, and the
		// interrupt is remembered.
		for (;;)
		{
			try
			{
				thread.join();
				break;
			}
			catch (InterruptedException e)
			{
				interrupted = true;
			}
		}

		// Restores the interrupt status swallowed above, so the caller can still react to it.
		if (interrupted)
		{
			Thread.currentThread().interrupt();
		}
	}

	private class Worker implements Runnable
	{
		private final long checkpointPeriod;
		private final Checkpointer checkpointer;
		private final CheckpointLock checkpointLock;
		private final WalManager walManager;

		private final IPlatformOrchestrator orchestrator;
		private final IPlatformLifecycleManager lifecycleManager;
		private final IBmLogger logger;
		private final IBmFailureListener failureListener;

		private final Object lock;
		private boolean stopRequested;

		Worker(
			long checkpointPeriod,
			Checkpointer checkpointer,
			CheckpointLock checkpointLock,
			WalManager walManager,
			IPlatformOrchestrator orchestrator,
			IPlatformLifecycleManager lifecycleManager,
			IBmLogger logger,
			IBmFailureListener failureListener)
		{

			this.checkpointPeriod = checkpointPeriod;
			this.checkpointer = checkpointer;
			this.checkpointLock = checkpointLock;
			this.walManager = walManager;

			this.orchestrator = orchestrator;
			this.lifecycleManager = lifecycleManager;
			this.logger = logger;
			this.failureListener = failureListener;

			this.lock = new Object();
		}

		@Override
		public void run()
		{
			IgniteCheckedException criticalErrorException = null;

			while (waitSignal())
			{
				try
				{
					executeCheckpointIfNecessary();
				}
				catch (IgniteCheckedException e)
				{
					// The WAL is stopped before leaving the loop; only this first failure is kept
					// and handled.
					walManager.stop(true);
					criticalErrorException = e;
					break;
				}
			}

			// Failure handling runs on the worker thread in a fixed order: the listener first,
			// then the platform is stopped between beginClose and endClose (endClose is guaranteed
			// by finally), then onFailure and the log entry.
			if (criticalErrorException != null)
			{
				// fail the platform
				failureListener.beforeFailureProcessing(criticalErrorException);
				orchestrator.beginClose();
				try
				{
					lifecycleManager.stopPlatform(true);
				}
				finally
				{
					orchestrator.endClose();
				}

				failureListener.onFailure(criticalErrorException);

				logger.logError("Checkpoint failure", criticalErrorException);
			}
		}

		public void requestStop()
		{
			synchronized (lock)
			{
				stopRequested = true;
				lock.notifyAll();
			}
		}

		private void executeCheckpointIfNecessary() throws IgniteCheckedException
		{
			CheckpointRequirementLevel checkpointRequirementLevel = checkpointer
				.getCheckpointRequirementLevel();

			// This lock-free check skips the whole locking sequence when a checkpoint is not
			// recommended.
			if (checkpointRequirementLevel != CheckpointRequirementLevel.NOT_RECOMMENDED)
			{
				orchestrator.beginTransaction();
				try
				{
					// sync is false only for REQUIRED. The boolean from beginCheckpoint decides
					// whether this round does anything at all.
					boolean sync = checkpointRequirementLevel != CheckpointRequirementLevel.REQUIRED;
					if (checkpointLock.beginCheckpoint(sync))
					{
						// check again after we obtained exclusive lock
						try
						{
							if (checkpointer.getCheckpointRequirementLevel()
								!= CheckpointRequirementLevel.NOT_RECOMMENDED)
							{
								checkpointer.runCheckpoint();
							}
						}
						finally
						{
							// The checkpoint lock is released before the orchestrator transaction
							// ends, the reverse of the order in which they were taken.
							checkpointLock.endCheckpoint();
						}
					}
				}
				finally
				{
					orchestrator.endTransaction();
				}
			}
		}

		private boolean waitSignal()
		{
			synchronized (lock)
			{
				while (!stopRequested)
				{
					long now = System.currentTimeMillis();
					// Example: a last checkpoint at 10000 ms and a period of 3000 ms give 13000.
					// At now = 11500 the worker waits 1500 ms; at now = 13000 or later it returns
					// true.
					long nextCheckpointTime = checkpointer.getLastCheckpointTime() + checkpointPeriod;

					if (now >= nextCheckpointTime)
					{
						return true;
					}
					try
					{
						// The timeout is at least 1 ms, since now is below nextCheckpointTime.
						// After a wake-up, timeout or ignored interrupt, the loop rechecks the
						// flag and recomputes the due time from the latest checkpoint time.
						lock.wait(nextCheckpointTime - now);
					}
					catch (InterruptedException ignored)
					{
						// ignored
					}
				}
				return false;
			}
		}
	}
}
