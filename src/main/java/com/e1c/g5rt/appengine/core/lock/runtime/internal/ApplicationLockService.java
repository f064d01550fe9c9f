/*
 * Application-wide lock service that turns each lock call into a fresh lock holder and at once
 * acquires the requested locks through the shared lock manager. Every call gets its own holder and
 * so its own lock group, so closing the returned holder releases exactly that call's locks. Later
 * locks can be added to the same holder. The owner string and the configured timeout are passed
 * through to the lock manager on each acquisition.
 */
package com.e1c.g5rt.appengine.core.lock.runtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.lock.espi.ILockManager;
import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.espi.LockSpec;
import com.e1c.g5rt.appengine.core.lock.espi.LockTimeoutException;
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationLockService;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.appengine.core.lock.runtime.LocksCollection;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collection;

@ApplicationScope
public final class ApplicationLockService implements IApplicationLockService {

    private final ILockManager lockManager;
    private final long timeout;

    public ApplicationLockService(ILockManager lockManager, long timeout) {
        this.lockManager = lockManager;
        this.timeout = timeout;
    }

    @Override
    public ILockHolder lock(String owner, String spaceName, String dimension, Object value,
                            LockMode lockMode) throws LockTimeoutException {
        // Only this overload checks the space name, and it checks before a holder exists, so a bad
        // name leaves nothing allocated.
        G5Preconditions.checkIsNotNullOrEmpty(spaceName, "SpaceName should not be null or empty.");
        LockHolder holder = createLockHolder(owner);
        holder.addLock(spaceName, dimension, value, lockMode);
        return holder;
    }

    @Override
    public ILockHolder lock(String owner, LocksCollection locks, LockMode lockMode)
            throws LockTimeoutException {
        LockHolder holder = createLockHolder(owner);
        holder.addLock(locks, lockMode);
        return holder;
    }

    @Override
    public ILockHolder lock(String owner, Collection<LockSpec> locks, LockMode lockMode) {
        LockHolder holder = createLockHolder(owner);
        holder.addLock(locks, lockMode);
        return holder;
    }

    private LockHolder createLockHolder(String owner) {
        return new LockHolder(lockManager, owner, timeout);
    }

}
