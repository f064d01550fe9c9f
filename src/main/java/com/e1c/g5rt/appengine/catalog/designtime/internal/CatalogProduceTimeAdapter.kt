/*
 * Adapts a catalog's design-time descriptor to the object-entity adapter interface used at produce
 * time. The attribute, tabular-part and index lists are built once, in the constructor, by joining
 * the catalog's own entries with the entries of every extension. Most other properties read
 * projectElement again on each access. The prefix and postfix flags both find a code attribute and
 * then check its type and autonumbering format.
 */
package com.e1c.g5rt.appengine.catalog.designtime.internal

import com.e1c.g5rt.appengine.catalog.common.types.ICatalogTypePack
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.utils.common.collections.G5Lists
import java8.util.stream.StreamSupport

/**
 * Produce-time адаптер для модели справочника.
 */
class CatalogProduceTimeAdapter(catalog: CatalogNativeDescriptor, extensions: List<CatalogExternalDescriptor>,
                                typePack: ICatalogTypePack) :
    ObjectEntityModelAdapter<CatalogNativeDescriptor>(catalog, typePack)
{
    override val presentation: AttributeName?
        get() = projectElement.presentation

    /**
     * Set once at construction from the catalog's attributes plus all extension attributes,
     * flattened in the order of the extensions list. Unlike the getter-based properties below, it
     * is not recomputed on each access.
     */
    override val attributeDescriptors: List<IStorableAttributeDescriptor> =
        G5Lists.concat(catalog.attributes, extensions.flatMap { e -> e.attributes })

    override val tabularPartDescriptors: List<TabularSectionDescriptor> =
        G5Lists.concat(catalog.tabularParts,   extensions.flatMap { e -> e.tabularParts })

    override val indexDescriptors: List<IndexDescriptor> =
        G5Lists.concat(catalog.indexes,   extensions.flatMap { e -> e.indexes })

    /**
     * Taken from the constructor's catalog argument at construction, not read through
     * projectElement.
     */
    override val permissionComputeAttributes: List<AttributeName> = catalog.accessControl.computePermissionsBy

    /**
     * Only an explicit false turns search off, so both null (unset) and true count as enabled.
     */
    override val useInFullTextSearch: Boolean
        get() = projectElement.useInFullTextSearch != false

    override val inputByString: List<AttributeName>
        get() = projectElement.inputByString

    override val objectContracts: TypeOptionsDescriptor
        get() = projectElement.typeOptions.objectOptions

    override val managerContracts: TypeOptionsDescriptor
        get() = projectElement.typeOptions.managerOptions

    /**
     * Fetched through the EMF feature literal, and the result may be null.
     */
    override val writeParameters: List<EntityOperationParameter>?
        get() = EMFUtils.getListFeatureOrNull(projectElement, CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR__WRITE_PARAMETERS)

    override val deleteParameters: List<EntityOperationParameter>?
        get() = EMFUtils.getListFeatureOrNull(projectElement, CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR__DELETE_PARAMETERS)

    /**
     * True only if all of these hold: a code attribute exists, its single type is the string type,
     * autonumbering is in use, and its format has a nonzero prefixLength. For example, a
     * prefixLength of 3 gives true and 0 gives false. Null autonumbering fails the isUse == true
     * check, so the result is false.
     */
    override val hasPrefix: Boolean
        get() {
            val attribute = findCodeAttribute()
            return null != attribute                                            &&
                   attribute.typeNames.singleType == StringG5Type.INSTANCE      &&
                   attribute.autonumbering?.isUse == true                       &&
                   attribute.autonumbering?.format != null                      &&
                   attribute.autonumbering?.format?.prefixLength != 0
        }

    /**
     * Same chain of checks as hasPrefix, but it tests postfixLength instead.
     */
    override val hasPostfix: Boolean
        get() {
            val attribute = findCodeAttribute()
            return null != attribute                                            &&
                   attribute.typeNames.singleType == StringG5Type.INSTANCE      &&
                   attribute.autonumbering?.isUse == true                       &&
                   attribute.autonumbering?.format != null                      &&
                   attribute.autonumbering?.format?.postfixLength != 0
        }

    override val createOnBasisSupported: Boolean
        get() = true

    override val createOnBasisSources: List<IG5Type>
        get() {
            // Returns the createOnBasis list when it is non-null and an empty list otherwise, so
            // callers never receive null.
            return projectElement.createOnBasis?.let {
                projectElement.createOnBasis
            } ?: emptyList()
        }

    /**
     * Returns any one CodeAttributeDescriptor among projectElement's attributes, or null if there
     * is none. Because findAny is used, which one comes back when there are several is not fixed.
     */
    private fun findCodeAttribute(): CodeAttributeDescriptor? {
        val res = StreamSupport.stream(projectElement.attributes)
                                      .filter { a -> a is CodeAttributeDescriptor }
                                      .map{ a -> a as CodeAttributeDescriptor }
                                      .findAny()
        return if (res.isPresent) res.get() else null
    }
}
