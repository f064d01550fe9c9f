/*
 * Declares the factory for custom form template instances. Its singleton comes from
 * CustomFormTemplateFactoryImpl.init(), and it creates instances and returns the matching package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomFormTemplateFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CustomFormTemplateFactory extends EFactory {

	CustomFormTemplateFactory eINSTANCE = CustomFormTemplateFactoryImpl.init();

	CustomFormTemplateInstance createCustomFormTemplateInstance();

	CustomFormTemplatePackage getCustomFormTemplatePackage();
}
