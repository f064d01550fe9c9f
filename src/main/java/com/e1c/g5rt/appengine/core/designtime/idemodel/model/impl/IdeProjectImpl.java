/*
 * Represents the root of the IDE project tree, holding an optional project descriptor and a list
 * of subsystems, both read through reflective eGet. getChildren exposes them as one list of tree
 * items, and the operation ID mapping with eInvoke routes the reflective children operation to
 * that method.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>IDE Project</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectImpl#getProjectDescriptor <em>Project Descriptor</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectImpl#getSubsystems <em>Subsystems</em>}</li>
 * </ul>
 */
public class IdeProjectImpl extends IdeProjectItemImpl implements IdeProject {
  protected IdeProjectImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return IdeModelPackage.Literals.IDE_PROJECT;
  }
  
  @Override
  public IdeProjectDescriptor getProjectDescriptor() {
    // Passing true to eGet resolves a proxy descriptor before the cast. The result may be null,
    // and getChildren checks for that.
    return (IdeProjectDescriptor)eGet(IdeModelPackage.Literals.IDE_PROJECT__PROJECT_DESCRIPTOR, true);
  }
  
  @Override
  public void setProjectDescriptor(final IdeProjectDescriptor newProjectDescriptor) {
    eSet(IdeModelPackage.Literals.IDE_PROJECT__PROJECT_DESCRIPTOR, newProjectDescriptor);
  }
  
  @Override
  public EList<IdeSubsystem> getSubsystems() {
    return (EList<IdeSubsystem>)eGet(IdeModelPackage.Literals.IDE_PROJECT__SUBSYSTEMS, true);
  }
  
  @Override
  public EList<IdeProjectItem> getChildren() {
    // Builds a new list on each call: the descriptor first, only when it is non-null, then every
    // subsystem in order. With a descriptor and two subsystems the result has three items; without
    // a descriptor it has two.
    EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
    IdeProjectDescriptor _projectDescriptor = this.getProjectDescriptor();
    boolean _notEquals = (!Objects.equal(_projectDescriptor, null));
    if (_notEquals) {
      children.add(this.getProjectDescriptor());
    }
    EList<IdeSubsystem> _subsystems = this.getSubsystems();
    children.addAll(_subsystems);
    return children;
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // IHaveChildIdeProjectItems operation 0 is operation 1 of this class, which eInvoke dispatches
    // to getChildren. Any other operation of that interface gets -1.
    if (baseClass == IHaveChildIdeProjectItems.class) {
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
        return getChildren();
    }
    return super.eInvoke(operationID, arguments);
  }
}
