/*
 * Implements the formatted-document component instance on top of ComponentInstanceImpl. Its Value,
 * Border and OnChange references are exposed as typed getters and setters that go through EMF
 * reflective access, keyed by the package's feature literals. eStaticClass ties the object to the
 * FORMATTED_DOCUMENT_INSTANCE EClass, which is what makes those literals valid features of this
 * object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FormattedDocumentPackage literals.
 */
public class FormattedDocumentInstanceImpl extends ComponentInstanceImpl implements FormattedDocumentInstance {

	/**
	 * Protected, so outside this package instances come from
	 * FormattedDocumentFactoryImpl.createFormattedDocumentInstance.
	 */
	protected FormattedDocumentInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormattedDocumentPackage.Literals.FORMATTED_DOCUMENT_INSTANCE;
	}

	@Override
	public EObject getValue() {
		// The reference is single-valued with bounds 0..1, so this returns null until a value is
		// set.
		return (EObject) eGet(FormattedDocumentPackage.Literals.FORMATTED_DOCUMENT_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(EObject newValue) {
		// Value is a containment reference, so the assigned object becomes contained by this
		// instance. Under EMF containment rules it also leaves any previous container.
		eSet(FormattedDocumentPackage.Literals.FORMATTED_DOCUMENT_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getBorder() {
		// The cast is unchecked because DataBinding's type argument is erased at runtime, which is
		// why the warning is suppressed.
		return (DataBinding<EObject>) eGet(FormattedDocumentPackage.Literals.FORMATTED_DOCUMENT_INSTANCE__BORDER, true);
	}

	@Override
	public void setBorder(DataBinding<EObject> newValue) {
		eSet(FormattedDocumentPackage.Literals.FORMATTED_DOCUMENT_INSTANCE__BORDER, newValue);
	}

	@Override
	public BslHandler getOnChange() {
		return (BslHandler) eGet(FormattedDocumentPackage.Literals.FORMATTED_DOCUMENT_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newValue) {
		eSet(FormattedDocumentPackage.Literals.FORMATTED_DOCUMENT_INSTANCE__ON_CHANGE, newValue);
	}
}
