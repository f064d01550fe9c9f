/*
 * Describes a navigation command as a project element with a plain-valued presentation, image,
 * form type, flags, importance, action severity and inclusion in the auto interface. Every
 * property except the presentation, image and form type is unsettable, so each has an unset and
 * isSet pair beside its getter and setter.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandDescriptorImpl}.
 */
public interface NavigationCommandDescriptor extends NativeProjectElementDescriptor, IPresentableElement {
	Localizable getPresentation();
	void setPresentation(Localizable newPresentation);
	EObject getImage();
	void setImage(EObject newImage);
	IG5Type getFormType();
	void setFormType(IG5Type newFormType);
	Boolean getEnabled();
	void setEnabled(Boolean newEnabled);
	/**
	 * Under EMF's unsettable-feature contract, after unsetEnabled, isSetEnabled is false and the
	 * getter yields the default. Setting any value, even the default, makes isSetEnabled true.
	 */
	void unsetEnabled();
	boolean isSetEnabled();
	CommandImportanceG5Enum getImportance();
	void setImportance(CommandImportanceG5Enum newImportance);
	void unsetImportance();
	boolean isSetImportance();
	Boolean getVisible();
	void setVisible(Boolean newVisible);
	void unsetVisible();
	boolean isSetVisible();
	ActionSeverityG5Enum getActionSeverity();
	void setActionSeverity(ActionSeverityG5Enum newActionSeverity);
	void unsetActionSeverity();
	boolean isSetActionSeverity();
	Boolean getIncludeInAutoInterface();
	void setIncludeInAutoInterface(Boolean newIncludeInAutoInterface);
	void unsetIncludeInAutoInterface();
	boolean isSetIncludeInAutoInterface();
	/**
	 * Read-only, since there is no setter.
	 */
	Term getProjectElementKind();
}
