/*
 * Factory for component instances; eINSTANCE comes from ComponentFactoryImpl.init(), and
 * getComponentPackage links the factory back to its package metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ComponentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ComponentFactory extends EFactory {
  ComponentFactory eINSTANCE = ComponentFactoryImpl.init();

  ComponentInstance createComponentInstance();

  ComponentPackage getComponentPackage();

}
