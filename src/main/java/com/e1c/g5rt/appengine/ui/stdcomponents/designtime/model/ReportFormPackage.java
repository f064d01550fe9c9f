/*
 * Publishes the EMF metadata for report forms: namespace identity, the package singleton, integer
 * IDs for 35 structural features and one operation, and access to the class and its factory.
 * Unlike the other packages here, it exposes no per-feature EReference getters. To get a feature
 * object, look it up from the EClass, for example by ID through getEStructuralFeature. The numeric
 * IDs must match the order in which the implementation registers the features.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ReportFormPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ReportFormPackage extends EPackage {
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/reportform";

	String eNS_PREFIX = "reportform";

	ReportFormPackage eINSTANCE = ReportFormPackageImpl.init();

	int REPORT_FORM_INSTANCE = 0;

	/**
	 * IDs 0 to 20 use the same names and numbers as in ReportViewerPackage. The form's own IDs
	 * start at 21 with title and end at 34 with reuse form.
	 */
	int REPORT_FORM_INSTANCE__G5_TYPE = 0;

	int REPORT_FORM_INSTANCE__NAME = 1;

	int REPORT_FORM_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int REPORT_FORM_INSTANCE__VISIBLE = 3;

	int REPORT_FORM_INSTANCE__ENABLED = 4;

	int REPORT_FORM_INSTANCE__READ_ONLY = 5;

	int REPORT_FORM_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int REPORT_FORM_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int REPORT_FORM_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int REPORT_FORM_INSTANCE__HEIGHT = 9;

	int REPORT_FORM_INSTANCE__WIDTH = 10;

	int REPORT_FORM_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int REPORT_FORM_INSTANCE__MAX_HEIGHT = 12;

	int REPORT_FORM_INSTANCE__MAX_WIDTH = 13;

	int REPORT_FORM_INSTANCE__MIN_HEIGHT = 14;

	int REPORT_FORM_INSTANCE__MIN_WIDTH = 15;

	int REPORT_FORM_INSTANCE__VERTICAL_STRETCH = 16;

	int REPORT_FORM_INSTANCE__HORIZONTAL_STRETCH = 17;

	int REPORT_FORM_INSTANCE__ON_DROP = 18;

	int REPORT_FORM_INSTANCE__ON_HOVER = 19;

	int REPORT_FORM_INSTANCE__ON_HOVER_LOST = 20;

	int REPORT_FORM_INSTANCE__TITLE = 21;

	int REPORT_FORM_INSTANCE__OPEN_METHOD = 22;

	int REPORT_FORM_INSTANCE__VERTICAL_INDENT = 23;

	int REPORT_FORM_INSTANCE__HORIZONTAL_INDENT = 24;

	int REPORT_FORM_INSTANCE__CONTENT = 25;

	int REPORT_FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE = 26;

	int REPORT_FORM_INSTANCE__PRESENTATION = 27;

	int REPORT_FORM_INSTANCE__IMAGE = 28;

	int REPORT_FORM_INSTANCE__MAIN_COMMAND = 29;

	int REPORT_FORM_INSTANCE__CREATION_COMMANDS = 30;

	int REPORT_FORM_INSTANCE__USUAL_COMMANDS = 31;

	int REPORT_FORM_INSTANCE__ADDITIONAL_COMMANDS = 32;

	int REPORT_FORM_INSTANCE__TOOLTIPS_ON_FIRST_OPEN = 33;

	int REPORT_FORM_INSTANCE__REUSE_FORM = 34;

	/**
	 * The count is one past the highest feature ID: 34 + 1 = 35.
	 */
	int REPORT_FORM_INSTANCE_FEATURE_COUNT = 35;

	/**
	 * Operation IDs are numbered apart from feature IDs, so this 0 does not clash with G5 type,
	 * whose feature ID is also 0.
	 */
	int REPORT_FORM_INSTANCE___GET_NAME_TERM = 0;

	int REPORT_FORM_INSTANCE_OPERATION_COUNT = 1;

	EClass getReportFormInstance();

	ReportFormFactory getReportFormFactory();

	interface Literals {
		/**
		 * Only the class literal is exposed here, and reading it initializes eINSTANCE first.
		 */
		EClass REPORT_FORM_INSTANCE = ReportFormPackage.eINSTANCE.getReportFormInstance();
	}
}
