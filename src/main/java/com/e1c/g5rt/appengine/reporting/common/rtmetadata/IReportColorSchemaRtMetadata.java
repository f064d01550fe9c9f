/*
 * Referenceable runtime metadata for a report colour schema, stored under the ReportColorSchema
 * root with one child path per id. path builds that child path, and getId checks ancestry before
 * returning the last segment. The fields hold the schema JSON, which may be null, its type name
 * and its visibility scope.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

@RtMetadata("ReportColorSchemaRtMetadata")
public interface IReportColorSchemaRtMetadata extends IReferenceableRtMetadata
{
	public static final RtMetadataPath ROOT = new RtMetadataPath("ReportColorSchema");
	
	public static RtMetadataPath path(String id)
	{
		return ROOT.createChildPath(id);
	}
	
	public static String getId(RtMetadataPath path)
	{
		// Paths outside ROOT are rejected with an IllegalArgumentException that carries no
		// message.
		if(!path.isChildOf(ROOT))
		{
			throw new IllegalArgumentException();
		}

		return path.getLastSegment();
	}
	
	@RtMetadataField
	@Nullable
	String entityJson();
	
	@RtMetadataField
	QNames typeName();
	
	@RtMetadataField
	VisibilityScope visibilityScope();
}
