/*
 * Declares reading a record set's filter and loading the set's records within a running process.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

interface IInformationRegisterRecordSetBslInterface<TRecordSet : Any> {

    fun getFilter(receiver: TRecordSet): Any

    fun load(receiver: TRecordSet, bslProcess: IBslProcess)
}
