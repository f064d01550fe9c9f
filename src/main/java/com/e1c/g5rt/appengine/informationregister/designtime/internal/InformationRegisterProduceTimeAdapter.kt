/*
 * Adapts an information register native descriptor to the shared non-object entity model used at
 * produce time. Dimensions, resources, attributes, indexes and permission-compute attribute names
 * are read from the descriptor once, during construction. The full-text search flag and write
 * parameters are read from projectElement on every access. No tabular sections are reported.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter
import com.e1c.g5rt.appengine.informationregister.common.types.IInformationRegisterTypePack
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor

class InformationRegisterProduceTimeAdapter(
    informationRegister: InformationRegisterNativeDescriptor, typePack: IInformationRegisterTypePack
) : NonObjectEntityModelAdapter<InformationRegisterNativeDescriptor>(
    informationRegister, typePack
) {
    /**
     * Captured at construction, so if the descriptor later holds a different list, this property
     * does not see it, unlike the getter-based properties below.
     */
    override val dimensionsDescriptors: List<InformationRegisterDimensionDescriptor> = informationRegister.dimensions

    override val resourcesDescriptors: List<InformationRegisterResourceDescriptor> = informationRegister.resources

    override val attributeDescriptors: List<InformationRegisterAttributeDescriptor> = informationRegister.attributes

    /**
     * Always empty: this adapter reports no tabular sections for an information register.
     */
    override val tabularPartDescriptors: List<ITabularSectionDescriptor> = emptyList()

    // An unset flag counts as enabled
    override val useInFullTextSearch: Boolean
        get() = projectElement.useInFullTextSearch != false

    override val indexDescriptors: List<IndexDescriptor> = informationRegister.indexes

    /**
     * Holds the attribute names used to compute permissions, taken from the descriptor's access
     * control settings.
     */
    override val permissionComputeAttributes: List<AttributeName> = informationRegister.accessControl.computePermissionsBy

    /**
     * Reads the write-parameters feature generically through EMFUtils and casts the result. A null
     * result is returned unchanged, so callers must handle the absent case.
     */
    override val writeParameters: List<EntityOperationParameter>?
        get() = EMFUtils.getListFeatureOrNull<EntityOperationParameter>(
            projectElement,
            InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__WRITE_PARAMETERS
        ) as List<EntityOperationParameter>?
}
