/*
 * Adds a G5 type, a component and a BSL handler to the properties inherited from UsualCommandBase,
 * and also implements EG5TypedValue. The component is wrapped in DataBinding like the inherited
 * properties, while the type and the handler are plain values.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.types.IG5Type;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandWithComponentImpl}.
 */
public interface CommandWithComponent extends UsualCommandBase, EG5TypedValue {
	IG5Type getG5Type();
	void setG5Type(IG5Type newG5Type);
	DataBinding<UiComponentInstance> getComponent();
	void setComponent(DataBinding<UiComponentInstance> newComponent);
	BslHandler getHandler();
	void setHandler(BslHandler newHandler);
}
