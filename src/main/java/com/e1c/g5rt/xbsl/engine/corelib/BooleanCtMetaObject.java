/*
 * Describes the boolean type for compile-time checking: its instance methods, Presentation and
 * ToString, and one constructor that takes a single string. Each method and constructor gets a
 * number that BooleanRtMetaObject dispatches on at runtime. The runtime object builds its own
 * lists from INSTANCE, so the numbers here and there must stay in step.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BooleanCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = BooleanG5Type.INSTANCE;

    /**
     * Static fields initialize in textual order, so OWNER is already set when this constructor's
     * field initializers call createMethodsList and createConstructorList. Declaring INSTANCE
     * first would leave OWNER null while the descriptors are built.
     */
    public static final BooleanCtMetaObject INSTANCE = new BooleanCtMetaObject();

    private BooleanCtMetaObject() {
    }

    /**
     * Instance field initializers run before the empty constructor body, so the list is built
     * once, when INSTANCE is created.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
        // Number 0 selects case 0, impl.presentation, in BooleanRtMetaObject.callMethodN.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "Presentation", "Представление", 0)
                .override(PresentableG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        // Number 1 selects case 1, impl.toString, in the runtime switch.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "ToString", "ВСтроку", 1)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
        // Constructor number 0 has exactly one parameter, of string type.
        // BooleanRtMetaObject.create casts params[0] to a Java String on that basis.
        constructors.add(CtMetaCtorBuilder
                .ctor(OWNER, 0)
                .params(1)
                .p("String", "Строка",
                        StringG5Type.typeSet())
                .build());
        return constructors.build();
    }
}
