/*
 * Adds five properties to CardInstance. Picture, image and commands are typed as DataBinding over
 * EObject, while title and content are plain EObject values. Each property is read and written
 * through its own getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the StandardCard properties and events named in StandardCardConstants.
 */
public interface StandardCardInstance extends CardInstance {

	EObject getTitle();

	void setTitle(EObject value);

	DataBinding<EObject> getPicture();

	void setPicture(DataBinding<EObject> value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	DataBinding<EObject> getCommands();

	void setCommands(DataBinding<EObject> value);

	EObject getContent();

	void setContent(EObject value);

}
