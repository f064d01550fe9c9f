/*
 * Design-time model of a custom list row that adds three DataBinding references to ListRowInstance
 * and EG5TypedValue: verticalIndent, horizontalIndent and content, each read and replaced through
 * a getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface CustomListRowInstance extends ListRowInstance, EG5TypedValue
{

	DataBinding<EObject> getVerticalIndent();

	void setVerticalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalIndent();

	void setHorizontalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getContent();

	void setContent(DataBinding<EObject> value);

}
