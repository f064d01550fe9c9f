/*
 * Field generator part for the name attribute whose only change to the base behaviour is index
 * generation, which yields one automatic index keyed by the name property.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.NameAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.utils.common.Term

internal object NameFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<NameAttributeProduceTimeModel>(NameAttributeProduceTimeModel::class.java) {

    override fun generateIndexes(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: NameAttributeProduceTimeModel): List<TableIndexData> {
        // The index is the same for every name attribute, since neither argument is consulted; the
        // name property goes in the first list and the reference attribute in the second.
        val autoIndex = ViewsMd.index(
            INDEX_NAME,
            listOf(ProjectConstants.NAME_PROPERTY_NAME),
            listOf(EntityConstants.REFERENCE_ATTRIBUTE_NAME)
        )
        // A one-element list, so each name field contributes exactly this single index.
        return listOf(autoIndex)
    }

    /**
     * Bilingual term holding the English and Russian forms of the index name, created once with
     * the object and shared by every call to generateIndexes.
     */
    private val INDEX_NAME = Term.term("DescriptionAutoIndex", "НаименованиеАвтоИндекс")
}
