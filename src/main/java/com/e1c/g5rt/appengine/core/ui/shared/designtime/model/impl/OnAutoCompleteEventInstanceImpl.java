/*
 * Implements the auto-complete event object. Its Text, AutoCompleteValues and StandardProcessing
 * bindings are kept only in reflective storage: each getter calls eGet with the package literal
 * and casts, and each setter calls eSet. Feature lookups are checked against the EClass from
 * eStaticClass, so the package has to be initialized before these accessors run.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnAutoCompleteEventPackage literals.
 */
public class OnAutoCompleteEventInstanceImpl extends BaseObjectInstanceImpl implements OnAutoCompleteEventInstance {

	/**
	 * Protected, so code outside this package creates events through the factory.
	 */
	protected OnAutoCompleteEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eGet and eSet resolve features against this EClass, which declares the three binding
		// references.
		return OnAutoCompleteEventPackage.Literals.ON_AUTO_COMPLETE_EVENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getText() {
		// Text is typed DataBinding<String>; because of erasure, the unchecked cast checks only
		// the DataBinding type at runtime.
		return (DataBinding<String>) eGet(OnAutoCompleteEventPackage.Literals.ON_AUTO_COMPLETE_EVENT_INSTANCE__TEXT, true);
	}

	@Override
	public void setText(DataBinding<String> newValue) {
		eSet(OnAutoCompleteEventPackage.Literals.ON_AUTO_COMPLETE_EVENT_INSTANCE__TEXT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getAutoCompleteValues() {
		// The binding's type argument is ArrayModel, matching the type argument the package
		// declares for AutoCompleteValues.
		return (DataBinding<ArrayModel>) eGet(OnAutoCompleteEventPackage.Literals.ON_AUTO_COMPLETE_EVENT_INSTANCE__AUTO_COMPLETE_VALUES, true);
	}

	@Override
	public void setAutoCompleteValues(DataBinding<ArrayModel> newValue) {
		eSet(OnAutoCompleteEventPackage.Literals.ON_AUTO_COMPLETE_EVENT_INSTANCE__AUTO_COMPLETE_VALUES, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getStandardProcessing() {
		// DataBinding<Boolean> matches the EBooleanObject type argument declared in the package.
		return (DataBinding<Boolean>) eGet(OnAutoCompleteEventPackage.Literals.ON_AUTO_COMPLETE_EVENT_INSTANCE__STANDARD_PROCESSING, true);
	}

	@Override
	public void setStandardProcessing(DataBinding<Boolean> newValue) {
		// All three features are containment references, so a binding set here becomes owned by
		// this event and leaves any earlier container.
		eSet(OnAutoCompleteEventPackage.Literals.ON_AUTO_COMPLETE_EVENT_INSTANCE__STANDARD_PROCESSING, newValue);
	}
}
