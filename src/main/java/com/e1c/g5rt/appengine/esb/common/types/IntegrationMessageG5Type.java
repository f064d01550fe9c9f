/*
 * Describes the abstract integration message type as one shared instance with bilingual qualified
 * names and a fixed unique id.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class IntegrationMessageG5Type extends G5SimpleType {

    public static final IntegrationMessageG5Type INSTANCE = new IntegrationMessageG5Type();

    private static final QNames MESSAGE = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationMessage",
        "СообщениеИнтеграции");

    @Nonnull
    @Override
    public QNames getQNames() {
        return MESSAGE;
    }

    /**
     * Reporting abstract marks this as a type to declare against rather than one that values are
     * created from directly.
     */
    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public String getUniqueId() {
        return "Std::IntegrationBus::Message";
    }

}
