package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;

/**
 * Common contract for register attributes, which re-declares the read-only flag from the
 * storable-attribute interface.
 */
public interface IAccumulationRegisterAttributeDescriptor extends IStorableAttributeDescriptor, IAttributeUiInfoDescriptor
{
	@Override
	boolean isReadOnly();
}
