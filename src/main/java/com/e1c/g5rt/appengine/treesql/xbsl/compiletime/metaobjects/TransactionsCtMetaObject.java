/*
 * Describes the type named by OWNER. It has one instance method, Begin, which is number 0 and
 * returns the transaction type. It also has three static methods numbered 1 to 3: HasActive, which
 * returns a boolean, and CheckHasActive and CheckNoActive, which have no result. Method numbers
 * are unique across both lists, and TransactionsRtMetaObject relies on this when it tries the
 * static numbers before using the receiver.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TransactionsCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER is kept above INSTANCE because the constructor and the field initializers read it
     * while INSTANCE is being built.
     */
    public static final G5TypeSpec OWNER = com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionsG5Type.INSTANCE;

    public static final TransactionsCtMetaObject INSTANCE = new TransactionsCtMetaObject();

    private TransactionsCtMetaObject() {
        // staticMethods is assigned in the constructor body, after the field initializer for
        // methods has already run.
        staticMethods = createStaticMethodsList();
    }

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Begin", "Начать", 0)
                        .returns(G5TypeSet.typeSet(com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionG5Type.INSTANCE))
                        .build()
        );
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private final List<ITypeCtMetaMethod> staticMethods;

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        // The expected size of 3 is only a capacity hint for the builder, and adding more
        // descriptors still works.
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(3);
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "HasActive", "ЕстьАктивная", 1)
                        .returns(com.e1c.g5rt.types.base.BooleanG5Type.typeSet())
                        .build()
        );
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "CheckHasActive", "ПроверитьЕстьАктивная", 2)
                        .build()
        );
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "CheckNoActive", "ПроверитьНетАктивной", 3)
                        .build()
        );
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

}
