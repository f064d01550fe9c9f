/*
 * Design-time fragment value whose items are held as a data binding over EObject, read and written
 * through the accessor pair below.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandInterfaceFragmentImpl}.
 */
public interface CommandInterfaceFragment extends EG5TypedValue {
	DataBinding<EObject> getItems();
	void setItems(DataBinding<EObject> newItems);
}
