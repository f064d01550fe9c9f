/*
 * Supplies, per request, the manager object of each information register type. Through that object
 * the access control learns which record type it guards and which type carries the data for
 * computing permissions. getTypeClass ties the provider to the register manager's type class, and
 * getSingleton wraps the given type in a Manager. The Manager only reads the type's pack and keeps
 * no state beyond the type.
 */
package com.e1c.g5rt.appengine.informationregister.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterG5ProjectType;

import javax.inject.Inject;

/**
 * Gives each information register its manager, the singleton of the register's manager type; the access
 * control asks it for the permissions compute data of the register's records when they are written.
 */
@RequestScope
public final class InformationRegisterManagerProvider implements ISingletonsProviderPart<InformationRegisterG5ProjectType>
{
    @Inject
    public InformationRegisterManagerProvider()
    {
        // For DI
    }

    @Override
    public TypeClass<InformationRegisterG5ProjectType> getTypeClass()
    {
        return InformationRegisterG5ProjectType.getTYPE_CLASS();
    }

    @Override
    public Manager getSingleton(InformationRegisterG5ProjectType type)
    {
        // Builds a new Manager on each call; this method keeps no cache of its own.
        return new Manager(type);
    }

    /** The manager of one register: its records are the target of the access control. */
    public static final class Manager implements IAccessControlManager
    {
        private final InformationRegisterG5ProjectType type;

        Manager(InformationRegisterG5ProjectType type)
        {
            this.type = type;
        }

        @Override
        public InformationRegisterG5ProjectType getG5Type()
        {
            return type;
        }

        @Override
        public IG5ProjectType getTargetType()
        {
            // The target is the register's record type, taken from the type pack.
            return type.getTypePack().getEntityType();
        }

        @Override
        public IPermissionsComputeDataType getComputePermissionsObjectTypeByPrivilege(IPrivilege privilege)
        {
            // The privilege is not consulted, so every privilege gets the same type; it is null
            // when the pack has no permissions compute data type.
            return type.getTypePack().getPermissionsComputeDataType();
        }
    }
}
