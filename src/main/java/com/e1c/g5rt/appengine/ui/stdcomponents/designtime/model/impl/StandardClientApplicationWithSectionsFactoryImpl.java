/*
 * Creates the model objects of the StandardClientApplicationWithSections package through EMF's
 * factory protocol. init hands back the factory already bound in the global package registry under
 * the package namespace URI, or else a new one. create dispatches a reflective request by
 * classifier id to the single typed creator, and the package getter casts the factory's owning
 * package to its typed interface.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class StandardClientApplicationWithSectionsFactoryImpl extends EFactoryImpl implements StandardClientApplicationWithSectionsFactory {
	public static StandardClientApplicationWithSectionsFactory init() {
		try {
			// A registry lookup can throw while packages are loading; the catch only logs, so both
			// a thrown exception and a null result end in a fresh factory built at the last line.
			StandardClientApplicationWithSectionsFactory theFactory = (StandardClientApplicationWithSectionsFactory) EPackage.Registry.INSTANCE.getEFactory(StandardClientApplicationWithSectionsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StandardClientApplicationWithSectionsFactoryImpl();
	}

	public StandardClientApplicationWithSectionsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only this package's one classifier id is accepted; any other EClass passed to the
		// reflective create ends in IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case StandardClientApplicationWithSectionsPackage.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE:
			return createStandardClientApplicationWithSectionsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public StandardClientApplicationWithSectionsInstance createStandardClientApplicationWithSectionsInstance() {
		StandardClientApplicationWithSectionsInstanceImpl standardClientApplicationWithSectionsInstance = new StandardClientApplicationWithSectionsInstanceImpl();
		return standardClientApplicationWithSectionsInstance;
	}

	@Override
	public StandardClientApplicationWithSectionsPackage getStandardClientApplicationWithSectionsPackage() {
		return (StandardClientApplicationWithSectionsPackage) getEPackage();
	}
}
