/*
 * Runtime project type for one lock space of a configuration object. ProjectTypesHelper derives
 * its name from the object name and the lock space name. One constructor builds it from the object
 * id and lock space UUID, the other from a ready unique id, and both keep the type pack and lock
 * space name. It reports the server environment, the DataLock type class and DataLockG5Type as its
 * base, so every such type derives from the abstract data lock type.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;
import java.util.UUID;

public class ProjectItemLocksG5ProjectType extends G5ProjectType {

    /**
     * Type pack of the owning entity, returned unchanged by getTypePack.
     */
    private final IEntityTypePackBase typePack;
    private final Term lockSpaceName;

    /**
     * Shared type class with key DataLock, returned by getTypeClass for every instance.
     */
    public static final TypeClass<ProjectItemLocksG5ProjectType> TYPE_CLASS =
            new TypeClass<>("DataLock", ProjectItemLocksG5ProjectType.class);

    /**
     * Used by DataLockTypeUtil. The qualified name is built here from the namespace and the
     * derived type name, and the superclass receives it together with cfgObjId, lockSpaceId and a
     * fixed string.
     */
    public ProjectItemLocksG5ProjectType(NamespaceTerm namespace, Term prjObjectName,
            Term lockSpaceName, VisibilityScope scope, String cfgObjId, UUID lockSpaceId,
            IEntityTypePackBase typePack) {
        super(QNames.create(namespace, ProjectTypesHelper.dataLockTypeName(prjObjectName, lockSpaceName)),
                scope, cfgObjId, lockSpaceId, "#l");
        this.typePack = typePack;
        this.lockSpaceName = lockSpaceName;
    }

    /**
     * Takes a ready unique id instead of the two ids, and leaves it to the superclass to combine
     * the namespace with the derived name.
     */
    public ProjectItemLocksG5ProjectType(NamespaceTerm namespace, Term prjObjectName,
            Term lockSpaceName, VisibilityScope scope, String typeUniqueId,
            IEntityTypePackBase typePack) {
        super(namespace, ProjectTypesHelper.dataLockTypeName(prjObjectName, lockSpaceName), scope,
                typeUniqueId);
        this.typePack = typePack;
        this.lockSpaceName = lockSpaceName;
    }

    @Override
    public IEntityTypePackBase getTypePack() {
        return typePack;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return DataLockG5Type.INSTANCE.asTypeSet();
    }

    /**
     * Kept separately because the type's own name merges it with the object name.
     */
    public Term getLockSpaceName() {
        return lockSpaceName;
    }

}
