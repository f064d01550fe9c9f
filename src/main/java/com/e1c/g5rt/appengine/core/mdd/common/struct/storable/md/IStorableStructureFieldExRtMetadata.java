/*
 * Extended runtime metadata of a storable structure field: the generic extended field contract
 * plus a UUID identifier.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md;

import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

import java.util.UUID;

/**
 * Расширенные Rt-метаданные поля структуры.
 */
@RtMetadata("StorableStructureLayoutEx.Field")
public interface IStorableStructureFieldExRtMetadata extends IFieldExRtMetadata {

	/**
	 * Field identifier, exposed through the metadata field annotation.
	 */
	@RtMetadataField
	UUID id();
}
