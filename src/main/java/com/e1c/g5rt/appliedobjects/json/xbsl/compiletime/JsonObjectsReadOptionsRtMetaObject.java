/*
 * Carries out at runtime the property and constructor numbers that
 * JsonObjectsReadOptionsCtMetaObject declares. Each get, set or create call arrives with a number,
 * and a switch forwards it to the matching method of the supplied implementation. Around the calls
 * for properties 0, 3 and 4 it converts between null and Undefined. Property and constructor lists
 * are derived from the compile-time singleton, so both sides share one numbering.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class JsonObjectsReadOptionsRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * Holds the object state. This class keeps none of it; the receiver of each call is passed
     * through as thisRef.
     */
    private final IJsonObjectsReadOptionsBslInterface impl;

    public JsonObjectsReadOptionsRtMetaObject(IJsonObjectsReadOptionsBslInterface impl) {
        // The check runs only when assertions are enabled. With assertions off, any implementation
        // is accepted.
        assert MetaUtilsRt.checkBslImplName(IJsonObjectsReadOptionsBslInterface.class, impl);

        this.impl = impl;
        this.properties = createPropertiesList(JsonObjectsReadOptionsCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(JsonObjectsReadOptionsCtMetaObject.INSTANCE);
    }


    @Override
    public G5TypeSpec owner() {
        return JsonObjectsReadOptionsCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                // nullToUndef makes a null Boolean from the implementation appear as Undefined,
                // matching the typeSetUndef declaration for property 0.
                return MetaUtilsRt.nullToUndef(impl.getIgnoreUnknownProperties(thisRef));
            case 1:
                return impl.getPropertiesAliases(thisRef);
            case 2:
                // No conversion here, because property 2 was declared without Undefined. A null
                // from the implementation is returned as is.
                return impl.getIgnoreExtraDateTimeParts(thisRef);
            case 3:
                return MetaUtilsRt.nullToUndef(impl.getInitializeMissingFields(thisRef));
            case 4:
                return MetaUtilsRt.nullToUndef(impl.getInitializeEmptyCollections(thisRef));
        }

        // Reached only for numbers outside 0 to 4. This means the caller and the declared property
        // list disagree.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                // Undefined becomes null before the cast, so scripts can clear the option. A value
                // of any other type fails the cast with ClassCastException.
                impl.setIgnoreUnknownProperties(thisRef, (Boolean)MetaUtilsRt.undefToNull(value));
                return;
            case 1:
                // Unlike the other properties, this one passes through a cast only, so a value
                // that is not an IG5ReadableMap fails here.
                impl.setPropertiesAliases(thisRef, (IG5ReadableMap)value);
                return;
            case 2:
                impl.setIgnoreExtraDateTimeParts(thisRef, (Boolean)value);
                return;
            case 3:
                impl.setInitializeMissingFields(thisRef, (Boolean)MetaUtilsRt.undefToNull(value));
                return;
            case 4:
                impl.setInitializeEmptyCollections(thisRef, (Boolean)MetaUtilsRt.undefToNull(value));
                return;
        }

        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                // Only constructor 0 exists. The params array is ignored because that constructor
                // takes no parameters, and the process is handed to the implementation.
                return impl.constructor(bslProcess);
        }

        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
