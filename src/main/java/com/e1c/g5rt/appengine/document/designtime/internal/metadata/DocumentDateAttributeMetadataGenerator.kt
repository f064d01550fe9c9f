/*
 * Turns a document date attribute model into runtime attribute metadata. It reads only the fields
 * of DocumentDateAttributeProduceTimeModel and passes them to the regular attribute builder.
 */
package com.e1c.g5rt.appengine.document.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.document.designtime.internal.model.DocumentDateAttributeProduceTimeModel

/**
 * Stateless singleton; getAttributeClass tells the caller which model class this part handles.
 */
object DocumentDateAttributeMetadataGenerator : IEntityAttributeMetadataGeneratorPart<DocumentDateAttributeProduceTimeModel> {

    override fun getAttributeClass(): Class<DocumentDateAttributeProduceTimeModel> =
        DocumentDateAttributeProduceTimeModel::class.java

    /**
     * Copies read-only flag, name, id and type set straight from the model; both facet lists pass
     * through MdCollectionsBuilder.copyList, so the metadata gets its own lists instead of the
     * model's.
     */
    override fun createAttributeMetadata(
        model: DocumentDateAttributeProduceTimeModel
    ): IAttributeMetadata =
        RegularAttributeMetadataBuilder.create()
            .setReadonly(model.readOnly)
            .setNameTerm(model.name)
            .setId(model.id)
            .setTypeSet(model.typeSet)
            .setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
            .setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
            .build()
}
