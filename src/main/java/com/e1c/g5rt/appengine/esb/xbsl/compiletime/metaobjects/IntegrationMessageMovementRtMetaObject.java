/*
 * Serves property reads on integration message movement values at run time by forwarding each
 * numbered request to a supplied implementation object. Its property descriptors come from the
 * compile-time singleton. getPropertyN maps numbers 0 to 4 onto the matching getter of the
 * implementation and passes the receiver through. setPropertyN accepts no number, in line with
 * every property being declared read-only.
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

public final class IntegrationMessageMovementRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
               IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaProperty> properties;

    private final IIntegrationMessageMovementBslInterface impl;

    public IntegrationMessageMovementRtMetaObject(IIntegrationMessageMovementBslInterface instance) {
        super();
        // Runs only when the JVM has assertions enabled; otherwise the instance is stored without
        // this check.
        assert MetaUtilsRt.checkBslImplName(IIntegrationMessageMovementBslInterface.class, instance);
        this.impl = instance;
        // Reading INSTANCE initialises the compile-time class if needed, so this runtime list is
        // derived from its descriptors.
        this.properties = createPropertiesList(IntegrationMessageMovementCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return IntegrationMessageMovementCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;

        // Case numbers match the numbers given to the properties in the compile-time list; for
        // example, number 3 reaches getNodeKind.
        switch(number) {
            case 0: {
                return impl.getInstant(thisRef);
            }
            case 1: {
                return impl.getNodeName(thisRef);
            }
            case 2: {
                return impl.getNodeId(thisRef);
            }
            case 3: {
                return impl.getNodeKind(thisRef);
            }
            case 4: {
                return impl.getParticipantCode(thisRef);
            }
            // Any other number, such as 5, throws an IllegalStateException whose message is just
            // that number, "5".
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Has no cases at all, so every call throws with the property number as its message.
        switch(number) {
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

}
