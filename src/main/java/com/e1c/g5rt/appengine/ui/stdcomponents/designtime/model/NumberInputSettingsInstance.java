/*
 * Typed view of number input settings with five properties. Each one is a DataBinding over a
 * generic EObject, so the step, the part lengths and the limits carry no numeric type at this
 * level.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface NumberInputSettingsInstance extends BaseObjectInstance {

	DataBinding<EObject> getChangeStep();

	void setChangeStep(DataBinding<EObject> value);

	DataBinding<EObject> getIntegerPartLength();

	void setIntegerPartLength(DataBinding<EObject> value);

	DataBinding<EObject> getFractionalPartLength();

	void setFractionalPartLength(DataBinding<EObject> value);

	DataBinding<EObject> getMaxValue();

	void setMaxValue(DataBinding<EObject> value);

	DataBinding<EObject> getMinValue();

	void setMinValue(DataBinding<EObject> value);

}
