package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldsLocalizableStringProvider
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.base.BooleanG5Type

/**
 * Модель реквизита признака активности.
 *
 * @constructor Создание по сущности и признаку переопределения.
 * @param entityType сущность. См [EntityAttributeProduceTimeModel.entityType].
 * @param isOverride признак переопределения. См [EntityAttributeProduceTimeModel.isOverride].
 */
class ActiveAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean
) : EntityAttributeProduceTimeModel(
    entityType,
    EntityConstants.ACTIVE_ATTRIBUTE_NAME,
    EntityConstants.ACTIVE_ATTRIBUTE_UUID,
    BooleanG5Type.typeSet(),
    emptyList(),
    emptyList(),
    null,
    ScalarValueRtMetadata.TRUE,
    false,
    isOverride,
    true,
    EntityFieldsLocalizableStringProvider.Metadata.ACTIVE_FIELD_PRESENTATION,
    false,
    true
)
