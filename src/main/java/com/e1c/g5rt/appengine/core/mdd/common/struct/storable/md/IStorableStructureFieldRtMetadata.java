/*
 * Runtime metadata of a storable structure field, registered as "StorableStructureLayout.Field",
 * adding a UUID identifier to the generic field metadata.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md;

import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

import java.util.UUID;

/**
 * Rt-метаданные поля структуры.
 */
@RtMetadata("StorableStructureLayout.Field")
public interface IStorableStructureFieldRtMetadata extends IFieldRtMetadata {

	@RtMetadataField
	UUID id();
}
