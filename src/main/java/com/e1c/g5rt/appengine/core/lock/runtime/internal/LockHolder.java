/*
 * Lock holder that acquires locks through a lock manager under one random group id, so one release
 * of that id frees every lock added to it. Each addLock overload turns its input into lock specs
 * and acquires them with the holder's owner and timeout. After close, any further addLock fails
 * with IllegalStateException. A static close releases the groups of many holders in one
 * lock-manager call. Single space locks become specs that match one value exactly on one
 * dimension.
 */
package com.e1c.g5rt.appengine.core.lock.runtime.internal;

import com.e1c.g5rt.appengine.core.lock.espi.ILockManager;
import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.espi.LockSpec;
import com.e1c.g5rt.appengine.core.lock.espi.RangeSpec;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.appengine.core.lock.runtime.LocksCollection;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

class LockHolder implements ILockHolder {

    private final ILockManager lockManager;
    private final String owner;
    private final long timeout;

    /**
     * Random per holder, it identifies every lock this holder acquires, so releasing it frees them
     * all at once.
     */
    private final UUID lockGroupId;
    private boolean closed = false;

    LockHolder(ILockManager lockManager, String owner, long timeout) {
        this.lockManager = lockManager;
        this.owner = owner;
        this.timeout = timeout;
        this.lockGroupId = UuidUtil.createRandomUUID();
    }

    @Override
    public void addLock(String spaceName, String dimension, Object value, LockMode lockMode){
        // Refuses to add to a released group, because closing this holder again would not release
        // the new locks.
        Preconditions.checkState(!closed);
        lockManager.acquireLocks(owner, lockGroupId, lockMode,
                Collections.singletonList(createSpaceLockSpec(spaceName, dimension, value)), timeout);
    }

    @Override
    public void addLock(LocksCollection locks, LockMode lockMode){
        Preconditions.checkState(!closed);
        lockManager.acquireLocks(owner, lockGroupId, lockMode,
                StreamSupport.stream(locks.getSingleDimensionLocks())
                        .map(this::createSpaceLockSpec)
                        .collect(Collectors.toList()),
                timeout);
    }

    @Override
    public void addLock(Collection<LockSpec> locks, LockMode lockMode) {
        Preconditions.checkState(!closed);
        lockManager.acquireLocks(owner, lockGroupId, lockMode, locks, timeout);
    }

    @Override
    public void close(){
        // Closing twice makes no second lock-manager call. The flag is set only after the release
        // returns, so a failing release leaves the holder open.
        if(!closed){
            lockManager.releaseLocks(Collections.singleton(lockGroupId));
            closed = true;
        }
    }

    // Releases the lock groups of all open holders in one call; all holders must share one lock manager.
    static void close(List<ILockHolder> holders){
        // Returning early on an empty list ensures lockManager is non-null at the final release.
        if(holders.isEmpty()) return;
        ILockManager lockManager = null;
        Set<UUID> ids = new HashSet<>(holders.size());
        for(ILockHolder holder: holders){
            if(!(holder instanceof LockHolder)) {
                throw new IllegalArgumentException();
            }
            LockHolder lockHolder = (LockHolder)holder;
            // The first holder sets the manager. A holder with a different manager instance,
            // compared by reference, or a holder of another type makes the whole call throw before
            // anything is released.
            if(lockManager == null){
                lockManager = lockHolder.lockManager;
            }
            if(lockHolder.lockManager != lockManager){
                throw new IllegalArgumentException();
            }
            // Holders that are already closed are skipped, so if every holder was closed the
            // manager receives an empty id set.
            if(!lockHolder.closed){
                ids.add(lockHolder.lockGroupId);
            }
        }
        lockManager.releaseLocks(ids);
    }

    private LockSpec createSpaceLockSpec(LocksCollection.SingleDimensionLock lock){
        return createSpaceLockSpec(lock.getSpace(), lock.getDimension(), lock.getValue());
    }

    private LockSpec createSpaceLockSpec(String spaceName, String dimension, Object value){
        // Example: space Orders, dimension id and value 42 give a spec for Orders whose only
        // dimension, id, is locked on the range equal to 42.
        RangeSpec rangeSpec = RangeSpec.newEqualInstance(value);
        Map<String, RangeSpec> rangeSpecMap = Collections.singletonMap(dimension, rangeSpec);
        return new LockSpec(spaceName, rangeSpecMap);
    }

}
