package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModule;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectDescriptorImpl#getProjectItem <em>Project Item</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectDescriptorImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectDescriptorImpl#getParentProject <em>Parent Project</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectDescriptorImpl#getModule <em>Module</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IdeProjectDescriptorImpl extends IdeProjectItemImpl implements IdeProjectDescriptor
{
	protected IdeProjectDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return IdeModelPackage.Literals.IDE_PROJECT_DESCRIPTOR;
	}

	@Override
	public ProjectItem getProjectItem()
	{
		return (ProjectItem)eGet(IdeModelPackage.Literals.IHAVE_PROJECT_ITEM__PROJECT_ITEM, true);
	}

	@Override
	public void setProjectItem(ProjectItem newProjectItem)
	{
		eSet(IdeModelPackage.Literals.IHAVE_PROJECT_ITEM__PROJECT_ITEM, newProjectItem);
	}

	@Override
	public String getName()
	{
		return (String)eGet(IdeModelPackage.Literals.IDE_PROJECT_DESCRIPTOR__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(IdeModelPackage.Literals.IDE_PROJECT_DESCRIPTOR__NAME, newName);
	}

	@Override
	public IdeProject getParentProject()
	{
		return (IdeProject)eGet(IdeModelPackage.Literals.IDE_PROJECT_DESCRIPTOR__PARENT_PROJECT, true);
	}

	@Override
	public void setParentProject(IdeProject newParentProject)
	{
		eSet(IdeModelPackage.Literals.IDE_PROJECT_DESCRIPTOR__PARENT_PROJECT, newParentProject);
	}

	@Override
	public IdeModule getModule()
	{
		return (IdeModule)eGet(IdeModelPackage.Literals.IDE_PROJECT_DESCRIPTOR__MODULE, true);
	}

	@Override
	public void setModule(IdeModule newModule)
	{
		eSet(IdeModelPackage.Literals.IDE_PROJECT_DESCRIPTOR__MODULE, newModule);
	}

	@Override
	public IdeProjectItem getParent()
	{
		return this.getParentProject();
	}

	@Override
	public EList<IdeProjectItem> getChildren()
	{
		EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
		
		if (!Objects.equal(this.getModule(), null)) 
		{
			children.add(this.getModule());
		}
				
		return children;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// The projectItem feature has ID 0 both here and in IHaveProjectItem
		if (baseClass == IHaveProjectItem.class)
		{
			switch (derivedFeatureID)
			{
				case 0: return 0;
				default: return -1;
			}
		}
		if (baseClass == IHaveParentIdeProjectItem.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveChildIdeProjectItems.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IHaveProjectItem.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 0;
				default: return -1;
			}
		}
		if (baseClass == IHaveParentIdeProjectItem.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveChildIdeProjectItems.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// Maps the interfaces' getParent/getChildren operations to this class's operation IDs
		if (baseClass == IHaveProjectItem.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveParentIdeProjectItem.class)
		{
			switch (baseOperationID)
			{
				case 0: return 2;
				default: return -1;
			}
		}
		if (baseClass == IHaveChildIdeProjectItems.class)
		{
			switch (baseOperationID)
			{
				case 0: return 3;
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
			case 2:
				return getParent();
			case 3:
				return getChildren();
		}
		return super.eInvoke(operationID, arguments);
	}

} //IdeProjectDescriptorImpl
