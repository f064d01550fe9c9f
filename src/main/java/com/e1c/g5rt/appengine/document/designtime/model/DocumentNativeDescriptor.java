/*
 * Full native document descriptor that combines the native base with the attribute and tabular
 * section lists, and adds parameter lists for write and delete operations.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;

import org.eclipse.emf.common.util.EList;

public interface DocumentNativeDescriptor extends DocumentNativeDescriptorBase, DocumentAttributes, NativeProjectElementDescriptor
{
	public EList<EntityOperationParameter> getWriteParameters();
	public EList<EntityOperationParameter> getDeleteParameters();
}
