/*
 * Adds, for the collect phase, a metadata collector that can mark paths for delayed generation, a
 * data provider for finding runtime metadata, and namespace context and registry access.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.services;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;

public interface ICollectTimeServices
		extends
			IApplyServices
{
	IRtMetadataCollector metadataCollector();

	interface IRtMetadataCollector
			extends
				IRtMetadataBaseCollector
	{
		/**
		 * This is the one method the collect-time collector adds on top of setMetadata.
		 */
		void declareMetadataForDelayedGeneration(RtMetadataPath path);
	}

	ICollectTimeDataProvider dataProvider();

	INamespaceContext getNsContext(ProjectElementDescriptor object);

	INamespaceRegistry getNsRegistry();
}
