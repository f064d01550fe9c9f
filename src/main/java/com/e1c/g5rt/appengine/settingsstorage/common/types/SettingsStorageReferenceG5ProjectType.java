/*
 * Models the reference type of a settings storage item, the type that
 * SettingsStorageItemRef.getG5Type returns. It keeps the base types and the shared type pack as
 * given, and it reports that it may be used in every environment.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class SettingsStorageReferenceG5ProjectType extends G5ObjectReferenceProjectType {

    /**
     * ISettingsStorageTypePack.getReferenceType uses this key to find the type in the pack.
     */
    public static final TypeClass<SettingsStorageReferenceG5ProjectType> TYPE_CLASS = new TypeClass<>("SettingsStorageItemRef", //$NON-NLS-1$
            SettingsStorageReferenceG5ProjectType.class);

    private final ISettingsStorageTypePack typePack;
    private final ImmutableSet<IG5Type> baseTypes;

    public SettingsStorageReferenceG5ProjectType(
            NamespaceTerm namespace,
            Term typeName,
            VisibilityScope visibilityScope,
            String producingEntityId,
            ImmutableSet<IG5Type> baseTypes,
            ISettingsStorageTypePack typePack) {
        // The type name is passed through unchanged, and the type id is built from TYPE_CLASS and
        // the producing entity id.
        super(namespace, typeName, visibilityScope, IG5ProjectType.createTypeId(TYPE_CLASS, producingEntityId));
        this.typePack = typePack;
        this.baseTypes = baseTypes;
    }

    @Override
    public ISettingsStorageTypePack getTypePack() {
        return typePack;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public TypeClass<SettingsStorageReferenceG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Returns the set as given, even when it is empty; the data type's fallback is not applied
        // here.
        return baseTypes;
    }
}
