/*
 * Splits a register entity's properties into dimensions, resources and attributes for reflection.
 * The first call to any getter builds all three lists together. They are cached in the nullable
 * fields, and _dimensions serves as the built flag. Subclasses can change which properties are
 * shown, and how they are sorted, by overriding the three open predicates.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.DimensionMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegisterResourceMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata

internal abstract class RegisterEntityReflection(
    private val entityMetadata: RuntimeEntityMetadata,
    override val typePack: INonObjectEntityTypePack,
    override val viewCollector: IEntityViewCollector
) : EntityReflection(typePack, viewCollector) {

    /**
     * Null until initPropertiesLists runs. After it runs, all three fields hold lists, which is
     * why the getters can rely on !!.
     */
    private var _dimensions: List<StorablePropertyReflection>? = null
    private var _resources: List<StorablePropertyReflection>? = null
    private var _attributes: List<StorablePropertyReflection>? = null

    fun getDimensions(): List<StorablePropertyReflection> {
        initPropertiesLists()
        return _dimensions!!
    }

    fun getResources(): List<StorablePropertyReflection> {
        initPropertiesLists()
        return _resources!!
    }

    fun getAttributes(): List<StorablePropertyReflection> {
        initPropertiesLists()
        return _attributes!!
    }

    private fun initPropertiesLists() {
        // Only _dimensions is checked because all three fields are assigned together at the end.
        if (_dimensions != null) return

        val dimensions = ArrayList<StorablePropertyReflection>()
        val resources = ArrayList<StorablePropertyReflection>()
        val attributes = ArrayList<StorablePropertyReflection>()

        entityMetadata.properties()
            .filter { attributeIsVisibleInReflection(it) }
            .forEach {
                // The dimension test runs before the resource test, so a property that matches
                // both predicates (possible in an override) lands in dimensions. A property that
                // matches neither becomes an attribute.
                when {
                    isDimension(it) -> dimensions.add(StorablePropertyReflection(this, it))
                    isResource(it) -> resources.add(StorablePropertyReflection(this, it))
                    else -> attributes.add(StorablePropertyReflection(this, it))
                }
            }

        // The fields are assigned only after every property is classified. If the loop throws, the
        // fields stay null and the next getter call rebuilds the lists from scratch.
        _dimensions = dimensions
        _resources = resources
        _attributes = attributes
    }

    /**
     * Hides system names, the main filter key field and the record key attribute. For example, a
     * property named by RECORD_KEY_ATTRIBUTE_NAME appears in none of the three lists.
     */
    protected open fun attributeIsVisibleInReflection(attribute: IAttributeMetadata) =
        !attribute.nameTerm.isSys
                && (attribute.nameTerm != EntityConstants.MAIN_FILTER_KEY_FIELD_NAME)
                && (attribute.nameTerm != EntityConstants.RECORD_KEY_ATTRIBUTE_NAME)

    protected open fun isDimension(attribute: IAttributeMetadata) =
        attribute is DimensionMetadata

    protected open fun isResource(attribute: IAttributeMetadata) =
        attribute is RegisterResourceMetadata
}
