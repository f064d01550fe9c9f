/*
 * Lists the four values of the InformationConnotation enumeration type, in the order POSITIVE,
 * WARNING, NEGATIVE, USUAL that cachedValues keeps. Each constant pairs a Term of English and
 * Russian names with a fixed UUID parsed when the constant is created. getG5Type returns
 * InformationConnotationG5Type.INSTANCE, and presentation() goes through IEnumMessageList.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Значение типа {@link InformationConnotationG5Type}. */
public enum InformationConnotationG5Enum implements IG5PresentableEnumItem {
    POSITIVE("Positive", "Положительная", FastUUID.parseUUID("ac8f10cd-5acd-4086-b6c8-388aa28ac2a2")),
    /**
     * This WARNING is a separate constant from DataValidationResultG5Enum.WARNING. It has its own
     * UUID and the Russian name Предупреждающая, not Предупреждение.
     */
    WARNING("Warning", "Предупреждающая", FastUUID.parseUUID("5eea2a80-5f2a-4b62-b577-6623c18c1027")),
    NEGATIVE("Negative", "Отрицательная", FastUUID.parseUUID("d35cc472-ca52-43fc-9b95-739251ba0ad2")),
    USUAL("Usual", "Обычная", FastUUID.parseUUID("986d88a1-799e-4886-8f3c-86d2322e3de5"));

    private final Term name;
    private final UUID id;

    /*package*/ InformationConnotationG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    /**
     * Built after the four constants exist. It is fixed-size, so adding or removing items throws
     * UnsupportedOperationException.
     */
    private static final List<InformationConnotationG5Enum> cachedValues = Arrays.asList(values());

    public static List<? extends IG5EnumItem> cachedValues() {
        return cachedValues;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return InformationConnotationG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

}
