/*
 * Registers the allowed exchange message number enum as a singleton G5EnumType. It takes its
 * qualified names from ExchangePlanConstants, reports a fixed unique id, and delegates its item
 * list to AllowedExchangeMessageNumberG5Enum.ITEMS. The TSTypeMap annotation pairs the value class
 * and the type object with script-side names under Types/systemEnums.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

/**
 * Standard [com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants.Types.ALLOWED_EXCHANGE_MESSAGE_NUMBER_TYPE_NAME]
 * enum type.
 */
@TSTypeMap(
    tsValueClass = "AllowedExchangeMessageNumberG5Enum",
    tsTypeValue = "allowedExchangeMessageNumberG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
object AllowedExchangeMessageNumberG5Type : G5EnumType() {
    override fun getQNames(): QNames = ExchangePlanConstants.Types.ALLOWED_EXCHANGE_MESSAGE_NUMBER_TYPE_NAME

    /** Stable string identifier of this type. */
    override fun getUniqueId(): String = "Std::AllowedExchangeMessageNumber"

    /** All enum items in canonical order. */
    override fun getItems(): List<AllowedExchangeMessageNumberG5Enum> = AllowedExchangeMessageNumberG5Enum.ITEMS
}
