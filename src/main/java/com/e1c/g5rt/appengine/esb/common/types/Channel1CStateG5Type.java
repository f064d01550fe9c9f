/*
 * Describes the bus channel-state type through one shared instance. The instance has a fixed
 * unique id, a two-form name in the integration-bus namespace, and IntegrationChannelStateG5Type
 * as its single base type.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип {@code СостояниеКанала1С} шины.
 */
public final class Channel1CStateG5Type
    extends G5SimpleType 
{

    /**
     * Единственный экземпляр типа {@code СостояниеКанала1С}.
     */
    public static final Channel1CStateG5Type INSTANCE = new Channel1CStateG5Type();

    @Override
    public String getUniqueId() {
        return "Std::IntegrationProcess.Channel1CState";
    }

    @Override
    public QNames getQNames() {
        return CHANNEL_STATE;
    }

    /**
     * Returns the base type's instance wrapped as a set, which makes this type a kind of
     * integration channel state.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return IntegrationChannelStateG5Type.INSTANCE.asTypeSet();
    }

    /**
     * This field is set after INSTANCE, because static fields initialize in textual order.
     */
    private static final QNames CHANNEL_STATE = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "Channel1CState", "СостояниеКанала1С");
}
