/*
 * Factory handle of the Pages model, built by PagesFactoryImpl.init(); createPagesInstance returns
 * a new PagesInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PagesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface PagesFactory extends EFactory {

	PagesFactory eINSTANCE = PagesFactoryImpl.init();

	PagesInstance createPagesInstance();

	PagesPackage getPagesPackage();

}
