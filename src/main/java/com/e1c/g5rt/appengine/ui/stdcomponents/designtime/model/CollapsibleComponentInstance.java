/*
 * Collapsible component with a title and subtitle, indents, a collapsed flag, commands and
 * content. Title and subtitle are stored as plain objects; every other property is a data binding,
 * and the collapsed state is bound to a Boolean.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface CollapsibleComponentInstance extends ComponentInstance
{

	EObject getTitle();

	void setTitle(EObject value);

	DataBinding<EObject> getVerticalIndent();

	void setVerticalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalIndent();

	void setHorizontalIndent(DataBinding<EObject> value);

	EObject getSubtitle();

	void setSubtitle(EObject value);

	DataBinding<Boolean> getCollapsed();

	void setCollapsed(DataBinding<Boolean> value);

	DataBinding<EObject> getCommands();

	void setCommands(DataBinding<EObject> value);

	DataBinding<EObject> getContent();

	void setContent(DataBinding<EObject> value);

}
