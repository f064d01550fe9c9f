/*
 * Declares the EMF factory that creates templates of forms with sections, exposed as one shared
 * instance obtained from the implementation's init().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface FormWithSectionsTemplateFactory extends EFactory {
    FormWithSectionsTemplateFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormWithSectionsTemplateFactoryImpl.init();

    FormWithSectionsTemplateInstance createFormWithSectionsTemplateInstance();

    FormWithSectionsTemplatePackage getFormWithSectionsTemplatePackage();
}
