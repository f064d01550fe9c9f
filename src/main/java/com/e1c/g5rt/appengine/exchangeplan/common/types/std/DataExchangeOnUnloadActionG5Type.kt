/*
 * Registers the data exchange on-unload action enum as a singleton G5EnumType. It names the type
 * through ExchangePlanConstants, reports a fixed unique id, and returns
 * DataExchangeOnUnloadActionG5Enum.ITEMS as its items. The TSTypeMap annotation maps the value
 * class and the type object to script-side names in Types/systemEnums.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

/**
 * Standard [com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants.Types.DATA_EXCHANGE_ON_UNLOAD_ACTION_TYPE_NAME]
 * enum type.
 */
@TSTypeMap(
    tsValueClass = "DataExchangeOnUnloadActionG5Enum",
    tsTypeValue = "dataExchangeOnUnloadActionG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
object DataExchangeOnUnloadActionG5Type : G5EnumType() {
    override fun getQNames(): QNames = ExchangePlanConstants.Types.DATA_EXCHANGE_ON_UNLOAD_ACTION_TYPE_NAME

    /** Stable string identifier of this type. */
    override fun getUniqueId(): String = "Std::DataExchangeOnUnloadAction"

    /** All enum items in canonical order. */
    override fun getItems(): List<DataExchangeOnUnloadActionG5Enum> = DataExchangeOnUnloadActionG5Enum.ITEMS
}
