/*
 * Abstract element descriptor that declares nothing beyond its constructor and an eStaticClass
 * returning PROJECT_ELEMENT_WITH_REDEFINABLE_HANDLERS. All behaviour comes from
 * ProjectElementDescriptorImpl.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public abstract class ProjectElementWithRedefinableHandlersImpl extends ProjectElementDescriptorImpl implements ProjectElementWithRedefinableHandlers {
  protected ProjectElementWithRedefinableHandlersImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.PROJECT_ELEMENT_WITH_REDEFINABLE_HANDLERS;
  }
}
