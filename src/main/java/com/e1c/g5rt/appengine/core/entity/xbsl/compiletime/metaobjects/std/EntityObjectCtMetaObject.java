/*
 * Compile-time description of the entity object type, kept as a singleton. It exposes a single
 * read-only property, Reference or Ссылка, whose type is the entity key. The runtime meta-object
 * builds its property list from this one and answers reads by index.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityObjectCtMetaObject
    extends CompileMetaObjectBase
{
    
//  Объект (Сущность)

    public static final G5TypeSpec OWNER = EntityObjectG5Type.INSTANCE;
    
//  1. ПРОПЕРТИ
    
//  1.1. 1-е свойство: Ссылка
    
    public static final ITypeCtMetaProperty REFERENCE_PROP = CtMetaPropBuilder.prop(OWNER, "Reference", "Ссылка", 0)
        .types(G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE))
        .readonly()
        .build();

    /**
     * REFERENCE_PROP and OWNER are declared above this line so they are already set when
     * construction builds the property list; moving INSTANCE higher would put null into the list.
     */
    public static final EntityObjectCtMetaObject INSTANCE = new EntityObjectCtMetaObject();

    private EntityObjectCtMetaObject()
    {
    }

    /**
     * Holds exactly one entry, REFERENCE_PROP, at index 0.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
//  1.1. 1-е свойство: Ссылка
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Index 0 here matches case 0 in EntityObjectRtMetaObject.getPropertyN.
        properties.add(REFERENCE_PROP);
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

    @Override
    public G5TypeSpec owner() { return OWNER; }
}
