package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.EditEditingSettingsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface EditEditingSettingsFactory extends EFactory {
	EditEditingSettingsFactory eINSTANCE = EditEditingSettingsFactoryImpl.init();

	EditEditingSettingsInstance createEditEditingSettingsInstance();

	EditEditingSettingsPackage getEditEditingSettingsPackage();
}
