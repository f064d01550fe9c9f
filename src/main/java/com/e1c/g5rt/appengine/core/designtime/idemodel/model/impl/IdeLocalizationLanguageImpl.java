package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationLanguage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Ide
 * Localization Language</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationLanguageImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationLanguageImpl#getParentLocalizations
 * <em>Parent Localizations</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeLocalizationLanguageImpl#getLocalizationElements
 * <em>Localization Elements</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class IdeLocalizationLanguageImpl
		extends IdeProjectItemImpl
		implements
			IdeLocalizationLanguage {
	protected IdeLocalizationLanguageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IdeModelPackage.Literals.IDE_LOCALIZATION_LANGUAGE;
	}

	@Override
	public String getName() {
		return (String) eGet(
				IdeModelPackage.Literals.IDE_LOCALIZATION_LANGUAGE__NAME,
				true);
	}

	@Override
	public void setName(String newName) {
		eSet(
				IdeModelPackage.Literals.IDE_LOCALIZATION_LANGUAGE__NAME,
				newName);
	}

	@Override
	public IdeLocalizations getParentLocalizations() {
		return (IdeLocalizations) eGet(
				IdeModelPackage.Literals.IDE_LOCALIZATION_LANGUAGE__PARENT_LOCALIZATIONS,
				true);
	}

	@Override
	public void setParentLocalizations(IdeLocalizations newParentLocalizations) {
		eSet(
				IdeModelPackage.Literals.IDE_LOCALIZATION_LANGUAGE__PARENT_LOCALIZATIONS,
				newParentLocalizations);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<IdeLocalizationElementDescriptor> getLocalizationElements() {
		return (EList<IdeLocalizationElementDescriptor>) eGet(
				IdeModelPackage.Literals.IDE_LOCALIZATION_LANGUAGE__LOCALIZATION_ELEMENTS,
				true);
	}

	@Override
	public IdeLocalizations getParent() {
		return this.getParentLocalizations();
	}

	@Override
	public EList<IdeProjectItem> getChildren() {
		EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
		children.addAll(getLocalizationElements());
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

} // IdeLocalizationLanguageImpl
