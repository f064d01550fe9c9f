/*
 * Converts Color values to and from strings under the name "G5Color" for runtime metadata. Both
 * directions delegate to ColorSerializer, so the string format is defined there, and a change to
 * it alters what existing stored metadata restores to. getInheritorInClasses names the concrete
 * Color subclasses that this transformer also covers.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSerializer;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.appliedobjects.decoration.common.color.PaletteColor;

import java.util.Collection;

import java8.util.Lists;

public final class ColorRtMetadataTransformer
    implements IRtMetadataSerializationTransformer<Color, String>
{
    @Override
    public String getInClassSerializationName()
    {
        return "G5Color";
    }

    @Override
    public Class<Color> getInClass()
    {
        return Color.class;
    }

    @Override
    public Class<String> getOutClass()
    {
        return String.class;
    }

    @Override
    public Collection<Class<? extends Color>> getInheritorInClasses()
    {
        // Names PaletteColor, StyleColor and AbsoluteColor next to the base Color class, so values
        // of these subclasses also resolve to this transformer.
        return Lists.of(PaletteColor.class, StyleColor.class, AbsoluteColor.class);
    }

    @Override
    public String transform(Color sourceObject, ITransformServices services)
    {
        return ColorSerializer.serializeToString(sourceObject);
    }

    @Override
    public Color restore(String targetObject, IRestoreServices services)
    {
        // Uses deserializeFromString, not the try variant the font transformer uses, and the
        // result is not marked @Nullable.
        return ColorSerializer.deserializeFromString(targetObject);
    }
}
