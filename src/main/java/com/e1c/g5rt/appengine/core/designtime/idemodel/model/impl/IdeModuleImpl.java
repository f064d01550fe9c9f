package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModule;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Module</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeModuleImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeModuleImpl#getInitialContent <em>Initial Content</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeModuleImpl#getParentItem <em>Parent Item</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeModuleImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IdeModuleImpl extends IdeProjectItemImpl implements IdeModule
{
	protected IdeModuleImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return IdeModelPackage.Literals.IDE_MODULE;
	}

	@Override
	public String getName()
	{
		return (String)eGet(IdeModelPackage.Literals.IDE_MODULE__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(IdeModelPackage.Literals.IDE_MODULE__NAME, newName);
	}

	@Override
	public String getInitialContent()
	{
		return (String)eGet(IdeModelPackage.Literals.IDE_MODULE__INITIAL_CONTENT, true);
	}

	@Override
	public void setInitialContent(String newInitialContent)
	{
		eSet(IdeModelPackage.Literals.IDE_MODULE__INITIAL_CONTENT, newInitialContent);
	}

	@Override
	public IdeProjectItem getParentItem()
	{
		return (IdeProjectItem)eGet(IdeModelPackage.Literals.IDE_MODULE__PARENT_ITEM, true);
	}

	@Override
	public void setParentItem(IdeProjectItem newParentItem)
	{
		eSet(IdeModelPackage.Literals.IDE_MODULE__PARENT_ITEM, newParentItem);
	}

	@Override
	public IG5ExtendableType getOwner()
	{
		return (IG5ExtendableType)eGet(IdeModelPackage.Literals.IDE_MODULE__OWNER, true);
	}

	@Override
	public void setOwner(IG5ExtendableType newOwner)
	{
		eSet(IdeModelPackage.Literals.IDE_MODULE__OWNER, newOwner);
	}

	@Override
	public IdeProjectItem getParent()
	{
		return this.getParentItem();
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// Maps the interface's getParent operation to this class's operation ID
		if (baseClass == IHaveParentIdeProjectItem.class)
		{
			switch (baseOperationID)
			{
				case 0: return 1;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case 1:
				return getParent();
		}
		return super.eInvoke(operationID, arguments);
	}

} //IdeModuleImpl
