/*
 * Declares the type that describes write parameters for one settings storage element. Its id is
 * derived from its own type class and the element id, and it keeps the element's shared type pack.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

public class SettingsStorageWriteParametersG5ProjectType
    extends WriteParametersType
{
    /**
     * The type class supplies the kind used in this type's id and is returned from getTypeClass.
     */
    public static final TypeClass<SettingsStorageWriteParametersG5ProjectType> TYPE_CLASS =
        new TypeClass<>("SettingsStorageWriteParams", SettingsStorageWriteParametersG5ProjectType.class);

    private final ISettingsStorageTypePack typePack;

    public SettingsStorageWriteParametersG5ProjectType(
        NamespaceTerm namespace,
        Term elementName,
        VisibilityScope scope,
        String cfgObjId,
        ImmutableSet<IG5Type> baseTypes,
        ISettingsStorageTypePack typePack)
    {
        // Combining TYPE_CLASS with the element id gives each settings storage element its own
        // write-parameters type id.
        super(
            namespace,
            elementName,
            scope,
            IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId),
            baseTypes);
        // Kept so getTypePack returns the same pack that the element's other types share.
        this.typePack = typePack;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    @Override
    public ISettingsStorageTypePack getTypePack()
    {
        return typePack;
    }
}
