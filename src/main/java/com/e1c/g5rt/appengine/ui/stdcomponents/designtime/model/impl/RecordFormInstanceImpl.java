/*
 * Model object for the record-form class: it inherits all state from FormInstanceImpl and reports
 * the package's record-form EClass as its static class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the RecordFormPackage literals.
 */
public class RecordFormInstanceImpl extends FormInstanceImpl implements RecordFormInstance {

	protected RecordFormInstanceImpl() {
		super();
	}

	/**
	 * The reflective calls look up features in the class returned here, which carries both
	 * supertypes the package adds.
	 */
	@Override
	protected EClass eStaticClass() {
		return RecordFormPackage.Literals.RECORD_FORM_INSTANCE;
	}

}
