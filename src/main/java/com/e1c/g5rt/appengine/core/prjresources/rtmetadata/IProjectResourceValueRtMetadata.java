/*
 * Describes a runtime metadata value that points to a project resource by namespace and local
 * link, with a flag choosing whether the value is exposed as binary data. Value equality and
 * hashing use exactly these three fields, and the flag also picks the value type.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Objects;
import java.util.Set;

@RtMetadata("Value.CfgResource")
public interface IProjectResourceValueRtMetadata extends IValueRtMetadata, IRtMetadata {

	@RtMetadataField
	Namespace namespace();

	@RtMetadataField
	String localLink();

	@RtMetadataField
	boolean asBinaryData();

	/**
	 * Identity short-circuits; any other implementation matches only when namespace, local link
	 * and flag all agree, which keeps it consistent with valueHashCode.
	 */
	@Override
	default boolean isValueEquals(IValueRtMetadata other) {
		if (this == other) {
			return true;
		}
		if (other instanceof IProjectResourceValueRtMetadata) {
			IProjectResourceValueRtMetadata otherResource = (IProjectResourceValueRtMetadata) other;
			return namespace().equals(otherResource.namespace()) && localLink().equals(otherResource.localLink())
					&& asBinaryData() == otherResource.asBinaryData();
		}
		return false;
	}

	@Override
	default int valueHashCode() {
		return Objects.hash(asBinaryData(), namespace(), localLink());
	}

	/**
	 * A resource read as binary data yields the binary object reference type set, otherwise the
	 * resource type set.
	 */
	@Override
	default Set<IG5Type> getValueType() {
		return asBinaryData() ? BinaryObjectReferenceG5Type.INSTANCE.asTypeSet() : ResourceG5Type.INSTANCE.asTypeSet();
	}
}
