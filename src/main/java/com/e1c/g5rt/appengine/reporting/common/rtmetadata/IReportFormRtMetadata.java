/*
 * Runtime metadata naming the form of a report, stored under the ReportForm root at a child keyed
 * by the report's full qualified name.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("IReportForm")
public interface IReportFormRtMetadata extends IReferenceableRtMetadata
{
	RtMetadataPath ROOT = new RtMetadataPath("ReportForm");

	/**
	 * IFormReportRtMetadata.path keys its entries by form name, whereas this one keys them by
	 * report name.
	 */
	public static RtMetadataPath path(QName reportName) {
		return ROOT.createChildPath(reportName.getFullName());
	}

	@RtMetadataField
	QName formName();
}
