/*
 * Converts collection value metadata to and from a flat MdList for serialization under the name
 * "Value.Collection". transform writes a version ordinal, the semantic ordinal, the element type
 * and then each item, and restore reads them back by position. For example, two items produce a
 * list of five entries, and restore takes items from index 3 to the end. Because enums are stored
 * by ordinal, reordering Version or Semantic constants would change how stored data is read.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

// @formatter:off

public final class CollectionValueRtMetadataTransformer
	implements IRtMetadataSerializationTransformer<CollectionValueRtMetadata, MdList>
{
	@Inject
	CollectionValueRtMetadataTransformer()
	{
	}

	@Override
	public String getInClassSerializationName()
	{
		return "Value.Collection";
	}

	@Override
	public Class<CollectionValueRtMetadata> getInClass()
	{
		return CollectionValueRtMetadata.class;
	}

	@Override
	public Class<MdList> getOutClass()
	{
		return MdList.class;
	}

	@Override
	public MdList transform(CollectionValueRtMetadata valueMd, ITransformServices services)
	{

		ImmutableList.Builder<Object> builder = ImmutableList.builder();
		// The version ordinal comes first so restore can choose a layout before reading anything
		// else.
		builder.add(Version.VER_0.ordinal());
		builder.add(valueMd.semantic().ordinal());
		builder.add(valueMd.type());

		for (IValueRtMetadata item : valueMd.items())
		{
			builder.add(item);
		}

		return MdCollectionsBuilder.wrapList(builder.build());
	}

	@Override
	public CollectionValueRtMetadata restore(MdList data, IRestoreServices services)
	{
		// Index 0 must hold an Integer that is a valid Version ordinal.
		Version version = Version.values()[(Integer)data.get(0)];
		switch (version)
		{
			case VER_0:

				CollectionValueRtMetadata.Builder builder = CollectionValueRtMetadata.builder();
				builder.setSemantic(CollectionValueRtMetadata.Semantic.values()[(Integer)data.get(1)]);
				builder.setType((IG5Type)data.get(2));

				// Every entry after the three header slots is an item; an empty collection yields
				// an empty sublist.
				for (Object item : data.subList(3, data.size()))
				{
					builder.addItem((IValueRtMetadata)item);
				}

				return builder.build();
		}

		// The switch has no default, so any constant without a case ends here.
		throw new IllegalStateException("Unknown version " + version);
	}

	/**
	 * Stored by ordinal, so new versions must be appended after VER_0.
	 */
	enum Version
	{
		VER_0
	}
}
// @formatter:on
