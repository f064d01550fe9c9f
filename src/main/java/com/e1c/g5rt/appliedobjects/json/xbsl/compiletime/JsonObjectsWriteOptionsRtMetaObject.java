/*
 * Carries out at runtime the six properties and one constructor that
 * JsonObjectsWriteOptionsCtMetaObject declares. Each call comes in with a number, and a switch
 * forwards it to the matching getter, setter or constructor of the supplied implementation. The
 * receiver is passed through untouched as thisRef. Null/Undefined conversion is applied only to
 * properties 3, 4 and 5, which were declared with typeSetUndef; the three map properties are
 * passed through with a cast alone.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class JsonObjectsWriteOptionsRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * The implementation owns all option state. This dispatcher only routes calls to it.
     */
    private final IJsonObjectsWriteOptionsBslInterface impl;

    public JsonObjectsWriteOptionsRtMetaObject(IJsonObjectsWriteOptionsBslInterface impl) {
        // This check runs only with assertions enabled, so it does not guard production use.
        assert MetaUtilsRt.checkBslImplName(IJsonObjectsWriteOptionsBslInterface.class, impl);

        this.impl = impl;
        this.properties = createPropertiesList(JsonObjectsWriteOptionsCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(JsonObjectsWriteOptionsCtMetaObject.INSTANCE);
    }


    @Override
    public G5TypeSpec owner() {
        return JsonObjectsWriteOptionsCtMetaObject.OWNER;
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
                // Properties 0 to 2 return the implementation's map directly. A null is not turned
                // into Undefined, in line with their declaration without Undefined.
                return impl.getUsedPropertiesNames(thisRef);
            case 1:
                return impl.getIgnoredProperties(thisRef);
            case 2:
                return impl.getRawWriteProperties(thisRef);
            case 3:
                // nullToUndef presents an unset mode as Undefined to the script side.
                return MetaUtilsRt.nullToUndef(impl.getTypeWriteMode(thisRef));
            case 4:
                return MetaUtilsRt.nullToUndef(impl.getSkipUndefined(thisRef));
            case 5:
                return MetaUtilsRt.nullToUndef(impl.getSkipEmptyCollections(thisRef));
        }

        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                // A value that is not an IG5Map, including Undefined, fails this cast, because no
                // undefToNull conversion is applied to the map properties.
                impl.setUsedPropertiesNames(thisRef, (IG5Map)value);
                return;
            case 1:
                impl.setIgnoredProperties(thisRef, (IG5Map)value);
                return;
            case 2:
                impl.setRawWriteProperties(thisRef, (IG5Map)value);
                return;
            case 3:
                // Undefined is turned into null first, so clearing the mode reaches the
                // implementation as null. Any value other than a JsonTypeWriteModeG5Enum throws
                // ClassCastException.
                impl.setTypeWriteMode(thisRef, (JsonTypeWriteModeG5Enum)MetaUtilsRt.undefToNull(value));
                return;
            case 4:
                impl.setSkipUndefined(thisRef, (Boolean)MetaUtilsRt.undefToNull(value));
                return;
            case 5:
                impl.setSkipEmptyCollections(thisRef, (Boolean)MetaUtilsRt.undefToNull(value));
                return;
        }

        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                // Unlike the read options counterpart, the process is not passed to the
                // implementation's constructor, and params is unused.
                return impl.constructor();
        }

        // Thrown for any constructor number other than 0, which means the call does not match the
        // declared constructor list.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
