/*
 * Describes the script-visible members of the type named by OWNER as immutable lists of method
 * descriptors. There is one instance method, Close, which is number 0 and overrides the Closeable
 * type's method. There is one static method, Open, which is number 1, takes one Boolean parameter
 * declared with default TRUE, and returns the owner type. Both lists draw on one numbering, so
 * TempTablesVisibilityScopeRtMetaObject can dispatch every call in a single switch.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TempTablesVisibilityScopeCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared above INSTANCE. Static fields initialize in textual order and the
     * constructor reads OWNER, so swapping them would build the descriptors with a null owner.
     */
    public static final G5TypeSpec OWNER = com.e1c.g5rt.appengine.treesql.xbsl.common.types.TempTablesVisibilityScopeG5Type.INSTANCE;

    public static final TempTablesVisibilityScopeCtMetaObject INSTANCE = new TempTablesVisibilityScopeCtMetaObject();

    private TempTablesVisibilityScopeCtMetaObject() {
        // staticMethods is final and assigned here. The field initializer for methods has already
        // run by this point, and both run once, while INSTANCE is being built.
        staticMethods = createStaticMethodsList();
    }

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 0)
                        .override(com.e1c.g5rt.types.base.CloseableG5Type.INSTANCE)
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
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
        // Open uses number 1 so that it cannot collide with Close's 0, because the runtime switch
        // tells static and instance calls apart only by this number.
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Open", "Открыть", 1)
                        .returns(G5TypeSet.typeSet(com.e1c.g5rt.appengine.treesql.xbsl.common.types.TempTablesVisibilityScopeG5Type.INSTANCE))
                        .params(1)
                            .p("Override", "Перекрывать", BooleanG5Type.typeSet(), Boolean.TRUE)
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
