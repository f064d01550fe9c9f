/*
 * Builds field metadata for the owner attribute, overriding only index generation to add one fixed
 * index, and takes all other parts from the base class defaults.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.OwnerAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.utils.common.Term

/**
 * Generator of [FieldMetadata] for [OwnerAttributeProduceTimeModel] attribute.
 */
internal object OwnerFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<OwnerAttributeProduceTimeModel>(OwnerAttributeProduceTimeModel::class.java) {

    /**
     * Neither allAttributes nor the attribute is read, so every owner attribute gets the same
     * single index whatever the entity looks like.
     */
    override fun generateIndexes(allAttributes: List<EntityAttributeProduceTimeModel>,
                                 attribute: OwnerAttributeProduceTimeModel): List<TableIndexData> {
        // The index is named by OWNER_INDEX_NAME, with the owner attribute in the first column
        // list and the entity's reference attribute in the second; ViewsMd.index decides what each
        // list means.
        return listOf(
            ViewsMd.index(
                OWNER_INDEX_NAME,
                listOf(
                    OwnerAttributeMetadata.ATTR_NAME
                ),
                listOf(
                    EntityConstants.REFERENCE_ATTRIBUTE_NAME
                )
            )
        )
    }

    /**
     * Pairs an English and a Russian index name, and is set when the object initializes, so it is
     * ready before generateIndexes runs.
     */
    private val OWNER_INDEX_NAME = Term.term("OwnerAutoIndex", "ВладелецАвтоИндекс")
}
