/*
 * Keeps the current compatibility-mode snapshot behind a read-write lock and hands it out through
 * holders that take a read hold when created and release it on close. switchSnapshot replaces the
 * snapshot under the write lock and notifies subscribers. After invalidate, both new holders and
 * switches throw IdeInvalidatedException.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Consumer;

public final class SnapshotProvider
{
	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	private final List<Consumer<CmptSnapshot>> actionsOnSwitch = new ArrayList<>();

	private CmptSnapshot snapshot;
	boolean invalid;

	SnapshotProvider(RtMetadataSnapshot snapshot, G5CompatibilityMode cmptMode)
	{
		this.snapshot = snapshot.withCmptMode(cmptMode);
	}

	public void addSwitchSubscriber(Consumer<RtMetadataSnapshot> actionOnSwitch)
	{
		actionsOnSwitch.add(sn -> actionOnSwitch.accept(sn.mdSnapshot));
	}

	public void addSwitchSubscriberCmpt(Consumer<CmptSnapshot> actionOnSwitch)
	{
		actionsOnSwitch.add(actionOnSwitch);
	}

	void switchSnapshot(RtMetadataSnapshot newSnapshot,
		G5CompatibilityMode newCmptMode,
		Runnable actionAnderLock)
	{
		// The caller must hold exactly one read hold: a ReentrantReadWriteLock cannot upgrade a
		// read hold to a write lock, so it is released first, and the method returns holding no
		// lock.
		lock.readLock().unlock();
		lock.writeLock().lock();
		if (invalid)
		{
			lock.writeLock().unlock();
			throw new IdeInvalidatedException();
		}
		snapshot = newSnapshot.withCmptMode(newCmptMode);

		try
		{
			// The action and subscribers run while the write lock is held, so no holder can be
			// created until they finish.
			actionAnderLock.run();
			actionsOnSwitch.forEach(s -> s.accept(snapshot));
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	void readLock()
	{
		lock.readLock().lock();
		if (invalid)
		{
			lock.readLock().unlock();
			throw new IdeInvalidatedException();
		}
	}

	void safeReadUnlock()
	{
		// Releases every read hold of the current thread; for example, three open holders mean
		// three unlocks, and zero holds mean none.
		int locksCount = lock.getReadHoldCount();

		for (int i = 0; i < locksCount; i++)
		{
			lock.readLock().unlock();
		}
	}

	public SnapshotHolder getSnapshot()
	{
		return new SnapshotHolder();
	}

	void invalidate()
	{
		lock.writeLock().lock();
		invalid = true;
		lock.writeLock().unlock();
	}

	/**
	 * Close it exactly once and on the creating thread, because close releases that thread's read
	 * hold; try-with-resources fits.
	 */
	public final class SnapshotHolder implements AutoCloseable
	{
		private boolean closed;

		private SnapshotHolder()
		{
			readLock();
		}

		public RtMetadataSnapshot get()
		{
			return getCmptSnapshot().mdSnapshot;
		}

		public CmptSnapshot getCmptSnapshot()
		{
			if (closed)
			{
				throw new IllegalStateException();
			}
			return snapshot;
		}

		public G5CompatibilityMode getCmptMode()
		{
			return getCmptSnapshot().cmptMode;
		}

		@Override
		public void close()
		{
			closed = true;
			lock.readLock().unlock();
		}
	}
}
