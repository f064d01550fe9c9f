/*
 * Holds an information register's native design-time settings in the object's reflective feature
 * storage rather than in Java fields. Each getter and setter goes through eGet, eSet, eUnset or
 * eIsSet with a package feature literal. setVisibilityScope translates a VisibilityScope into the
 * stored VisibilityScopeEnum through setVisibilityScopeProp, and getVisibilityScope translates it
 * back from getVisibilityScopeProp. The three ID-mapping methods line up the features and
 * operations of the mixed-in interfaces with this class's own numbers. eInvoke relies on those
 * numbers to dispatch reflective operation calls to the Java methods here.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.UUID;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Information Register Native Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getId <em>Id</em>}</li>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getVisibilityScopeProp <em>Visibility Scope Prop</em>}</li>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getUserInterface <em>User Interface</em>}</li>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getAccessControl <em>Access Control</em>}</li>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getPeriodicity <em>Periodicity</em>}</li>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getDimensions <em>Dimensions</em>}</li>
 *   <li>{@link InformationRegisterNativeDescriptorImpl#getWriteParameters <em>Write Parameters</em>}</li>
 * </ul>
 */
public class InformationRegisterNativeDescriptorImpl extends InformationRegisterDescriptorBaseImpl implements InformationRegisterNativeDescriptor
{
	/**
	 * Protected, so only this package and subclasses can create instances directly.
	 */
	protected InformationRegisterNativeDescriptorImpl()
	{
		super();
	}

	/**
	 * Names the EClass whose features the package literals below refer to; the reflective
	 * accessors depend on this class actually owning those features.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR;
	}

	/**
	 * The true flag asks eGet to resolve a proxy value before it is cast and returned.
	 */
	@Override
	public UUID getId()
	{
		return (UUID) eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	@Override
	public void setId(UUID newId)
	{
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	@Override
	public VisibilityScopeEnum getVisibilityScopeProp()
	{
		return (VisibilityScopeEnum) eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
	}

	@Override
	public void setVisibilityScopeProp(VisibilityScopeEnum newVisibilityScopeProp)
	{
		eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
	}

	/**
	 * Unsetting differs from setting null: afterwards isSetVisibilityScopeProp reports false.
	 */
	@Override
	public void unsetVisibilityScopeProp()
	{
		eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public boolean isSetVisibilityScopeProp()
	{
		return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public RecordEntityInterfaceDescriptor getUserInterface()
	{
		return (RecordEntityInterfaceDescriptor) eGet(ProjectPackage.Literals.ICLIENT_RECORD_ENTITY__USER_INTERFACE, true);
	}

	@Override
	public void setUserInterface(RecordEntityInterfaceDescriptor newUserInterface)
	{
		eSet(ProjectPackage.Literals.ICLIENT_RECORD_ENTITY__USER_INTERFACE, newUserInterface);
	}

	@Override
	public void unsetUserInterface()
	{
		eUnset(ProjectPackage.Literals.ICLIENT_RECORD_ENTITY__USER_INTERFACE);
	}

	@Override
	public boolean isSetUserInterface()
	{
		return eIsSet(ProjectPackage.Literals.ICLIENT_RECORD_ENTITY__USER_INTERFACE);
	}

	@Override
	public InformationRegisterTypesOptionsDescriptor getTypeOptions()
	{
		return (InformationRegisterTypesOptionsDescriptor) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS, true);
	}

	@Override
	public void setTypeOptions(InformationRegisterTypesOptionsDescriptor newTypeOptions)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
	}

	@Override
	public void unsetTypeOptions()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS);
	}

