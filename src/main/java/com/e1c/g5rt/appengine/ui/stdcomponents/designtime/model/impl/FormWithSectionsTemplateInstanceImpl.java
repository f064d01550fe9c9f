/*
 * Implements FormWithSectionsTemplateInstance on top of FormTemplateInstanceImpl and adds three
 * values. MainSection and MainSectionPosition are both DataBinding over EObject, and
 * AdditionalSections is a DataBinding over ArrayModel. Each getter and setter passes the matching
 * FormWithSectionsTemplatePackage literal to eGet or eSet, so the values live wherever the
 * inherited eGet and eSet keep them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FormWithSectionsTemplatePackage literals.
 */
public class FormWithSectionsTemplateInstanceImpl extends FormTemplateInstanceImpl implements FormWithSectionsTemplateInstance {

	protected FormWithSectionsTemplateInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports this subclass's own EClass, which extends FormTemplateInstance and declares the
		// three references used here.
		return FormWithSectionsTemplatePackage.Literals.FORM_WITH_SECTIONS_TEMPLATE_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMainSection() {
		// resolve is true; the cast is unchecked because eGet returns Object and the type argument
		// is erased.
		return (DataBinding<EObject>) eGet(FormWithSectionsTemplatePackage.Literals.FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAIN_SECTION, true);
	}

	@Override
	public void setMainSection(DataBinding<EObject> newValue) {
		eSet(FormWithSectionsTemplatePackage.Literals.FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAIN_SECTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getAdditionalSections() {
		// The declared feature type is DataBinding<ArrayModel>, matching this cast.
		return (DataBinding<ArrayModel>) eGet(FormWithSectionsTemplatePackage.Literals.FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__ADDITIONAL_SECTIONS, true);
	}

	@Override
	public void setAdditionalSections(DataBinding<ArrayModel> newValue) {
		eSet(FormWithSectionsTemplatePackage.Literals.FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__ADDITIONAL_SECTIONS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMainSectionPosition() {
		// Typed like MainSection, as DataBinding<EObject>, though the two are separate features.
		return (DataBinding<EObject>) eGet(FormWithSectionsTemplatePackage.Literals.FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAIN_SECTION_POSITION, true);
	}

	@Override
	public void setMainSectionPosition(DataBinding<EObject> newValue) {
		eSet(FormWithSectionsTemplatePackage.Literals.FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAIN_SECTION_POSITION, newValue);
	}
}
