/*
 * Base contract for document attributes that combines the storable and UI info attribute contracts
 * and adds a read-only flag.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;

public interface IDocumentAttributeDescriptor extends IStorableAttributeDescriptor, IAttributeUiInfoDescriptor
{
	public boolean isReadOnly();
}
