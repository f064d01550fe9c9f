/*
 * Adds one compile-time property, "Style"/"Стилевые", to the colors type; the property's value
 * type is the style-colors type. The extension is a singleton built from a static property
 * constant.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal;

import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColorsG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.Collections;

public final class ColorsCtMetaObjectExtension extends CtMetaObjectExtension {

    public static final BslCtMetaProperty STYLE_PROPERTY = new BslCtMetaProperty(
        ColorsG5Type.INSTANCE,
        "Style",
        "Стилевые",
        G5TypeSet.typeSet(StyleColorsG5Type.INSTANCE),
        true
    );

    /**
     * The constructor is private, so this is the only instance; STYLE_PROPERTY is declared above
     * it and is already set when the constructor runs.
     */
    public static final ColorsCtMetaObjectExtension INSTANCE = new ColorsCtMetaObjectExtension();

    private ColorsCtMetaObjectExtension() {
        // Only the first list is non-empty; it holds STYLE_PROPERTY, and the other two collections
        // passed to the superclass are empty.
        super(Collections.singletonList(STYLE_PROPERTY), Collections.emptyList(), Collections.emptyList());
    }

}
