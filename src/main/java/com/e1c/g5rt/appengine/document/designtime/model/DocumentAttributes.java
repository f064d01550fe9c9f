/*
 * Model object exposing a document's two member lists, attribute descriptors and tabular section
 * descriptors, both as EMF lists.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;

import org.eclipse.emf.common.util.EList;

public interface DocumentAttributes extends IBmObject
{
	public EList<IDocumentAttributeDescriptor> getAttributes();
	public EList<TabularSectionDescriptor> getTabularParts();
}
