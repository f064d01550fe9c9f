/*
 * Describes the version type to the compiler. It has the instance methods Presentation and
 * ToString, two read-only properties (a string qualifier and a readable array of numeric
 * segments), and one constructor that takes the version text. Each list is built once when
 * INSTANCE is created, and the getters return it unchanged. The runtime counterpart dispatches
 * methods, properties and constructors by the numbers set here, and each list is numbered from 0
 * on its own.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VersionG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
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

@SuppressWarnings("unused")
public final class VersionCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay above INSTANCE, because building INSTANCE runs the three list builders and
     * each one reads OWNER. Reversing the order would give them null.
     */
    public static final G5TypeSpec OWNER = VersionG5Type.INSTANCE;

    public static final VersionCtMetaObject INSTANCE = new VersionCtMetaObject();

    private final List<ITypeCtMetaMethod>             methods    = createMethodsList();
    private final List<ITypeCtMetaProperty>           properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors      = createConstructorList();

    private VersionCtMetaObject()
    {
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; };

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // Numbered 0 and 1, which are the only method numbers the runtime callMethodN accepts.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 0)
                                   .override(PresentableG5Type.INSTANCE)
                                   .returns(StringG5Type.typeSet())
                                   .build()
        );
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 1)
                                   .override(ObjectG5Type.INSTANCE)
                                   .returns(StringG5Type.typeSet())
                                   .build()
        );
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Property numbers 0 and 1 are separate from method numbers, and the runtime getPropertyN
        // uses them. Both properties are marked readonly, and the runtime setPropertyN throws for
        // every number.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Qualifier", "Квалификатор", 0)
                                 .types(StringG5Type.typeSet())
                                 .readonly()
                                 .build()
        );
        // The type set holds a single type: a readable array parameterised by the number type set,
        // not the number type itself.
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Segments", "Сегменты", 1)
                                 .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
                                 .readonly()
                                 .build()
        );
        return properties.build();
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        // There is only one constructor, number 0, with one string argument. There is no
        // no-argument form, so a construction without arguments has no matching descriptor.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 0)
                        .params(1)
                        .p("Version", "Версия", StringG5Type.typeSet())
                        .build()
        );
        return constructors.build();
    }

}
