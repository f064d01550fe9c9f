package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFolderResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourceItem;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Ide Folder Resource</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeFolderResourceImpl#getResources
 * <em>Resources</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class IdeFolderResourceImpl
		extends IdeResourceItemImpl
		implements IdeFolderResource {
	protected IdeFolderResourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IdeModelPackage.Literals.IDE_FOLDER_RESOURCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<IdeResourceItem> getResources() {
		return (EList<IdeResourceItem>) eGet(
				IdeModelPackage.Literals.IDE_FOLDER_RESOURCE__RESOURCES,
				true);
	}

	@Override
	public EList<IdeProjectItem> getChildren() {
		EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
		children.addAll(getResources());
		return children;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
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
		case 3:
			return getChildren();
		default:
			return super.eInvoke(operationID, arguments);
		}
	}

} // IdeFolderResourceImpl
