/*
 * Defines the reflection type for a collection of project element reflections, deriving it from a
 * readable collection specialized to element type ProjectElementReflectionG5Type.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementReflectionG5Type
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * The type: the collection of project's element reflections.
 *
 * <p>Base types: the readable collection of {@link ProjectElementReflectionG5Type}.</p>
 */
object ProjectElementsReflectionCollectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "ProjectElementsReflectionCollection",
        "КоллекцияОтраженийЭлементовПроекта"
    )

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "PrjElementsCollection"

    /**
     * Specializes ReadableCollectionG5Type to ProjectElementReflectionG5Type elements, then wraps
     * the result in a set as the single base type.
     */
    override fun getBaseTypes(): Set<out IG5Type> =
        ReadableCollectionG5Type.specialize(ProjectElementReflectionG5Type.asTypeSet()).asTypeSet()
}
