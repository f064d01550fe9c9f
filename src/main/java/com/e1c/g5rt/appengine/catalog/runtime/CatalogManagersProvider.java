/*
 * Serves catalog manager types to the request's singleton lookup. getTypeClass tells which project
 * types this part handles, and getSingleton wraps one such type in a Manager. The Manager answers
 * access control by reading the catalog's type pack. It gives the item entity type as the target
 * and the pack's permissions compute data type as the data to compute with.
 */
package com.e1c.g5rt.appengine.catalog.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;

import javax.inject.Inject;

/**
 * Gives each catalog its manager, the singleton of the catalog's manager type; the access
 * control asks it for the permissions compute data of the catalog's items when they are written.
 */
@RequestScope
public final class CatalogManagersProvider implements ISingletonsProviderPart<CatalogG5ProjectType>
{
    @Inject
    public CatalogManagersProvider()
    {
        // For DI
    }

    @Override
    public TypeClass<CatalogG5ProjectType> getTypeClass()
    {
        return CatalogG5ProjectType.TYPE_CLASS;
    }

    @Override
    public Manager getSingleton(CatalogG5ProjectType type)
    {
        // Each call builds a new Manager, because this class keeps no cache of them.
        return new Manager(type);
    }

    /** The manager of one catalog: its items are the target of the access control. */
    public static final class Manager implements IAccessControlManager
    {
        /**
         * The catalog type this manager serves, fixed at construction.
         */
        private final CatalogG5ProjectType type;

        Manager(CatalogG5ProjectType type)
        {
            this.type = type;
        }

        @Override
        public CatalogG5ProjectType getG5Type()
        {
            return type;
        }

        @Override
        public IG5ProjectType getTargetType()
        {
            // The target is the entity type of the catalog's type pack, not the catalog type
            // itself.
            return type.getTypePack().getEntityType();
        }

        @Override
        public IPermissionsComputeDataType getComputePermissionsObjectTypeByPrivilege(IPrivilege privilege)
        {
            // The privilege argument is never read, so every privilege yields the same type.
            return type.getTypePack().getPermissionsComputeDataType();
        }
    }
}
