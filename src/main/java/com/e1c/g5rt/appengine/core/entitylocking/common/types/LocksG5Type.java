/*
 * Singleton runtime type named Locks in the standard locks namespace, built on G5SingletonType,
 * with a fixed unique id and a bilingual qualified name.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

public final class LocksG5Type extends G5SingletonType {
    private final static QNames TYPE_NAME =
            QNames.create(LockSpaceUtil.STD_ENTITIES_LOCKS,
                    "Locks", "Блокировки");

    public final static LocksG5Type INSTANCE = new LocksG5Type();

    private LocksG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::Entities::Locks::Locks";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
