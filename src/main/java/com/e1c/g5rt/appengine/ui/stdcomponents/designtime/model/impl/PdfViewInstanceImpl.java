/*
 * Represents a PdfView component at design time, adding a Data binding and a FileName value to
 * what ComponentInstanceImpl holds.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the PdfViewPackage literals.
 */
public class PdfViewInstanceImpl extends ComponentInstanceImpl implements PdfViewInstance {

	protected PdfViewInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PdfViewPackage.Literals.PDF_VIEW_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getData() {
		// Unchecked cast from eGet's Object. The value is null until set, as PdfViewPackageImpl
		// declares Data an optional containment reference.
		return (DataBinding<EObject>) eGet(PdfViewPackage.Literals.PDF_VIEW_INSTANCE__DATA, true);
	}

	@Override
	public void setData(DataBinding<EObject> newValue) {
		eSet(PdfViewPackage.Literals.PDF_VIEW_INSTANCE__DATA, newValue);
	}

	@Override
	public EObject getFileName() {
		// FileName is a bare EObject rather than a DataBinding, though its package annotations
		// mark it for binding and localization.
		return (EObject) eGet(PdfViewPackage.Literals.PDF_VIEW_INSTANCE__FILE_NAME, true);
	}

	@Override
	public void setFileName(EObject newValue) {
		eSet(PdfViewPackage.Literals.PDF_VIEW_INSTANCE__FILE_NAME, newValue);
	}
}
