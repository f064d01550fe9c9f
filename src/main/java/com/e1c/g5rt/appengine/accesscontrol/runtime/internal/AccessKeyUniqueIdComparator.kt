/*
 * Orders access key headers by the uniqueId of their g5Type.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider

/**
 * Компаратор ключей доступа по их уникальным идентификаторам
 */
internal class AccessKeyUniqueIdComparator : Comparator<IAccessKeysProvider.IAccessKeyHeader> {
    override fun compare(a: IAccessKeysProvider.IAccessKeyHeader, b: IAccessKeysProvider.IAccessKeyHeader): Int {
        // Both headers must carry an AccessKeyObjectG5ProjectType as g5Type; with any other g5Type
        // the cast throws ClassCastException instead of returning an order.
        return compareValues(
            (a.g5Type as AccessKeyObjectG5ProjectType).uniqueId,
            (b.g5Type as AccessKeyObjectG5ProjectType).uniqueId
        )
    }
}
