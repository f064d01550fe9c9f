/*
 * Describes an accumulation-register attribute as a regular storable attribute descriptor that
 * adds a localizable presentation and a fill-on-copy flag, both stored reflectively under
 * ProjectPackage literals. Because these features come from mixin interfaces, the ID-mapping
 * methods translate between this class's numbering and each interface's numbering.
 * eDerivedOperationID routes operation IDs from several interfaces to operation 14, and eInvoke
 * answers that operation through isReadOnly.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.IAccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class AccumulationRegisterAttributeDescriptorImpl
		extends RegularStorableAttributeDescriptorImpl
		implements AccumulationRegisterAttributeDescriptor{

	protected AccumulationRegisterAttributeDescriptorImpl() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ATTRIBUTE_DESCRIPTOR;
	}

	@Override
	public Localizable getPresentation() {
		return (Localizable) eGet(
				ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION,
				true);
	}

	@Override
	public void setPresentation(Localizable newPresentation) {
		eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION,
				newPresentation);
	}

	@Override
	public boolean isFillOnCopy() {
		// The stored Boolean is unboxed, so this feature must hold a non-null value when read.
		return (Boolean) eGet(
				ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY,
				true);
	}

	@Override
	public void setFillOnCopy(boolean newFillOnCopy) {
		eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY,
				newFillOnCopy);
	}

	@Override
	public boolean isReadOnly() {
		// Constant false: descriptors of this class never report read-only, whatever their stored
		// features hold. eInvoke gives the same answer.
		return false;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature ID into one interface's numbering; for example, 9 becomes 0
		// for IAttributeUiInfoDescriptor. Any other ID yields -1, meaning the feature is not part
		// of that interface.
		if (baseClass == IAttributeUiInfoDescriptor.class) {
			switch (derivedFeatureID) {
				case 9: return 0;
				default: return -1;
			}
		}
		// This interface contributes no structural features here, so every ID maps to -1 instead
		// of reaching the superclass.
		if (baseClass == IAccumulationRegisterAttributeDescriptor.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class) {
			switch (derivedFeatureID) {
				case 10: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID. Feature 0 of IAttributeUiInfoDescriptor is 9 here,
		// and feature 0 of IFillOnCopyItem is 10. The two methods must stay in step.
		if (baseClass == IAttributeUiInfoDescriptor.class) {
			switch (baseFeatureID) {
				case 0: return 9;
				default: return -1;
			}
		}
		if (baseClass == IAccumulationRegisterAttributeDescriptor.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class) {
			switch (baseFeatureID) {
				case 0: return 10;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Operation 1 of each of the four inherited attribute interfaces maps to 14, so reflective
		// calls land on this class's isReadOnly. Their other IDs keep the superclass mapping.
		if (baseClass == IAttributeDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 14;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == IRegularAttributeDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 14;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == IStorableAttributeDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 14;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == IRegularStorableAttributeDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 14;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		// Only operation 7 maps to 14 here. Unmatched IDs return -1 instead of deferring to the
		// superclass.
		if (baseClass == IAccumulationRegisterAttributeDescriptor.class) {
			switch (baseOperationID) {
				case 7: return 14;
				default: return -1;
			}
		}
		if (baseClass == IFillOnCopyItem.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			// isReadOnly
			case 14:
				return isReadOnly();
		}
		return super.eInvoke(operationID, arguments);
	}
}
