/*
 * Supplies the runtime metadata for the ResourceCatalog system table. The metadata is one item
 * that pairs the table's schema view path with the view description from
 * ResourceCatalogTableDescription. The result is the same for every compatibility mode, because
 * the argument is not read.
 */
package com.e1c.g5rt.appengine.xmlresolver.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.xmlresolver.common.ResourceCatalogTableDescription;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ProcessScope
public final class ResourceCatalogRtMetadataProducer implements ISystemRtMetadataProducer {

	@Inject
	public ResourceCatalogRtMetadataProducer() {
	}

	@Override
	public RtMetadataToWrite produceMetadata(G5CompatibilityMode compatibilityMode) {
		// Builds a single-element list whose path and view metadata both come from the shared
		// constants.
		return new RtMetadataToWrite(ImmutableList.of(RtMetadataToWrite
						.createData(SchemaViewPaths.createSchemaViewPath(ResourceCatalogTableDescription.TABLE_NAME),
								ViewMdHelpers.viewMd(ResourceCatalogTableDescription.VIEW_MD))));
	}

}
