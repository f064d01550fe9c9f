package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeServicePart
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope

import javax.inject.Inject

/**
 * Matches a part by its target type class. Returns null when nothing matches, and if several
 * match, the set's iteration order decides which is returned.
 */
@RequestScope
class AccessDescriptorsRecomputeServicePartsProvider @Inject constructor(
    private val serviceParts: Set<@JvmSuppressWildcards IAccessDescriptorsRecomputeServicePart>
) {
    /**
     * Поставщик частей сервиса, отвечающей за пересчет описаний прав доступа.
     *
     * @param targetType Тип данных, для которого выбирается часть сервиса
     * @return часть сервиса пересчета описаний прав доступа
     */
    fun getServicePart(targetType: IG5ProjectType) =
        serviceParts.find { it.targetTypeClass == targetType.typeClass }
}
