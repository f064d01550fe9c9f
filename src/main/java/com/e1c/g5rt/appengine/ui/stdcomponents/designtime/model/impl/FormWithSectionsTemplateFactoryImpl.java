/*
 * Creates FormWithSectionsTemplateInstance objects. init() returns the factory the registry
 * already holds for the FormWithSectionsTemplate namespace URI, or a new one when the lookup
 * yields nothing or fails. create accepts a requested EClass only when its classifier id matches
 * that single class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplateFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FormWithSectionsTemplateFactoryImpl extends EFactoryImpl implements FormWithSectionsTemplateFactory {
	public static FormWithSectionsTemplateFactory init() {
		try {
			// getEFactory on the global registry may return null; that case and any thrown
			// exception both end with a new factory, the exception first being logged.
			FormWithSectionsTemplateFactory theFactory = (FormWithSectionsTemplateFactory) EPackage.Registry.INSTANCE.getEFactory(FormWithSectionsTemplatePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormWithSectionsTemplateFactoryImpl();
	}

	public FormWithSectionsTemplateFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is by classifier id alone; any other id throws IllegalArgumentException that
		// includes the class name.
		switch (eClass.getClassifierID()) {
		case FormWithSectionsTemplatePackage.FORM_WITH_SECTIONS_TEMPLATE_INSTANCE:
			return createFormWithSectionsTemplateInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FormWithSectionsTemplateInstance createFormWithSectionsTemplateInstance() {
		FormWithSectionsTemplateInstanceImpl formWithSectionsTemplateInstance = new FormWithSectionsTemplateInstanceImpl();
		return formWithSectionsTemplateInstance;
	}

	@Override
	public FormWithSectionsTemplatePackage getFormWithSectionsTemplatePackage() {
		// Returns the package this factory was attached to, cast to the model's package interface.
		return (FormWithSectionsTemplatePackage) getEPackage();
	}
}
