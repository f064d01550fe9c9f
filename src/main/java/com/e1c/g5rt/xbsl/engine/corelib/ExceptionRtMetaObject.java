package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * The base type of all exceptions: its description and its cause, read from the exception a
 * script caught.
 */
public final class ExceptionRtMetaObject extends MetaObjectBase implements IMetaPropertyInvocationDemux {

    public static final G5TypeSpec OWNER = ExceptionG5Type.INSTANCE;

    /** The compile-time description: the two read-only properties. */
    public static final CompileMetaObjectBase CT_INSTANCE = new CompileMetaObjectBase() {
        private final List<ITypeCtMetaProperty> properties = List.of(
                CtMetaPropBuilder.prop(OWNER, "Description", "Описание", 0).types(StringG5Type.typeSet()).readonly()
                        .build(),
                CtMetaPropBuilder.prop(OWNER, "Cause", "Причина", 1)
                        .types(G5TypeSet.typeSetUndef(ExceptionG5Type.typeSet())).readonly().build());

        @Override
        public G5TypeSpec owner() {
            return OWNER;
        }

        @Override
        public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
            return properties;
        }
    };

    private final List<ITypeRtMetaProperty> properties = createPropertiesList(CT_INSTANCE);

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        G5AppliedException exception = (G5AppliedException) receiver;
        switch (number) {
        case 0: return exception.getMessage() == null ? "" : exception.getMessage();
        case 1: return MetaUtilsRt.nullToUndef(exception.getCause() instanceof G5AppliedException ? exception.getCause() : null);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }
}
