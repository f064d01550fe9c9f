/*
 * Abstract element descriptor that adds one operation, getHandlersOwner, returning a class that
 * implements IG5ProjectType. In this class that operation throws UnsupportedOperationException.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public abstract class ProjectElementWithAppointedHandlersImpl extends ProjectElementDescriptorImpl implements ProjectElementWithAppointedHandlers {
  protected ProjectElementWithAppointedHandlersImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.PROJECT_ELEMENT_WITH_APPOINTED_HANDLERS;
  }
  
  @Override
  public Class<? extends IG5ProjectType> getHandlersOwner() {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    // Operation 4 follows the parent's 0 to 3 and dispatches to getHandlersOwner. Every other ID,
    // including 0 to 3, goes to ProjectElementDescriptorImpl.eInvoke.
    switch (operationID) {
      case 4:
        return this.getHandlersOwner();
    }
    return super.eInvoke(operationID, arguments);
  }
}
