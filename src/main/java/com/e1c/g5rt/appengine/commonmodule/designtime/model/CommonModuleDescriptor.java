package com.e1c.g5rt.appengine.commonmodule.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/**
 * Serializable model of a common module project element.
 */
public interface CommonModuleDescriptor extends NativeProjectElementDescriptor, IHaveEnvironment, ITypeOptionsHolder
{
	/**
	 * Returns "type options" model fragment associated with the project element.
	 * 
	 * @return type options descriptor
	 */
	CommonModuleTypeOptionsDescriptor getTypeOptions();

	/**
	 * Sets "type options" model fragment associated with the project element.
	 * 
	 * @param value type options descriptor to be set
	 */
	void setTypeOptions(CommonModuleTypeOptionsDescriptor value);

	/**
	 * Restores default type options descriptor which is not related to the project element.
	 */
	void unsetTypeOptions();

	/**
	 * Checks if type options descriptor is not default and related to the project element.
	 * 
	 * @return {@code true} if and only if type options descriptor is not default
	 */
	boolean isSetTypeOptions();

	/**
	 * Redeclared so it exists as an operation of the model class; the package exposes it through
	 * getCommonModuleDescriptor__GetProjectElementKind.
	 */
	@Override
	Term getProjectElementKind();

	/**
	 * This is also a model operation; it lists the project types whose type options this element
	 * supports.
	 */
	@Override
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
