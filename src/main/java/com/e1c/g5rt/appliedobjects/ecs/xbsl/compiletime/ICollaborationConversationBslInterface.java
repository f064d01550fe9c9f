/*
 * Declares typed getters for a conversation value. The conversation id and integration id are
 * UUIDs, while title, key, external id and toString are strings. Visibility is a primitive
 * boolean, so it can never be null; kind and participant ids are Object.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import java.util.UUID;

/**
 * Реализация свойств и методов типа {@code ОбсуждениеВзаимодействия}, которые вызывает
 * {@link CollaborationConversationRtMetaObject}.
 *
 * @param <TConversation> класс значения обсуждения
 */
public interface ICollaborationConversationBslInterface<TConversation>
{
    UUID getId(TConversation thisRef);

    String getTitle(TConversation thisRef);

    String getKey(TConversation thisRef);

    boolean getVisible(TConversation thisRef);

    Object getKind(TConversation thisRef);

    UUID getIntegrationId(TConversation thisRef);

    String getExternalConversationId(TConversation thisRef);

    Object getParticipantIds(TConversation thisRef);

    String toString(TConversation thisRef);
}
