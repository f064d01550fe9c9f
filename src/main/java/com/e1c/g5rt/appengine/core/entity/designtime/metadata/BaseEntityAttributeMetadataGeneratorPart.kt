package com.e1c.g5rt.appengine.core.entity.designtime.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

/*
 * Базовая часть генератора метаданных реквизитов.
 *
 * Часть генератора, переводящая переданную модель в метаданные обычного реквизита.
 *
 * @param TAttributeModel тип модели реквизита, которую умеет обрабатывать наследник.
 */
abstract class BaseEntityAttributeMetadataGeneratorPart<TAttributeModel : EntityAttributeProduceTimeModel> :
    IEntityAttributeMetadataGeneratorPart<TAttributeModel> {

    /*
     * Создание метаданных реквизита по модели.
     */
    override fun createAttributeMetadata(model: TAttributeModel): IAttributeMetadata {
        // Only the two facet lists go through MdCollectionsBuilder.copyList. Every other field is
        // taken from the model as is. Subclasses needing another metadata kind can override this
        // method, since an override stays open.
        return RegularAttributeMetadataBuilder.create().setNameTerm(model.name)
            .setId(model.id)
            .setTypeSet(model.typeSet)
            .setReadonly(model.readOnly)
            .setOverride(model.isOverride)
            .setPrimaryFacets(
                MdCollectionsBuilder.copyList(model.primaryFacets)
            )
            .setSecondaryFacets(
                MdCollectionsBuilder.copyList(model.secondaryFacets)
            )
            .setFillOnCopy(model.isFillOnCopy)
            .build()
    }
}
