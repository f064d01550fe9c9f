/*
 * Serves the Exception base type at runtime and carries its own compile-time description in
 * CT_INSTANCE, so both sides are defined in one place. CT_INSTANCE declares four constructors
 * numbered 0 to 3 and two read-only properties numbered 0 and 1, and create and getPropertyN
 * switch on exactly those numbers. Each instance builds its runtime property and constructor lists
 * from CT_INSTANCE when it is created. This works because CT_INSTANCE is a static field and is set
 * before any instance exists.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.types.vals.exceptions.G5BuiltinException;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * The base type of all exceptions: its description and its cause, read from the exception a
 * script caught; a script creates one as the standard exceptions derived from it, with a
 * description, a cause, both or neither.
 */
public final class ExceptionRtMetaObject extends MetaObjectBase
        implements IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    public static final G5TypeSpec OWNER = ExceptionG5Type.INSTANCE;

    /** The compile-time description: the two read-only properties and the constructors. */
    public static final CompileMetaObjectBase CT_INSTANCE = new CompileMetaObjectBase() {
        // Constructor 0 takes nothing, 1 takes a description string, 2 takes a cause exception,
        // and 3 takes both. The parameters are listed in the order in which create reads them from
        // params.
        private final List<IParameterCollection> ctors = List.of(CtMetaCtorBuilder.ctor(OWNER, 0).build(),
                CtMetaCtorBuilder.ctor(OWNER, 1).params(1).p("Description", "Описание", StringG5Type.typeSet()).build(),
                CtMetaCtorBuilder.ctor(OWNER, 2).params(1).p("Cause", "Причина", ExceptionG5Type.typeSet()).build(),
                CtMetaCtorBuilder.ctor(OWNER, 3).params(2).p("Description", "Описание", StringG5Type.typeSet())
                        .p("Cause", "Причина", ExceptionG5Type.typeSet()).build());

        // The Cause property's type set is built with typeSetUndef around the exception set, in
        // line with getPropertyN, which may return nullToUndef(null) when there is no cause.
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

        @Override
        public List<? extends IParameterCollection> getMetaConstructors() {
            return ctors;
        }
    };

    private final List<ITypeRtMetaProperty> properties = createPropertiesList(CT_INSTANCE);
    private final List<IMetaConstructor> ctors = createConstructorList(CT_INSTANCE);

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
        // Every case creates a G5BuiltinException; with no arguments both the message and the
        // cause are null.
        case 0: return new G5BuiltinException((String) null, null);
        case 1: return new G5BuiltinException((String) params[0], null);
        // With only a cause, the new exception takes over the cause's message. An argument that is
        // not a G5AppliedException throws ClassCastException, and a null one throws
        // NullPointerException from getMessage.
        case 2: return new G5BuiltinException(((G5AppliedException) params[0]).getMessage(), (G5AppliedException) params[0]);
        // A null string or null exception passes the casts and reaches the constructor unchanged.
        case 3: return new G5BuiltinException((String) params[0], (G5AppliedException) params[1]);
        // Any number other than 0 to 3 throws, with the number as the message.
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        // The receiver must be a G5AppliedException; anything else throws ClassCastException.
        G5AppliedException exception = (G5AppliedException) receiver;
        switch (number) {
        // A missing message reads as an empty string, so Description never yields null; getMessage
        // is called a second time to get the value.
        case 0: return exception.getMessage() == null ? "" : exception.getMessage();
        // Only a cause that is itself a G5AppliedException is exposed; a Java cause of any other
        // kind, or no cause at all, is passed to nullToUndef as null.
        case 1: return MetaUtilsRt.nullToUndef(exception.getCause() instanceof G5AppliedException ? exception.getCause() : null);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }
}
