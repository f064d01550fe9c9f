/*
 * Button component whose settings take three forms: titles and tooltips as plain EObject, most
 * other properties as DataBinding wrappers, and the click handler as a BslHandler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface ButtonInstance extends ComponentInstance {

	/**
	 * Title, tooltip and their active variants are set directly as EObject and are not wrapped in
	 * a DataBinding.
	 */
	EObject getTitle();

	void setTitle(EObject value);

	EObject getActiveTitle();

	void setActiveTitle(EObject value);

	EObject getTooltip();

	void setTooltip(EObject value);

	EObject getActiveTooltip();

	void setActiveTooltip(EObject value);

	DataBinding<EObject> getKind();

	void setKind(DataBinding<EObject> value);

	DataBinding<EObject> getTitleDisplayKind();

	void setTitleDisplayKind(DataBinding<EObject> value);

	/**
	 * Picture bindings are typed to PictureInstance, while Image and ActiveImage bind to any
	 * EObject.
	 */
	DataBinding<PictureInstance> getPicture();

	void setPicture(DataBinding<PictureInstance> value);

	DataBinding<PictureInstance> getActivePicture();

	void setActivePicture(DataBinding<PictureInstance> value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	DataBinding<EObject> getActiveImage();

	void setActiveImage(DataBinding<EObject> value);

	DataBinding<EObject> getActionSeverity();

	void setActionSeverity(DataBinding<EObject> value);

	/**
	 * The only Boolean-typed binding in this interface.
	 */
	DataBinding<Boolean> getActive();

	void setActive(DataBinding<Boolean> value);

	DataBinding<EObject> getSwitchable();

	void setSwitchable(DataBinding<EObject> value);

	DataBinding<EObject> getCommands();

	void setCommands(DataBinding<EObject> value);

	BslHandler getOnClick();

	void setOnClick(BslHandler value);

}
