/*
 * Exposes a properties object to script code at run time by forwarding numbered calls to an
 * implementation of IBinaryObjectPropertiesBslInterface. The method, property and constructor
 * lists come from the compile-time BinaryObjectPropertiesCtMetaObject singleton. callMethodN,
 * getPropertyN and create each turn a member number into exactly one impl call. The modifier
 * methods return whatever impl returns, so a script can chain them. Properties are read-only here:
 * any write throws IllegalStateException, as does any member number that has no case.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Duration;

public final class BinaryObjectPropertiesRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    /**
     * Raw type, so the impl calls below push Object arguments through generic parameters; that is
     * why the dispatch methods suppress unchecked warnings.
     */
    private final IBinaryObjectPropertiesBslInterface impl;

    public BinaryObjectPropertiesRtMetaObject(IBinaryObjectPropertiesBslInterface impl) {
        // Runs only when the JVM has assertions enabled, so the name check adds no cost in normal
        // runs.
        assert MetaUtilsRt.checkBslImplName(IBinaryObjectPropertiesBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(BinaryObjectPropertiesCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(BinaryObjectPropertiesCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(BinaryObjectPropertiesCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return BinaryObjectPropertiesCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        return switch (number) {
            // Cast and unboxing into the boolean parameter: a non-Boolean argument throws
            // ClassCastException and a null one throws NullPointerException. Cases 1 and 3 behave
            // the same way.
            case 0 -> this.impl.temporary(thisRef, (Boolean) params[0]);
            case 1 -> this.impl.personalData(thisRef, (Boolean) params[0]);
            // No cast, since the parameter type erases to Object; cases 5 and 6 pass their
            // argument through the same way.
            case 2 -> this.impl.confidentiality(thisRef, params[0]);
            case 3 -> this.impl.rareAccess(thisRef, (Boolean) params[0]);
            // A null Duration passes the cast, while a value of any other class throws
            // ClassCastException.
            case 4 -> this.impl.frequentAccess(thisRef, (Duration) params[0]);
            case 5 -> this.impl.storageReliability(thisRef, params[0]);
            case 6 -> this.impl.fullTextSearchUsage(thisRef, params[0]);
            case 7 -> this.impl.toString(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        return switch (number) {
            case 0 -> this.impl.getCode(thisRef);
            // The boolean getters return primitives, so cases 1, 2 and 4 hand back boxed Boolean
            // values.
            case 1 -> this.impl.getIsTemporary(thisRef);
            case 2 -> this.impl.getIsPersonalData(thisRef);
            case 3 -> this.impl.getConfidentiality(thisRef);
            case 4 -> this.impl.getFrequentAccess(thisRef);
            case 5 -> this.impl.getFrequentAccessDuration(thisRef);
            case 6 -> this.impl.getStorageReliability(thisRef);
            case 7 -> this.impl.getFullTextSearchUsage(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        return switch (number) {
            case 0 -> {
                // The code goes through the validator before the String cast and the impl call, so
                // any check the validator makes runs before an object is built.
                BinaryDataPropertiesCodeValidator.INSTANCE.validate(params[0]);
                yield this.impl.constructor((String) params[0]);
            }
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
