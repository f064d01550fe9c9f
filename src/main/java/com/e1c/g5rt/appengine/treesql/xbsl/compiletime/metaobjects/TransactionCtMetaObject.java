/*
 * Declares what scripts can see on the type named by OWNER. It has four instance methods numbered
 * 0 to 3: Commit, Rollback, Close, which overrides the Closeable type's method, and ToString,
 * which overrides the Object type's method and returns a string. It also has two read-only
 * properties numbered 0 and 1: Id as a string and Main as a boolean. Both lists are built once,
 * while INSTANCE is created, and TransactionRtMetaObject builds its own lists from them and uses
 * the same numbers in its switches.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TransactionCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay above INSTANCE. The field initializers that run while INSTANCE is
     * constructed read OWNER, which would still be null if the order were reversed.
     */
    public static final G5TypeSpec OWNER = com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionG5Type.INSTANCE;

    public static final TransactionCtMetaObject INSTANCE = new TransactionCtMetaObject();

    private TransactionCtMetaObject() {
    }

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The numbers passed to meth must match the case labels in
        // TransactionRtMetaObject.callMethodN.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Commit", "Фиксировать", 0)
                        .build()
        );
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Rollback", "Откатить", 1)
                        .build()
        );
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 2)
                        .override(com.e1c.g5rt.types.base.CloseableG5Type.INSTANCE)
                        .build()
        );
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 3)
                        .override(com.e1c.g5rt.types.base.ObjectG5Type.INSTANCE)
                        .returns(com.e1c.g5rt.types.base.StringG5Type.typeSet())
                        .build()
        );
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Property numbers form a range separate from method numbers, so Id reuses 0. Both
        // properties are readonly, which is why TransactionRtMetaObject.setPropertyN rejects every
        // write.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
                        .types(com.e1c.g5rt.types.base.StringG5Type.typeSet())
                        .readonly()
                        .build()
        );
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Main", "Основная", 1)
                        .types(com.e1c.g5rt.types.base.BooleanG5Type.typeSet())
                        .readonly()
                        .build()
        );
        return properties.build();
    }


    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
