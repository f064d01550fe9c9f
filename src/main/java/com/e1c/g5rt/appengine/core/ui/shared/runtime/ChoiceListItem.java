package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceListItemG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.ClosedRange;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Описывает один элемент списка выбора. <br>
 * Реализует модель {@link ChoiceListItemG5Type}.
 */
public final class ChoiceListItem implements IG5TypeHolder {
    /**
     * DEFAULT is used by every constructor except the four-argument one. Items built that way show
     * DEFAULT until setDisplayStyle is called.
     */
    public enum DisplayStyle {
        DEFAULT, DISABLED
    }

    /**
     * Значение элемента.
     */
    private Object val;

    /**
     * Представление.
     */
    private String presentation;

    /**
     * Only the four-argument constructor assigns a style, so the other constructors rely on this
     * initializer to keep the field non-null.
     */
    private DisplayStyle displayStyle = DisplayStyle.DEFAULT;

    /**
     * Представляет дополнительный параметр ограничения отбора, при задании списка выбора, как поля.
     */
    private List<ClosedRange<BigDecimal>> selectionRange;

    /**
     * Конструктор.
     * 
     * @param value Значение элемента.
     * @param presentation Представление списка выбора.
     * @param style Стиль отображения элемента.
     * @param selections Отборы допустимых значений.
     */
    public ChoiceListItem(final Object value, final String presentation,
            final DisplayStyle style, final List<ClosedRange<BigDecimal>> selections) {
        // All four arguments must be non-null. The selections list is stored as given and not
        // copied, so later changes the caller makes to it show through this item.
        G5Preconditions.checkArgumentNotNull(value);
        G5Preconditions.checkArgumentNotNull(presentation);
        G5Preconditions.checkArgumentNotNull(style);
        G5Preconditions.checkArgumentNotNull(selections);
        this.val = value;
        this.presentation = presentation;
        this.displayStyle = style;
        this.selectionRange = selections;
    }

    /**
     * Конструктор.
     * 
     * @param val Значение элемента.
     * @param presentation Представление списка выбора.
     * @param selectionRange Отборы допустимых значений.
     */
    public ChoiceListItem(final Object val, final String presentation, final List<ClosedRange<BigDecimal>> selectionRange) {
        G5Preconditions.checkArgumentNotNull(val);
        G5Preconditions.checkArgumentNotNull(presentation);
        G5Preconditions.checkArgumentNotNull(selectionRange);
        this.val = val;
        this.presentation = presentation;
        this.selectionRange = selectionRange;
    }

    /**
     * Конструктор.
     * 
     * @param val Значение элемента.
     * @param presentation Представление списка выбора.
     */
    public ChoiceListItem(final Object val, final String presentation) {
        G5Preconditions.checkArgumentNotNull(val);
        G5Preconditions.checkArgumentNotNull(presentation);
        this.val = val;
        this.presentation = presentation;
        // Without selections the item gets its own empty mutable list, so getSelectionRange does
        // not return null for items built here.
        this.selectionRange = new ArrayList<>();
    }

    /**
     * Конструктор.
     */
    public ChoiceListItem() {
        // The no-argument item holds the undefined value, an empty presentation and no selection
        // ranges.
        this.val = UndefinedG5Type.VALUE_INSTANCE;
        this.presentation = "";
        this.selectionRange = new ArrayList<>();
    }

    /**
     * Значение элемента.
     */
    public Object getValue() {
        return this.val;
    }

    /**
     * The setters do no null checks, unlike the constructors, so null can be stored after
     * construction.
     */
    public void setValue(final Object val) {
        this.val = val;
    }

    /**
     * Представление.
     */
    public String getPresentation() {
        return this.presentation;
    }

    public void setPresentation(final String presentation) {
        this.presentation = presentation;
    }

    /**
     * Представляет дополнительный параметр ограничения отбора, при задании списка выбора, как поля.
     */
    public List<ClosedRange<BigDecimal>> getSelectionRange() {
        return this.selectionRange;
    }

    public void setSelectionRange(final List<ClosedRange<BigDecimal>> selectionRange) {
        this.selectionRange = selectionRange;
    }

    @Override
    public IG5Type getG5Type() {
        // Every item reports the same shared type instance.
        return ChoiceListItemG5Type.INSTANCE;
    }

    public DisplayStyle getDisplayStyle() {
        return this.displayStyle;
    }

    public void setDisplayStyle(final DisplayStyle displayStyle) {
        this.displayStyle = displayStyle;
    }
}
