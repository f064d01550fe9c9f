/*
 * Model object for the ObjectFormInstance class, with no fields or accessors of its own: all its
 * state comes through FormInstanceImpl and the reflective features of the EClass returned below.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ObjectFormPackage literals.
 */
public class ObjectFormInstanceImpl extends FormInstanceImpl implements ObjectFormInstance {

	protected ObjectFormInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ObjectFormPackage.Literals.OBJECT_FORM_INSTANCE;
	}

}
