/*
 * Declares the EMF factory for form-template model objects, exposed as one shared instance
 * obtained from the implementation's init().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface FormTemplateFactory extends EFactory {
    FormTemplateFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormTemplateFactoryImpl.init();

    FormTemplateInstance createFormTemplateInstance();

    FormTemplatePackage getFormTemplatePackage();
}
