/*
 * Declares the ChoiceComponent model object: a component with a title, data-bound state and
 * content, commands, and two click handlers.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChoiceComponentInstanceImpl}.
 */
public interface ChoiceComponentInstance extends ComponentInstance {
	/**
	 * Only the title is held directly; every other property is wrapped in a DataBinding.
	 */
	EObject getTitle();
	void setTitle(EObject newTitle);
	/**
	 * Active and closeable are bound as Boolean and the picture as PictureInstance, while the rest
	 * are bound as EObject.
	 */
	DataBinding<Boolean> getActive();
	void setActive(DataBinding<Boolean> newActive);
	DataBinding<EObject> getAdditionalData();
	void setAdditionalData(DataBinding<EObject> newAdditionalData);
	DataBinding<PictureInstance> getPicture();
	void setPicture(DataBinding<PictureInstance> newPicture);
	DataBinding<EObject> getImage();
	void setImage(DataBinding<EObject> newImage);
	DataBinding<Boolean> getCloseable();
	void setCloseable(DataBinding<Boolean> newCloseable);
	DataBinding<EObject> getAllowShrink();
	void setAllowShrink(DataBinding<EObject> newAllowShrink);
	DataBinding<EObject> getCommands();
	void setCommands(DataBinding<EObject> newCommands);
	/**
	 * The click and close-click events are kept as BslHandler references.
	 */
	BslHandler getOnClick();
	void setOnClick(BslHandler newOnClick);
	BslHandler getOnCloseClick();
	void setOnCloseClick(BslHandler newOnCloseClick);
}
