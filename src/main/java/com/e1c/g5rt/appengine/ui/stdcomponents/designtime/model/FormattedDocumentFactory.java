/*
 * Provides the shared formatted document factory, built by FormattedDocumentFactoryImpl.init(). It
 * creates FormattedDocumentInstance objects and returns their package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormattedDocumentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FormattedDocumentFactory extends EFactory {

	FormattedDocumentFactory eINSTANCE = FormattedDocumentFactoryImpl.init();

	FormattedDocumentInstance createFormattedDocumentInstance();

	FormattedDocumentPackage getFormattedDocumentPackage();

}
