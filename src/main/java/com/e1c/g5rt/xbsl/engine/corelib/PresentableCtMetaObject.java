/*
 * Builds the compile-time description of Presentable once, when the class loads, as one shared
 * instance. That description holds a single method, number 0, which returns a string.
 * getPermanentMetaMethods and owner then report that method and OWNER to the compiler. The static
 * fields must keep their order because the instance reads the two fields declared above it.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of Presentable: the one method Presentation, which gives the text shown
 * for a value. Types that have their own presentation override PRESENTATION_METH.
 */
public final class PresentableCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = PresentableG5Type.INSTANCE;

    /**
     * Number 0 is the case PresentableRtMetaObject.callMethodN dispatches.
     */
    public static final ITypeCtMetaMethod PRESENTATION_METH = CtMetaMethodBuilder
            .meth(OWNER, "Presentation", "Представление", 0)
            .returns(StringG5Type.typeSet())
            .build();

    /**
     * Must stay below OWNER and PRESENTATION_METH, which the constructor reads.
     */
    public static final PresentableCtMetaObject INSTANCE = new PresentableCtMetaObject();

    /**
     * An instance field initializer, so it runs inside the constructor called for INSTANCE;
     * PRESENTATION_METH is already set by then because its static initializer comes first.
     */
    private final List<ITypeCtMetaMethod> methods = ImmutableList.of(PRESENTATION_METH);

    /**
     * Private, so INSTANCE is the only object of this class and every caller shares the same
     * method list.
     */
    private PresentableCtMetaObject() {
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
