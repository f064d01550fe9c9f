/*
 * Defines the singleton G5 type for processing an incoming exchange message. It is derived from
 * the context type and registered by the package provider for server environments only.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.ContextG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * G5-тип "Обработка приема сообщения обмена"
 */
object ProcessingIncomingExchangeMessageG5Type : G5SimpleType() {

    override fun getUniqueId(): String {
        return "ProcessingIncomingExchangeMessage"
    }

    override fun getQNames(): QNames {
        return ExchangePlanConstants.Types.PROCESSING_INCOMING_EXCHANGE_MESSAGE_TYPE_NAME
    }

    override fun getBaseTypes(): G5TypeSet {
        // The !! makes this call fail with a NullPointerException if the context type set is null.
        return ContextG5Type.typeSet()!!
    }
}
