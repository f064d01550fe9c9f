/*
 * Runtime object for an open-by-link event holding four bindings: Link and NavigationLink as
 * DataBinding<EObject>, and IsLaunch and StandardProcessing as DataBinding<Boolean>. eStaticClass
 * returns the class built in OnOpenByLinkEventPackageImpl, and every accessor goes through that
 * class's feature literals.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnOpenByLinkEventPackage literals.
 */
public class OnOpenByLinkEventInstanceImpl extends BaseObjectInstanceImpl implements OnOpenByLinkEventInstance {

	/**
	 * Protected; instances are made by OnOpenByLinkEventFactoryImpl in this package.
	 */
	protected OnOpenByLinkEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLink() {
		// The true flag lets eGet resolve proxies. The cast matches the package declaring Link as
		// DataBinding over EObject.
		return (DataBinding<EObject>) eGet(OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE__LINK, true);
	}

	@Override
	public void setLink(DataBinding<EObject> newValue) {
		eSet(OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE__LINK, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNavigationLink() {
		// Declared in the package with the same DataBinding<EObject> type as Link, so the same
		// cast applies.
		return (DataBinding<EObject>) eGet(OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE__NAVIGATION_LINK, true);
	}

	@Override
	public void setNavigationLink(DataBinding<EObject> newValue) {
		eSet(OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE__NAVIGATION_LINK, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getIsLaunch() {
		// The package gives IsLaunch an EBooleanObject type argument, which is why the result is
		// cast to DataBinding<Boolean>.
		return (DataBinding<Boolean>) eGet(OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE__IS_LAUNCH, true);
	}

	@Override
	public void setIsLaunch(DataBinding<Boolean> newValue) {
		eSet(OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE__IS_LAUNCH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getStandardProcessing() {
		// Same Boolean binding shape as IsLaunch, reached through its own feature literal.
		return (DataBinding<Boolean>) eGet(OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE__STANDARD_PROCESSING, true);
	}

	@Override
	public void setStandardProcessing(DataBinding<Boolean> newValue) {
		eSet(OnOpenByLinkEventPackage.Literals.ON_OPEN_BY_LINK_EVENT_INSTANCE__STANDARD_PROCESSING, newValue);
	}
}
