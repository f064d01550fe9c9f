/*
 * Represents a file in the IDE project tree, identified by a name and an extension and attached to
 * a parent project item. The parent feature backs getParent, and the operation ID mapping with
 * eInvoke routes the reflective parent operation to that method.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>IDE Project Item File</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectItemFileImpl#getParentItem <em>Parent Item</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectItemFileImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectItemFileImpl#getExt <em>Ext</em>}</li>
 * </ul>
 */
public class IdeProjectItemFileImpl extends IdeProjectItemImpl implements IdeProjectItemFile {
  protected IdeProjectItemFileImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return IdeModelPackage.Literals.IDE_PROJECT_ITEM_FILE;
  }
  
  @Override
  public IdeProjectItem getParentItem() {
    // Passing true resolves a proxy parent before the cast. This value, null included, is exactly
    // what getParent returns.
    return (IdeProjectItem)eGet(IdeModelPackage.Literals.IDE_PROJECT_ITEM_FILE__PARENT_ITEM, true);
  }
  
  @Override
  public void setParentItem(final IdeProjectItem newParentItem) {
    eSet(IdeModelPackage.Literals.IDE_PROJECT_ITEM_FILE__PARENT_ITEM, newParentItem);
  }
  
  @Override
  public String getName() {
    return (String)eGet(IdeModelPackage.Literals.IDE_PROJECT_ITEM_FILE__NAME, true);
  }
  
  @Override
  public void setName(final String newName) {
    eSet(IdeModelPackage.Literals.IDE_PROJECT_ITEM_FILE__NAME, newName);
  }
  
  @Override
  public String getExt() {
    return (String)eGet(IdeModelPackage.Literals.IDE_PROJECT_ITEM_FILE__EXT, true);
  }
  
  @Override
  public void setExt(final String newExt) {
    eSet(IdeModelPackage.Literals.IDE_PROJECT_ITEM_FILE__EXT, newExt);
  }
  
  @Override
  public IdeProjectItem getParent() {
    // Unlike the descriptor and folder classes, a file has a single parent reference, so there is
    // no fallback. The result is null when no parent item is set.
    return this.getParentItem();
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // IHaveParentIdeProjectItem operation 0 becomes operation 1 of this class, which eInvoke
    // dispatches to getParent. Other operations of that interface map to -1, and other base
    // classes go to the superclass.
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
