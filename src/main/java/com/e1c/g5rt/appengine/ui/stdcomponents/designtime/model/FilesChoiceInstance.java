/*
 * Typed get and set pairs for the component's description, filter, icon display, multi-choice
 * setting and change handler. Filter, icon display and multi-choice are wrapped in DataBinding,
 * description is a plain EObject, and the handler is a BslHandler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface FilesChoiceInstance extends ComponentInstance
{
	EObject getDescription();

	void setDescription(EObject value);

	DataBinding<EObject> getFilter();

	void setFilter(DataBinding<EObject> value);

	DataBinding<EObject> getDisplayIcon();

	void setDisplayIcon(DataBinding<EObject> value);

	DataBinding<EObject> getMultiChoice();

	void setMultiChoice(DataBinding<EObject> value);

	BslHandler getOnChange();

	void setOnChange(BslHandler value);

}
