/*
 * Describes a switchable command as a project element holding plain values. These are the type
 * options, the active and inactive presentations and images, enabled, importance, visibility, the
 * active state, action severity and inclusion in the auto interface. Unlike
 * CommandWithComponentDescriptor, it does not implement IPresentableElement, it has two
 * presentations rather than one, and it declares no handlers owner.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.utils.common.Term;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.SwitchableCommandDescriptorImpl}.
 */
public interface SwitchableCommandDescriptor extends NativeProjectElementDescriptor, ProjectElementWithRedefinableHandlers, ITypeOptionsHolder {
	ComponentTypeOptionsDescriptor getTypeOptions();
	void setTypeOptions(ComponentTypeOptionsDescriptor newTypeOptions);
	/**
	 * Type options are unsettable here, unlike in CommandWithComponentDescriptor, so an omitted
	 * value can be told apart from an explicit one. Under EMF's contract, unsetTypeOptions returns
	 * the feature to its default and makes isSetTypeOptions false.
	 */
	void unsetTypeOptions();
	boolean isSetTypeOptions();
	/**
	 * Presentations are Localizable and images are plain EObjects. The presentation and image
	 * pairs are the only properties here without unset methods.
	 */
	Localizable getActivePresentation();
	void setActivePresentation(Localizable newActivePresentation);
	EObject getActiveImage();
	void setActiveImage(EObject newActiveImage);
	Localizable getInactivePresentation();
	void setInactivePresentation(Localizable newInactivePresentation);
	EObject getInactiveImage();
	void setInactiveImage(EObject newInactiveImage);
	Boolean getEnabled();
	void setEnabled(Boolean newEnabled);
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
	Boolean getActive();
	void setActive(Boolean newActive);
	void unsetActive();
	boolean isSetActive();
	ActionSeverityG5Enum getActionSeverity();
	void setActionSeverity(ActionSeverityG5Enum newActionSeverity);
	void unsetActionSeverity();
	boolean isSetActionSeverity();
	Boolean getIncludeInAutoInterface();
	void setIncludeInAutoInterface(Boolean newIncludeInAutoInterface);
	void unsetIncludeInAutoInterface();
	boolean isSetIncludeInAutoInterface();
	/**
	 * Read-only: the element kind and the project type classes that the type options support.
	 */
	Term getProjectElementKind();
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
