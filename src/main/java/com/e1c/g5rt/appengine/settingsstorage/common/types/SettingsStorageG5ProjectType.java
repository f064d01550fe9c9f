/*
 * Models the singleton manager type of a settings storage. Its name is derived from the storage
 * name by ProjectTypesHelper.managerTypeName. Its accessors for the item, reference and
 * permission-compute data types all go through the shared ISettingsStorageTypePack, so the manager
 * sees the same type instances as the rest of the pack. The manager may be used in every
 * environment, and its default environment is the server.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class SettingsStorageG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {

    public static final TypeClass<SettingsStorageG5ProjectType> TYPE_CLASS = new TypeClass<SettingsStorageG5ProjectType>(
            "SettingsStorageManager", //$NON-NLS-1$
            SettingsStorageG5ProjectType.class);

    private final ImmutableSet<IG5Type> baseTypes;

    private final ISettingsStorageTypePack typePack;

    public SettingsStorageG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope visibilityScope,
            String producingEntityId, ImmutableSet<IG5Type> baseTypes, ISettingsStorageTypePack typePack) {
        // G5SingletonProjectType receives TYPE_CLASS and the producing entity id as two separate
        // arguments, not as a prebuilt type id.
        super(namespace, ProjectTypesHelper.managerTypeName(typeName), visibilityScope, TYPE_CLASS, producingEntityId);
        this.baseTypes = baseTypes;
        this.typePack = typePack;
    }

    @Override
    public ISettingsStorageTypePack getTypePack() {
        return typePack;
    }

    public SettingsStorageObjectG5ProjectType getSettingsStorageItemType() {
        return typePack.getItemType();
    }

    public SettingsStorageReferenceG5ProjectType getSettingsStorageItemRefType() {
        return typePack.getReferenceType();
    }

    /**
     * Returns null when the pack has no permission-compute data type; in that case the item type
     * reports RLS as disabled.
     */
    @Nullable
    public SettingsStoragePermissionsComputeDataG5ProjectType getSettingsStoragePermissionsComputeDataType() {
        return typePack.getPermissionsComputeDataType();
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
    public TypeClass<SettingsStorageG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypesInt() {
        // Returns the base set as given; unlike the data type, this class does not replace an
        // empty set.
        return baseTypes;
    }
}
