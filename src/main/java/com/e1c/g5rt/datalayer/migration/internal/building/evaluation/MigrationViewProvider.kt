package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils

/**
 * Преобразует типы домена в соответствующие им целевые типы, сохраняя квалификаторы.
 */
internal fun TypeDomain.toTargetTypes() = TypeDomain(
    typesSet.asSequence().map { TargetModelUtils.targetType(it) }.toSet(),
    qualifiers.values
)
