/*
 * Common contract for document descriptors, joining the project element, lock space container and
 * redefinable handler contracts. It adds lists of index and attribute descriptors and a term for
 * the element kind; none of these has a setter here.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

public interface DocumentDescriptorBase extends ProjectElementDescriptor, ILockSpaceContainer, ProjectElementWithRedefinableHandlers
{
	public EList<IndexDescriptor> getIndexes();
	public Term getProjectElementKind();
	public EList<IDocumentAttributeDescriptor> getAttributes();
}
