/*
 * Creates new fixed-group instances and returns the matching package. eINSTANCE is set once from
 * FixedGroupFactoryImpl.init() when the interface is first initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FixedGroupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FixedGroupFactory extends EFactory
{
	FixedGroupFactory eINSTANCE = FixedGroupFactoryImpl.init();

	FixedGroupInstance createFixedGroupInstance();

	FixedGroupPackage getFixedGroupPackage();

}
