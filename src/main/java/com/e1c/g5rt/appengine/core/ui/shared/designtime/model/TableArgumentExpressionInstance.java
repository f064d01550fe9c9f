/*
 * Design-time model object that pairs an expression string with a name string. Both are wrapped in
 * DataBinding, like the other instance types in this package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

@SuppressWarnings("javadoc")
public interface TableArgumentExpressionInstance
	extends BaseObjectInstance
{
	DataBinding<String> getExpression();

	void setExpression(DataBinding<String> expression);

	DataBinding<String> getName();

	void setName(DataBinding<String> name);

}
