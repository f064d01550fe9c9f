/*
 * Plugs accumulation registers into the singletons mechanism for the register type class. For each
 * register type it returns a Manager that wraps that type. That Manager answers the access
 * control's questions: the register type itself, the record entity type as the checked target, and
 * the permissions compute data type from the type pack.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterG5ProjectType;

import javax.inject.Inject;

/**
 * Gives each accumulation register its manager, the singleton of the register's manager type; the access
 * control asks it for the permissions compute data of the register's records when they are written.
 */
@RequestScope
public final class AccumulationRegisterManagersProvider implements ISingletonsProviderPart<AccumulationRegisterG5ProjectType>
{
    @Inject
    public AccumulationRegisterManagersProvider()
    {
        // For DI
    }

    @Override
    public TypeClass<AccumulationRegisterG5ProjectType> getTypeClass()
    {
        return AccumulationRegisterG5ProjectType.TYPE_CLASS;
    }

    @Override
    public Manager getSingleton(AccumulationRegisterG5ProjectType type)
    {
        // A new Manager is built on every call; nothing here caches it.
        return new Manager(type);
    }

    /** The manager of one register: its records are the target of the access control. */
    public static final class Manager implements IAccessControlManager
    {
        private final AccumulationRegisterG5ProjectType type;

        Manager(AccumulationRegisterG5ProjectType type)
        {
            this.type = type;
        }

        @Override
        public AccumulationRegisterG5ProjectType getG5Type()
        {
            return type;
        }

        @Override
        public IG5ProjectType getTargetType()
        {
            // Access checks target the register's record entity type, not the register type that
            // the manager wraps.
            return type.getTypePack().getEntityType();
        }

        @Override
        public IPermissionsComputeDataType getComputePermissionsObjectTypeByPrivilege(IPrivilege privilege)
        {
            // The privilege is ignored: every privilege gets the same permissions compute data
            // type.
            return type.getTypePack().getPermissionsComputeDataType();
        }
    }
}
