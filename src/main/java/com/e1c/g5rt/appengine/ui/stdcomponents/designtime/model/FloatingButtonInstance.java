/*
 * Gives typed access to a floating button's own properties on top of ComponentInstance: picture,
 * image and commands held as data bindings, plus a click handler held directly as a BslHandler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface FloatingButtonInstance extends ComponentInstance {
	DataBinding<PictureInstance> getPicture();

	void setPicture(DataBinding<PictureInstance> value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	DataBinding<EObject> getCommands();

	void setCommands(DataBinding<EObject> value);

	BslHandler getOnClick();

	void setOnClick(BslHandler value);

}
