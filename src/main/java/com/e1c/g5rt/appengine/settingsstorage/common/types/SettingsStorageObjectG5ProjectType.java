/*
 * Models the object (item) type of a settings storage. Its name comes from the storage name
 * through ProjectTypesHelper.objectTypeName, and the pack finds it under TYPE_CLASS. It is
 * structural and extendable, may be used in every environment with the server as default, and has
 * null as its default value. Its RLS flag is not stored; it is derived on each call from whether
 * the shared type pack holds a permission-compute data type.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class SettingsStorageObjectG5ProjectType extends G5ProjectType
        implements IEntityType, IG5StructuralType, IG5ExtendableType {

    public static final TypeClass<SettingsStorageObjectG5ProjectType> TYPE_CLASS = new TypeClass<>("SettingsStorageItem", //$NON-NLS-1$
            SettingsStorageObjectG5ProjectType.class);

    private final ImmutableSet<IG5Type> baseTypes;

    private final ISettingsStorageTypePack typePack;

    public SettingsStorageObjectG5ProjectType(NamespaceTerm namespace, Term typeName,
            VisibilityScope visibilityScope, String producingEntityId, ImmutableSet<IG5Type> baseTypes,
            ISettingsStorageTypePack typePack) {
        super(namespace, ProjectTypesHelper.objectTypeName(typeName), visibilityScope, TYPE_CLASS, producingEntityId);
        this.baseTypes = baseTypes;
        this.typePack = typePack;
    }

    @Override
    public ISettingsStorageTypePack getTypePack() {
        return typePack;
    }

    @Override
    public Object getDefaultValue() {
        // Items have no default instance, so any request for a default value returns null.
        return null;
    }

    @Override
    public TypeClass<SettingsStorageObjectG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Returns the base set as given, without the empty-set fallback that the data type
        // applies.
        return baseTypes;
    }

    // RLS включен, если у пакета есть тип данных для вычисления прав
    @Override
    public boolean isRlsEnabled() {
        // Example: with no permission-compute data type registered, the pack returns null and this
        // method returns false; with exactly one registered, it returns true. With more than one
        // registered, the pack lookup throws instead of returning.
        return typePack.getPermissionsComputeDataType() != null;
    }

}
