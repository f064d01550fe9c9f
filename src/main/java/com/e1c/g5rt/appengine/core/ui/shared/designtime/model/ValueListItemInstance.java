/*
 * Design-time model object for one value list entry, also typed through EG5TypedValue. It holds a
 * value bound to any EObject, a presentation and a description bound to strings, and separate
 * images for the active and inactive states.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("javadoc")
public interface ValueListItemInstance
	extends BaseObjectInstance, EG5TypedValue
{
	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	DataBinding<String> getPresentation();

	void setPresentation(DataBinding<String> presentation);

	/**
	 * Both image bindings use EObject rather than a narrower image type.
	 */
	DataBinding<EObject> getInactiveImage();

	void setInactiveImage(DataBinding<EObject> inactiveImage);

	DataBinding<EObject> getActiveImage();

	void setActiveImage(DataBinding<EObject> activeImage);

	DataBinding<String> getDescription();

	void setDescription(DataBinding<String> description);

}
