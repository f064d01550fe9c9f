/*
 * Describes an accumulation-register dimension as a regular storable attribute descriptor extended
 * with a localizable presentation and a fill-on-copy flag. Both are stored through EMF reflective
 * accessors keyed by ProjectPackage literals. The two ID-mapping methods translate between this
 * class's feature numbering and the numbering of the two mixin interfaces, so reflective access
 * through either interface reaches the right feature. Operation dispatch and isReadOnly are
 * inherited unchanged.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

import org.eclipse.emf.ecore.EClass;

public class AccumulationRegisterDimensionDescriptorImpl
		extends RegularStorableAttributeDescriptorImpl
		implements AccumulationRegisterDimensionDescriptor {

	protected AccumulationRegisterDimensionDescriptorImpl() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_DIMENSION_DESCRIPTOR;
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
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Derived feature 9 is feature 0 of IAttributeUiInfoDescriptor, and derived 10 is feature
		// 0 of IFillOnCopyItem. Other IDs for those interfaces yield -1, and other interfaces
		// defer to the superclass.
		if (baseClass == IAttributeUiInfoDescriptor.class) {
			switch (derivedFeatureID) {
				case 9: return 0;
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
		// Inverse of eBaseStructuralFeatureID. The numbers in both methods must match this class's
		// feature order in the model, or a feature reached through an interface would resolve to
		// the wrong ID.
		if (baseClass == IAttributeUiInfoDescriptor.class) {
			switch (baseFeatureID) {
				case 0: return 9;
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

} // AccumulationRegisterDimensionDescriptorImpl
