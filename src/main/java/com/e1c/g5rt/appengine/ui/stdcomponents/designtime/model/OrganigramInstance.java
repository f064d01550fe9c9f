package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import org.eclipse.emf.ecore.EObject;

/**
 * The Organigram component, built on TreeSchemaInstance and EG5TypedValue. Five properties are
 * EObject values wrapped in DataBindings, while onClick is a BslHandler set directly, with no
 * binding. OrganigramPackage exposes one reference for each of the six.
 */
public interface OrganigramInstance extends TreeSchemaInstance, EG5TypedValue {

	DataBinding<EObject> getSource();

	void setSource(DataBinding<EObject> value);

	DataBinding<EObject> getSourceSettings();

	void setSourceSettings(DataBinding<EObject> value);

	DataBinding<EObject> getAlternateLastLevelOrientation();

	void setAlternateLastLevelOrientation(DataBinding<EObject> value);

	DataBinding<EObject> getItemsSize();

	void setItemsSize(DataBinding<EObject> value);

	DataBinding<EObject> getItemCommands();

	void setItemCommands(DataBinding<EObject> value);

	BslHandler getOnClick();

	void setOnClick(BslHandler value);

}
