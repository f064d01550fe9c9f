/*
 * Immutable entry of a flat binding list that pairs a localized title with a binding kind. The
 * constructor also derives a "kind.title" path term once. Equality and hashing use the title, that
 * derived path and the kind. As a result, two items built from the same title and kind count as
 * one entry in a hash set, which is how duplicate bindings collapse.
 */
package com._1c.g5.application.idesupport.esb;

import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

/**
 * Пункт плоского списка привязок
 */
public final class BindingItem {

    /**
     * Заголовок привязки
     */
    private final Term title;

    /**
     * Репрезентация привязки в виде пути вид.заголовок
     */
    private final Term binding;

    /**
     * Класс привязки
     */
    private final BindingItemKind kind;

    /**
     * Both arguments are dereferenced while the path is built, so a null title or kind fails here
     * with a NullPointerException.
     */
    public BindingItem(Term title, BindingItemKind kind) {
        this.title = title;
        // The path is built separately for English and Russian by joining the kind's term and the
        // title with a dot. For example, kind term "K" and title "Amount" give "K.Amount". Only
        // these two languages are carried into the binding.
        this.binding = Term.term(String.format("%s.%s", kind.getTerm().inLang(LangAlias.English),
                title.inLang(LangAlias.English)),
            String.format("%s.%s", kind.getTerm().inLang(LangAlias.Russian),
                title.inLang(LangAlias.Russian)));
        this.kind = kind;
    }

    public Term getTitle() {
        return title;
    }

    public Term getBinding() {
        return binding;
    }

    public BindingItemKind getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BindingItem that = (BindingItem) o;
        // Binding is derived from title and kind but is still compared. Kind is an enum, so
        // identity comparison is enough.
        return Objects.equals(title, that.title)
            && Objects.equals(binding, that.binding)
            && kind == that.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, binding, kind);
    }
}
