/*
 * Declares what a non-object entity adapter must supply on top of EntityModelAdapterBase:
 * dimension and resource descriptor lists, permission compute attributes and optional write
 * parameters. It narrows typePack to INonObjectEntityTypePack.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack

/**
 * Adapter from project model for design time model
 */
public abstract class NonObjectEntityModelAdapter<T : ProjectElementDescriptor>(
    projectElement: T,
    public override val typePack: INonObjectEntityTypePack
) : EntityModelAdapterBase<T>(projectElement)
{
    public abstract val dimensionsDescriptors: List<IStorableAttributeDescriptor>

    public abstract val resourcesDescriptors: List<IStorableAttributeDescriptor>

    public abstract val permissionComputeAttributes: List<AttributeName>

    /**
     * This is the only nullable member, so a subclass may return null here rather than a list.
     */
    public abstract val writeParameters: List<EntityOperationParameter>?
}
