package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColor;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColorKind;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColorsG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * Представляет кэшированные значения стилевых цветов для использования в рантайме.
 */
public final class StyleColors implements IG5TypeHolder {

    /**
     * The constructor is private, so this is the only instance of the class.
     */
    public static StyleColors INSTANCE = new StyleColors();
    /**
     * Each style color is created once when the class loads. The getters return these same objects
     * on every call, so all callers share them.
     */
    public static Color BACKGROUND_PRIMARY = new StyleColor(StyleColorKind.BACKGROUND_PRIMARY);

    public static Color BACKGROUND_SECONDARY = new StyleColor(StyleColorKind.BACKGROUND_SECONDARY);

    public static Color ACCENT_PRIMARY = new StyleColor(StyleColorKind.ACCENT_PRIMARY);

    public static Color ACCENT_SECONDARY = new StyleColor(StyleColorKind.ACCENT_SECONDARY);

    public static Color TEXT = new StyleColor(StyleColorKind.TEXT);

    private StyleColors() {
    }

    /**
     * All style color values report one shared type.
     */
    @Override
    public IG5Type getG5Type() {
        return StyleColorsG5Type.INSTANCE;
    }

    /**
     * Цвет текста
     */
    public Color getTextColor() {
        return TEXT;
    }

    /**
     * Вспомогательный цвет, использованго для акцентирования внимания.
     */
    public Color getSecondaryAccentColor() {
        return ACCENT_SECONDARY;
    }

    /**
     * Цвет, использующийся для выделения особо важных элементов и частей интерфейса, требующих наибольшего внимания
     */
    public Color getPrimaryAccentColor() {
        return ACCENT_PRIMARY;
    }

    /**
     * Вспомогательный цвет фона для разграничения областей.
     */
    public Color getSecondaryBackgroundColor() {
        return BACKGROUND_SECONDARY;
    }

    /**
     * Цвет фона.
     */
    public Color getPrimaryBackgroundColor() {
        return BACKGROUND_PRIMARY;
    }
}
