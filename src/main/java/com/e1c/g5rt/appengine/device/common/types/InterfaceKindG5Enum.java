package com.e1c.g5rt.appengine.device.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import lombok.Getter;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Each constant carries an English/Russian name term and its own fixed UUID, which id() returns as
 * is.
 */
public enum InterfaceKindG5Enum implements IG5PresentableEnumItem {

    /** Конфигурация: Std, перечисление: ВидИнтерфейса, идентификатор: 8c018d4a-fb4e-46e6-8d57-7a454062fa96 */
    COMPUTER("Computer", "Компьютер", FastUUID.parseUUID("8c018d4a-fb4e-46e6-8d57-7a454062fa96")),

    /** Конфигурация: Std, перечисление: ВидИнтерфейса, идентификатор: 869caf92-3f0b-4f54-8b3e-e1bb68138a45 */
    TABLET("Tablet", "Планшет", FastUUID.parseUUID("869caf92-3f0b-4f54-8b3e-e1bb68138a45")),

    /** Конфигурация: Std, перечисление: ВидИнтерфейса, идентификатор: caef1fda-ad55-4113-9384-a9e77e397052 */
    PHONE("Phone", "Телефон", FastUUID.parseUUID("caef1fda-ad55-4113-9384-a9e77e397052"));

    /** Список значений. */
    private static final List<InterfaceKindG5Enum> CACHED_VALUES = Arrays.asList(values());

    /**
     * Lombok supplies the getNameTerm() accessor required by the interface.
     */
    @Getter
    private final Term nameTerm;

    private final UUID id;

    /**
     * Возвращает список значений.
     *
     * @return - Список значений.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        // Returns the same list on every call, so values() is copied only once. The list is
        // fixed-size and array-backed, so a set() by any caller changes it for all callers.
        return CACHED_VALUES;
    }

    /**
     * Создает элемент перечисления {@link InterfaceKindG5Enum}.
     *
     * @param nameEn - Имя на английском.
     * @param nameRu - Имя на русском.
     * @param id     - Уникальный идентификатор значения.
     */
    InterfaceKindG5Enum(String nameEn, String nameRu, UUID id) {
        // The constants are built before CACHED_VALUES is assigned, so the constructor must not
        // touch it.
        this.id = id;
        this.nameTerm = Term.term(nameEn, nameRu);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        // All constants report the one shared enum type.
        return InterfaceKindG5Type.INSTANCE;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }
}
