/*
 * Describes Closeable at compile time as a singleton that lists exactly one method, Close,
 * numbered 0, and names CloseableG5Type as its owner. The owner, the method description and the
 * method list are all fixed when the class is initialized.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of Closeable: the one procedure Close, which frees what a value holds.
 */
public final class CloseableCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = CloseableG5Type.INSTANCE;

    /**
     * Number 0 is the case CloseableRtMetaObject.callMethodN dispatches.
     */
    public static final ITypeCtMetaMethod CLOSE_METH = CtMetaMethodBuilder
            .meth(OWNER, "Close", "Закрыть", 0)
            .build();

    /**
     * Must stay below OWNER and CLOSE_METH, which the constructor reads.
     */
    public static final CloseableCtMetaObject INSTANCE = new CloseableCtMetaObject();

    /**
     * This initializer runs while INSTANCE is being constructed; ImmutableList.of would throw
     * NullPointerException if CLOSE_METH were still null at that point.
     */
    private final List<ITypeCtMetaMethod> methods = ImmutableList.of(CLOSE_METH);

    private CloseableCtMetaObject() {
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        // Returns the same immutable one-element list on every call.
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
