/*
 * Serializes AutoG5Type.AutoValue to a string under the name "G5Auto" for runtime metadata. The
 * value is a singleton, so only its presence matters and the stored text carries no data.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;

public final class AutoRtMetadataTransformer
    implements IRtMetadataSerializationTransformer<AutoG5Type.AutoValue, String>
{
    @Override
    public String getInClassSerializationName()
    {
        return "G5Auto";
    }

    @Override
    public Class<AutoG5Type.AutoValue> getInClass()
    {
        return AutoG5Type.AutoValue.class;
    }

    @Override
    public Class<String> getOutClass()
    {
        return String.class;
    }

    @Override
    public String transform(AutoG5Type.AutoValue sourceObject, ITransformServices services)
    {
        // The text written here is never read back: restore ignores its input.
        return sourceObject.toString();
    }

    @Override
    public AutoG5Type.AutoValue restore(String targetObject, IRestoreServices services)
    {
        // Any string, including an empty one, restores to the single INSTANCE, so a round trip
        // always gives back the same object.
        return AutoG5Type.AutoValue.INSTANCE;
    }
}
