/*
 * Describes, for the compiler, the four constructor signatures of the IllegalArgumentException
 * type: no arguments, a description, a cause, or both. Each signature is numbered 0 to 3.
 * IllegalArgumentExceptionRtMetaObject builds its runtime constructors from this singleton's list
 * and selects the implementation by those numbers.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.exception.IllegalArgumentExceptionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IllegalArgumentExceptionCtMetaObject extends CompileMetaObjectBase {
    /**
     * Declared above INSTANCE because the constructor run during INSTANCE's initialization reads
     * OWNER through createConstructorList.
     */
    public static final G5TypeSpec OWNER = IllegalArgumentExceptionG5Type.INSTANCE;

    public static final IllegalArgumentExceptionCtMetaObject INSTANCE = new IllegalArgumentExceptionCtMetaObject();

    private final List<CompileTimeMetaConstructor> ctors;

    private IllegalArgumentExceptionCtMetaObject() {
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
        // Built once per singleton; the numbers passed to ctor() are the keys the runtime create
        // switch matches.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(4);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(1).p("Description", "Описание", StringG5Type.typeSet())
                .build());
        // The cause is typed as the base exception type set, so any exception value is accepted,
        // not only this type.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 2)
                .params(1).p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
                .build());
        // Parameter order is Description then Cause, which is the order the runtime reads
        // params[0] as a String and params[1] as an exception.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 3)
                .params(2).p("Description", "Описание", StringG5Type.typeSet())
                .p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
                .build());
        return constructors.build();
    }
}
