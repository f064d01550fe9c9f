/*
 * Gives typed access to a form's properties, combining ComponentInstance with EG5TypedValue. Most
 * properties, such as the open method, indents, content and the command lists, are data bindings,
 * while title, presentation and image are plain EObjects.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface FormInstance extends ComponentInstance, EG5TypedValue {
	EObject getTitle();

	void setTitle(EObject value);

	DataBinding<EObject> getOpenMethod();

	void setOpenMethod(DataBinding<EObject> value);

	DataBinding<EObject> getVerticalIndent();

	void setVerticalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalIndent();

	void setHorizontalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getContent();

	void setContent(DataBinding<EObject> value);

	/**
	 * Boxed Boolean, so the value can be null; the unset and isSet pair follows EMF's
	 * unsettable-feature pattern, where isSet reports whether a value was explicitly given, which
	 * is separate from what that value is.
	 */
	Boolean getIncludeInAutoInterface();

	void setIncludeInAutoInterface(Boolean value);

	void unsetIncludeInAutoInterface();

	boolean isSetIncludeInAutoInterface();

	EObject getPresentation();

	void setPresentation(EObject value);

	EObject getImage();

	void setImage(EObject value);

	DataBinding<EObject> getMainCommand();

	void setMainCommand(DataBinding<EObject> value);

	DataBinding<EObject> getCreationCommands();

	void setCreationCommands(DataBinding<EObject> value);

	DataBinding<EObject> getUsualCommands();

	void setUsualCommands(DataBinding<EObject> value);

	DataBinding<EObject> getAdditionalCommands();

	void setAdditionalCommands(DataBinding<EObject> value);

	DataBinding<EObject> getTooltipsOnFirstOpen();

	void setTooltipsOnFirstOpen(DataBinding<EObject> value);

	DataBinding<EObject> getReuseForm();

	void setReuseForm(DataBinding<EObject> value);

}
