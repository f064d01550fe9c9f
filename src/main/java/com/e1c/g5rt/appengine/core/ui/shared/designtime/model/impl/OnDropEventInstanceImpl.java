/*
 * Runtime object for one OnDrop event. It carries two bindings, Value (DataBinding<EObject>) and
 * StandardProcessing (DataBinding<Boolean>), on top of BaseObjectInstanceImpl. eStaticClass binds
 * it to the class defined by OnDropEventPackageImpl, so the feature literals used by the accessors
 * belong to that class.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnDropEventPackage literals.
 */
public class OnDropEventInstanceImpl extends BaseObjectInstanceImpl implements OnDropEventInstance {

	/**
	 * Protected; OnDropEventFactoryImpl in the same package is the shown creator.
	 */
	protected OnDropEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OnDropEventPackage.Literals.ON_DROP_EVENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		// Passing true asks eGet to resolve proxies. The cast relies on the package typing Value
		// as DataBinding<EObject>.
		return (DataBinding<EObject>) eGet(OnDropEventPackage.Literals.ON_DROP_EVENT_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(OnDropEventPackage.Literals.ON_DROP_EVENT_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getStandardProcessing() {
		// Same pattern as getValue; the package declares this reference with an EBooleanObject
		// type argument, so the Boolean cast matches.
		return (DataBinding<Boolean>) eGet(OnDropEventPackage.Literals.ON_DROP_EVENT_INSTANCE__STANDARD_PROCESSING, true);
	}

	@Override
	public void setStandardProcessing(DataBinding<Boolean> newValue) {
		eSet(OnDropEventPackage.Literals.ON_DROP_EVENT_INSTANCE__STANDARD_PROCESSING, newValue);
	}
}
