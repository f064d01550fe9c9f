/*
 * Implements the common module descriptor as a model object with no fields of its own. Every
 * getter and setter forwards to eGet, eSet, eUnset or eIsSet with a package literal. It takes the
 * environment feature from IHaveEnvironment and adds an unsettable typeOptions containment. The
 * ID-mapping overrides translate between this class's feature and operation numbers and those of
 * its base interfaces, and eInvoke uses the translated numbers to reach the two operations it
 * overrides.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.model.impl;

import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleConstants;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleG5ProjectType;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleDescriptor;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModulePackage;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EEnvironmentKind;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Common Module Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.commonmodule.designtime.model.impl.CommonModuleDescriptorImpl#getEnvironment <em>Environment</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.commonmodule.designtime.model.impl.CommonModuleDescriptorImpl#getTypeOptions <em>Type Options</em>}</li>
 * </ul>
 * </p>
 *
 */
public class CommonModuleDescriptorImpl extends NativeProjectElementDescriptorImpl implements CommonModuleDescriptor
{
	/**
	 * Protected, so instances come from CommonModuleFactoryImpl.createCommonModuleDescriptor.
	 */
	protected CommonModuleDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return CommonModulePackage.Literals.COMMON_MODULE_DESCRIPTOR;
	}

	/**
	 * Passing true to eGet requests proxy resolution before the result is cast to
	 * EEnvironmentKind.
	 */
	@Override
	public EEnvironmentKind getEnvironment()
	{
		return (EEnvironmentKind) eGet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT, true);
	}

	@Override
	public void setEnvironment(EEnvironmentKind newEnvironment)
	{
		eSet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT, newEnvironment);
	}

	@Override
	public void unsetEnvironment()
	{
		eUnset(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT);
	}

	@Override
	public boolean isSetEnvironment()
	{
		return eIsSet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT);
	}

	/**
	 * The package declares typeOptions as a composite single-valued reference, so the returned
	 * object is contained by this descriptor.
	 */
	@Override
	public CommonModuleTypeOptionsDescriptor getTypeOptions()
	{
		return (CommonModuleTypeOptionsDescriptor) eGet(CommonModulePackage.Literals.COMMON_MODULE_DESCRIPTOR__TYPE_OPTIONS, true);
	}

	@Override
	public void setTypeOptions(CommonModuleTypeOptionsDescriptor newTypeOptions)
	{
		eSet(CommonModulePackage.Literals.COMMON_MODULE_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
	}

	/**
	 * typeOptions is declared unsettable, so after this call isSetTypeOptions reports false, which
	 * tells an explicit value apart from none.
	 */
	@Override
	public void unsetTypeOptions()
	{
		eUnset(CommonModulePackage.Literals.COMMON_MODULE_DESCRIPTOR__TYPE_OPTIONS);
	}

	@Override
	public boolean isSetTypeOptions()
	{
		return eIsSet(CommonModulePackage.Literals.COMMON_MODULE_DESCRIPTOR__TYPE_OPTIONS);
	}

	@Override
	public Term getProjectElementKind()
	{
		// Returns project element kind term for current element.
		return CommonModuleConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	/**
	 * Reached directly or through eInvoke as operation 8; the one-element list names
	 * CommonModuleG5ProjectType as the project type these options fit.
	 */
	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions()
	{
		// Returns project element types for which associative options are fit.
		return Lists.of(CommonModuleG5ProjectType.class);
	}

	/**
	 * Maps a feature number of this class to the matching number in a base interface, or -1 when
	 * it has no counterpart. Only IHaveEnvironment has a match. For ITypeOptionsHolder every ID
	 * yields -1, and other classes fall through to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == IHaveEnvironment.class)
		{
			// feature 7 of this class is the environment feature (0) of IHaveEnvironment
			switch (derivedFeatureID)
			{
				case 7: return 0;
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of the mapping above, so a reflective access phrased against IHaveEnvironment
	 * feature 0 reaches this class's feature 7.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IHaveEnvironment.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 7;
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Operation 1 of ProjectElementDescriptor and operation 3 of NativeProjectElementDescriptor
	 * both become 7, and operation 0 of ITypeOptionsHolder becomes 8. Unmatched IDs of the first
	 * two go to the superclass, while those of the mixins yield -1.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// operation 7 is getProjectElementKind, operation 8 is getTypesSupportedOptions
		if (baseClass == ProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1: return 7;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 3: return 7;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == IHaveEnvironment.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class)
		{
			switch (baseOperationID)
			{
				case 0: return 8;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * For example, a reflective call of ITypeOptionsHolder operation 0 is first translated to 8,
	 * which this switch routes to getTypesSupportedOptions.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case 7:
				return getProjectElementKind();
			case 8:
				return getTypesSupportedOptions();
		}
		// Any other operation ID is left to the superclass.
		return super.eInvoke(operationID, arguments);
	}

} //CommonModuleDescriptorImpl
