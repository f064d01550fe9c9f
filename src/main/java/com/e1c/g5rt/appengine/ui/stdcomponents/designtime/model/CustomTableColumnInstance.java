/*
 * Design-time model of a custom table column that adds a single DataBinding reference, content, to
 * TableColumnInstance and EG5TypedValue.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface CustomTableColumnInstance extends TableColumnInstance, EG5TypedValue
{

	DataBinding<EObject> getContent();

	void setContent(DataBinding<EObject> value);

}
