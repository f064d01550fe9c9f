/*
 * Lists the four values of the DataValidationResult enumeration type, each with a Term of English
 * and Russian names and a fixed UUID. Unlike ActionSeverityG5Enum, the constructor takes the UUID
 * as text and parses it itself, so each string is parsed once when its constant is created.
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

/** Значение типа {@link DataValidationResultG5Type}. */
public enum DataValidationResultG5Enum implements IG5PresentableEnumItem {
    NONE("None", "Отсутствует", "cb302650-7937-466d-b3dc-175ada0753b1"),
    SUCCESS("Success", "Успех", "73e84a9c-d86f-4ca9-b86c-82e81574324f"),
    WARNING("Warning", "Предупреждение", "5894b8fd-5f2e-4cfa-a084-9dbe1205c5d2"),
    ERROR("Error", "Ошибка", "f0b962b2-cfa4-4be8-85da-b11bcd871c77");

    private final Term name;
    private final UUID id;

    /*package*/ DataValidationResultG5Enum(String nameEn, String nameRu, String id) {
        this.id = FastUUID.parseUUID(id);
        this.name = Term.term(nameEn, nameRu);
    }

    /**
     * The same list object is returned from every cachedValues() call and from
     * DataValidationResultG5Type.getItems. It is fixed-size and keeps declaration order, with NONE
     * first.
     */
    private static final List<DataValidationResultG5Enum> cachedValues = Arrays.asList(values());

    public static List<? extends IG5EnumItem> cachedValues() {
        return cachedValues;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return DataValidationResultG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    /**
     * Resolves to the DataValidationResultG5Enum overload of presentationOf, whose switch has a
     * case for each of the four constants.
     */
    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

}
