/*
 * Compile-time description of the record set filter type, kept as a singleton. It declares one
 * instance method, Initialized or Инициализирован, which takes no parameters and returns a
 * boolean. OWNER is declared before INSTANCE, so it is already set when the method list is built.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityRecordSetFilterCtMetaObject
    extends CompileMetaObjectBase
{
    
//  ФильтрНабораЗаписей (Сущность)

    public static final G5TypeSpec OWNER = EntityRecordSetFilterG5Type.INSTANCE;
    
//  1. МЕТОДЫ
    
//  1.1. 1-й метод: Инициализирован
    
    public static final EntityRecordSetFilterCtMetaObject INSTANCE = new EntityRecordSetFilterCtMetaObject();

    private EntityRecordSetFilterCtMetaObject()
    {
    }

    /**
     * Built during construction of INSTANCE and reading OWNER, which is already initialized by
     * then.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
//  1.1. 1-й метод: Инициализирован
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Index 0; the method returns the boolean type set and declares no parameters.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Initialized", "Инициализирован", 0)
            .returns(BooleanG5Type.typeSet())
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

    @Override
    public G5TypeSpec owner() { return OWNER; }
}
