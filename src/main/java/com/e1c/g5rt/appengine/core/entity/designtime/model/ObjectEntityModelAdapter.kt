/*
 * Declares what an object entity adapter must supply on top of EntityModelAdapterBase:
 * presentation and input-by-string attributes, object and manager contracts, operation parameters,
 * prefix and postfix flags, and create-on-basis data. It narrows typePack to
 * IObjectEntityTypePack. It also derives useDeletionMark from the wrapped project element through
 * getDeletionModeOrDefault.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.DeletionMode
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor
import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack
import com.e1c.g5rt.types.IG5Type

/**
 * Adapter from project model for design time model.
 */
abstract class ObjectEntityModelAdapter<T: ProjectElementDescriptor>(
    projectElement: T,
    override val typePack: IObjectEntityTypePack
) : EntityModelAdapterBase<T>(projectElement) {
    abstract val presentation: AttributeName?
    abstract val inputByString: List<AttributeName>
    abstract val objectContracts: TypeOptionsDescriptor
    abstract val managerContracts: TypeOptionsDescriptor
    abstract val permissionComputeAttributes: List<AttributeName>
    abstract val writeParameters: List<EntityOperationParameter>?
    abstract val deleteParameters: List<EntityOperationParameter>?
    abstract val hasPrefix: Boolean
    abstract val hasPostfix: Boolean
    /**
     * This is the only member with a value here; it stays false unless a subclass overrides it.
     */
    open val hasStandardPermissions: Boolean = false

    abstract val createOnBasisSupported: Boolean
    abstract val createOnBasisSources: List<IG5Type>

    /**
     * Check whether delete mark should be used.
     */
    val useDeletionMark: Boolean
        get() = projectElement is ISupportsDeletionMode && getDeletionModeOrDefault(projectElement) == DeletionMode.DELETION_MARK

    /**
     * Returns deletionMode when isSetDeletionMode is true, and DELETION_MARK otherwise. So an
     * element that supports deletion mode but has none set gives useDeletionMark = true. An
     * element not implementing ISupportsDeletionMode gives false without this method being called.
     * Overrides can change the fallback.
     */
    protected open fun getDeletionModeOrDefault(projectElement: ISupportsDeletionMode): DeletionMode {
        return when {
            projectElement.isSetDeletionMode -> projectElement.deletionMode
            else -> DeletionMode.DELETION_MARK
        }
    }
}
