/*
 * Mirrors the DTO-to-entity resolver in the opposite direction. Its processor reads with an
 * instant adapter and writes with a boolean one, and it matches DELETION_MARK_INSTANT fields
 * instead of DELETION_MARK. No time service is needed, so one DEFAULT instance is built when the
 * class loads.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.BooleanDeletionMarkInstantWriteAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.DeletionMarkInstantMapEntryProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.InstantDeletionMarkInstantReadAdapter;

public class V8EntityToDtoMapEntryProcessorResolver implements IMapEntryProcessorResolver {

	public static final V8EntityToDtoMapEntryProcessorResolver DEFAULT = create();

	private final DeletionMarkInstantMapEntryProcessor deletionMarkInstantMapEntryProcessor;

	public static V8EntityToDtoMapEntryProcessorResolver create() {
		final DeletionMarkInstantMapEntryProcessor deletionMarkInstantMapEntryProcessor = new DeletionMarkInstantMapEntryProcessor(
			InstantDeletionMarkInstantReadAdapter.DEFAULT,
			BooleanDeletionMarkInstantWriteAdapter.DEFAULT
		);
		return new V8EntityToDtoMapEntryProcessorResolver(deletionMarkInstantMapEntryProcessor);
	}

	public V8EntityToDtoMapEntryProcessorResolver(DeletionMarkInstantMapEntryProcessor deletionMarkInstantMapEntryProcessor) {
		this.deletionMarkInstantMapEntryProcessor = deletionMarkInstantMapEntryProcessor;
	}

	@Override
	public IMapEntryProcessor<?> findMapEntryProcessorByMapEntryModel(IMapEntryModel mapEntryModel) {
		final FieldKind fieldKind = DataSchemaModelUtils.findFieldKind(mapEntryModel);
		// Any other field kind, or a null kind, returns null. Every matching field gets the same
		// processor object, so it is shared across calls and across users of DEFAULT.
		if (FieldKind.DELETION_MARK_INSTANT == fieldKind)
			return deletionMarkInstantMapEntryProcessor;
		return null;
	}
}
