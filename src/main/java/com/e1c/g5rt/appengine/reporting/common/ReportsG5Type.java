/*
 * A singleton type named "Reports" in the ReportConstants.STD_REPORTS namespace, exposed under a
 * fixed unique id; the TSTypeMap annotation ties it to the ReportManager class and value in the
 * given package paths.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
		tsValueClass = "ReportManager",
		tsTypeValue = "reportsG5Type",
		tsValueClassPackage = "Runtime/Contexts/StdLib/Reporting/ReportManager",
		tsTypeValuePackage = "Runtime/Contexts/StdLib/Reporting/ReportManager"
)
public final class ReportsG5Type extends G5SingletonType {
	private static final QNames TYPE_NAME = QNames.create(
			ReportConstants.STD_REPORTS,
			"Reports",
			"Отчеты");

	public static final ReportsG5Type INSTANCE = new ReportsG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Reports::Reports";
	}

	/**
	 * Private, so INSTANCE stays the only instance.
	 */
	private ReportsG5Type() {
	}
}
