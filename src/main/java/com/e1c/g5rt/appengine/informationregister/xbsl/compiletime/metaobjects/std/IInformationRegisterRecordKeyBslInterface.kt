/*
 * Declares loading a record from a key, which may yield null, and reading the key's main filter
 * key.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

interface IInformationRegisterRecordKeyBslInterface<
        TRecordKey : Any,
        TMainFilterKey : Any> {

    fun loadRecord(receiver: TRecordKey, bslProcess: IBslProcess): Any?

    fun getMainFilterKey(receiver: TRecordKey): TMainFilterKey
}
