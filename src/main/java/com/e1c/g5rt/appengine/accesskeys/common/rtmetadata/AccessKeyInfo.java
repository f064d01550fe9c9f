/*
 * Read side of access-key parameter metadata, registered under the metadata key "ParamsInfo": an
 * optional presentation value and an ordered list of parameter UUIDs, both exposed as metadata
 * fields.
 */
package com.e1c.g5rt.appengine.accesskeys.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;

import java.util.UUID;

@RtMetadata("ParamsInfo")
public interface AccessKeyInfo extends IReferenceableRtMetadata {

	String MD_CLASS_KEY = "ParamsInfo";
	/**
	 * Pairs this interface class with MD_CLASS_KEY in one typed metadata path.
	 */
	RtMetadataPathWithType<AccessKeyInfo> MD_KEY = new RtMetadataPathWithType<AccessKeyInfo>(AccessKeyInfo.class,
			MD_CLASS_KEY);

	@RtMetadataField
	public @Nullable IValueRtMetadata presentation();

	@RtMetadataField
	public MdList<UUID> parametersIds();

}
