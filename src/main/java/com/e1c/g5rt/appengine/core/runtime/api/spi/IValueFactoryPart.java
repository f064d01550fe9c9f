/*
 * Application-scoped part that builds a value from value metadata and a snapshot. supports screens
 * metadata, and createValue receives ValueFactoryPartServices so that a part can create nested
 * values for other metadata.
 */
package com.e1c.g5rt.appengine.core.runtime.api.spi;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

@ApplicationScope
public interface IValueFactoryPart<MD extends IValueRtMetadata, VALUE>
{

	boolean supports(IValueRtMetadata typeMetadata);

	VALUE createValue(MD typeMetadata, RtMetadataSnapshot snapshot, ValueFactoryPartServices services);

	interface ValueFactoryPartServices
	{
		<VALUE> VALUE createValue(IValueRtMetadata typeMetadata, RtMetadataSnapshot snapshot);
	}
}
