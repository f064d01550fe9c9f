/*
 * Badge settings built on a base object, with eight properties that are each a DataBinding over
 * EObject, read and written through matching getter and setter pairs.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface BadgeDescriptionInstance extends BaseObjectInstance {

	/**
	 * Getters return the binding wrapper itself, so each setter swaps the whole binding; the
	 * properties map to feature ids 0 to 7 in BadgeDescriptionPackage.
	 */
	DataBinding<EObject> getMaxValue();

	void setMaxValue(DataBinding<EObject> value);

	DataBinding<EObject> getDisplayAsDot();

	void setDisplayAsDot(DataBinding<EObject> value);

	DataBinding<EObject> getVerticalAlign();

	void setVerticalAlign(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalAlign();

	void setHorizontalAlign(DataBinding<EObject> value);

	DataBinding<EObject> getOffset();

	void setOffset(DataBinding<EObject> value);

	DataBinding<EObject> getInformationConnotation();

	void setInformationConnotation(DataBinding<EObject> value);

	DataBinding<EObject> getDisplayZero();

	void setDisplayZero(DataBinding<EObject> value);

	DataBinding<EObject> getColor();

	void setColor(DataBinding<EObject> value);

}
