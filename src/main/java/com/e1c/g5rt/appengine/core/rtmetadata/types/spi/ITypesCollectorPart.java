/*
 * Contract for a part that builds type bundles from the runtime metadata found under its own
 * metadata path.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types.spi;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;

import java8.util.function.Function;

public interface ITypesCollectorPart {

	RtMetadataPath getMetadataPath();

	/**
	 * Referenced types are resolved through the two lookups: project types by string name, VM
	 * types by QName.
	 */
	Collection<TypeBundle> createTypes(
			RtMetadataPath rootPath,
			IRtMetadata metadata,
			Function<String, G5TypeSpec> projTypeByName,
			Function<QName, G5TypeSpec> vmTypeByName);
}
