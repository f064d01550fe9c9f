/*
 * Defines the three importance levels of a client notification as enum items. Each constant keeps
 * an English/Russian name term and a UUID parsed from its string argument, and points back to
 * ClientNotificationImportanceG5Type. The constants are cached as a list, and the type returns
 * that list as its items.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Типы важности клиентского сообщения.
 *
 * @implNote добавить в документацию
 */
public enum ClientNotificationImportanceG5Enum implements IG5PresentableEnumItem {

    LOW("Low", "Низкая", "869caf92-3f0b-4f54-8b3e-a1bb68138a87"),

    NORMAL("Normal", "Обычная", "9a023d4a-fb4e-46e6-8d57-6b454062fa11"),

    HIGH("High", "Высокая", "8c018d4a-fb4e-46e6-8d57-6b454062fa11");

    private final Term name;
    private final UUID id;

    /**
     * Unlike the other enums in this package, the id arrives as text and is parsed here, so each
     * constant's UUID is built while the enum class initializes.
     */
    ClientNotificationImportanceG5Enum(String nameEn, String nameRu, String id) {
        this.id = FastUUID.parseUUID(id);
        name = Term.term(nameEn, nameRu);
    }

    /**
     * Enum constants are initialized before this static field, so values() already holds LOW,
     * NORMAL and HIGH, in that order.
     */
    private static final List<ClientNotificationImportanceG5Enum> CACHED_VALUES = Arrays.asList(values());

    /**
     * @return возвращает кэшированные значения типа
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return ClientNotificationImportanceG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    /**
     * Delegates to IEnumMessageList with this item; the enum stores only the name term, not the
     * presentation text.
     */
    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }
}
