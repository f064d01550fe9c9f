/*
 * Collects entry conversion builders for one destination map and one source map, then builds an
 * immutable map conversion. The add methods check by key that the destination entry, and for a
 * match also the source entry, exists in its map, throwing IllegalStateException otherwise.
 * build() turns each entry builder into its model in insertion order and indexes the models by
 * source entry.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.model.internal.MapConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

public final class MapConversionModelBuilder
{
	private final IMapModel destination;
	private final IMapModel source;

	private final ArrayList<MapEntryConversionModelBuilderBase> entryConversions;

	private String afterConversion;

	public MapConversionModelBuilder(IMapModel destination, IMapModel source)
	{
		this.entryConversions = new ArrayList<>();

		this.destination = destination;
		this.source = source;
	}

	/**
	 * Ignores a destination entry with no source; build() keeps such a conversion in the list but
	 * leaves it out of the source index.
	 */
	public IgnoreMapEntryConversionModelBuilder addIgnoreMapEntryConversion(IMapEntryModel destination)
	{
		Preconditions.checkState(mapContainMapEntry(getDestination(), destination));
		IgnoreMapEntryConversionModelBuilder conversion = new IgnoreMapEntryConversionModelBuilder(destination, null);
		this.entryConversions.add(conversion);
		return conversion;
	}

	/**
	 * Only the destination entry is checked here; the source is not looked up in the source map.
	 */
	public IgnoreMapEntryConversionModelBuilder addIgnoreMapEntryConversion(IMapEntryModel destination,
			IMapEntryModel source)
	{
		Preconditions.checkState(mapContainMapEntry(getDestination(), destination));
		IgnoreMapEntryConversionModelBuilder conversion = new IgnoreMapEntryConversionModelBuilder(destination, source);
		this.entryConversions.add(conversion);
		return conversion;
	}

	public MatchMapEntryConversionModelBuilder addMatchMapEntryConversion(IMapEntryModel destination,
			IMapEntryModel source)
	{
		Preconditions.checkState(mapContainMapEntry(getDestination(), destination));
		Preconditions.checkState(mapContainMapEntry(getSource(), source));
		MatchMapEntryConversionModelBuilder conversion = new MatchMapEntryConversionModelBuilder(destination, source);
		this.entryConversions.add(conversion);
		return conversion;
	}

	/**
	 * Membership is by key: an entry counts if the map holds any entry with the same key, whatever
	 * its identity.
	 */
	private boolean mapContainMapEntry(IMapModel map, IMapEntryModel mapEntryModel)
	{
		return map.findEntryByKey(mapEntryModel.getKey()) != null;
	}

	public String getAfterConversion()
	{
		return afterConversion;
	}

	/**
	 * Stored as given and handed to the built model; it stays null if never set.
	 */
	public void setAfterConversion(String value)
	{
		this.afterConversion = value;
	}

	public IMapConversionModel build()
	{
		ImmutableList.Builder<IMapEntryConversionModel> entryConversionsBuilder = ImmutableList
				.builderWithExpectedSize(entryConversions.size());
		// ImmutableMap.Builder rejects duplicate keys when built, so two entry conversions sharing
		// a source entry make build() throw IllegalArgumentException.
		ImmutableMap.Builder<IMapEntryModel, IMapEntryConversionModel> builder = ImmutableMap
				.builderWithExpectedSize(entryConversions.size());
		for (MapEntryConversionModelBuilderBase entryConversionBuilder : entryConversions)
		{
			IMapEntryConversionModel entryConversion = entryConversionBuilder.build();
			entryConversionsBuilder.add(entryConversion);
			// Single-source conversions whose source is null go only into the list; multi-source
			// ones are indexed once under each of their sources.
			if (entryConversion.containOnlyOneSource())
			{
				if (entryConversion.getOneSource() != null)
					builder.put(entryConversion.getOneSource(), entryConversion);
			}
			else
			{
				for (IMapEntryModel sourceEntry : entryConversion.getSources())
					builder.put(sourceEntry, entryConversion);
			}
		}

		return new MapConversionModel(getDestination(),
				getSource(),
				entryConversionsBuilder.build(),
				builder.build(),
				this.afterConversion);
	}

	public IMapModel getDestination()
	{
		return destination;
	}

	public IMapModel getSource()
	{
		return source;
	}
}
