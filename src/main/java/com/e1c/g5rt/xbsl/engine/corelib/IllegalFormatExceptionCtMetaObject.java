/*
 * Describes, for the compiler, the IllegalFormatException type's four constructor signatures,
 * numbered 0 to 3: none, description, cause, and description with cause. The singleton builds this
 * immutable list once. IllegalFormatExceptionRtMetaObject builds its runtime constructors from it
 * and dispatches by the same numbers.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.exception.IllegalFormatExceptionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IllegalFormatExceptionCtMetaObject extends CompileMetaObjectBase {
    /**
     * Must stay above INSTANCE, since static initializers run in order and building the
     * constructor list reads OWNER.
     */
    public static final G5TypeSpec OWNER = IllegalFormatExceptionG5Type.INSTANCE;

    public static final IllegalFormatExceptionCtMetaObject INSTANCE = new IllegalFormatExceptionCtMetaObject();

    private final List<CompileTimeMetaConstructor> ctors;

    private IllegalFormatExceptionCtMetaObject() {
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
        // The constructor numbers below are the dispatch keys for the runtime create switch;
        // renumbering here needs the same change there.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(4);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(1).p("Description", "Описание", StringG5Type.typeSet())
                .build());
        // Cause accepts any value of the base exception type, while the runtime casts it to
        // G5AppliedException.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 2)
                .params(1).p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
                .build());
        // Two parameters in the order Description then Cause, matching params[0] and params[1] in
        // the runtime case 3.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 3)
                .params(2).p("Description", "Описание", StringG5Type.typeSet())
                .p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
                .build());
        return constructors.build();
    }
}
