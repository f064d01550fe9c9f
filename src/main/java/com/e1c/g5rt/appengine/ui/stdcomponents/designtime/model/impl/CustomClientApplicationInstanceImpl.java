package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CustomClientApplicationPackage literals.
 */
public class CustomClientApplicationInstanceImpl extends ClientApplicationInstanceImpl implements CustomClientApplicationInstance {

	protected CustomClientApplicationInstanceImpl() {
		super();
	}

	/**
	 * Overrides the inherited result so that eGet and eSet accept the six
	 * CUSTOM_CLIENT_APPLICATION_INSTANCE features below.
	 */
	@Override
	protected EClass eStaticClass() {
		return CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE;
	}

	/**
	 * The cast is unchecked because DataBinding's type argument is erased; the true flag lets EMF
	 * resolve a proxy first, and null comes back while nothing is stored.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalIndent() {
		return (DataBinding<EObject>) eGet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__VERTICAL_INDENT, true);
	}

	/**
	 * Stores the binding as given and null clears it; no check ties the two indent values
	 * together.
	 */
	@Override
	public void setVerticalIndent(DataBinding<EObject> newValue) {
		eSet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__VERTICAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalIndent() {
		return (DataBinding<EObject>) eGet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__HORIZONTAL_INDENT, true);
	}

	@Override
	public void setHorizontalIndent(DataBinding<EObject> newValue) {
		eSet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__HORIZONTAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCopyrightHorizontalPosition() {
		return (DataBinding<EObject>) eGet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__COPYRIGHT_HORIZONTAL_POSITION, true);
	}

	@Override
	public void setCopyrightHorizontalPosition(DataBinding<EObject> newValue) {
		eSet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__COPYRIGHT_HORIZONTAL_POSITION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCopyrightVerticalPosition() {
		return (DataBinding<EObject>) eGet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__COPYRIGHT_VERTICAL_POSITION, true);
	}

	@Override
	public void setCopyrightVerticalPosition(DataBinding<EObject> newValue) {
		eSet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__COPYRIGHT_VERTICAL_POSITION, newValue);
	}

	/**
	 * FormAreaComponent and Content are distinct slots; setting one neither fills nor clears the
	 * other.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getFormAreaComponent() {
		return (DataBinding<EObject>) eGet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__FORM_AREA_COMPONENT, true);
	}

	@Override
	public void setFormAreaComponent(DataBinding<EObject> newValue) {
		eSet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__FORM_AREA_COMPONENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContent() {
		return (DataBinding<EObject>) eGet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<EObject> newValue) {
		eSet(CustomClientApplicationPackage.Literals.CUSTOM_CLIENT_APPLICATION_INSTANCE__CONTENT, newValue);
	}
}
