/*
 * Marker interface with no members, parameterized only by the record key type.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

interface IInformationRegisterRecordKeyClientBslInterface<
        TRecordKey : Any>
