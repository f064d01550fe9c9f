/*
 * Declares the EMF factory that creates form-section-area model objects, reached through one
 * shared instance obtained from the implementation's init().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface FormSectionAreaFactory extends EFactory {
    FormSectionAreaFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormSectionAreaFactoryImpl.init();

    FormSectionAreaInstance createFormSectionAreaInstance();

    FormSectionAreaPackage getFormSectionAreaPackage();
}
