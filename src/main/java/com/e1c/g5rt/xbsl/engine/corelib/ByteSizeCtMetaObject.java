/*
 * Describes the byte-size type for compile-time checking. It declares six instance methods: five
 * return the size as a number in a given unit, and ToString overrides the object method. It
 * declares five static factories, FromBytes to FromTBytes, each taking one number and returning a
 * byte size, plus one constructor with five named, defaulted number parameters. Method numbers are
 * 0 to 5 for instance methods and 6 to 10 for static ones, with no overlap.
 * ByteSizeRtMetaObject.callMethodN tells the two kinds apart only by these numbers.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ByteSizeCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = ByteSizeG5Type.INSTANCE;

    /**
     * Declared after OWNER, so OWNER is already set when the field initializers build the
     * descriptors; swapping the two lines would pass null as owner.
     */
    public static final ByteSizeCtMetaObject INSTANCE = new ByteSizeCtMetaObject();

    private ByteSizeCtMetaObject() {
    }

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 6 matches the six add calls. It is only a capacity hint for the
        // builder, so adding more would still work.
        final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(6);
        // Numbers 0 to 4 (InBytes to InTBytes) match cases 0 to 4 of the inner switch in
        // ByteSizeRtMetaObject.callMethodN, which wrap the impl result with asNum.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "InBytes", "ВБайтах", 0)
                .returns(NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "InKBytes", "ВКилобайтах", 1)
                .returns(NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "InMBytes", "ВМегабайтах", 2)
                .returns(NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "InGBytes", "ВГигабайтах", 3)
                .returns(NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "InTBytes", "ВТерабайтах", 4)
                .returns(NumberG5Type.typeSet())
                .build());
        // Number 5 overrides the object ToString and maps to impl.toString at runtime.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "ToString", "ВСтроку", 5)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Kept separate from the instance list because getStaticMetaMethods exposes it and
     * ByteSizeRtMetaObject builds its runtime static list from it.
     */
    private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        final var staticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(5);
        // Numbering continues at 6 instead of restarting at 0. The runtime dispatches static and
        // instance calls through one switch, so a static method numbered 0 would collide with
        // InBytes.
        staticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "FromBytes", "ИзБайтов", 6)
                .returns(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
                .params(1)
                .p("Bytes", "Байты", NumberG5Type.typeSet())
                .build());
        staticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "FromKBytes", "ИзКилобайтов", 7)
                .returns(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
                .params(1)
                .p("KBytes", "Килобайты", NumberG5Type.typeSet())
                .build());
        staticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "FromMBytes", "ИзМегабайтов", 8)
                .returns(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
                .params(1)
                .p("MBytes", "Мегабайты", NumberG5Type.typeSet())
                .build());
        staticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "FromGBytes", "ИзГигабайтов", 9)
                .returns(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
                .params(1)
                .p("GBytes", "Гигабайты", NumberG5Type.typeSet())
                .build());
        staticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "FromTBytes", "ИзТерабайтов", 10)
                .returns(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
                .params(1)
                .p("TBytes", "Терабайты", NumberG5Type.typeSet())
                .build());
        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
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
        // Parameters are declared in the order Tb, Gb, Mb, Kb, B, each a number defaulting to 0.
        // ByteSizeRtMetaObject.create passes params[0] to params[4] to impl.constructor in that
        // same order. The NamedParameters annotation lets callers supply parameters by name. For
        // example, giving only Mb as 3 yields the arguments (0, 0, 3, 0, 0).
        constructors.add(CtMetaCtorBuilder
                .ctor(OWNER, 0)
                .params(5)
                .p("Tb", "Тб",
                        NumberG5Type.typeSet(),
                        MetaUtilsCt.number(0L))
                .p("Gb", "Гб",
                        NumberG5Type.typeSet(),
                        MetaUtilsCt.number(0L))
                .p("Mb", "Мб",
                        NumberG5Type.typeSet(),
                        MetaUtilsCt.number(0L))
                .p("Kb", "Кб",
                        NumberG5Type.typeSet(),
                        MetaUtilsCt.number(0L))
                .p("B", "Б",
                        NumberG5Type.typeSet(),
                        MetaUtilsCt.number(0L))
                .annotations(MetaUtilsCt.set(
                        NamedParametersG5Type.INSTANCE.createValue()))
                .build());
        return constructors.build();
    }
}
