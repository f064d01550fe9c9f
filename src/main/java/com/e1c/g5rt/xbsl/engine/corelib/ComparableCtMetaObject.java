/*
 * Declares for the compiler the one instance method of the Comparable type: CompareTo, also named
 * Сравнить, with number 0. It takes one argument typed by the type variable "Type" and returns a
 * Number. The singleton's immutable list is built once in the private constructor and returned
 * as-is by getPermanentMetaMethods.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.ComparableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ComparableCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must be declared before INSTANCE. Static fields initialise in textual order, and the
     * constructor reads OWNER, which would still be null if INSTANCE came first.
     */
    public static final G5TypeSpec OWNER = ComparableG5Type.INSTANCE;

    public static final ComparableCtMetaObject INSTANCE = new ComparableCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private ComparableCtMetaObject() {
        this.methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods
            = ImmutableList.builderWithExpectedSize( 1 );

        // Number 0 is the index ComparableRtMetaObject.callMethodN switches on, so renumbering
        // here needs a matching change there.
        nonStaticMethods
            .add(
                CtMetaMethodBuilder
                    .meth(
                        OWNER,
                        "CompareTo",
                        "Сравнить",
                        0
                    )
                    .returns( NumberG5Type.typeSet() )
                    .params( 1 )
                    .p(
                        "Value",
                        "Значение",
                        MetaUtilsCt.set(
                            G5TypeVariable.typeVariable( "Type" )
                        )
                    )
                    .build()
            );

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

}
