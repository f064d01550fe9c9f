/*
 * Compile-time singleton that describes the two constructors of ExecutionExceptionG5Type. The list
 * is built once in the private constructor and is then returned by getMetaConstructors.
 * ExecutionExceptionRtMetaObject builds its runtime constructors from this INSTANCE, and its
 * create method switches on the numbers assigned here, so both files must keep the same numbering.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ExecutionExceptionCtMetaObject
    extends CompileMetaObjectBase {

    /**
     * OWNER must be initialized before INSTANCE, because the constructor reads OWNER through
     * createConstructorList; otherwise the constructors would be registered with a null owner.
     */
    public static final G5TypeSpec OWNER = ExecutionExceptionG5Type.INSTANCE;
    public static final ExecutionExceptionCtMetaObject INSTANCE = new ExecutionExceptionCtMetaObject();

    private final List<CompileTimeMetaConstructor> ctors;

    private ExecutionExceptionCtMetaObject() {
        ctors = createConstructorList();
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // An expected size of 2 matches the two constructors added below.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
        // Constructor 0 takes a single String Description; params(1) matches the one p call.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
            .params(1)
            .p("Description", "Описание", StringG5Type.typeSet())
            .build());

        // Constructor 1 takes Description plus a Cause whose type set holds ExceptionG5Type; its
        // two p calls match params(2).
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
            .params(2)
            .p("Description", "Описание", StringG5Type.typeSet())
            .p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
            .build());

        return constructors.build();
    }
}
