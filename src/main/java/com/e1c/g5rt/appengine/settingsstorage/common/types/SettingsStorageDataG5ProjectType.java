/*
 * Describes the server-side data type of a settings storage item. The constructor derives the type
 * name from the entity name through ProjectTypesHelper.itemDataTypeName and builds the type id
 * from TYPE_CLASS and the entity id. It keeps the owning type pack, which getTypePack returns.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class SettingsStorageDataG5ProjectType extends G5ProjectType implements IG5EntityDataProjectType {

    /**
     * ISettingsStorageTypePack.getItemDataType looks this type up in the pack under this key, and
     * the constructor also uses it to build the type id.
     */
    public static final TypeClass<SettingsStorageDataG5ProjectType> TYPE_CLASS = new TypeClass<>("SettingsStorageItemData", //$NON-NLS-1$
            SettingsStorageDataG5ProjectType.class);

    private final ISettingsStorageTypePack typePack;
    private final Set<IG5Type> baseTypes;

    public SettingsStorageDataG5ProjectType(
            NamespaceTerm namespace,
            Term entityTypeName,
            VisibilityScope visibilityScope,
            String entityTypeId,
            ImmutableSet<IG5Type> baseTypes,
            ISettingsStorageTypePack typePack) {
        super(namespace, ProjectTypesHelper.itemDataTypeName(entityTypeName), visibilityScope,
                IG5ProjectType.createTypeId(TYPE_CLASS, entityTypeId));
        this.typePack = typePack;
        // An empty base set is replaced by ObjectG5Type.typeSet(), so getBaseTypes never returns
        // the caller's empty set; a non-empty set is kept as given.
        this.baseTypes = baseTypes.isEmpty() ? ObjectG5Type.typeSet() : baseTypes;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        // The manager, object and reference types report EVERYWHERE, but the data type reports
        // SERVER.
        return EnvironmentKind.SERVER;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return baseTypes;
    }

    @Override
    public ISettingsStorageTypePack getTypePack() {
        return typePack;
    }

}
