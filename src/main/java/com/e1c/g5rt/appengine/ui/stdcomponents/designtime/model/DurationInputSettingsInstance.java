/*
 * Declares the four settings of a duration input: largest unit, smallest unit, largest part length
 * and the negative setting. Each one is read and replaced as a DataBinding over a plain EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the DurationInputSettings properties and events named in DurationInputSettingsConstants.
 */
public interface DurationInputSettingsInstance extends BaseObjectInstance {

	DataBinding<EObject> getLargestUnit();

	void setLargestUnit(DataBinding<EObject> value);

	DataBinding<EObject> getSmallestUnit();

	void setSmallestUnit(DataBinding<EObject> value);

	DataBinding<EObject> getLargestPartLength();

	void setLargestPartLength(DataBinding<EObject> value);

	/**
	 * The negative setting is a binding like the unit settings, not a bare boolean.
	 */
	DataBinding<EObject> getNegative();

	void setNegative(DataBinding<EObject> value);

}
