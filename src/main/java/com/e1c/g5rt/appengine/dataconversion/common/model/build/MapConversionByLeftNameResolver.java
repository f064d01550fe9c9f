/*
 * Looks up runtime map conversions by the namespace and name of their left element. Conversions
 * are indexed by left name only and the namespace is compared during lookup, so conversions that
 * share a name across namespaces sit under one key.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Objects;

public final class MapConversionByLeftNameResolver
{
	private final Multimap<String, IMapConversionRtMetadata> leftNameToMapConversion;

	public static MapConversionByLeftNameResolver create(IDataConversionRtMetadata dataConversionRtMetadata)
	{
		ImmutableMultimap.Builder<String, IMapConversionRtMetadata> builder = ImmutableMultimap.builder();
		for (IMapConversionRtMetadata mapConversion : dataConversionRtMetadata.maps())
		{
			builder.put(G5ProjectUtils.getNameInSchema(mapConversion.left()), mapConversion);
		}
		return new MapConversionByLeftNameResolver(builder.build());
	}

	private MapConversionByLeftNameResolver(Multimap<String, IMapConversionRtMetadata> leftNameToMapConversion)
	{
		this.leftNameToMapConversion = leftNameToMapConversion;
	}

	@Nullable
	public IMapConversionRtMetadata findMapConversionByLeftName(String namespace, String name)
	{
		// An unknown name yields an empty collection and so null; among same-named entries the
		// first one added whose left namespace equals the argument wins, with Objects.equals also
		// matching a null namespace.
		for (IMapConversionRtMetadata mapConversion : this.leftNameToMapConversion.get(name))
		{
			if (Objects.equals(namespace, G5ProjectUtils.getNamespaceInSchema(mapConversion.left())))
				return mapConversion;
		}
		return null;
	}
}
