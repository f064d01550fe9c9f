package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.ICollaborationConversationBslInterface;

/**
 * Серверный диалог коллаборации.
 * <p>
 * <p>
 * <br><b>Метод:</b> Id
 * <br><it>Developer name:</it> getId
 * <br><it>Read only:</it> true
 */
public interface ICollaborationConversationServerBslInterface <TConversation, TEcsConversationContext>
    extends ICollaborationConversationBslInterface<TConversation>
{
    /**
     * Id
     * <p>
     * <p>
     * <br><b>Метод:</b> Id диалога
     * <br><it>Developer name:</it> getId
     * <br><it>Read only:</it> True
     */
    @Override
    java.util.UUID getId(
        TConversation thisRef
    );

    /**
     * Title
     * <p>
     * <p>
     * <br><b>Метод:</b> Название диалога
     * <br><it>Developer name:</it> getTitle
     * <br><it>Read only:</it> True
     */
    @Override
    String getTitle(
        TConversation thisRef
    );

    /**
     * Key
     * <p>
     * <p>
     * <br><b>Метод:</b> Ключ диалога
     * <br><it>Developer name:</it> getKey
     * <br><it>Read only:</it> True
     */
    @Override
    String getKey(
        TConversation thisRef
    );

    /**
     * Visible
     * <p>
     * <p>
     * <br><b>Метод:</b> Признак отображения диалога в списке у пользователей
     * <br><it>Developer name:</it> getVisible
     * <br><it>Read only:</it> True
     */
    @Override
    boolean getVisible(
        TConversation thisRef
    );

    /**
     * Kind
     * <p>
     * <p>
     * <br><b>Метод:</b> Вид диалога
     * <br><it>Developer name:</it> getKind
     * <br><it>Read only:</it> True
     */
    @Override
    Object getKind(
        TConversation thisRef
    );

    /**
     * IntegrationId
     * <p>
     * <p>
     * <br><b>Метод:</b> Идентификатор интеграции, в рамках которой создан диалог
     * <br><it>Developer name:</it> getIntegrationId
     * <br><it>Read only:</it> True
     */
    @Override
    java.util.UUID getIntegrationId(
        TConversation thisRef
    );

    /**
     * ExternalConversationId
     * <p>
     * <p>
     * <br><b>Метод:</b> Идентификатор диалога во внешней системе
     * <br><it>Developer name:</it> getExternalConversationId
     * <br><it>Read only:</it> True
     */
    @Override
    String getExternalConversationId(
        TConversation thisRef
    );

    /**
     * ParticipantIds
     * <p>
     * <p>
     * <br><b>Метод:</b> Идентификаторы участников диалога
     * <br><it>Developer name:</it> getParticipantIds
     * <br><it>Read only:</it> True
     */
    @Override
    Object getParticipantIds(
        TConversation thisRef
    );

    /**
     * Context
     * <p>
     * <p>
     * <br><b>Метод:</b> Контекст диалога - сущность ИБ, к которой он привязан
     * <br><it>Developer name:</it> getContext
     * <br><it>Read only:</it> True
     */
    TEcsConversationContext getContext(
        TConversation thisRef
    );

    /**
     * ToString
     * <p>
     * <p>
     * <br><b>Метод:</b> Текстовое представление диалога
     * <br><it>Developer name:</it> toString
     * <br><it>Read only:</it> True
     */
    @Override
    String toString(
        TConversation thisRef
    );

}
