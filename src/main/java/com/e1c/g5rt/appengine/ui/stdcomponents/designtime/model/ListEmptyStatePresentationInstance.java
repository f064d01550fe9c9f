/*
 * Declares the model of one empty-state presentation for a list. Image, title, explanation and
 * commands are each held as a DataBinding<EObject>, each with a paired setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface ListEmptyStatePresentationInstance extends
		BaseObjectInstance {

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	DataBinding<EObject> getTitle();

	void setTitle(DataBinding<EObject> value);

	DataBinding<EObject> getExplanation();

	void setExplanation(DataBinding<EObject> value);

	DataBinding<EObject> getCommands();

	void setCommands(DataBinding<EObject> value);

}
