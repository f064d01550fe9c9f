/*
 * Abstract base for resource nodes in the IDE project tree. Each node has a name, a resources
 * folder and an optional parent folder resource, all kept through reflective eGet and eSet.
 * getParent chooses between the two containers, and the operation ID mapping with eInvoke routes
 * the reflective parent operation to that method.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFolderResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourceItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>IDE Resource Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeResourceItemImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeResourceItemImpl#getResourcesFolder <em>Resources Folder</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeResourceItemImpl#getParentFolder <em>Parent Folder</em>}</li>
 * </ul>
 */
public abstract class IdeResourceItemImpl extends IdeProjectItemImpl implements IdeResourceItem {
  protected IdeResourceItemImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return IdeModelPackage.Literals.IDE_RESOURCE_ITEM;
  }
  
  @Override
  public String getName() {
    return (String)eGet(IdeModelPackage.Literals.IDE_RESOURCE_ITEM__NAME, true);
  }
  
  @Override
  public void setName(final String newName) {
    eSet(IdeModelPackage.Literals.IDE_RESOURCE_ITEM__NAME, newName);
  }
  
  @Override
  public IdeResourcesFolder getResourcesFolder() {
    // The resources folder is the fallback parent, used by getParent only when no parent folder is
    // set.
    return (IdeResourcesFolder)eGet(IdeModelPackage.Literals.IDE_RESOURCE_ITEM__RESOURCES_FOLDER, true);
  }
  
  @Override
  public void setResourcesFolder(final IdeResourcesFolder newResourcesFolder) {
    eSet(IdeModelPackage.Literals.IDE_RESOURCE_ITEM__RESOURCES_FOLDER, newResourcesFolder);
  }
  
  @Override
  public IdeFolderResource getParentFolder() {
    // Passing true resolves a proxy folder before the cast. A non-null value takes priority in
    // getParent.
    return (IdeFolderResource)eGet(IdeModelPackage.Literals.IDE_RESOURCE_ITEM__PARENT_FOLDER, true);
  }
  
  @Override
  public void setParentFolder(final IdeFolderResource newParentFolder) {
    eSet(IdeModelPackage.Literals.IDE_RESOURCE_ITEM__PARENT_FOLDER, newParentFolder);
  }
  
  @Override
  public IdeProjectItem getParent() {
    // The parent folder wins when non-null. Otherwise the resources folder is returned, so an item
    // with only a resources folder reports that folder, and the result is null if neither is set.
    IdeFolderResource _parentFolder = this.getParentFolder();
    boolean _notEquals = (!Objects.equal(_parentFolder, null));
    if (_notEquals) {
      return this.getParentFolder();
    }
    return this.getResourcesFolder();
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // IHaveParentIdeProjectItem operation 0 becomes operation 1 of this class, which eInvoke
    // dispatches to getParent. Concrete subclasses inherit this numbering unless they override it.
    if (baseClass == IHaveParentIdeProjectItem.class) {
      switch (baseOperationID) {
        case 0: return 1;
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 1:
        return getParent();
    }
    return super.eInvoke(operationID, arguments);
  }
}
