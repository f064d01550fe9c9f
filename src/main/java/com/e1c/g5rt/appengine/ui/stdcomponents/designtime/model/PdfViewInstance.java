/*
 * Model of a PDF viewer component. The document data is held as a DataBinding, while the file name
 * is a plain EObject with no binding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Отображения документов в формате pdf
 */
public interface PdfViewInstance extends ComponentInstance {
	DataBinding<EObject> getData();

	void setData(DataBinding<EObject> value);

	EObject getFileName();

	void setFileName(EObject value);
}
