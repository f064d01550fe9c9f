/*
 * Holds the type options of a structure as two lists, contracts and annotation objects. Both are
 * fetched reflectively through the package's feature literals rather than stored in fields of this
 * class.
 */
package com.e1c.g5rt.appengine.structure.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Options Descriptor</b></em>'.
 */
public class StructureTypeOptionsDescriptorImpl extends BmObject implements StructureTypeOptionsDescriptor {
	protected StructureTypeOptionsDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StructurePackage.Literals.STRUCTURE_TYPE_OPTIONS_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero statically implemented features means every feature of this class is served by the
		// reflective eGet path rather than generated fields.
		return 0;
	}

	@Override
	public EList<TypeNameHolder> getContracts() {
		// Returns the live list, so edits made through it change the stored contracts.
		return (EList<TypeNameHolder>) eGet(StructurePackage.Literals.STRUCTURE_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS, true);
	}

	@Override
	public EList<EObject> getAnnotations() {
		return (EList<EObject>) eGet(StructurePackage.Literals.STRUCTURE_TYPE_OPTIONS_DESCRIPTOR__ANNOTATIONS, true);
	}

} //StructureTypeOptionsDescriptorImpl
