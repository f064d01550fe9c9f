/*
 * Implements FormSectionInstance on top of ComponentInstanceImpl. Title is held as a plain EObject
 * and Content as a DataBinding over ArrayModel, both read and written reflectively through the
 * FormSectionPackage feature literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FormSectionPackage literals.
 */
public class FormSectionInstanceImpl extends ComponentInstanceImpl implements FormSectionInstance {

	protected FormSectionInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties every instance to the FormSectionInstance class, whose features include the two
		// literals used below.
		return FormSectionPackage.Literals.FORM_SECTION_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		return (EObject) eGet(FormSectionPackage.Literals.FORM_SECTION_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newValue) {
		eSet(FormSectionPackage.Literals.FORM_SECTION_INSTANCE__TITLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getContent() {
		// eGet returns Object (called with resolve set to true), so the cast to the generic type
		// is unchecked; the declared feature type is DataBinding<ArrayModel>.
		return (DataBinding<ArrayModel>) eGet(FormSectionPackage.Literals.FORM_SECTION_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<ArrayModel> newValue) {
		eSet(FormSectionPackage.Literals.FORM_SECTION_INSTANCE__CONTENT, newValue);
	}
}
