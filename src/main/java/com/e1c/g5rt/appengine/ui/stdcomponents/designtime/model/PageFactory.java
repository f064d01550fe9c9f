/*
 * Factory handle of the Page model, built by PageFactoryImpl.init(); createPageInstance returns a
 * new PageInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PageFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface PageFactory extends EFactory {

	PageFactory eINSTANCE = PageFactoryImpl.init();

	PageInstance createPageInstance();

	PagePackage getPagePackage();

}
