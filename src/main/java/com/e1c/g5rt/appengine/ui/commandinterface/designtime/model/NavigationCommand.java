/*
 * Adds only a form type, wrapped in DataBinding, to the usual command properties, and unlike the
 * other commands it declares no handler.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.types.IG5Type;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandImpl}.
 */
public interface NavigationCommand extends UsualCommandBase {
	DataBinding<IG5Type> getFormType();
	void setFormType(DataBinding<IG5Type> newFormType);
}
