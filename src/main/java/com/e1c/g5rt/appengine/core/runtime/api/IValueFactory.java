package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

/**
 * Предоставляет значение на основе метаданных
 */
@ApplicationScope
public interface IValueFactory {

	<VALUE> VALUE createValue(IValueRtMetadata valueMetadata, RtMetadataSnapshot snapshot);
}
