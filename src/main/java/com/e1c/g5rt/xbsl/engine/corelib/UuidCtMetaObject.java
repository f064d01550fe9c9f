/*
 * Describes the UUID type to the compiler: two instance methods that override presentation and
 * string conversion, seven static factory methods, and two constructors (no arguments, or a string
 * presentation). All three lists are built once while the single INSTANCE is created, and the
 * getters return them as they are. Methods are numbered across both lists, 0–1 for instance and
 * 2–8 for static. The runtime dispatcher switches on these numbers, so they must stay unique and
 * match it.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("unused")
public final class UuidCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared before INSTANCE, because creating INSTANCE runs the list builders
     * and every builder reads OWNER. In the reverse order they would see null.
     */
    public static final G5TypeSpec OWNER = UuidG5Type.INSTANCE;

    public static final UuidCtMetaObject INSTANCE = new UuidCtMetaObject();

    /**
     * These field initializers run in this order inside the private constructor. Each depends only
     * on OWNER, not on the others.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private UuidCtMetaObject()
    {
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; };

    /**
     * Each method is registered under an English and a Russian name. override names the base type
     * whose member the entry replaces: Presentation comes from PresentableG5Type and ToString from
     * ObjectG5Type.
     */
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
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
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods()
    {
        return staticMethods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList()
    {
        // The expected size of 7 matches the seven entries. Their numbers continue from the
        // instance list (2 to 8) instead of restarting at 0, because the runtime callMethodN uses
        // one switch space for both kinds.
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(7);
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Version1", "Версия1", 2)
                                   .returns(UuidG5Type.typeSet())
                                   .build()
        );
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Version4", "Версия4", 3)
                                   .returns(UuidG5Type.typeSet())
                                   .build()
        );
        // Version5 and FromName are the only static methods that take an argument, a single string
        // name; the others take none.
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Version5", "Версия5", 4)
                                   .returns(UuidG5Type.typeSet())
                                   .params(1)
                                   .p("Name", "Имя", StringG5Type.typeSet())
                                   .build()
        );
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Version7", "Версия7", 5)
                                   .returns(UuidG5Type.typeSet())
                                   .build()
        );
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Random", "Случайный", 6)
                                   .returns(UuidG5Type.typeSet())
                                   .build()
        );
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "FromName", "ИзИмени", 7)
                                   .returns(UuidG5Type.typeSet())
                                   .params(1)
                                   .p("Name", "Имя", StringG5Type.typeSet())
                                   .build()
        );
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "FromOrderedTime", "ИзУпорядоченногоВремени", 8)
                                   .returns(UuidG5Type.typeSet())
                                   .build()
        );

        return staticMethods.build();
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
        // Constructor 0 takes no arguments and constructor 1 takes a string presentation. The
        // runtime maps them to constructorFromTimeAndRandom and constructorFromString.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 0)
                                 .build()
        );
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 1)
                                 .params(1)
                                 .p("Presentation", "Представление", StringG5Type.typeSet())
                                 .build()
        );

        return constructors.build();
    }

}
