/*
 * Referenceable runtime metadata for a report entity, addressed as ReportEntity, then kind, then
 * id, where kind is the English name term of the report kind. getId turns such a path back into
 * its id and rejects anything else. Each entry records the type name and visibility scope, plus an
 * optional data source and optional entity JSON.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * <p>Метаданные сущности отчета.</p>
 */
@RtMetadata("ReportEntityRtMetadata")
public interface IReportEntityRtMetadata extends IReferenceableRtMetadata
{
	public static final RtMetadataPath ROOT = new RtMetadataPath("ReportEntity");
	/**
	 * Subtree holding the entities of the Report kind, built the same way as the kind segment in
	 * path.
	 */
	public static final RtMetadataPath REPORT_ROOT = ROOT.createChildPath(ReportKindG5Enum.Report.getNameTerm().en());
	
	public static RtMetadataPath path(ReportKindG5Enum kindEnum, String id) {
		return ROOT.createChildPath(kindEnum.getNameTerm().en(), id);
	}
	
	public static String getId(RtMetadataPath path) {
		
		if(!path.isChildOf(ROOT)) {
			throw new IllegalArgumentException(path + " is not report metadata");
		}
		
		// A leaf sits exactly two segments below ROOT, one for kind and one for id. For example,
		// if ROOT has 1 segment a valid path has 3, and a kind-only path of 2 is rejected.
		if(path.getSegmentsCount() - ROOT.getSegmentsCount() != 2){
			throw new IllegalArgumentException(path + " is not report metadata leaf");
		}
		
		return path.getLastSegment();
	}
	
	@RtMetadataField
	QNames typeName();
	
	@RtMetadataField
	VisibilityScope visibilityScope();
	
	@RtMetadataField
	@Nullable
	QName dataSource();
	
	@RtMetadataField
	@Nullable
	String entityJson();
}
