/*
 * Declares reading the main filter key from a filter of type TFilter.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

interface IInformationRegisterRecordSetFilterBslInterface<
        TFilter,
        TMainFilterKey> {

    fun getMainFilterKey(receiver: TFilter): TMainFilterKey
}
