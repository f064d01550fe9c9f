/*
 * Factory for client applications with sections: eINSTANCE comes from
 * StandardClientApplicationWithSectionsFactoryImpl.init(), the create method builds a new
 * instance, and the package accessor returns the package that describes it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardClientApplicationWithSectionsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface StandardClientApplicationWithSectionsFactory extends EFactory {

	StandardClientApplicationWithSectionsFactory eINSTANCE = StandardClientApplicationWithSectionsFactoryImpl.init();

	StandardClientApplicationWithSectionsInstance createStandardClientApplicationWithSectionsInstance();

	StandardClientApplicationWithSectionsPackage getStandardClientApplicationWithSectionsPackage();

}
