/*
 * Metamodel of the PDF viewer component as an EMF package, laid out like the other component
 * packages here. It defines one class with id 0, the shared feature ids 0 to 20, two own
 * references for data and file name, and one operation. The Literals interface resolves the class
 * and both references from eINSTANCE on first use.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PdfViewPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Пакет отображения документов в формате pdf
 */
public interface PdfViewPackage extends EPackage {
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/pdfview";

	String eNS_PREFIX = "pdfview";

	String eNAME = "model";

	PdfViewPackage eINSTANCE = PdfViewPackageImpl.init();

	int PDF_VIEW_INSTANCE = 0;
	int PDF_VIEW_INSTANCE__G5_TYPE = 0;
	int PDF_VIEW_INSTANCE__NAME = 1;
	int PDF_VIEW_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int PDF_VIEW_INSTANCE__VISIBLE = 3;
	int PDF_VIEW_INSTANCE__ENABLED = 4;
	int PDF_VIEW_INSTANCE__READ_ONLY = 5;
	int PDF_VIEW_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int PDF_VIEW_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int PDF_VIEW_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int PDF_VIEW_INSTANCE__HEIGHT = 9;
	int PDF_VIEW_INSTANCE__WIDTH = 10;
	int PDF_VIEW_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int PDF_VIEW_INSTANCE__MAX_HEIGHT = 12;
	int PDF_VIEW_INSTANCE__MAX_WIDTH = 13;
	int PDF_VIEW_INSTANCE__MIN_HEIGHT = 14;
	int PDF_VIEW_INSTANCE__MIN_WIDTH = 15;
	int PDF_VIEW_INSTANCE__VERTICAL_STRETCH = 16;
	int PDF_VIEW_INSTANCE__HORIZONTAL_STRETCH = 17;
	int PDF_VIEW_INSTANCE__ON_DROP = 18;
	int PDF_VIEW_INSTANCE__ON_HOVER = 19;
	int PDF_VIEW_INSTANCE__ON_HOVER_LOST = 20;
	/**
	 * The two own features take ids 21 and 22, in the same order as getPdfViewInstance_Data and
	 * getPdfViewInstance_FileName.
	 */
	int PDF_VIEW_INSTANCE__DATA = 21;
	int PDF_VIEW_INSTANCE__FILE_NAME = 22;
	/**
	 * The 21 shared ids plus 2 own ids give 23, one past the last id.
	 */
	int PDF_VIEW_INSTANCE_FEATURE_COUNT = 23;
	int PDF_VIEW_INSTANCE___GET_NAME_TERM = 0;
	int PDF_VIEW_INSTANCE_OPERATION_COUNT = 1;

	EClass getPdfViewInstance();

	EReference getPdfViewInstance_Data();

	EReference getPdfViewInstance_FileName();

	PdfViewFactory getPdfViewFactory();

	interface Literals {
		/**
		 * Each Literals field calls its package getter once, when Literals is first initialized,
		 * and later reads return the stored object.
		 */
		EClass PDF_VIEW_INSTANCE = eINSTANCE.getPdfViewInstance();

		EReference PDF_VIEW_INSTANCE__DATA = eINSTANCE.getPdfViewInstance_Data();

		EReference PDF_VIEW_INSTANCE__FILE_NAME = eINSTANCE.getPdfViewInstance_FileName();
	}

}
