/*
 * Represents a resources folder in the IDE project tree, with a name, a parent that is an
 * IdePackage or an IdeSubsystem, and a list of resource items. getParent and getChildren expose
 * these as tree navigation, using the same package-over-subsystem rule as the element descriptor.
 * The operation ID mapping and eInvoke link the reflective parent and children operations,
 * numbered 2 and 3 here, to those methods.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourceItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>IDE Resources Folder</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeResourcesFolderImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeResourcesFolderImpl#getParentSubsystem <em>Parent Subsystem</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeResourcesFolderImpl#getParentPackage <em>Parent Package</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeResourcesFolderImpl#getResources <em>Resources</em>}</li>
 * </ul>
 */
public class IdeResourcesFolderImpl extends IdeProjectItemImpl implements IdeResourcesFolder {
  protected IdeResourcesFolderImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return IdeModelPackage.Literals.IDE_RESOURCES_FOLDER;
  }
  
  @Override
  public String getName() {
    return (String)eGet(IdeModelPackage.Literals.IDE_RESOURCES_FOLDER__NAME, true);
  }
  
  @Override
  public void setName(final String newName) {
    eSet(IdeModelPackage.Literals.IDE_RESOURCES_FOLDER__NAME, newName);
  }
  
  @Override
  public IdeSubsystem getParentSubsystem() {
    // Fallback parent, reported by getParent only when no parent package is set.
    return (IdeSubsystem)eGet(IdeModelPackage.Literals.IDE_RESOURCES_FOLDER__PARENT_SUBSYSTEM, true);
  }
  
  @Override
  public void setParentSubsystem(final IdeSubsystem newParentSubsystem) {
    eSet(IdeModelPackage.Literals.IDE_RESOURCES_FOLDER__PARENT_SUBSYSTEM, newParentSubsystem);
  }
  
  @Override
  public IdePackage getParentPackage() {
    return (IdePackage)eGet(IdeModelPackage.Literals.IDE_RESOURCES_FOLDER__PARENT_PACKAGE, true);
  }
  
  @Override
  public void setParentPackage(final IdePackage newParentPackage) {
    eSet(IdeModelPackage.Literals.IDE_RESOURCES_FOLDER__PARENT_PACKAGE, newParentPackage);
  }
  
  @Override
  public EList<IdeResourceItem> getResources() {
    // getChildren copies these items into a new list rather than returning this value.
    return (EList<IdeResourceItem>)eGet(IdeModelPackage.Literals.IDE_RESOURCES_FOLDER__RESOURCES, true);
  }
  
  @Override
  public IdeProjectItem getParent() {
    // The parent package takes priority. When it is null the parent subsystem is returned, and the
    // result is null when neither is set. Objects.equal against null is true only for a null
    // reference.
    IdePackage _parentPackage = this.getParentPackage();
    boolean _notEquals = (!Objects.equal(_parentPackage, null));
    if (_notEquals) {
      return this.getParentPackage();
    }
    return this.getParentSubsystem();
  }
  
  @Override
  public EList<IdeProjectItem> getChildren() {
    // Returns a new list holding every resource item in order, so callers can modify it without
    // changing the resources feature. When there are no resources the result is an empty list.
    EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
    EList<IdeResourceItem> _resources = this.getResources();
    children.addAll(_resources);
    return children;
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // IHaveParentIdeProjectItem operation 0 becomes 2 (getParent) and IHaveChildIdeProjectItems
    // operation 0 becomes 3 (getChildren). Other operations of those interfaces get -1, and other
    // base classes go to the superclass.
    if (baseClass == IHaveParentIdeProjectItem.class) {
      switch (baseOperationID) {
        case 0: return 2;
        default: return -1;
      }
    }
    if (baseClass == IHaveChildIdeProjectItems.class) {
      switch (baseOperationID) {
        case 0: return 3;
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    // IDs 2 and 3 take no arguments, so the arguments list is not read for them.
    switch (operationID) {
      case 2:
        return getParent();
      case 3:
        return getChildren();
    }
    return super.eInvoke(operationID, arguments);
  }
}
