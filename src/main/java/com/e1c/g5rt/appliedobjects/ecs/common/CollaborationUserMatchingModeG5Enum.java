/*
 * Lists the four user matching modes as enum constants, each carrying a fixed UUID and a bilingual
 * name term. The owning G5 type, CollaborationUserMatchingModeG5Type, serves the shared ITEMS list
 * and names NAME as its default. Lookup by text goes through getByEnNameOrDefault. Display text
 * comes from IEnumMessageList, which maps each constant to a localized message.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

/**
 * Режим сопоставления пользователей взаимодействия
 */
public enum CollaborationUserMatchingModeG5Enum
    implements IG5PresentableEnumItem
{
    /**
     * Пользователь владельца не сопоставляется с пользователем системы взаимодействия
     */
    NONE("None",
         "Отсутствует",
         FastUUID.parseUUID("d328f4c9-7122-4ab9-9236-3a7c64996e2a")),

    /**
     * Пользователь владельца сопоставляется с пользователем системы взаимодействия по Имени (свойство Name)
     */
    NAME("ByName",
         "ПоИмени",
         FastUUID.parseUUID("972b38a2-8ffb-4a19-b1ce-bd23ca767fdd")),

    /**
     * Пользователь владельца сопоставляется с пользователем системы взаимодействия по Полному Имени (свойство FullName)
     */
    FULL_NAME("ByFullName",
              "ПоПолномуИмени",
              FastUUID.parseUUID("0f0b107f-c7fa-47a8-8952-c816c57ebfcb")),

    /**
     * Пользователь владельца сопоставляется с пользователем системы взаимодействия по ключу сопоставления (свойство MatchingKey)
     */
    IDENTITY("ByMatchingKey",
             "ПоКлючуСопоставления",
             FastUUID.parseUUID("d6736658-11bb-429c-9c2d-06ec04db28ff"));

    /**
     * Copied once from values() into an immutable list, so cachedValues can hand out the same list
     * without callers being able to change it.
     */
    private static final List<CollaborationUserMatchingModeG5Enum> ITEMS =
        ImmutableList.copyOf(CollaborationUserMatchingModeG5Enum.values());

    private final UUID id;
    /**
     * English and Russian names, such as "ByName" and "ПоИмени"; getNameTerm returns them, but
     * getByEnNameOrDefault does not use them.
     */
    private final Term name;

    CollaborationUserMatchingModeG5Enum(String en, String ru, UUID id)
    {
        this.id = id;
        this.name = Term.term(en, ru);
    }

    public static List<? extends CollaborationUserMatchingModeG5Enum> cachedValues()
    {
        return ITEMS;
    }

    /**
     * Compares the text with the Java constant name (name()) while ignoring case. For example,
     * "full_name" returns FULL_NAME, but "ByName" matches nothing. Any text that does not match,
     * including null (equalsIgnoreCase returns false for it), throws IllegalArgumentException.
     */
    public static CollaborationUserMatchingModeG5Enum getByEnNameOrDefault(String value)
    {
        Optional<CollaborationUserMatchingModeG5Enum> optional =
            StreamSupport.stream(ITEMS).filter(ecsUserMatchingMode -> ecsUserMatchingMode.name().equalsIgnoreCase(value)).findAny();

        if (optional.isPresent())
        {
            return optional.get();
        }

        throw new IllegalArgumentException(String.format("Value \"%s\" is not found", value));
    }

    @Override
    public UUID id()
    {
        return id;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public String presentation()
    {
        // The text comes from the presentationOf switch, so each new constant also needs a case
        // and a message there.
        return IEnumMessageList.presentationOf(this);
    }

    @Nonnull
    @Override
    public G5EnumType getG5Type()
    {
        return CollaborationUserMatchingModeG5Type.INSTANCE;
    }

}
