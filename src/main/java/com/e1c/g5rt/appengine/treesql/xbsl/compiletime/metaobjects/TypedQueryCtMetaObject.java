/*
 * Declares Execute, numbered 0, as the only instance method of the type named by OWNER. Its return
 * type is the query result type parameterized by the type variable QueryResultRowType, so the row
 * type is not fixed here.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class TypedQueryCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay above INSTANCE, because building methods during the construction of INSTANCE
     * reads OWNER.
     */
    public static final G5TypeSpec OWNER = com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryG5Type.INSTANCE;

    public static final TypedQueryCtMetaObject INSTANCE = new TypedQueryCtMetaObject();

    private TypedQueryCtMetaObject() {
    }

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0)
                        .returns(com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set(G5ParameterizedType.parameterized(
                                        com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultG5Type.INSTANCE,
                                        Arrays.asList(com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set(G5TypeVariable.typeVariable("QueryResultRowType")))
                                )
                        ))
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
