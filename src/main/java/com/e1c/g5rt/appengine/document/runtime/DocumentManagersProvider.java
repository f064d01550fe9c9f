/*
 * Supplies one access-control Manager per document project type through the singletons-provider
 * contract. getTypeClass names the document type class it answers for, and getSingleton wraps the
 * given type in a Manager. The Manager maps that document type to its entity type and to the
 * permissions compute data type found in the type's pack.
 */
package com.e1c.g5rt.appengine.document.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;

import javax.inject.Inject;

/**
 * Gives each document its manager, the singleton of the document's manager type; the access
 * control asks it for the permissions compute data of the document's items when they are written.
 */
@RequestScope
public final class DocumentManagersProvider implements ISingletonsProviderPart<DocumentG5ProjectType>
{
    @Inject
    public DocumentManagersProvider()
    {
        // For DI
    }

    @Override
    public TypeClass<DocumentG5ProjectType> getTypeClass()
    {
        return DocumentG5ProjectType.TYPE_CLASS;
    }

    @Override
    public Manager getSingleton(DocumentG5ProjectType type)
    {
        // A new Manager is built on every call and nothing is cached. Since a Manager holds only
        // the type, two instances for one type behave alike.
        return new Manager(type);
    }

    /** The manager of one document: its items are the target of the access control. */
    public static final class Manager implements IAccessControlManager
    {
        private final DocumentG5ProjectType type;

        Manager(DocumentG5ProjectType type)
        {
            this.type = type;
        }

        @Override
        public DocumentG5ProjectType getG5Type()
        {
            return type;
        }

        @Override
        public IG5ProjectType getTargetType()
        {
            // The target is the item entity type from the document's type pack;
            // DocumentsEnvironment casts it to IEntityType when it looks up or builds references.
            return type.getTypePack().getEntityType();
        }

        @Override
        public IPermissionsComputeDataType getComputePermissionsObjectTypeByPrivilege(IPrivilege privilege)
        {
            // The privilege argument is not consulted: every privilege maps to the same
            // permissions compute data type of the pack.
            return type.getTypePack().getPermissionsComputeDataType();
        }
    }
}
