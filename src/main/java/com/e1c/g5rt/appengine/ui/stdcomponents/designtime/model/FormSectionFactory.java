/*
 * Declares the EMF factory for form-section model objects, exposed as one shared instance obtained
 * from the implementation's init().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface FormSectionFactory extends EFactory {
    FormSectionFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormSectionFactoryImpl.init();

    FormSectionInstance createFormSectionInstance();

    FormSectionPackage getFormSectionPackage();
}
