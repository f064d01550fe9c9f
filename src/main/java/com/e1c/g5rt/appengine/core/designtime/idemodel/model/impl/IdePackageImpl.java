package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdePackageImpl#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdePackageImpl#getParentSubsystem <em>Parent Subsystem</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdePackageImpl#getParentPackage <em>Parent Package</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdePackageImpl#getPackages <em>Packages</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdePackageImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdePackageImpl#getResources <em>Resources</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdePackageImpl#getLocalizations <em>Localizations</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IdePackageImpl extends IdeProjectItemImpl implements IdePackage
{
	protected IdePackageImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return IdeModelPackage.Literals.IDE_PACKAGE;
	}

	@Override
	public NamespaceTerm getNamespace()
	{
		return (NamespaceTerm)eGet(IdeModelPackage.Literals.IDE_PACKAGE__NAMESPACE, true);
	}

	@Override
	public void setNamespace(NamespaceTerm newNamespace)
	{
		eSet(IdeModelPackage.Literals.IDE_PACKAGE__NAMESPACE, newNamespace);
	}

	@Override
	public IdeSubsystem getParentSubsystem()
	{
		return (IdeSubsystem)eGet(IdeModelPackage.Literals.IDE_PACKAGE__PARENT_SUBSYSTEM, true);
	}

	@Override
	public void setParentSubsystem(IdeSubsystem newParentSubsystem)
	{
		eSet(IdeModelPackage.Literals.IDE_PACKAGE__PARENT_SUBSYSTEM, newParentSubsystem);
	}

	@Override
	public IdePackage getParentPackage()
	{
		return (IdePackage)eGet(IdeModelPackage.Literals.IDE_PACKAGE__PARENT_PACKAGE, true);
	}

	@Override
	public void setParentPackage(IdePackage newParentPackage)
	{
		eSet(IdeModelPackage.Literals.IDE_PACKAGE__PARENT_PACKAGE, newParentPackage);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<IdePackage> getPackages()
	{
		return (EList<IdePackage>)eGet(IdeModelPackage.Literals.IDE_PACKAGE__PACKAGES, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<IdeProjectElementDescriptor> getElements()
	{
		return (EList<IdeProjectElementDescriptor>)eGet(IdeModelPackage.Literals.IDE_PACKAGE__ELEMENTS, true);
	}

	@Override
	public IdeResourcesFolder getResources()
	{
		return (IdeResourcesFolder)eGet(IdeModelPackage.Literals.IDE_PACKAGE__RESOURCES, true);
	}

	@Override
	public void setResources(IdeResourcesFolder newResources)
	{
		eSet(IdeModelPackage.Literals.IDE_PACKAGE__RESOURCES, newResources);
	}

	@Override
	public IdeLocalizations getLocalizations()
	{
		return (IdeLocalizations)eGet(IdeModelPackage.Literals.IDE_PACKAGE__LOCALIZATIONS, true);
	}

	@Override
	public void setLocalizations(IdeLocalizations newLocalizations)
	{
		eSet(IdeModelPackage.Literals.IDE_PACKAGE__LOCALIZATIONS, newLocalizations);
	}

	@Override
	public IdeProjectItem getParent()
	{
		// A nested package belongs to its parent package, a top-level one to its subsystem
		if (!Objects.equal(getParentPackage(), null)) 
		{
			return this.getParentPackage();
		}
		else
		{
			return this.getParentSubsystem();
		}
	}

	@Override
	public EList<IdeProjectItem> getChildren()
	{
		EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
		
		children.addAll(getPackages());
		
		if (!Objects.equal(getResources(), null))
		{
			children.add(getResources());
		}
		
		if (!Objects.equal(getLocalizations(), null))
		{
			children.add(getLocalizations());
		}
		
		children.addAll(getElements());
				
		return children;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// Maps the interfaces' getParent/getChildren operations to this class's operation IDs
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

} //IdePackageImpl
