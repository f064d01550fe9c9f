/*
 * Factory interface for custom card instances; eINSTANCE comes from CustomCardFactoryImpl.init(),
 * and getCustomCardPackage returns the package that describes them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomCardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CustomCardFactory extends EFactory {
  CustomCardFactory eINSTANCE = CustomCardFactoryImpl.init();

  CustomCardInstance createCustomCardInstance();

  CustomCardPackage getCustomCardPackage();

}
