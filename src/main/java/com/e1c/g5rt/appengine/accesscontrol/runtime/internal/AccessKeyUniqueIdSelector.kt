/*
 * Gives the uniqueId of an access key header's g5Type as a function value.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider

/**
 * Получить уникальный идентификатор ключа доступа из его заголовка
 */
internal object AccessKeyUniqueIdSelector : (IAccessKeysProvider.IAccessKeyHeader) -> CharSequence {
    override fun invoke(it: IAccessKeysProvider.IAccessKeyHeader): CharSequence {
        // Throws ClassCastException when g5Type is not an AccessKeyObjectG5ProjectType.
        return (it.g5Type as AccessKeyObjectG5ProjectType).uniqueId
    }
}
