/*
 * Describes a command tied to a component as a project element. It holds a Localizable
 * presentation, type options, image, enabled, importance, visibility, action severity and
 * component type, all as plain values rather than DataBinding wrappers. The interface brings four
 * supertypes together. The last three getters have no setters, so callers can only read the
 * element kind, the owner of the handlers and the supported option types.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.utils.common.Term;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandWithComponentDescriptorImpl}.
 */
public interface CommandWithComponentDescriptor extends NativeProjectElementDescriptor, ProjectElementWithRedefinableHandlers, ITypeOptionsHolder, IPresentableElement {
	Localizable getPresentation();
	void setPresentation(Localizable newPresentation);
	ComponentTypeOptionsDescriptor getTypeOptions();
	void setTypeOptions(ComponentTypeOptionsDescriptor newTypeOptions);
	EObject getImage();
	void setImage(EObject newImage);
	Boolean getEnabled();
	void setEnabled(Boolean newEnabled);
	CommandImportanceG5Enum getImportance();
	void setImportance(CommandImportanceG5Enum newImportance);
	/**
	 * Importance and action severity are unsettable features. Under EMF's contract, the unset
	 * method returns a feature to its default and isSet then reports false, so a stored default
	 * can be told apart from an omitted value. Enabled and visible have no such pair here.
	 */
	void unsetImportance();
	boolean isSetImportance();
	Boolean getVisible();
	void setVisible(Boolean newVisible);
	ActionSeverityG5Enum getActionSeverity();
	void setActionSeverity(ActionSeverityG5Enum newActionSeverity);
	void unsetActionSeverity();
	boolean isSetActionSeverity();
	TypeNameHolder getComponentType();
	void setComponentType(TypeNameHolder newComponentType);
	Term getProjectElementKind();
	Class<? extends IG5ProjectType> getHandlersOwner();
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
