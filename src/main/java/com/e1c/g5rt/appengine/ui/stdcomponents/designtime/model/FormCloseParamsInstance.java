/*
 * Holds the parameters of a form close event, adding one data-bound value, the form close mode, to
 * ComponentEventInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;

import org.eclipse.emf.ecore.EObject;

public interface FormCloseParamsInstance extends ComponentEventInstance {
	DataBinding<EObject> getFormCloseMode();

	void setFormCloseMode(DataBinding<EObject> value);

}
