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

//@formatter:off
/**
 * A runtime meta-object for the integration channel state type.
 * <p>
 * This meta-object allows reading the {@link ITypeRtMetaProperty meta-properties} of the integration channel state
 * type by delegating to an {@link IIntegrationChannelStateBslInterface} implementation.
 *
 * @suppress
 */
//@formatter:on
public final class IntegrationChannelStateRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    /**
     * The meta-properties of the owner type.
     */
    private final List<ITypeRtMetaProperty> properties;
    /**
     * @suppress
     */
    private final IIntegrationChannelStateBslInterface impl;

    //@formatter:off
    /**
     * Creates the {@link IntegrationChannelStateRtMetaObject meta-object} backed by the given implementation.
     *
     * @suppress
     */
    //@formatter:on
    public IntegrationChannelStateRtMetaObject(IIntegrationChannelStateBslInterface impl)
    {
        // This check runs only when assertions are enabled. Otherwise impl is stored as given, and
        // a null impl surfaces only as a NullPointerException on the first property read.
        assert MetaUtilsRt.checkBslImplName(IIntegrationChannelStateBslInterface.class, impl);

        this.impl = impl;

        // Built from the compile-time singleton, so the runtime properties follow the same owner
        // and ordinals 0 to 6 that getPropertyN switches on.
        this.properties = createPropertiesList(IntegrationChannelStateCtMetaObject.INSTANCE);
    }

    //@formatter:off
    /**
     * Returns the {@link com.e1c.g5rt.types.G5TypeSpec description} of the owner type for which this meta-object is generated.
     *
     * @suppress
     */
    //@formatter:on
    @Override
    public G5TypeSpec owner()
    {
        return IntegrationChannelStateCtMetaObject.OWNER;
    }

    //@formatter:off
    /**
     * Returns the permanent meta-properties specific to the subtype. The meta-properties reflect the fields of the subtype.
     *
     * @suppress
     */
    //@formatter:on
    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    //@formatter:off
    /**
     * Reads the value of the meta-property specified by the ordinal.
     *
     * @param number ordinal of the meta-property
     * @param receiver the instance being read
     * @throws IllegalStateException if the ordinal is unknown
     * @suppress
     */
    //@formatter:on
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        // Each case number must equal the ordinal given to the property of the same name in
        // IntegrationChannelStateCtMetaObject. The receiver is passed to impl as is, and
        // bslProcess is not used.
        switch (number)
        {
            case 0: /* InChannelMessagesCount */
                {
                    return impl.getInChannelMessagesCount(thisRef);
                }
            case 1: /* InChannelMessagesCountDynamics */
                {
                    return impl.getInChannelMessagesCountDynamics(thisRef);
                }
            case 2: /* DeliveredMessagesCount */
                {
                    return impl.getDeliveredMessagesCount(thisRef);
                }
            case 3: /* DeliveredMessagesCountDynamics */
                {
                    return impl.getDeliveredMessagesCountDynamics(thisRef);
                }
            case 4: /* LastConnection */
                {
                    return impl.getLastConnection(thisRef);
                }
            case 5: /* LastActivity */
                {
                    return impl.getLastActivity(thisRef);
                }
            case 6: /* ConnectionActive */
                {
                    return impl.getConnectionActive(thisRef);
                }
            default:
                // Any ordinal outside 0 to 6 fails here, with the ordinal as the message.
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    //@formatter:off
    /**
     * Changes the value of the meta-property specified by the ordinal. All meta-properties are read-only, so this
     * always fails.
     *
     * @param number ordinal of the meta-property
     * @param receiver the instance being changed
     * @param value the new value of the meta-property
     * @throws IllegalStateException always
     *
     * @suppress
     */
    //@formatter:on
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        switch (number)
        {
            // No cases exist because every property is built readonly, so even a valid ordinal
            // such as 0 throws. A writable property would need its own case here.
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

}
