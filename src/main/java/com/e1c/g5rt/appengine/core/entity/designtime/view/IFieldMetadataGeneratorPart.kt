/*
 * Contract for a generator part that handles one attribute class, named by attributeClass, and
 * produces field metadata and table indexes for attributes of that class.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.view

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel

interface IFieldMetadataGeneratorPart<TAttributeModel: EntityAttributeProduceTimeModel> {

    /**
     * Serves as the routing key, and no two registered parts may share it.
     */
    val attributeClass: Class<TAttributeModel>

    fun createFieldMetadata(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: TAttributeModel,
        forTableView: Boolean
    ): FieldMetadata

    fun generateIndexes(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: TAttributeModel
    ): List<TableIndexData>

}
