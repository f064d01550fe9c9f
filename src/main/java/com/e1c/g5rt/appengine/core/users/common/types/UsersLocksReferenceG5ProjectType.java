/*
 * Declares the lock reference type of the users entity by passing fixed arguments to
 * ProjectItemLocksG5ProjectType. These are the users namespace, the element name, the reference
 * attribute name, global scope, a lock type id and UserTypePack.INSTANCE. UserTypePack registers
 * this singleton in its init.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class UsersLocksReferenceG5ProjectType extends ProjectItemLocksG5ProjectType
{
    public static final UsersLocksReferenceG5ProjectType INSTANCE = new UsersLocksReferenceG5ProjectType();

    private UsersLocksReferenceG5ProjectType()
    {
        // UserTypePack.INSTANCE is read while this class initialises; it is null if UserTypePack
        // is itself still initialising at that point.
        super(UsersObjectG5ProjectType.STD_USERS,
              UsersConstants.PRJ_ELEM_NAME,
              EntityConstants.REFERENCE_ATTRIBUTE_NAME,
              VisibilityScope.GLOBAL,
              "UsersRefDataLockType",
              UserTypePack.INSTANCE);
    }
}
