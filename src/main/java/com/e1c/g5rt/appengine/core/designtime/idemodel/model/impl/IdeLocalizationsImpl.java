package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationLanguage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Ide
 * Localizations</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationsImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationsImpl#getParentPackage
 * <em>Parent Package</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationsImpl#getParentSubsystem
 * <em>Parent Subsystem</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationsImpl#getLocalizationLanguages
 * <em>Localization Languages</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class IdeLocalizationsImpl
		extends IdeProjectItemImpl
		implements IdeLocalizations {
	protected IdeLocalizationsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IdeModelPackage.Literals.IDE_LOCALIZATIONS;
	}

	@Override
	public String getName() {
		return (String) eGet(
				IdeModelPackage.Literals.IDE_LOCALIZATIONS__NAME,
				true);
	}

	@Override
	public void setName(String newName) {
		eSet(
				IdeModelPackage.Literals.IDE_LOCALIZATIONS__NAME,
				newName);
	}

	@Override
	public IdePackage getParentPackage() {
		return (IdePackage) eGet(
				IdeModelPackage.Literals.IDE_LOCALIZATIONS__PARENT_PACKAGE,
				true);
	}

	@Override
	public void setParentPackage(IdePackage newParentPackage) {
		eSet(
				IdeModelPackage.Literals.IDE_LOCALIZATIONS__PARENT_PACKAGE,
				newParentPackage);
	}

	@Override
	public IdeSubsystem getParentSubsystem() {
		return (IdeSubsystem) eGet(
				IdeModelPackage.Literals.IDE_LOCALIZATIONS__PARENT_SUBSYSTEM,
				true);
	}

	@Override
	public void setParentSubsystem(IdeSubsystem newParentSubsystem) {
		eSet(
				IdeModelPackage.Literals.IDE_LOCALIZATIONS__PARENT_SUBSYSTEM,
				newParentSubsystem);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<IdeLocalizationLanguage> getLocalizationLanguages() {
		return (EList<IdeLocalizationLanguage>) eGet(
				IdeModelPackage.Literals.IDE_LOCALIZATIONS__LOCALIZATION_LANGUAGES,
				true);
	}

	@Override
	public IdeProjectItem getParent() {
		if (!Objects.equal(getParentPackage(), null)) {
			return getParentPackage();
		}
		return getParentSubsystem();
	}

	@Override
	public EList<IdeProjectItem> getChildren() {
		EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
		children.addAll(getLocalizationLanguages());
		return children;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == IHaveParentIdeProjectItem.class) {
			switch (baseOperationID) {
			case 0:
				return 2;
			default:
				return -1;
			}
		}
		if (baseClass == IHaveChildIdeProjectItems.class) {
			switch (baseOperationID) {
			case 0:
				return 3;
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
		case 2:
			return getParent();
		case 3:
			return getChildren();
		default:
			return super.eInvoke(operationID, arguments);
		}
	}

} // IdeLocalizationsImpl
