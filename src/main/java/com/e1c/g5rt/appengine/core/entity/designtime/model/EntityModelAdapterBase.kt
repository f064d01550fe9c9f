package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils
import org.eclipse.emf.ecore.EObject
import org.eclipse.emf.ecore.EStructuralFeature

/**
 * Gives model builders one view of a project element's attributes, tabular parts, indexes and type
 * pack, whatever the element kind.
 */
abstract class EntityModelAdapterBase<T : ProjectElementDescriptor> (val projectElement: T) {
    abstract val useInFullTextSearch: Boolean

    /**
     * The wildcard lets Java subclasses return a list of a narrower descriptor type.
     */
    abstract val attributeDescriptors: List<@JvmWildcard IStorableAttributeDescriptor>

    abstract val tabularPartDescriptors: List<ITabularSectionDescriptor>

    abstract val indexDescriptors: List<IndexDescriptor>

    abstract val typePack: IEntityTypePackBase

    /**
     * The list the element holds under the feature, or null where the feature is not set.
     */
    protected fun <E : EObject> optionsOrNull(feature: EStructuralFeature): List<E>? =
        EMFUtils.getListFeatureOrNull(projectElement, feature)
}
