/*
 * Describes the delivery-error-reason enum type. It is created only through its private
 * constructor as INSTANCE, and it takes its items from
 * IntegrationMessageDeliveryErrorReasonG5Enum. The TSTypeMap annotation pairs the Java type with
 * the named TS value class and type value in the systemEnums package.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "IntegrationMessageDeliveryErrorReasonG5Enum",
    tsTypeValue = "integrationMessageDeliveryErrorReasonG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class IntegrationMessageDeliveryErrorReasonG5Type extends G5EnumType {

    public static final IntegrationMessageDeliveryErrorReasonG5Type INSTANCE = new IntegrationMessageDeliveryErrorReasonG5Type();

    private static final QNames DELIVERY_ERROR_REASON = QNames.create(EsbConstants.STD_INTEGRATIONBUS,
            "IntegrationMessageDeliveryErrorReason",
            "ПричинаОшибкиДоставкиСообщенияИнтеграции");

    /**
     * Private, so INSTANCE is the only instance; the enum items point back to it from getG5Type.
     */
    private IntegrationMessageDeliveryErrorReasonG5Type() {
    }

    @Override
    public QNames getQNames() {
        return DELIVERY_ERROR_REASON;
    }

    @Override
    public String getUniqueId() {
        return "Std::IntegrationProcess.DeliveryErrorReason";
    }

    /**
     * The items come back in enum declaration order, the same order that fromOrdinal indexes.
     */
    @Override
    public List<? extends IG5EnumItem> getItems() {
        return IntegrationMessageDeliveryErrorReasonG5Enum.cachedValues();
    }

}
