/*
 * Regular document attribute that adds no members and only combines the regular storable
 * attribute, document attribute and fill-on-copy contracts.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

public interface DocumentRegularAttributeDescriptor extends RegularStorableAttributeDescriptor, IDocumentAttributeDescriptor, IFillOnCopyItem
{
}
