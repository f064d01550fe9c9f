package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeRef
import com.e1c.g5rt.xbsl.api.IBslProcess

import java.util.UUID

/**
 * API ExchangePlans.<ExchangePlanName>.Item functional interface.
 */
interface IExchangePlanObjectBslInterface<TItem> {
    /**
     * EN: Version stamp.
     * RU: Version stamp.
     */
    fun getVersionStamp(receiver: TItem): UUID

    /**
     * EN: A reference value to the exchange plan object.
     * RU: A reference value to the exchange plan object.
     */
    fun getReference(receiver: TItem): ExchangePlanNodeRef

    /**
     * EN: Defines whether object is new.
     * RU: Defines whether object is new.
     */
    fun isNew(receiver: TItem): Boolean

    /**
     * EN: Returns a presentation string.
     * RU: Returns a presentation string.
     */
    fun toString(receiver: TItem, bslProcess: IBslProcess): String
}
