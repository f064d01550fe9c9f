/*
 * Compile-time description of the string assembly id data type. It declares one ToString method
 * that overrides the base object type and returns a string, one read-only string property Id, and
 * one constructor taking a single string parameter Data. Each list is built once into an immutable
 * list by the private constructor of the INSTANCE singleton. StringAssemblyIdDataRtMetaObject
 * builds its runtime lists from INSTANCE, and its switch cases use the ids given here: method 0,
 * property 0 and constructor 0.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.repo.common.StringAssemblyIdDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time-мета-класс для ТипСтрокаИдДанныеСборки
 */
public final class StringAssemblyIdDataCtMetaObject extends CompileMetaObjectBase
{

    /** Тип-владелец */
    public static final G5TypeSpec OWNER = StringAssemblyIdDataG5Type.INSTANCE;

    /**
     * Static fields initialise in textual order. OWNER is declared first, so the builders called
     * from this constructor see it set; declared after INSTANCE, it would still be null during
     * construction.
     */
    public static final StringAssemblyIdDataCtMetaObject INSTANCE = new StringAssemblyIdDataCtMetaObject();

    private StringAssemblyIdDataCtMetaObject()
    {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    // СОЗДАЕМ МЕТАД ДЛЯ НЕСТАТИЧЕСКИХ МЕТОДОВ
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Id 0 is the number the runtime callMethodN switches on to reach impl.toString.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(/*owner*/OWNER, /*name*/"ToString", /*descId*/"ВСтроку", /*id*/0)
            .override(ObjectG5Type.INSTANCE)
            .returns(StringG5Type.typeSet())
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    private final List<ITypeCtMetaMethod> methods;

    // СОЗДАЕМ МЕТАД ДЛЯ СВОЙСТВ ТИПА

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The single property Id has id 0, matching case 0 in the runtime getPropertyN. It is
        // built readonly, which agrees with the runtime setPropertyN throwing on every write.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

        //Id, prop.idx.0
        properties.add(CtMetaPropBuilder.prop(/*owner*/OWNER, /*name*/"Id", /*descId*/"Id", /*id*/0)
            .types(/*Type*/StringG5Type.typeSet())
            .readonly()
            .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    private final List<ITypeCtMetaProperty> properties;

    /**
     * owner() returns the same OWNER that every builder here was given.
     */
    @Override
    public G5TypeSpec owner() { return OWNER; }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() { return ctors; }

    // СОЗДАЕМ МЕТАД ДЛЯ КОНСТРУКТОРОВ
    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        // Constructor id 0 declares one string parameter. The runtime create casts params[0] to
        // String, so the type set given here is what that cast relies on.
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

        // конструктор с одним параметром
        constructors.add(CtMetaCtorBuilder.ctor(/*owner*/OWNER, /*id*/0)
            .params(1)
            .p(/*name*/"Data", /*descId*/"Data", /*type*/StringG5Type.typeSet())
            .build());

        return constructors.build();
    }

    private final List<CompileTimeMetaConstructor> ctors;

}
