/*
 * Declares the EMF factory interface for the project-resources model; its shared eINSTANCE comes
 * from ProjectResourcesFactoryImpl.init() when the interface is first loaded.
 */
package com.e1c.g5rt.appengine.prjresources.designtime.model;

import com.e1c.g5rt.appengine.prjresources.designtime.model.impl.ProjectResourcesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * @see ProjectResourcesPackage
 */
public interface ProjectResourcesFactory
    extends EFactory {
  ProjectResourcesFactory eINSTANCE = ProjectResourcesFactoryImpl.init();

  ProjectResourcesPackage getProjectResourcesPackage();
}
