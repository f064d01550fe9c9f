package com.e1c.g5rt.appengine.core.entity.designtime.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel

/*
 * Базовый контракт части генератора метаданных реквизитов.
 *
 * Часть генератора, переводящая переданную модель в метаданные.
 *
 * @param TAttributeModel тип модели реквизита, которую умеет обрабатывать наследник.
 */
interface IEntityAttributeMetadataGeneratorPart<TAttributeModel : EntityAttributeProduceTimeModel> {

    /**
     * This is the lookup key in EntityAttributeMetadataGenerator. It must equal the model's exact
     * runtime class and be unique among all parts.
     */
    fun getAttributeClass(): Class<TAttributeModel>

    fun createAttributeMetadata(model: TAttributeModel): IAttributeMetadata
}
