/*
 * Registers the data exchange on-upload action enum as a singleton G5EnumType. Its qualified names
 * come from ExchangePlanConstants, it reports a fixed unique id, and its items come from
 * DataExchangeOnUploadActionG5Enum.ITEMS. TSTypeMap links the value class and the type object to
 * script-side names under Types/systemEnums.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

/**
 * Standard [com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants.Types.DATA_EXCHANGE_ON_UPLOAD_ACTION_TYPE_NAME]
 * enum type.
 */
@TSTypeMap(
    tsValueClass = "DataExchangeOnUploadActionG5Enum",
    tsTypeValue = "dataExchangeOnUploadActionG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
object DataExchangeOnUploadActionG5Type : G5EnumType() {
    override fun getQNames(): QNames = ExchangePlanConstants.Types.DATA_EXCHANGE_ON_UPLOAD_ACTION_TYPE_NAME

    /** Stable string identifier of this type. */
    override fun getUniqueId(): String = "Std::DataExchangeOnUploadAction"

    /** All enum items in canonical order. */
    override fun getItems(): List<DataExchangeOnUploadActionG5Enum> = DataExchangeOnUploadActionG5Enum.ITEMS
}
