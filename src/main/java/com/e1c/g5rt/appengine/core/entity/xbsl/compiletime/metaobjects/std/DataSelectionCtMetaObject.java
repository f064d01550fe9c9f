/*
 * Compile-time description of the data selection type, kept as a singleton. It declares one
 * instance method, Close, which overrides the closeable type's method. The runtime counterpart
 * builds its method list from this one.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.DataSelectionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DataSelectionCtMetaObject
    extends CompileMetaObjectBase
{
    /**
     * OWNER must be initialized before INSTANCE, because building the method list while INSTANCE
     * is constructed reads it.
     */
    public static final G5TypeSpec OWNER = DataSelectionG5Type.INSTANCE;

    public static final DataSelectionCtMetaObject INSTANCE = new DataSelectionCtMetaObject();

    private DataSelectionCtMetaObject()
    {
    }

    /**
     * Built once per instance; since the constructor is private, that is once overall.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // The index 0 is the number that DataSelectionRtMetaObject.callMethodN switches on for
        // Close, so the two must stay in step.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 0)
            .override(CloseableG5Type.INSTANCE)
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

    @Override
    public G5TypeSpec owner() { return OWNER; }
}
