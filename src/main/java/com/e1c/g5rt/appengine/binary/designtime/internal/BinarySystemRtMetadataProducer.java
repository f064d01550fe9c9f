/*
 * Supplies, on each call, a fixed batch of runtime metadata entries for binary data. It defines
 * three schema views taken from BinaryTableDescription and one set of migration parameters for the
 * descriptor view. Each key string becomes the name of a schema view path. The descriptor key is
 * reused to address its migration parameters, which ties those parameters to that view.
 */
package com.e1c.g5rt.appengine.binary.designtime.internal;

import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * A system metadata producer that registers system views for binary type
 */
@ProcessScope
public final class BinarySystemRtMetadataProducer implements ISystemRtMetadataProducer {

	/**
	 * These keys name the view paths, and the descriptor key also names the migration-parameters
	 * path, so changing it moves both entries together.
	 */
	private static final String GLOBAL_BLOB_DESCRIPTOR_MD_KEY = "GLOBAL_BLOB_DESCRIPTOR";
	private static final String GLOBAL_BLOB_UNUSED_MD_KEY = "GLOBAL_BLOB_UNUSED";
	private static final String GLOBAL_PERSISTENT_BLOB_REF_MD_KEY = "GLOBAL_PERSISTENT_BLOB_REF";

	/**
	 * The constructor takes no arguments, so Dagger can build the process-scoped instance without
	 * any dependencies.
	 */
	@Inject
	BinarySystemRtMetadataProducer() {
	}

	@Override
	public RtMetadataToWrite produceMetadata(G5CompatibilityMode cmptMode) {
		// Builds a new list on every call. The descriptor and unused views are marked
		// NOT_EXPORTED, while the reference view is created without an explicit category. The last
		// entry declares a single marker parameter, validGeneration, among the view parameters for
		// the descriptor view's migration.
		return new RtMetadataToWrite(ImmutableList.of(
				RtMetadataToWrite.createData(
						SchemaViewPaths.createSchemaViewPath(GLOBAL_BLOB_DESCRIPTOR_MD_KEY),
						ViewMdHelpers.viewMd(BinaryTableDescription.BLOB_VIEW_MD, IViewMd.ViewCategory.NOT_EXPORTED)
				),
				RtMetadataToWrite.createData(
						SchemaViewPaths.createSchemaViewPath(GLOBAL_BLOB_UNUSED_MD_KEY),
						ViewMdHelpers.viewMd(BinaryTableDescription.BLOB_UNUSED_VIEW_MD, IViewMd.ViewCategory.NOT_EXPORTED)
				),
				RtMetadataToWrite.createData(
						SchemaViewPaths.createSchemaViewPath(GLOBAL_PERSISTENT_BLOB_REF_MD_KEY),
						ViewMdHelpers.viewMd(BinaryTableDescription.BLOB_REF_VIEW_MD)
				),
				RtMetadataToWrite.createData(
						ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(GLOBAL_BLOB_DESCRIPTOR_MD_KEY),
						MigrationParametersMetadataBuilder.create()
								.setViewParameters(
										ParameterCollectionMetadataBuilder.create()
												.addParameters(
														"validGeneration",
														ParameterValueMetadata.marker()
												)
								)
								.build()
				)
		));
	}
}