	@Override
	public boolean isSetTypeOptions()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS);
	}

	@Override
	public InformationRegisterAccessControl getAccessControl()
	{
		return (InformationRegisterAccessControl) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL, true);
	}

	@Override
	public void setAccessControl(InformationRegisterAccessControl newAccessControl)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL, newAccessControl);
	}

	@Override
	public void unsetAccessControl()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL);
	}

	@Override
	public boolean isSetAccessControl()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL);
	}

	/**
	 * There is no unset or isSet pair for this flag, so it can only be overwritten with a value.
	 */
	@Override
	public Boolean getUseInFullTextSearch()
	{
		return (Boolean) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
	}

	@Override
	public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
	}

	@Override
	public InformationRegisterPeriodicity getPeriodicity()
	{
		return (InformationRegisterPeriodicity) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__PERIODICITY, true);
	}

	@Override
	public void setPeriodicity(InformationRegisterPeriodicity newPeriodicity)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__PERIODICITY, newPeriodicity);
	}

	@Override
	public void unsetPeriodicity()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__PERIODICITY);
	}

	@Override
	public boolean isSetPeriodicity()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__PERIODICITY);
	}

	/**
	 * Many-valued feature: the returned list is the one held by the feature storage, and the cast
	 * is unchecked, so element types are not verified at runtime.
	 */
	@Override
	public EList<InformationRegisterDimensionDescriptor> getDimensions()
	{
		return (EList<InformationRegisterDimensionDescriptor>) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__DIMENSIONS, true);
	}

	@Override
	public EList<EntityOperationParameter> getWriteParameters()
	{
		return (EList<EntityOperationParameter>) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR__WRITE_PARAMETERS, true);
	}

	/**
	 * Answers operation 9 of eInvoke, listing the record type first and the register type second.
	 */
	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions()
	{
		return Lists.of(InformationRegisterRecordG5ProjectType.class, InformationRegisterG5ProjectType.class);
	}

	@Override
	public void setVisibilityScope(final VisibilityScope scope)
	{
		// Objects.equal tolerates null, so a null scope matches no branch and leaves the stored
		// property as it was.
		boolean _equals = Objects.equal(scope, VisibilityScope.LOCAL);
		if (_equals)
		{
			// LOCAL and TYPE are rejected with no message, because the stored enum offers no value
			// for them.
			throw new IllegalArgumentException();
		}
		else
		{
			boolean _equals_1 = Objects.equal(scope, VisibilityScope.TYPE);
			if (_equals_1)
			{
				throw new IllegalArgumentException();
			}
			else
			{
				// Each accepted scope maps to exactly one enum value; for example PROJECT stores
				// IN_PROJECT, which getVisibilityScope reads back as PROJECT.
				boolean _equals_2 = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
				if (_equals_2)
				{
					this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
				}
				else
				{
					boolean _equals_3 = Objects.equal(scope, VisibilityScope.PROJECT);
					if (_equals_3)
					{
						this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
					}
					else
					{
						// Any scope not matched above, including null, falls through silently
						// without writing anything.
						boolean _equals_4 = Objects.equal(scope, VisibilityScope.GLOBAL);
						if (_equals_4)
						{
							this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
						}
					}
				}
			}
		}
	}

	/**
	 * Mapping runs in order: a null property or IN_SUBSYSTEM gives SUBSYSTEM, IN_PROJECT gives
	 * PROJECT, and every other enum value gives GLOBAL.
	 */
	@Override
	public VisibilityScope getVisibilityScope()
	{
		VisibilityScope _xifexpression = null;
		// Because null counts as SUBSYSTEM, a register with no stored property reports subsystem
		// visibility rather than failing.
		if ((Objects.equal(this.getVisibilityScopeProp(), null) || Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM)))
		{
			_xifexpression = VisibilityScope.SUBSYSTEM;
		}
		else
		{
			VisibilityScope _xifexpression_1 = null;
			VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
			boolean _equals = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
			if (_equals)
			{
				_xifexpression_1 = VisibilityScope.PROJECT;
			}
			else
			{
				_xifexpression_1 = VisibilityScope.GLOBAL;
			}
			_xifexpression = _xifexpression_1;
		}
		return _xifexpression;
	}

	// Maps feature IDs of this class to the feature IDs of the given mixed-in interface
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// This class's feature 9 is the id, 10 the visibility property and 11 the user interface;
		// this method and eDerivedStructuralFeatureID must stay exact inverses of each other.
		if (baseClass == IIdentifiedElement.class)
		{
			switch (derivedFeatureID)
			{
				// Feature 9 corresponds to feature 0 of IIdentifiedElement, which is the id
				// accessed by getId.
				case 9: return 0;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (derivedFeatureID)
			{
				// Feature 10 corresponds to feature 0 of IHaveVisibilityProperty, which is the
				// property read by getVisibilityScopeProp.
				case 10: return 0;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientRecordEntity.class)
		{
			switch (derivedFeatureID)
			{
				// Feature 11 corresponds to feature 0 of IClientRecordEntity, which is the user
				// interface.
				case 11: return 0;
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
		// For an interface not listed here, the superclass applies its own mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps feature IDs of the given mixed-in interface to the feature IDs of this class
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		// Reverse of eBaseStructuralFeatureID; for example, asking for feature 0 of
		// IClientRecordEntity yields 11.
		if (baseClass == IIdentifiedElement.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 9;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 10;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientRecordEntity.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 11;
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
		// Any other interface is handed to the superclass, which knows the features it
		// contributes.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	// Maps operation IDs of the given mixed-in interface to the operation IDs of this class
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// Each operation number returned here must match a case in eInvoke, or the call reaches
		// the superclass instead.
		if (baseClass == IIdentifiedElement.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (baseOperationID)
			{
				// Operations 0 and 1 of IHaveVisibilityProperty become 5 and 6, which eInvoke
				// sends to setVisibilityScope and getVisibilityScope.
				case 0: return 5;
				case 1: return 6;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class)
		{
			switch (baseOperationID)
			{
				// Operation 0 of IClientEntity becomes 7, which eInvoke answers with
				// getUserInterface.
				case 0: return 7;
				default: return -1;
			}
		}
		if (baseClass == IClientRecordEntity.class)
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
				// Operation 0 of ITypeOptionsHolder becomes 9, which eInvoke answers with
				// getTypesSupportedOptions.
				case 0: return 9;
				default: return -1;
			}
		}
		// Interfaces without an entry in this class fall back to the superclass numbering.
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// IDs 5, 6, 7 and 9 come from eDerivedOperationID; any other ID goes to the superclass.
		switch (operationID)
		{
			case 5:
				// The single argument is cast without a check, so a wrong type fails with
				// ClassCastException; null is returned because the setter has no result.
				setVisibilityScope((VisibilityScope)arguments.get(0));
				return null;
			case 6:
				return getVisibilityScope();
			case 7:
				return getUserInterface();
			case 9:
				return getTypesSupportedOptions();
		}
		// Operations this class does not handle, including unmatched numbers, are passed up to the
		// superclass.
		return super.eInvoke(operationID, arguments);
	}

} //InformationRegisterNativeDescriptorImpl
