/*
 * Backs the recorder attribute of an accumulation register. Presentation, fill-on-copy, type names
 * and the full-text-search flag live in the reflective EMF feature store and are read and written
 * through eGet and eSet. Id, name term, visibility and read-only state are fixed values. The three
 * ID-mapping methods translate between this class's own feature and operation numbers and those of
 * the interfaces it implements. eInvoke uses the resulting operation numbers to dispatch
 * reflective calls to the Java methods, so the maps and the switch must agree.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.IAccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.RecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Recorder Attribute Descriptor</b></em>'. <!--
 * end-user-doc -->
 */
public class RecorderAttributeDescriptorImpl extends ENamedElementImpl implements RecorderAttributeDescriptor
{

	protected RecorderAttributeDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// The EClass returned here decides which features eGet and eSet accept, so the feature
		// literals used by the accessors below must belong to it or to one of its supertypes.
		return AccumulationRegisterPackage.Literals.RECORDER_ATTRIBUTE_DESCRIPTOR;
	}

	@Override
	public Localizable getPresentation()
	{
		// Presentation is declared on IAttributeUiInfoDescriptor, so its feature literal comes
		// from ProjectPackage rather than from this register's package.
		return (Localizable) eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
	}

	@Override
	public void setPresentation(Localizable newPresentation)
	{
		eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
	}

	@Override
	public boolean isFillOnCopy()
	{
		// The stored Boolean is unboxed to the primitive return type, and the setter below
		// autoboxes its argument, so both sides use the same Boolean feature value.
		return (Boolean) eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
	}

	@Override
	public void setFillOnCopy(boolean newFillOnCopy)
	{
		eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
	}

	@Override
	public G5TypeSet getTypeNames()
	{
		// Returns the stored set as is; toString prints this same value after the name term.
		return (G5TypeSet) eGet(AccumulationRegisterPackage.Literals.RECORDER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES, true);
	}

	@Override
	public void setTypeNames(G5TypeSet newTypeNames)
	{
		eSet(AccumulationRegisterPackage.Literals.RECORDER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES, newTypeNames);
	}

	@Override
	public Boolean getUseInFullTextSearch()
	{
		// Unlike isFillOnCopy, this returns the boxed Boolean, so the stored value reaches the
		// caller without unboxing.
		return (Boolean) eGet(AccumulationRegisterPackage.Literals.RECORDER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
	}

	@Override
	public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
	{
		eSet(AccumulationRegisterPackage.Literals.RECORDER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
	}

	@Override
	public boolean isReadOnly()
	{
		// This is false for every instance. eInvoke answers operation 11 with this value, and
		// operation 7 of IAccumulationRegisterAttributeDescriptor is routed to 11.
		return false;
	}

	@Override
	public UUID getId()
	{
		// Every instance shares the same UUID from ProjectConstants, so the id does not tell one
		// recorder attribute from another.
		return ProjectConstants.RECORDER_PROPERTY_UUID;
	}

	@Override
	public Term getNameTerm()
	{
		return ProjectConstants.RECORDER_PROPERTY_NAME;
	}

	@Override
	public boolean isStandard()
	{
		// The result depends on the runtime class, not on any field. A plain instance of this
		// class gives true, while an instance of a subclass that also implements
		// IRegularAttributeDescriptor gives false.
		return !(this instanceof IRegularAttributeDescriptor);
	}

	@Override
	public VisibilityScope getVisibilityScope()
	{
		// Visibility is fixed at GLOBAL and is not stored as a feature, so it cannot be changed
		// per instance.
		return VisibilityScope.GLOBAL;
	}

	@Override
	public String toString()
	{
		// Uses the English form of the name term, then " : ", then the type set's own string form;
		// a name N and a type set printing as T give "N : T".
		return getNameTerm().en() + " : " + getTypeNames();
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// Maps this class's feature IDs to the IDs inside a given interface, where -1 means the
		// feature is not part of that interface. IHaveVisibilityScope and
		// IAccumulationRegisterAttributeDescriptor contribute no features here.
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				// Presentation is feature 0 both in this class and in IAttributeUiInfoDescriptor.
				case 0:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == IAccumulationRegisterAttributeDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class)
		{
			switch (derivedFeatureID)
			{
				// Fill-on-copy is feature 1 in this class but feature 0 inside IFillOnCopyItem, so
				// derived 1 becomes base 0.
				case 1:
					return 0;
				default:
					return -1;
			}
		}
		// Any other interface or class is left to the superclass mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		// Inverse of eBaseStructuralFeatureID, so the two must stay mirror images. For example,
		// IFillOnCopyItem base 0 gives derived 1 here, and derived 1 maps back to 0 there.
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (baseFeatureID)
			{
				case 0:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == IAccumulationRegisterAttributeDescriptor.class)
		{
			switch (baseFeatureID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class)
		{
			switch (baseFeatureID)
			{
				case 0:
					return 1;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// Only one interface operation is remapped. IAccumulationRegisterAttributeDescriptor
		// operation 7 becomes this class's operation 11, which eInvoke answers with isReadOnly.
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseOperationID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (baseOperationID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == IAccumulationRegisterAttributeDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 7:
					return 11;
				default:
					return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class)
		{
			switch (baseOperationID)
			{
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// Operation IDs here use this class's own numbering. IDs not listed fall through to the
		// superclass, which keeps inherited operations reachable.
		switch (operationID)
		{
			case 11:
				// The boolean is autoboxed to Boolean because eInvoke returns Object.
				return isReadOnly();
			case 2:
				return isStandard();
			case 3:
				return getVisibilityScope();
			case 4:
				return toString();
			case 9:
				return getId();
			case 10:
				return getNameTerm();

		}
		return super.eInvoke(operationID, arguments);
	}

} // RecorderAttributeDescriptorImpl
