/*
 * Declares the abstract base runtime type for data locks as one shared instance, with an English
 * and Russian qualified name in the standard locks namespace and a fixed unique id string.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class DataLockG5Type extends G5SimpleType {

    private final static QNames NAME = QNames.create(LockSpaceUtil.STD_ENTITIES_LOCKS, "DataLock",
            "БлокировкаДанных");

    public final static DataLockG5Type INSTANCE = new DataLockG5Type();

    private DataLockG5Type() {
    }

    @Override
    public boolean isAbstract() {
        // Abstract; ProjectItemLocksG5ProjectType returns this type's set from getBaseTypes, so
        // every per-object lock type derives from it.
        return true;
    }

    @Override
    public String getUniqueId() {
        return "Std::Entities::Locks::DataLock";
    }

    @Override
    public QNames getQNames() {
        return NAME;
    }

}
