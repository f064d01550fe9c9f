/*
 * Builds table index metadata for the document date attribute. As a BaseFieldMetadataGeneratorPart
 * bound to DocumentDateAttributeProduceTimeModel, it is called only for that attribute kind.
 */
package com.e1c.g5rt.appengine.document.designtime.internal.view

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.document.common.DocumentItemDataSchemaConstants.DEFAULT_DATE_INDEX_NAMES
import com.e1c.g5rt.appengine.document.common.DocumentItemDataSchemaConstants.DOCUMENT_DATE_ATTR_NAME
import com.e1c.g5rt.appengine.document.common.DocumentItemDataSchemaConstants.ID_PROP_NAME
import com.e1c.g5rt.appengine.document.designtime.internal.model.DocumentDateAttributeProduceTimeModel

object DocumentDateFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<DocumentDateAttributeProduceTimeModel>(DocumentDateAttributeProduceTimeModel::class.java) {

    override fun generateIndexes(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: DocumentDateAttributeProduceTimeModel
    ): List<TableIndexData> {
        // allAttributes is ignored, so the result is always one index named
        // DEFAULT_DATE_INDEX_NAMES. Its columns are the English date column name followed by the
        // English ID column name, and that order must be kept.
        return listOf(
            TableIndexData(
                DEFAULT_DATE_INDEX_NAMES, listOf(
                    DOCUMENT_DATE_ATTR_NAME.en(),
                    ID_PROP_NAME.en()
                ), emptyList(), true
            )
        )
    }
}
