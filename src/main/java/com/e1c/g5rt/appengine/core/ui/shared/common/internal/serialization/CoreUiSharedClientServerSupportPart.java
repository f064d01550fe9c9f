/*
 * Adds this package's serialization supports to a G5 module. Each G5 type is bound to its Java
 * class and to the singleton support that converts it, so a serializer built from the module can
 * handle colors, absolute colors, style fonts and text positions. The class is created through
 * injection, only registers these bindings and keeps no state.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFont;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteColorG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.appliedobjects.text.runtime.TextPosition;
import com.e1c.g5rt.serialization.G5Module;

import javax.inject.Inject;

public final class CoreUiSharedClientServerSupportPart
    implements IProcessClientServerSupportPart
{

    @Inject
    CoreUiSharedClientServerSupportPart()
    {
    }

    @Override
    public void registerPart(G5Module.Builder moduleBuilder)
    {
        // Each call returns the builder, so the registrations can be chained. The auto type gets a
        // dummy registration tied to its single AutoValue instance rather than a serialization
        // support.
        moduleBuilder
            .registerSupportForType(ColorG5Type.INSTANCE, Color.class,
                ColorSerializationSupport.INSTANCE)
            .registerSupportForType(AbsoluteColorG5Type.INSTANCE,
                AbsoluteColor.class, AbsoluteColorSerializationSupport.INSTANCE)
            .registerSupportForType(StyleFontG5Type.INSTANCE,
                StyleFont.class, FontSerializationSupport.INSTANCE)
            .registerSupportForType(TextPositionG5Type.INSTANCE,
                TextPosition.class, TextPositionSerializationSupport.INSTANCE)
            .registerDummyType(AutoG5Type.INSTANCE, AutoG5Type.AutoValue.class,
                AutoG5Type.AutoValue.INSTANCE);
    }

}
