/*
 * Defers permission-attribute validation and table index building until the model-to-field map is
 * known. The constructor captures the native descriptor, a mutable reference to the attribute
 * model list, the unchecked attribute objects and the services. invoke passes them, with the map,
 * to PermissionComputeAttributesProcessor.validateAndProduceIndex and returns its possibly null
 * index unchanged.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import kotlin.jvm.internal.Ref
import org.eclipse.emf.ecore.EObject

/**
 * Проверяет атрибуты для вычисления прав и строит по ним индекс таблицы
 */
internal class PermissionIndexFunction(
    private val native: NativeProjectElementDescriptor,
    private val attributeModelsForPermissionsCompute: Ref.ObjectRef<List<EntityAttributeProduceTimeModel>>,
    private val unCheckedAttributesToComputePermissionsBy: List<EObject>,
    private val services: IProduceTimeServices
) : (Map<EntityAttributeProduceTimeModel, FieldMetadata>) -> TableIndexData? {

    override fun invoke(modelsToFields: Map<EntityAttributeProduceTimeModel, FieldMetadata>): TableIndexData? {
        // The reference's element is read on each call, not at construction, so the list assigned
        // to it last is the one used.
        return PermissionComputeAttributesProcessor.validateAndProduceIndex(
            native,
            attributeModelsForPermissionsCompute.element,
            unCheckedAttributesToComputePermissionsBy,
            modelsToFields,
            services
        )
    }

}
