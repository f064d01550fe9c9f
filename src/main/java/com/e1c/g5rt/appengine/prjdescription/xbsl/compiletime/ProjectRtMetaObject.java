/*
 * Runtime dispatcher for the Проект type. It takes its property metadata from
 * ProjectCtMetaObject.INSTANCE and routes numbered property reads to the supplied
 * IProjectBslInterface, passing the receiver through unchanged. No property can be written, so
 * every write ends in IllegalStateException, as does a read of an unknown number.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Рантайм метаинформация типа {@code Проект}
 *
 */
public final class ProjectRtMetaObject extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IProjectBslInterface impl;

    public ProjectRtMetaObject(IProjectBslInterface impl) {
        // The name check runs only when the JVM has assertions enabled, so without -ea any
        // implementation is accepted unchecked.
        assert MetaUtilsRt.checkBslImplName(IProjectBslInterface.class, impl);
        this.impl = impl;
        this.properties = this.createPropertiesList(ProjectCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ProjectCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Property numbers 0 to 5 select the getter; for example, number 3 returns
        // impl.getLocalizationLanguages(receiver), and number 6 throws with the message "6".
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
        // Every write throws with the property number as its message, because no numbered property
        // here has a setter.
        throw new IllegalStateException(Integer.toString(number));
    }
}
