/*
 * Publishes the EMF metadata for report viewers: namespace identity, the package singleton, 23
 * feature IDs, one operation ID, and EReference accessors for the report and display command panel
 * features. Literals repeats the class and those two references as constants taken from eINSTANCE.
 * The integer IDs must line up with the order in which the implementation registers the features.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ReportViewerPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ReportViewerPackage extends EPackage {
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/reportviewer";

	String eNS_PREFIX = "reportviewer";

	ReportViewerPackage eINSTANCE = ReportViewerPackageImpl.init();

	int REPORT_VIEWER_INSTANCE = 0;

	/**
	 * IDs 0 to 20 match the first 21 IDs of ReportFormPackage, name for name. Only IDs 21 and 22
	 * belong to the viewer's own getters.
	 */
	int REPORT_VIEWER_INSTANCE__G5_TYPE = 0;

	int REPORT_VIEWER_INSTANCE__NAME = 1;

	int REPORT_VIEWER_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int REPORT_VIEWER_INSTANCE__VISIBLE = 3;

	int REPORT_VIEWER_INSTANCE__ENABLED = 4;

	int REPORT_VIEWER_INSTANCE__READ_ONLY = 5;

	int REPORT_VIEWER_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int REPORT_VIEWER_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int REPORT_VIEWER_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int REPORT_VIEWER_INSTANCE__HEIGHT = 9;

	int REPORT_VIEWER_INSTANCE__WIDTH = 10;

	int REPORT_VIEWER_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int REPORT_VIEWER_INSTANCE__MAX_HEIGHT = 12;

	int REPORT_VIEWER_INSTANCE__MAX_WIDTH = 13;

	int REPORT_VIEWER_INSTANCE__MIN_HEIGHT = 14;

	int REPORT_VIEWER_INSTANCE__MIN_WIDTH = 15;

	int REPORT_VIEWER_INSTANCE__VERTICAL_STRETCH = 16;

	int REPORT_VIEWER_INSTANCE__HORIZONTAL_STRETCH = 17;

	int REPORT_VIEWER_INSTANCE__ON_DROP = 18;

	int REPORT_VIEWER_INSTANCE__ON_HOVER = 19;

	int REPORT_VIEWER_INSTANCE__ON_HOVER_LOST = 20;

	int REPORT_VIEWER_INSTANCE__REPORT = 21;

	int REPORT_VIEWER_INSTANCE__DISPLAY_COMMAND_PANEL = 22;

	/**
	 * The count is 22 + 1 = 23. A viewer feature added after display command panel would take ID
	 * 23 and raise this count to 24.
	 */
	int REPORT_VIEWER_INSTANCE_FEATURE_COUNT = 23;

	/**
	 * This ID is numbered in its own range, apart from the features, so it can share the value 0
	 * with G5 type without conflict.
	 */
	int REPORT_VIEWER_INSTANCE___GET_NAME_TERM = 0;

	int REPORT_VIEWER_INSTANCE_OPERATION_COUNT = 1;

	EClass getReportViewerInstance();

	EReference getReportViewerInstance_Report();

	EReference getReportViewerInstance_DisplayCommandPanel();

	ReportViewerFactory getReportViewerFactory();

	/**
	 * These constants resolve through eINSTANCE, so the first read of any of them triggers package
	 * initialization.
	 */
	interface Literals {
		EClass REPORT_VIEWER_INSTANCE = ReportViewerPackage.eINSTANCE.getReportViewerInstance();

		EReference REPORT_VIEWER_INSTANCE__REPORT = ReportViewerPackage.eINSTANCE.getReportViewerInstance_Report();

		EReference REPORT_VIEWER_INSTANCE__DISPLAY_COMMAND_PANEL = ReportViewerPackage.eINSTANCE.getReportViewerInstance_DisplayCommandPanel();
	}
}
