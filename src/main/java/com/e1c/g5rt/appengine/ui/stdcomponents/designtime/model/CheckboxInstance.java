/*
 * Declares the Checkbox model object: a component with a title and a description, three data-bound
 * properties and two event handlers.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the Checkbox properties and events named in CheckboxConstants.
 */
public interface CheckboxInstance extends ComponentInstance {

	/**
	 * Title and description are held directly, while value, kind and image are wrapped in a
	 * DataBinding.
	 */
	EObject getTitle();

	void setTitle(EObject value);

	EObject getDescription();

	void setDescription(EObject value);

	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	DataBinding<EObject> getKind();

	void setKind(DataBinding<EObject> value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	/**
	 * The before-change and on-change events are kept as BslHandler references.
	 */
	BslHandler getBeforeChange();

	void setBeforeChange(BslHandler value);

	BslHandler getOnChange();

	void setOnChange(BslHandler value);

}
