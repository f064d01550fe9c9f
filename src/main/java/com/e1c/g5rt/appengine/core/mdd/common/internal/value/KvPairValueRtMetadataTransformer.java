/*
 * Converts key-value pair metadata to and from a fixed five-slot MdList under the name
 * "Value.KeyValuePair". The slots hold the version ordinal, the key type, the value type, the key
 * and the value, and restore reads them back from indices 1 to 4. Unlike the collection and
 * dictionary forms, the length never varies, and restore passes the types and the pair to the
 * builder as two calls.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.KvPairValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

// @formatter:off

public class KvPairValueRtMetadataTransformer
	implements IRtMetadataSerializationTransformer<KvPairValueRtMetadata, MdList>
{
	@Inject
	KvPairValueRtMetadataTransformer()
	{
	}

	@Override
	public String getInClassSerializationName()
	{
		return "Value.KeyValuePair";
	}

	@Override
	public Class<KvPairValueRtMetadata> getInClass()
	{
		return KvPairValueRtMetadata.class;
	}

	@Override
	public Class<MdList> getOutClass()
	{
		return MdList.class;
	}

	@Override
	public MdList transform(KvPairValueRtMetadata valueMd, ITransformServices services)
	{
		ImmutableList.Builder<Object> builder = ImmutableList.builder();
		// The version ordinal leads so restore can choose the layout before reading the other
		// slots.
		builder.add(Version.VER_0.ordinal());
		builder.add(valueMd.keyType());
		builder.add(valueMd.valueType());
		builder.add(valueMd.key());
		builder.add(valueMd.value());

		return MdCollectionsBuilder.wrapList(builder.build());
	}

	@Override
	public KvPairValueRtMetadata restore(MdList data, IRestoreServices services)
	{
		// Index 0 must hold an Integer that is a valid Version ordinal.
		Version version = Version.values()[(Integer)data.get(0)];
		switch (version)
		{
			case VER_0:

				// Slots 1 and 2 are the key and value types, in that order, and must be set
				// together.
				KvPairValueRtMetadata.Builder builder = KvPairValueRtMetadata.builder()
					.setKeyAndValueTypes((IG5Type)data.get(1), (IG5Type)data.get(2));

				IValueRtMetadata key = (IValueRtMetadata)data.get(3);
				IValueRtMetadata value = (IValueRtMetadata)data.get(4);

				builder.setKeyAndValue(key, value);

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
