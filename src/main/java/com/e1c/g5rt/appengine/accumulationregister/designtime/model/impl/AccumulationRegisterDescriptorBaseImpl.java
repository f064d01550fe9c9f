/*
 * Abstract base for accumulation-register descriptors that adds three many-valued features:
 * resources, attributes and indexes. All three are read through EMF's reflective eGet with
 * AccumulationRegisterPackage literals. The base fixes the project element kind to a constant term
 * and wires that answer into EMF operation dispatch. eDerivedOperationID maps operation 1 of
 * ProjectElementDescriptor to operation 4, and eInvoke answers operation 4 by calling
 * getProjectElementKind.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDescriptorBase;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.IAccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class AccumulationRegisterDescriptorBaseImpl
		extends ProjectElementDescriptorImpl
		implements AccumulationRegisterDescriptorBase {

	protected AccumulationRegisterDescriptorBaseImpl() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_DESCRIPTOR_BASE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<AccumulationRegisterResourceDescriptor> getResources() {
		return (EList<AccumulationRegisterResourceDescriptor>) eGet(
				AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_DESCRIPTOR_BASE__RESOURCES,
				true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<IAccumulationRegisterAttributeDescriptor> getAttributes() {
		// The element type is the interface IAccumulationRegisterAttributeDescriptor, so the list
		// can hold any of its implementations.
		return (EList<IAccumulationRegisterAttributeDescriptor>) eGet(
				AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_DESCRIPTOR_BASE__ATTRIBUTES,
				true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<IndexDescriptor> getIndexes() {
		return (EList<IndexDescriptor>) eGet(
				AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_DESCRIPTOR_BASE__INDEXES,
				true);
	}

	@Override
	public Term getProjectElementKind() {
		// Returns the same constant for every instance, and for every subclass that does not
		// override it.
		return AccumulationRegisterConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 4;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class) {
			switch (baseOperationID) {
				// Every operation ID of this interface maps to -1, meaning no operation of this
				// class implements it.
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			// getProjectElementKind
			case 4:
				// Reached reflectively with the ID produced by eDerivedOperationID for
				// ProjectElementDescriptor operation 1. Other IDs go to the superclass.
				return getProjectElementKind();
		}
		return super.eInvoke(operationID, arguments);
	}
}
