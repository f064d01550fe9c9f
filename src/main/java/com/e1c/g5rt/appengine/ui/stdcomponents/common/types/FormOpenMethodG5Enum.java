/*
 * Lists four ways a form can be opened: in the workspace, a dialog window, a modal window or a
 * popup window. Each is tagged with an English/Russian name term and a fixed UUID. The constants
 * are cached once, in declaration order, in a list that FormOpenMethodG5Type returns as its items,
 * and every constant reports that type back through getG5Type().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Silences warnings about the literal strings in the constant declarations that are not
 * externalized.
 */
@SuppressWarnings("nls")
public enum FormOpenMethodG5Enum implements IG5PresentableEnumItem {
    IN_WORKSPACE("InWorkspace", "ВРабочейОбласти", FastUUID.parseUUID("6966c02e-b368-48ac-aa56-c55ecbba7429")),
    IN_DIALOG_WINDOW("InDialogWindow", "ВДиалоговомОкне", FastUUID.parseUUID("d679516a-2e09-4b65-bd01-07df661a02b6")),
    IN_MODAL_WINDOW("InModalWindow", "ВМодальномОкне", FastUUID.parseUUID("4744d686-e957-412e-8ed2-28f713476b97")),
    IN_POPUP_WINDOW("InPopupWindow", "ВоВсплывающемОкне", FastUUID.parseUUID("dec9095d-7eea-4499-bf4d-1646abab57ba")),
    ;

    /**
     * Записи перечисления.
     */
    private static final List<FormOpenMethodG5Enum> CACHED_VALUES = Arrays.asList(values());

    /**
     * Имя на разных языках.
     */
    private final Term name;

    /**
     * Уникальный идентификатор значения.
     */
    private final UUID id;

    private FormOpenMethodG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    /**
     * Перечисление значений.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        // The same list object comes back on each call; with four entries, index 3 is
        // IN_POPUP_WINDOW.
        return CACHED_VALUES;
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        // Presentation text comes from IEnumMessageList.presentationOf, not directly from the name
        // term.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return this.id;
    }

    @Override
    public G5EnumType getG5Type() {
        return FormOpenMethodG5Type.INSTANCE;
    }
}
