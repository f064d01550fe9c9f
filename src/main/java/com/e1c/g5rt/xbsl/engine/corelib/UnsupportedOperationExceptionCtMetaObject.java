/*
 * Tells the compiler about the four constructors of the unsupported-operation exception type: one
 * with no arguments, one with a string description, one with an exception cause, and one with
 * both. The single INSTANCE builds its constructor list once, and getMetaConstructors returns that
 * list. The runtime counterpart reads this instance and dispatches by the same constructor
 * numbers.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.exception.UnsupportedOperationExceptionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("unused")
public final class UnsupportedOperationExceptionCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay above INSTANCE because static fields initialize in textual order. Building
     * INSTANCE runs createConstructorList, which reads OWNER, so if the order were reversed every
     * descriptor would get a null owner.
     */
    public static final G5TypeSpec OWNER = UnsupportedOperationExceptionG5Type.INSTANCE;

    public static final UnsupportedOperationExceptionCtMetaObject INSTANCE = new UnsupportedOperationExceptionCtMetaObject();

    /**
     * Built once per instance during construction, and every call to getMetaConstructors returns
     * this same immutable list.
     */
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private UnsupportedOperationExceptionCtMetaObject()
    {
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
        // The expected size is only a capacity hint, and it matches the four adds below.
        // Constructor numbers 0 to 3 are the keys the runtime create switch uses, so renumbering
        // one here needs the same change there.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(4);
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 0)
                                 .build()
        );
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 1)
                                 .params(1)
                                 .p("Description", "Описание", StringG5Type.typeSet())
                                 .build()
        );
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 2)
                                 .params(1)
                                 .p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
                                 .build()
        );
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 3)
                                 .params(2)
                                 .p("Description", "Описание", StringG5Type.typeSet())
                                 .p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
                                 .build()
        );

        return constructors.build();
    }

}
