/*
 * Full descriptor of a natively declared accumulation register. On top of the base lists it adds
 * unsettable type options, access control, full-text search flag, register kind and current-totals
 * flag. The isSet methods tell explicit values apart from defaults. It also adds the dimension and
 * write-parameter lists, which are reached only through their getters. It implements the
 * type-options holder contract by listing which project types accept options.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface AccumulationRegisterNativeDescriptor extends AccumulationRegisterDescriptorBase, 
		NativeProjectElementDescriptor, IClientListOnlyEntity, ITypeOptionsHolder
{
	/**
	 * Narrowed to the register's own options type, which holds separate manager and record
	 * options.
	 */
	AccumulationRegisterTypesOptionsDescriptor getTypeOptions();
	void setTypeOptions(AccumulationRegisterTypesOptionsDescriptor value);
	void unsetTypeOptions();
	boolean isSetTypeOptions();
	AccumulationRegisterAccessControl getAccessControl();
	void setAccessControl(AccumulationRegisterAccessControl value);
	void unsetAccessControl();
	boolean isSetAccessControl();
	/**
	 * A primitive flag here, whereas resources and recorders use a nullable Boolean for the same
	 * setting.
	 */
	boolean isUseInFullTextSearch();
	void setUseInFullTextSearch(boolean value);
	void unsetUseInFullTextSearch();
	boolean isSetUseInFullTextSearch();
	AccumulationRegisterKind getRegisterKind();
	void setRegisterKind(AccumulationRegisterKind value);
	void unsetRegisterKind();
	boolean isSetRegisterKind();
	/**
	 * Live list with no setter: change dimensions by editing the returned list.
	 */
	EList<AccumulationRegisterDimensionDescriptor> getDimensions();
	EList<EntityOperationParameter> getWriteParameters();
	boolean isStoreCurrentTotals();
	void setStoreCurrentTotals(boolean value);
	void unsetStoreCurrentTotals();
	boolean isSetStoreCurrentTotals();
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
