/*
 * Describes a project-declared UI component: its base type, optional type options, properties,
 * events and an inherited object, plus three operations giving its project element kind, its
 * handler owner type and the types that support options.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import java.util.List;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UserUiComponentDescriptorImpl}.
 */
public interface UserUiComponentDescriptor extends NativeProjectElementDescriptor, ProjectElementWithAppointedHandlers, ITypeOptionsHolder {
	IG5Type getBaseType();
	void setBaseType(IG5Type newBaseType);
	ComponentTypeOptionsDescriptor getTypeOptions();
	void setTypeOptions(ComponentTypeOptionsDescriptor newTypeOptions);
	/**
	 * The type options feature is unsettable: unsetTypeOptions returns it to the unset state, and
	 * isSetTypeOptions tells that state apart from a set value.
	 */
	void unsetTypeOptions();
	boolean isSetTypeOptions();
	EList<PropertyDescriptor> getProperties();
	EList<EventDescriptor> getEvents();
	EObject getInherits();
	void setInherits(EObject newInherits);
	Term getProjectElementKind();
	Class<? extends IG5ProjectType> getHandlersOwner();
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
