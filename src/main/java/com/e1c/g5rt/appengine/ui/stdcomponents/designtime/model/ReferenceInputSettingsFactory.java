/*
 * Factory contract for reference-input settings objects; its eINSTANCE singleton comes from the
 * implementation's init(), and getReferenceInputSettingsPackage links it to the matching package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ReferenceInputSettingsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ReferenceInputSettingsFactory extends EFactory {
	ReferenceInputSettingsFactory eINSTANCE = ReferenceInputSettingsFactoryImpl.init();

	ReferenceInputSettingsInstance createReferenceInputSettingsInstance();

	ReferenceInputSettingsPackage getReferenceInputSettingsPackage();

}
