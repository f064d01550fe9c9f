/*
 * Runtime metadata linking a form to its report. Entries sit under the FormReport root, keyed by
 * the form's full qualified name, and carry the report name as their only field.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("IFormReport")
public interface IFormReportRtMetadata extends IRtMetadata
{
	RtMetadataPath ROOT = new RtMetadataPath("FormReport");
	
	public static RtMetadataPath path(QName formName) {
		return ROOT.createChildPath(formName.getFullName());
	}

	@RtMetadataField
	QName reportName();
}
