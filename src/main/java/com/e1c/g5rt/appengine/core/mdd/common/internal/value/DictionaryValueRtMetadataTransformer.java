/*
 * Converts dictionary value metadata to and from a flat MdList under the name "Value.Dictionary".
 * transform writes the version ordinal and the dictionary type, then each entry as a key followed
 * by its value. restore reads pairs from index 2 in steps of two, so two entries give a list of
 * six with keys at 2 and 4. Entry order in the list follows the order of entries().
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.value.DictionaryValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

// @formatter:off

public final class DictionaryValueRtMetadataTransformer
	implements IRtMetadataSerializationTransformer<DictionaryValueRtMetadata, MdList>
{
	@Inject
	DictionaryValueRtMetadataTransformer()
	{
	}

	@Override
	public String getInClassSerializationName()
	{
		return "Value.Dictionary";
	}

	@Override
	public Class<DictionaryValueRtMetadata> getInClass()
	{
		return DictionaryValueRtMetadata.class;
	}

	@Override
	public Class<MdList> getOutClass()
	{
		return MdList.class;
	}

	@Override
	public MdList transform(DictionaryValueRtMetadata valueMd, ITransformServices services)
	{
		ImmutableList.Builder<Object> builder = ImmutableList.builder();
		// The version ordinal leads so restore can pick the layout first.
		builder.add(Version.VER_0.ordinal());
		builder.add(valueMd.type());

		for (DictionaryValueRtMetadata.Entry entry : valueMd.entries())
		{
			// Key and value are written next to each other; restore relies on this even/odd
			// pairing.
			builder.add(entry.key());
			builder.add(entry.value());
		}

		return MdCollectionsBuilder.wrapList(builder.build());
	}

	@Override
	public DictionaryValueRtMetadata restore(MdList data, IRestoreServices services)
	{
		// Index 0 must hold an Integer that is a valid Version ordinal.
		Version version = Version.values()[(Integer)data.get(0)];
		switch (version)
		{
			case VER_0:

				DictionaryValueRtMetadata.Builder builder = DictionaryValueRtMetadata.builder()
					.setType((IG5Type)data.get(1));

				// Assumes an even count after the header; an odd size would leave a key without a
				// value and make get(i + 1) go out of range.
				for (int i = 2; i < data.size(); i += 2)
				{
					IValueRtMetadata key = (IValueRtMetadata)data.get(i);
					IValueRtMetadata value = (IValueRtMetadata)data.get(i + 1);

					builder.addEntry(key, value);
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
