/*
 * Implementation object for the ReportForm model's single class; it adds no properties of its own
 * and only reports its EClass, inheriting everything else from FormInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ReportFormPackage literals.
 */
public class ReportFormInstanceImpl extends FormInstanceImpl implements ReportFormInstance {

	protected ReportFormInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReportFormPackage.Literals.REPORT_FORM_INSTANCE;
	}

}
