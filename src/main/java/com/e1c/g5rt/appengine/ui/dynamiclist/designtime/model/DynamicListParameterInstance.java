/*
 * Declares the typed accessors of a DynamicListParameter instance. Value and Name are each held as
 * a DataBinding over EObject, so a caller reads or replaces the whole binding at once.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the DynamicListParameter properties and events named in DynamicListParameterConstants.
 */
public interface DynamicListParameterInstance extends BaseObjectInstance {

	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	DataBinding<EObject> getName();

	void setName(DataBinding<EObject> value);

}
