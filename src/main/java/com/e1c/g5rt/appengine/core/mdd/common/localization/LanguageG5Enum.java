/*
 * Lists the languages the platform supports, each with a lowercase ISO 639 code, a name term in
 * English and Russian, a presentation string and a fixed UUID. Lookups by code or by name scan an
 * immutable list built once from values(), and LanguageG5Type hands out the same list as its
 * items. fromCode wraps fromCodeOrNull and throws G5UnknownPlatformLanguageException on a miss,
 * while serialization uses the uppercased code.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Языки, на которых поддерживается платформа.
 * <p>
 * Имена языков хранятся на двух языках.
 */
public enum LanguageG5Enum implements IG5PresentableEnumItem, ISerializableEnum {
    /**
     * Arguments are code, English name, Russian name, presentation and id; each presentation is
     * the language's name in that language itself.
     */
    EN("en", "English", "Английский", "English", FastUUID.parseUUID("b4f45b0c-06c6-4304-99cb-043bbbca75ab")),
    RU("ru", "Russian", "Русский", "Русский", FastUUID.parseUUID("6bd59bf7-07f0-4706-82c4-e3dfe0e38dcc")),
    ;

    /*** Неизменяемый список закешированных значений */
    private static final ImmutableList<LanguageG5Enum> CACHE = ImmutableList.copyOf(LanguageG5Enum.values());

    /*** Возвращает неизменяемый список значений без копирования массива values() */
    public static List<LanguageG5Enum> cachedValues() {
        return CACHE;
    }

    /**
     * Находит и возвращает объект enum по его коду (value).
     * Возбуждает исключение при невозможности поиска
     *
     * @param code
     *         код элемента enum, по которому осуществляется поиск.
     */
    public static LanguageG5Enum fromCode(String code) throws G5UnknownPlatformLanguageException {
        // A null or empty code also ends here as null, so it reaches the exception too.
        LanguageG5Enum obj = fromCodeOrNull(code);
        if (obj != null) {
            return obj;
        }
        throw new G5UnknownPlatformLanguageException(code);
    }

    /**
     * Находит и возвращает объект enum по его коду, иначе null.
     */
    @Nullable
    public static LanguageG5Enum fromCodeOrNull(String code) {
        // Null and empty codes return null before any scan.
        if (G5Strings.isNullOrEmpty(code)) {
            return null;
        }
        for (LanguageG5Enum item : cachedValues()) {
            // The input is lowercased with Locale.ROOT, so "RU" and "ru" both find RU, and
            // locale-specific case rules cannot change the letters.
            if (item.code().equals(code.toLowerCase(Locale.ROOT))) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    public static LanguageG5Enum fromG5NameOrNull(String name) {
        if (G5Strings.isNullOrEmpty(name)) {
            return null;
        }
        for (LanguageG5Enum item : cachedValues()) {
            // The name must match exactly, with case, either the Russian or the English name:
            // "Русский" and "Russian" both give RU, "russian" gives null.
            if (item.getNameTerm().ru().equals(name) || item.getNameTerm().en().equals(name)) {
                return item;
            }
        }
        return null;
    }


    /*** Код языка по ISO 639 */
    private final String iso639Code;
    private final Term name;
    private final String presentation;
    private final UUID id;

    LanguageG5Enum(String iso639Code, String nameEn, String nameRu, String presentation, UUID id) {
        this.iso639Code = iso639Code;
        // Term.term takes the English name first and the Russian name second.
        this.name = Term.term(nameEn, nameRu);
        this.presentation = presentation;
        this.id = id;
    }

    public String code() {
        return iso639Code;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public String getSerializationName() {
        // Gives "EN" for "en", the same text as the constant's name.
        return this.code().toUpperCase(Locale.ROOT);
    }

    @Override
    public G5EnumType getG5Type() {
        return LanguageG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        return presentation;
    }


    @Override
    public String toString() {
        return "LanguageCodeG5Enum{" +
                "iso639Code='" + iso639Code + '\'' +
                ", name=" + name +
                ", presentation='" + presentation + '\'' +
                ", id=" + id +
                '}';
    }
}
