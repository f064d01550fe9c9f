/*
 * Declares how a record of type TRecord yields its record key and its main filter key.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

interface IInformationRegisterRecordBslInterface<
    TRecord : Any,
    TRecordKey : Any,
    TMainFilterKey : Any> {

    fun getRecordKey(receiver: TRecord): TRecordKey

    fun getMainFilterKey(receiver: TRecord): TMainFilterKey
}
