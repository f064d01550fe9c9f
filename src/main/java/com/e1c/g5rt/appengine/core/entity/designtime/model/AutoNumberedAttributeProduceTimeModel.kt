package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingFacets
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

/**
 * Модель автонумеруемого реквизита.
 *
 * @property type тип номера.
 * @property length длина значения номера.
 * @property unique признак уникальности значения.
 * @property numberingSpaceInfo служебная информация о нумерации в приложении.
 * @constructor Создание по сущности, имени реквизита, идентификатору, типу значения номера, длине, признаку
 * уникальности и другим параметрам.
 * @param entityType сущность-владелец. См [EntityAttributeProduceTimeModel.entityType].
 * @param names имена реквизита. См [EntityAttributeProduceTimeModel.name].
 * @param id идентификатор реквизита. См [EntityAttributeProduceTimeModel.id].
 * @param type тип номера. См. [type].
 * @param length длина значения номера. См. [length].
 * @param unique признак уникальности значения. См. [unique].
 * @param isOverride признак переопределения. См [EntityAttributeProduceTimeModel.isOverride].
 * @param ftsField информация о настройках полнотекстового поиска. См
 * [EntityAttributeProduceTimeModel.ftsFieldMetadata].
 * @param numberingSpaceInfo служебная информация о нумерации в приложении. См. [numberingSpaceInfo].
 * @param presentation см [EntityAttributeProduceTimeModel.presentation].
 * @param required см [EntityAttributeProduceTimeModel.required].
 */
abstract class AutoNumberedAttributeProduceTimeModel protected constructor(
    entityType: IEntityType,
    names: Term,
    id: UUID,
    val type: IG5Type,
    val length: Int,
    val unique: Boolean,
    isOverride: Boolean,
    ftsField: IFtsFieldRtMetadata?,
    val numberingSpaceInfo: IProjectNumberingSpaceInfo?,
    presentation: IValueRtMetadata?,
    required: Boolean
) : EntityAttributeProduceTimeModel(
    entityType,
    names,
    id,
    type.asTypeSet(),
    listOfNotNull(
        AutoNumberingFacets.getStringFacet(type, length),
        AutoNumberingFacets.getNumberFacet(type, length)
    ),
    emptyList(),
    ftsField,
    ScalarValueRtMetadata.of(type.defaultValue),
    false,
    isOverride,
    true,
    presentation,
    required,
    false
) {

    /**
     * Признак периодического автоматического номера.
     */
    val isPeriodic: Boolean
        get() = numberingSpaceInfo?.isPeriodic ?: false

}
