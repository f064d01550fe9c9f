/*
 * Registers the runtime exception type for deadlocks as a singleton, with a bilingual qualified
 * name under the standard locks namespace and a fixed unique id.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class DeadlockExceptionG5Type extends G5SimpleType {

    public static final DeadlockExceptionG5Type INSTANCE = new DeadlockExceptionG5Type();

    public static final QNames NAMES = QNames.create(LockSpaceUtil.STD_ENTITIES_LOCKS,
            "DeadlockException", "ИсключениеВзаимоблокировка");

    private DeadlockExceptionG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::Entities::Locks::DeadlockException";
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Returns the generic exception type's set as its bases, which places this type under the
        // platform exception type in the type hierarchy.
        return ExceptionG5Type.typeSet();
    }
}
