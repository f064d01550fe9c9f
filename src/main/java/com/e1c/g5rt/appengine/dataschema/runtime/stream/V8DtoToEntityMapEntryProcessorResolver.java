/*
 * Picks the deletion-mark processor for fields of a V8 configuration when copying from DTOs to
 * entities. The create method builds one DeletionMarkInstantMapEntryProcessor from a boolean read
 * adapter, which takes the given time service, and an instant write adapter. The resolver keeps
 * that single instance and returns it for each DELETION_MARK field.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.BooleanDeletionMarkInstantReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.DeletionMarkInstantMapEntryProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.deletionmark.InstantDeletionMarkInstantWriteAdapter;
import com.e1c.g5rt.utils.common.time.ITimeService;

public class V8DtoToEntityMapEntryProcessorResolver implements IMapEntryProcessorResolver {

	private final DeletionMarkInstantMapEntryProcessor deletionMarkInstantMapEntryProcessor;

	public static V8DtoToEntityMapEntryProcessorResolver create(ITimeService timeService) {
		final DeletionMarkInstantMapEntryProcessor deletionMarkInstantMapEntryProcessor = new DeletionMarkInstantMapEntryProcessor(
			new BooleanDeletionMarkInstantReadAdapter(timeService),
			InstantDeletionMarkInstantWriteAdapter.DEFAULT);
		return new V8DtoToEntityMapEntryProcessorResolver(deletionMarkInstantMapEntryProcessor);
	}

	public V8DtoToEntityMapEntryProcessorResolver(DeletionMarkInstantMapEntryProcessor deletionMarkInstantMapEntryProcessor) {
		this.deletionMarkInstantMapEntryProcessor = deletionMarkInstantMapEntryProcessor;
	}

	@Override
	public IMapEntryProcessor<?> findMapEntryProcessorByMapEntryModel(IMapEntryModel mapEntryModel) {
		final FieldKind fieldKind = DataSchemaModelUtils.findFieldKind(mapEntryModel);
		// Every other field kind, including a null kind from findFieldKind, gets null, so this
		// resolver gives special handling only to deletion-mark fields.
		if (FieldKind.DELETION_MARK == fieldKind)
			return deletionMarkInstantMapEntryProcessor;
		return null;
	}
}
