/*
 * Registers the binary runtime's blob view converters and its event metadata provider at process
 * scope. Each @Binds with @IntoSet adds its concrete converter to the set for its interface type.
 * Code that injects such a set, for example Set<IFieldConverter>, receives these converters next
 * to any other contributions. The timestamp and generation converters both go into the
 * IFieldConverter set.
 */
package com.e1c.g5rt.appengine.binary.runtime.component;

import com.e1c.g5rt.appengine.binary.common.eventlog.BinaryEventMetadataProvider;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRefViewConverter;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRefViewFilterConverter;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRefViewPropertyIdToUuidFilter;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobViewGenerationConverter;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobViewTimestampConverter;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessBinaryRuntimeServices {
	@Binds
	@IntoSet
	@ProcessScope
	IFilterG5Converter blobRefViewFilter(BlobRefViewFilterConverter converter);

	@Binds
	@IntoSet
	@ProcessScope
	IViewConverter blobRefViewConverter(BlobRefViewConverter converter);

	@Binds
	@IntoSet
	@ProcessScope
	IFilterOnFieldG5Converter blobRefViewPropertyIdToUuidFilter(BlobRefViewPropertyIdToUuidFilter converter);

	@Binds
	@IntoSet
	@ProcessScope
	IFieldConverter blobViewTimestampConverter(BlobViewTimestampConverter converter);

	@Binds
	@IntoSet
	@ProcessScope
	IFieldConverter blobViewGenerationConverter(BlobViewGenerationConverter converter);

	/**
	 * Supplied by a static method that constructs BinaryEventMetadataProvider directly. Process
	 * scope means one instance is reused within the process scope rather than one per injection.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IEventMetadataProvider eventMetadataProvider() {
		return new BinaryEventMetadataProvider();
	}
}
