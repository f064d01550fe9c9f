/*
 * Open-by-link event object on BaseObjectInstance with two EObject bindings, Link and
 * NavigationLink, and two boolean bindings, IsLaunch and StandardProcessing; each pair of methods
 * reads or replaces one binding.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the OnOpenByLinkEvent properties and events named in OnOpenByLinkEventConstants.
 */
public interface OnOpenByLinkEventInstance extends BaseObjectInstance {

	DataBinding<EObject> getLink();

	void setLink(DataBinding<EObject> value);

	DataBinding<EObject> getNavigationLink();

	void setNavigationLink(DataBinding<EObject> value);

	DataBinding<Boolean> getIsLaunch();

	void setIsLaunch(DataBinding<Boolean> value);

	DataBinding<Boolean> getStandardProcessing();

	void setStandardProcessing(DataBinding<Boolean> value);

}
