/*
 * Answers call context property reads at run time by number, forwarding 0 to getCurrentNode and 1
 * to getCurrentRoute on the IIntegrationCallContextBslInterface implementation given to the
 * constructor. Its property list is derived from IntegrationCallContextCtMetaObject.INSTANCE, so
 * names, types and numbering come from there, and every write is rejected because both properties
 * are read-only.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public final class IntegrationCallContextRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
  IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;
    private final IIntegrationCallContextBslInterface impl;

    public IntegrationCallContextRtMetaObject(IIntegrationCallContextBslInterface impl) {
        // Evaluated only with assertions enabled; without them the implementation is stored
        // unchecked.
        assert MetaUtilsRt.checkBslImplName(IIntegrationCallContextBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(IntegrationCallContextCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return IntegrationCallContextCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        // The receiver is passed unchanged to the implementation; this method does no type check
        // on it.
        final Object thisRef = receiver;
        switch (number) {
            case 0: {
                final Object calculatedValue = impl.getCurrentNode(thisRef);
                return calculatedValue;
            }
            case 1: {
                final Object calculatedValue = impl.getCurrentRoute(thisRef);
                return calculatedValue;
            }
            default: {
                // Any number other than 0 or 1 throws, carrying the number as the message text.
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
