/*
 * Creates badge description objects; eINSTANCE comes from BadgeDescriptionFactoryImpl.init(), and
 * getBadgeDescriptionPackage returns the package that describes what it creates.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.BadgeDescriptionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BadgeDescriptionFactory extends EFactory {
	BadgeDescriptionFactory eINSTANCE = BadgeDescriptionFactoryImpl.init();

	BadgeDescriptionInstance createBadgeDescriptionInstance();

	BadgeDescriptionPackage getBadgeDescriptionPackage();

}
