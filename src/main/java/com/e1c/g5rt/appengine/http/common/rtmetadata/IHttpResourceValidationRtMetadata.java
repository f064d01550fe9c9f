package com.e1c.g5rt.appengine.http.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;

import java.util.UUID;

/**
 * Описание проверки HTTP сервиса.
 */
@RtMetadata("HttpResourceValidation")
public interface IHttpResourceValidationRtMetadata extends IReferenceableRtMetadata
{
	/**
	 * Corresponding metadata root {@link RtMetadataPath} ({@link RtMetadataPath#empty()} / HttpResourceValidation).
	 */
	RtMetadataPath MD_PATH_ROOT = new RtMetadataPath("HttpResourceValidation");

	/**
	 * Generate path for this metadata by parent project element ID.
	 *
	 * @param prjElementId  parent project element ID
	 * @return metadata instance path
	 */
	public static RtMetadataPath path(UUID prjElementId)
	{
		// One path per project element: the HttpResourceValidation root followed by the uppercased
		// UUID, the same id form that IHttpResourceRtMetadata.path uses.
		return MD_PATH_ROOT.createChildPath(prjElementId.toString().toUpperCase());
	}
}
