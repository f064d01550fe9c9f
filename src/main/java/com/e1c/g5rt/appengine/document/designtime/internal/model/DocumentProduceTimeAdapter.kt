/*
 * Adapts a DocumentNativeDescriptor to the ObjectEntityModelAdapter contract so that generic
 * entity code can read a document's presentation, storable attributes, tabular parts, indexes,
 * type contracts, write and delete parameters, and numbering and create-on-basis settings. The
 * four descriptor lists are copied into fields in the constructor, while every other property
 * reads projectElement again on each access. The prefix and postfix flags both rely on
 * findNumberAttribute, so the first number attribute alone decides them.
 */
package com.e1c.g5rt.appengine.document.designtime.internal.model

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.document.common.types.IDocumentTypePack
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage
import com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StringG5Type

class DocumentProduceTimeAdapter(
    document: DocumentNativeDescriptor,
    typePack: IDocumentTypePack
) : ObjectEntityModelAdapter<DocumentNativeDescriptor>(document, typePack) {

    override val presentation: AttributeName?
        get() {
            return projectElement.getPresentation()
        }

    // Списки берутся из документа один раз при создании адаптера.
    override val attributeDescriptors: List<IStorableAttributeDescriptor> = document.getAttributes()
    override val tabularPartDescriptors: List<TabularSectionDescriptor> = document.getTabularParts()
    override val indexDescriptors: List<IndexDescriptor> = document.getIndexes()
    /**
     * Taken from the access-control section of the document, not from its attribute list.
     */
    override val permissionComputeAttributes: List<AttributeName> = document.getAccessControl().getComputePermissionsBy()

    override val useInFullTextSearch: Boolean
        get() {
            return projectElement.isUseInFullTextSearch()
        }

    override val inputByString: List<AttributeName>
        get() {
            val documentElement: DocumentNativeDescriptor = projectElement
            return documentElement.getInputByString()
        }

    override val objectContracts: TypeOptionsDescriptor
        get() {
            return projectElement.getTypeOptions().getObjectOptions()
        }

    override val managerContracts: TypeOptionsDescriptor
        get() {
            return projectElement.getTypeOptions().getManagerOptions()
        }

    override val writeParameters: List<EntityOperationParameter>?
        get() {
            // Read through the EMF feature literal with EMFUtils rather than a typed getter; the
            // nullable result must be handled by callers, and the delete parameters below are read
            // the same way.
            return EMFUtils.getListFeatureOrNull(projectElement, DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR__WRITE_PARAMETERS)
        }

    override val deleteParameters: List<EntityOperationParameter>?
        get() {
            return EMFUtils.getListFeatureOrNull(projectElement, DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR__DELETE_PARAMETERS)
        }

    override val hasPrefix: Boolean
        get() {
            // True only if all conditions hold: a number attribute exists, its single type is
            // StringG5Type, autonumbering is enabled, a format is set, and prefixLength is not 0.
            // For example, a string number with prefixLength 3 gives true, while prefixLength 0, a
            // missing format or a non-string type gives false. A missing number attribute falls
            // through to false.
            return findNumberAttribute()?.let { numberAttribute ->
                numberAttribute.typeNames.getSingleType() == StringG5Type &&
                        numberAttribute.autonumbering?.isUse == true &&
                        numberAttribute.autonumbering?.format != null &&
                        numberAttribute.autonumbering?.format?.prefixLength != 0
            } ?: false
        }

    override val hasPostfix: Boolean
        get() {
            // Mirrors hasPrefix but tests postfixLength, so the two flags are independent and both
            // can be true for one format.
            return findNumberAttribute()?.let { numberAttribute ->
                numberAttribute.typeNames.getSingleType() == StringG5Type &&
                        numberAttribute.autonumbering?.isUse == true &&
                        numberAttribute.autonumbering?.format != null &&
                        numberAttribute.autonumbering?.format?.postfixLength != 0
            } ?: false
        }

    override val createOnBasisSupported: Boolean
        get() {
            // Constant for every document, whatever its descriptor holds.
            return true
        }

    override val createOnBasisSources: List<IG5Type>
        get() {
            val documentElement: DocumentNativeDescriptor = projectElement
            // A null create-on-basis list becomes an empty list, so callers never receive null.
            return documentElement.getCreateOnBasis() ?: emptyList()
        }

    /**
     * Only the first NumberAttributeDescriptor in projectElement.attributes counts, and any later
     * ones are ignored; null here makes hasPrefix and hasPostfix false.
     */
    private fun findNumberAttribute(): NumberAttributeDescriptor? {
        return projectElement.attributes
            .filterIsInstance<NumberAttributeDescriptor>()
            .firstOrNull()
    }
}
