/*
 * Describes a regular, storable exchange-plan attribute in the design-time EMF model, adding a
 * presentation and a fill-on-copy flag to the inherited regular storable attribute. Both values
 * are read and written reflectively through eGet/eSet, keyed by the literals of the interfaces
 * that declare them. Those calls depend on the feature-ID mapping methods below to find this
 * class's local slots. The operation-ID mapping and eInvoke send reflective isReadOnly calls to
 * the override here, which answers false.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ExchangePlanRegularAttributeDescriptorImpl 
	extends RegularStorableAttributeDescriptorImpl 
	implements ExchangePlanRegularAttributeDescriptor
{

	protected ExchangePlanRegularAttributeDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ExchangePlanPackage.Literals.EXCHANGE_PLAN_REGULAR_ATTRIBUTE_DESCRIPTOR;
	}

	@Override
	public Localizable getPresentation()
	{
		// Passing true resolves proxies, so the Localizable itself is returned. The literal
		// belongs to IAttributeUiInfoDescriptor, so EMF turns it into a local feature ID through
		// eDerivedStructuralFeatureID.
		return (Localizable)this.eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
	}

	@Override
	public void setPresentation(Localizable newPresentation)
	{
		this.eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
	}

	@Override
	public boolean isFillOnCopy()
	{
		// Casting to primitive boolean unboxes the stored value, so a null there would throw
		// NullPointerException.
		return (boolean)this.eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
	}

	@Override
	public void setFillOnCopy(boolean newFillOnCopy)
	{
		this.eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
	}

	@Override
	public boolean isReadOnly()
	{
		// Constant false, so these attributes stay editable. Reflective callers get the same value
		// through eInvoke operation 14.
		return false;
	}

	// Maps this class's feature IDs to the IDs of the mixed-in interfaces
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// For each mixed-in interface, -1 means the local feature is not one of that interface's
		// features. Interfaces not tested here fall through to the superclass mapping.
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				// Local feature 9 is feature 0 of IAttributeUiInfoDescriptor, the presentation
				// behind getPresentation and setPresentation.
				case 9:
				return 0;
				default:
					return -1;
			}
		}
		else if (baseClass == IExchangePlanAttributeDescriptor.class)
		{
			// IExchangePlanAttributeDescriptor declares no structural features, so no local ID
			// maps into it.
			switch (derivedFeatureID)
			{
				default:
					return -1;
			}
		}
		else if (baseClass == IFillOnCopyItem.class)
		{
			switch (derivedFeatureID)
			{
				// Local feature 10 is feature 0 of IFillOnCopyItem, the flag behind isFillOnCopy.
				case 10:
				return 0;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: presentation (feature 0 of IAttributeUiInfoDescriptor)
	 * comes back as local 9, and fillOnCopy (feature 0 of IFillOnCopyItem) as local 10. The two
	 * tables must change together.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (baseFeatureID)
			{
				case 0:
				return 9;
				default:
					return -1;
			}
		}
		else if (baseClass == IExchangePlanAttributeDescriptor.class)
		{
			switch (baseFeatureID)
			{
				default:
					return -1;
			}
		}
		else if (baseClass == IFillOnCopyItem.class)
		{
			switch (baseFeatureID)
			{
				case 0:
				return 10;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Operation 1 of the four inherited attribute-descriptor interfaces and operation 7 of
	 * IExchangePlanAttributeDescriptor all become local 14, which eInvoke runs as isReadOnly.
	 * Other IDs of those four interfaces defer to the superclass, while the three mixed-in
	 * interfaces answer -1.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == IAttributeDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1:
				return 14;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		else if (baseClass == IRegularAttributeDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1:
				return 14;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		else if (baseClass == IStorableAttributeDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1:
				return 14;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		else if (baseClass == IRegularStorableAttributeDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1:
				return 14;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		else if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (baseOperationID)
			{
				default:
					return -1;
			}
		}
		else if (baseClass == IExchangePlanAttributeDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 7:
				return 14;
				default:
					return -1;
			}
		}
		else if (baseClass == IFillOnCopyItem.class)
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
		switch (operationID)
		{
			// Every redirected isReadOnly lands here and returns a boxed false. All other IDs go
			// to the inherited dispatcher.
			case 14:
			return isReadOnly();
		}
		return super.eInvoke(operationID, arguments);
	}

} //ExchangePlanRegularAttributeDescriptorImpl
