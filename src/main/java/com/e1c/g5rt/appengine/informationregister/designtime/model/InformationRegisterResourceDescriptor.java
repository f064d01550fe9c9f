package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

/**
 * Элемент-ресурс регистра сведений
 */
public interface InformationRegisterResourceDescriptor
    extends RegularStorableAttributeDescriptor, IAttributeUiInfoDescriptor, IFillOnCopyItem
{
	// EMPTY
}
