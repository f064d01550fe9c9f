/*
 * Extends AutomaticGroupInstanceImpl with a Footer binding and a FooterCollapsed binding. Both are
 * kept as DataBinding values and read and written through eGet and eSet with
 * FormSectionAreaPackage literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the FormSectionAreaPackage literals.
 */
public class FormSectionAreaInstanceImpl extends AutomaticGroupInstanceImpl implements FormSectionAreaInstance {

	protected FormSectionAreaInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormSectionAreaPackage.Literals.FORM_SECTION_AREA_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<AutomaticGroupInstance> getFooter() {
		// The footer binding's type argument is AutomaticGroupInstance, the same kind this class
		// extends. The cast is unchecked at runtime.
		return (DataBinding<AutomaticGroupInstance>) eGet(FormSectionAreaPackage.Literals.FORM_SECTION_AREA_INSTANCE__FOOTER, true);
	}

	@Override
	public void setFooter(DataBinding<AutomaticGroupInstance> newValue) {
		eSet(FormSectionAreaPackage.Literals.FORM_SECTION_AREA_INSTANCE__FOOTER, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getFooterCollapsed() {
		// The type argument is boxed Boolean. An unset feature reads as a null binding, not as a
		// binding of false.
		return (DataBinding<Boolean>) eGet(FormSectionAreaPackage.Literals.FORM_SECTION_AREA_INSTANCE__FOOTER_COLLAPSED, true);
	}

	@Override
	public void setFooterCollapsed(DataBinding<Boolean> newValue) {
		eSet(FormSectionAreaPackage.Literals.FORM_SECTION_AREA_INSTANCE__FOOTER_COLLAPSED, newValue);
	}
}
