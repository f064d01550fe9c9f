/*
 * Compile-time description of the entity record set type, kept as a singleton. It declares one
 * instance method, Load or Прочитать, with no declared return type, and one read-only property,
 * Filter or Фильтр, typed as the record set filter. Static fields are initialized in declaration
 * order, so OWNER and FILTER_PROP are set before INSTANCE builds its lists.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityRecordSetCtMetaObject
    extends CompileMetaObjectBase
{
    
//  НаборЗаписей (Сущность)

    public static final G5TypeSpec OWNER = EntityRecordSetG5Type.INSTANCE;

    // Must be initialized before INSTANCE, whose construction reads it
    public static final ITypeCtMetaProperty FILTER_PROP = CtMetaPropBuilder.prop(OWNER, "Filter", "Фильтр", 0)
        .types(G5TypeSet.typeSet(EntityRecordSetFilterG5Type.INSTANCE))
        .readonly()
        .build();
    
//  1. МЕТОДЫ
    
//  1.1. 1-й метод: Прочитать
    
    public static final EntityRecordSetCtMetaObject INSTANCE = new EntityRecordSetCtMetaObject();

    /**
     * The private constructor keeps INSTANCE as the only object; its lists come from field
     * initializers that run before the constructor body.
     */
    private EntityRecordSetCtMetaObject()
    {
    }

    /**
     * One method, at index 0.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
//  1.1. 1-й метод: Прочитать
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // No returns call is made, so Load declares no result type, unlike the filter's
        // Initialized method.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Load", "Прочитать", 0)
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

    /**
     * One property, at index 0; it reads FILTER_PROP, which is why that field comes before
     * INSTANCE.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
//  1.1. 1-е свойство: Фильтр
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        properties.add(FILTER_PROP);
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

    @Override
    public G5TypeSpec owner() { return OWNER; }
}
