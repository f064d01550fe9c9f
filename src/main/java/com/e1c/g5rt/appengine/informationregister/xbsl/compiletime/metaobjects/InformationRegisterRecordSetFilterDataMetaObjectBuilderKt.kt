/*
 * Shortens the built-info type for a record set filter data meta object, leaving the Marker type M
 * open.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBuiltMetaObjectInfo
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterDataG5ProjectType

internal typealias InformationRegisterRecordSetFilterDataMetaInfo<M> = IBuiltMetaObjectInfo<
    InformationRegisterRecordSetFilterDataG5ProjectType,
    M
    >
