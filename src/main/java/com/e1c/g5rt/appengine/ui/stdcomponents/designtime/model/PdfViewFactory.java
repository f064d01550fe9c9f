/*
 * Factory contract for PDF viewer components: eINSTANCE, taken from PdfViewFactoryImpl.init(),
 * creates PdfViewInstance objects and links back to PdfViewPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PdfViewFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Фабрика пакета отображения документов в формате pdf
 */
public interface PdfViewFactory extends EFactory {
	PdfViewFactory eINSTANCE = PdfViewFactoryImpl.init();

	PdfViewInstance createPdfViewInstance();

	PdfViewPackage getPdfViewPackage();

}
