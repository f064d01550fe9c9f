/*
 * A register dimension: a regular storable attribute that also carries UI info and the
 * fill-on-copy marker, with no members of its own.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

public interface AccumulationRegisterDimensionDescriptor extends 
	RegularStorableAttributeDescriptor, IAttributeUiInfoDescriptor, IFillOnCopyItem
{
}
