/*
 * Shared base for accumulation register descriptors. It exposes live lists of resources,
 * attributes and indexes, and the element kind term. The attributes list is typed to
 * IAccumulationRegisterAttributeDescriptor, so it can hold both regular attribute descriptors and
 * recorder descriptors, since both extend that interface.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

public interface AccumulationRegisterDescriptorBase extends ProjectElementDescriptor, ProjectElementWithRedefinableHandlers
{
	EList<AccumulationRegisterResourceDescriptor> getResources();
	EList<IAccumulationRegisterAttributeDescriptor> getAttributes();
	EList<IndexDescriptor> getIndexes();
	@Override
	Term getProjectElementKind();
}
