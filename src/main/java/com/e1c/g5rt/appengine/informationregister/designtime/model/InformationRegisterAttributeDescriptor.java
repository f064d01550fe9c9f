package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

/**
 * Элемент-реквизит регистра сведений
 */
public interface InformationRegisterAttributeDescriptor
    extends RegularStorableAttributeDescriptor, IAttributeUiInfoDescriptor, IFillOnCopyItem
{
	// EMPTY
}
