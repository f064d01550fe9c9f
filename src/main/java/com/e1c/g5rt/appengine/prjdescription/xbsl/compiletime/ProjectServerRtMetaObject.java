/*
 * Runtime dispatcher for the server-side Проект type. At construction it derives its method and
 * property metadata from ProjectServerCtMetaObject.INSTANCE, then forwards numbered calls and
 * reads to the given IProjectServerBslInterface, with the receiver as the only argument. Method
 * number 0 yields impl.getSubsystems and property numbers 0 to 5 yield the six getters. Any other
 * number, like every property write, throws IllegalStateException with the number as its message.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Рантайм метаинформация для языка 1С
 *
 */
public final class ProjectServerRtMetaObject extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IProjectServerBslInterface impl;

    public ProjectServerRtMetaObject(IProjectServerBslInterface impl) {
        // Checked only when assertions are enabled; otherwise any implementation is accepted.
        assert MetaUtilsRt.checkBslImplName(IProjectServerBslInterface.class, impl);
        this.impl = impl;
        // Referencing INSTANCE triggers class initialization of ProjectServerCtMetaObject, so its
        // lists exist before they are read here.
        this.methods = this.createMethodsList(ProjectServerCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = this.createPropertiesList(ProjectServerCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ProjectServerCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // params and bslProcess are not used, and only number 0 is known; number 1, for example,
        // throws with the message "1".
        switch(number) {
            case 0:
                return this.impl.getSubsystems(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch(number) {
            case 0: return this.impl.getPresentation(thisRef);
            case 1: return this.impl.getVersion(thisRef);
            case 2: return this.impl.getVendorPresentation(thisRef);
            case 3: return this.impl.getLocalizationLanguages(thisRef);
            case 4: return this.impl.getDefaultLanguage(thisRef);
            case 5: return this.impl.getCompatibilityMode(thisRef);
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // All six properties are declared readonly in ProjectServerCtMetaObject, so any write that
        // reaches here is rejected.
        throw new IllegalStateException(Integer.toString(number));
    }
}
