package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationLanguage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Ide
 * Localization Element Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationElementDescriptorImpl#getProjectItem
 * <em>Project Item</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationElementDescriptorImpl#getParentLanguage
 * <em>Parent Language</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class IdeLocalizationElementDescriptorImpl
		extends IdeProjectItemImpl
		implements IdeLocalizationElementDescriptor {
	protected IdeLocalizationElementDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IdeModelPackage.Literals.IDE_LOCALIZATION_ELEMENT_DESCRIPTOR;
	}

	@Override
	public ProjectItem getProjectItem() {
		return (ProjectItem) eGet(
				IdeModelPackage.Literals.IHAVE_PROJECT_ITEM__PROJECT_ITEM,
				true);
	}

	@Override
	public void setProjectItem(ProjectItem newProjectItem) {
		eSet(
				IdeModelPackage.Literals.IHAVE_PROJECT_ITEM__PROJECT_ITEM,
				newProjectItem);
	}

	@Override
	public IdeLocalizationLanguage getParentLanguage() {
		return (IdeLocalizationLanguage) eGet(
				IdeModelPackage.Literals.IDE_LOCALIZATION_ELEMENT_DESCRIPTOR__PARENT_LANGUAGE,
				true);
	}

	@Override
	public void setParentLanguage(IdeLocalizationLanguage newParentLanguage) {
		eSet(
				IdeModelPackage.Literals.IDE_LOCALIZATION_ELEMENT_DESCRIPTOR__PARENT_LANGUAGE,
				newParentLanguage);
	}

	@Override
	public IdeLocalizationLanguage getParent() {
		return this.getParentLanguage();
	}

	@Override
	public int eBaseStructuralFeatureID(
			int derivedFeatureID,
			Class<?> baseClass) {
		if (baseClass == IHaveProjectItem.class) {
			switch (derivedFeatureID) {
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		if (baseClass == IHaveParentIdeProjectItem.class) {
			switch (derivedFeatureID) {
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IHaveProjectItem.class) {
			switch (baseFeatureID) {
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		if (baseClass == IHaveParentIdeProjectItem.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == IHaveProjectItem.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		if (baseClass == IHaveParentIdeProjectItem.class) {
			switch (baseOperationID) {
			case 0:
				return 1;
			default:
				return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(
			int operationID,
			EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		case 1:
			return getParent();
		default:
			return super.eInvoke(operationID, arguments);
		}
	}

} // IdeLocalizationElementDescriptorImpl
