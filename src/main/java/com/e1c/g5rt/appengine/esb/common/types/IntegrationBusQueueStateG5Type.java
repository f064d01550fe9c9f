/*
 * Describes the integration bus queue-state type as one shared instance, with English and Russian
 * qualified names under the integration bus namespace. It lists the channel-state type as its only
 * base type, so a queue state can be used wherever a channel state is expected.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class IntegrationBusQueueStateG5Type extends G5SimpleType {

    public static final IntegrationBusQueueStateG5Type INSTANCE = new IntegrationBusQueueStateG5Type();

    /**
     * The Russian name is joined from two literals into a single string.
     */
    private static final QNames CHANNEL_STATE = QNames.create(EsbConstants.STD_INTEGRATIONBUS,
            "IntegrationBusQueueState",
            "СостояниеОчереди"
                    + "ИнтеграционнойШины");

    @Override
    public String getUniqueId() {
        return "Std::IntegrationProcess.EsbQueueState";
    }

    @Override
    public QNames getQNames() {
        return CHANNEL_STATE;
    }

    /**
     * The channel-state type can act as a base only because it reports isFinal as false.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return IntegrationChannelStateG5Type.INSTANCE.asTypeSet();
    }

}
