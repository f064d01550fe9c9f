/*
 * Converts PositionTable values to and from a String for runtime metadata serialization,
 * registered under the name "PosTable". Both directions hand the work to the injected
 * ModuleToJsonSerializer. They pass along the metadata serializer or deserializer taken from the
 * services argument.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.xbsl.api.PositionTable;

import javax.inject.Inject;

public final class PositionTableMdTransformer implements IRtMetadataSerializationTransformer<PositionTable, String>
{
	private final ModuleToJsonSerializer serializer;

	@Inject
	PositionTableMdTransformer(ModuleToJsonSerializer serializer)
	{
		this.serializer = serializer;
	}

	@Override
	public String getInClassSerializationName()
	{
		return "PosTable";
	}

	@Override
	public Class<PositionTable> getInClass()
	{
		return PositionTable.class;
	}

	@Override
	public Class<String> getOutClass()
	{
		return String.class;
	}

	@Override
	public String transform(PositionTable sourceObject, ITransformServices services)
	{
		return serializer.serialize(sourceObject, services.mdSerializer());
	}

	@Override
	public PositionTable restore(String targetObject, IRestoreServices services)
	{
		// Restoring also needs type lookups by id and by qualified name, while transform needs
		// only the metadata serializer.
		return serializer.deserializePosTable(targetObject,
											  services.typeByIdProvider(),
											  services.typeByQNameProvider(),
											  services.mdDeserializer());
	}
}
