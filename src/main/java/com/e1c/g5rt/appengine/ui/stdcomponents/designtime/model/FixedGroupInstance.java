/*
 * Adds typed get and set pairs to GroupInstance for the title, content alignment, item spacing,
 * orientation, indents, scrolling, separator, colors, title font, border and commands. Every
 * setting except the title is wrapped in a DataBinding of EObject, and each setter replaces the
 * whole binding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface FixedGroupInstance extends GroupInstance
{
	/**
	 * Title is the only setting here held as a plain EObject rather than a DataBinding, so it is
	 * read and set directly.
	 */
	EObject getTitle();

	void setTitle(EObject value);

	DataBinding<EObject> getContentVerticalAlign();

	void setContentVerticalAlign(DataBinding<EObject> value);

	DataBinding<EObject> getContentHorizontalAlign();

	void setContentHorizontalAlign(DataBinding<EObject> value);

	DataBinding<EObject> getVerticalItemsSpacing();

	void setVerticalItemsSpacing(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalItemsSpacing();

	void setHorizontalItemsSpacing(DataBinding<EObject> value);

	DataBinding<EObject> getOrientation();

	void setOrientation(DataBinding<EObject> value);

	DataBinding<EObject> getVerticalIndent();

	void setVerticalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalIndent();

	void setHorizontalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getVerticalScroll();

	void setVerticalScroll(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalScroll();

	void setHorizontalScroll(DataBinding<EObject> value);

	DataBinding<EObject> getUseSeparator();

	void setUseSeparator(DataBinding<EObject> value);

	DataBinding<EObject> getBorderColor();

	void setBorderColor(DataBinding<EObject> value);

	DataBinding<EObject> getBackgroundColor();

	void setBackgroundColor(DataBinding<EObject> value);

	DataBinding<EObject> getTitleFont();

	void setTitleFont(DataBinding<EObject> value);

	DataBinding<EObject> getBorder();

	void setBorder(DataBinding<EObject> value);

	/**
	 * Commands are also typed as one DataBinding of EObject, read and replaced as a whole through
	 * this pair.
	 */
	DataBinding<EObject> getCommands();

	void setCommands(DataBinding<EObject> value);

}
