package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

import java.util.UUID

/**
 * API ExchangePlans.<ExchangePlanName>.Ref.
 */
interface IExchangePlanReferenceBslInterface<TRef> {

    /**
     * EN: Reference identifier of the exchange plan object
     * RU: Reference identifier of the exchange plan object
     */
    fun getId(receiver: TRef): UUID?

    /**
     * EN: Returns the exchange plan object referenced by the reference.
     * RU: Returns the exchange plan object referenced by the reference.
     */
    fun loadObject(receiver: TRef, lock: Boolean, bslProcess: IBslProcess?): Any?

    /**
     * EN: Returns string presentation of the reference.
     * RU: Returns string presentation of the reference.
     */
    fun presentation(receiver: TRef, bslProcess: IBslProcess?): String?

    /**
     * EN: Returns string presentation of the reference.
     * RU: Returns string presentation of the reference.
     */
    fun toString(receiver: TRef, bslProcess: IBslProcess?): String?
}
