/*
 * Describes the integration messages size type as one shared instance with bilingual qualified
 * names built from a public term and a fixed unique id. The TSTypeMap annotation maps it to the
 * named TS value class and type value in the EsbIntegrationMessagesSize package.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
    tsValueClass = "EsbIntegrationMessagesSize",
    tsTypeValue = "integrationMessagesSizeG5Type",
    tsValueClassPackage = "Runtime/Contexts/Esb/EsbIntegrationMessagesSize",
    tsTypeValuePackage = "Runtime/Contexts/Esb/EsbIntegrationMessagesSize"
)
public final class IntegrationMessagesSizeG5Type extends G5SimpleType {

    public static final IntegrationMessagesSizeG5Type INSTANCE = new IntegrationMessagesSizeG5Type();

    /**
     * Public so the bilingual term can be shared; TYPE_NAME is built from it under the integration
     * bus namespace.
     */
    public static final Term TYPE_TERM = Term.term("IntegrationMessagesSize", "РазмерСообщенийИнтеграции");

    private static final QNames TYPE_NAME = QNames.create(EsbConstants.STD_INTEGRATIONBUS, TYPE_TERM);

    @Nonnull
    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::IntegrationBus::IntegrationMessagesSize";
    }

}
