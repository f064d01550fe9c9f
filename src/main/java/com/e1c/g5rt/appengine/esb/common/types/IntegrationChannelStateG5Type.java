/*
 * Describes the integration channel-state type as one shared instance with bilingual qualified
 * names. Unlike the other simple types here, it reports itself as non-final.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class IntegrationChannelStateG5Type extends G5SimpleType {

    public static final IntegrationChannelStateG5Type INSTANCE = new IntegrationChannelStateG5Type();

    private static final QNames CHANNEL_STATE = QNames.create(EsbConstants.STD_INTEGRATIONBUS,
            "IntegrationChannelState",
            "СостояниеКаналаИнтеграции");

    @Override
    public String getUniqueId() {
        return "Std::IntegrationProcess.IntegrationChannelState";
    }

    @Override
    public QNames getQNames() {
        return CHANNEL_STATE;
    }

    /**
     * Returning false lets IntegrationBusQueueStateG5Type list this type as its base type.
     */
    @Override
    public boolean isFinal() {
        return false;
    }

}
