/*
 * Declares the singleton factory for separating group objects. eINSTANCE is produced by
 * SeparatingGroupFactoryImpl.init(), and createSeparatingGroupInstance returns new instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SeparatingGroupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SeparatingGroupFactory extends EFactory {
	SeparatingGroupFactory eINSTANCE = SeparatingGroupFactoryImpl.init();

	SeparatingGroupInstance createSeparatingGroupInstance();

	SeparatingGroupPackage getSeparatingGroupPackage();
}
