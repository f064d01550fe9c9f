/*
 * Factory handle of the group model, built by GroupFactoryImpl.init(). It only links back to
 * GroupPackage and has nothing to create.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GroupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the group model. GroupInstance is abstract, so there is no create method.
 */
public interface GroupFactory extends EFactory {
	GroupFactory eINSTANCE = GroupFactoryImpl.init();

	GroupPackage getGroupPackage();
}
