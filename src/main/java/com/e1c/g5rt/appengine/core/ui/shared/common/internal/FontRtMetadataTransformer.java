/*
 * Converts StyleFont values to and from strings under the name "G5Font" for runtime metadata,
 * using StyleFontSerializer in both directions. Restoring goes through the tolerant
 * try-deserialize call, so the result is declared @Nullable, unlike the color transformer.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFont;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontSerializer;

public final class FontRtMetadataTransformer
    implements IRtMetadataSerializationTransformer<StyleFont, String>
{
    @Override
    public String getInClassSerializationName()
    {
        return "G5Font";
    }

    @Override
    public Class<StyleFont> getInClass()
    {
        return StyleFont.class;
    }

    @Override
    public Class<String> getOutClass()
    {
        return String.class;
    }

    @Override
    public String transform(StyleFont sourceObject, ITransformServices services)
    {
        return StyleFontSerializer.serializeToString(sourceObject);
    }

    @Override
    public @Nullable StyleFont restore(String targetObject, IRestoreServices services)
    {
        // tryDeserializeFromString is used instead of a throwing variant, so restore is declared
        // to allow null and callers must handle a null font.
        StyleFont font = StyleFontSerializer.tryDeserializeFromString(targetObject);
        return font;
    }
}
