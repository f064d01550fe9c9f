/*
 * Declares every server operation of the collaboration system: message templates, integrations
 * with external systems, conversations and their messages, attachments, applications and their
 * unions, and users. Apart from getInstance, which takes only the process, each method takes the
 * system value first and a Duration timeout. Most methods return Object, UUID or nothing, and the
 * second type parameter fixes what uploadAttachment returns. Some flags are boxed Boolean, which
 * can be null, and others are primitive boolean, which cannot.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationKindG5Enum;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Реализация методов типа {@code СистемаВзаимодействия} (см. {@link CollaborationSystemCtMetaObject}),
 * общая для всех окружений. Каждый метод получает первым аргументом объект системы взаимодействия.
 *
 * @param <TEcs> класс значения системы взаимодействия
 * @param <TEcsAttachment> класс значения вложения
 */
public interface ICollaborationSystemBslInterface<TEcs, TEcsAttachment>
{
    Object getInstance(IBslProcess process);

    Object getMessageTemplates(TEcs ecs, UUID integrationId, Duration timeout);

    Object findMessageTemplate(TEcs ecs, UUID messageTemplateId, Duration timeout);

    void setMessageTemplatePresentations(TEcs ecs, UUID messageTemplateId, String localeId, Object presentations, Duration timeout);

    Object getAnswerAvailabilityEndTime(TEcs ecs, UUID id, Duration timeout);

    Object getExternalSystemKinds(TEcs ecs, Duration timeout);

    Object getExternalSystemDescription(TEcs ecs, String kind, Duration timeout);

    /**
     * isActive is a primitive boolean here, while editIntegration below takes a Boolean that can
     * be null. conductor is a string-to-string map.
     */
    UUID createIntegration(TEcs ecs, String externalSystemKind, String name, IG5ReadableMap<String, String> conductor, IG5ReadableArray<UUID> usersIds, String description, boolean isActive, Duration timeout);

    void editIntegration(TEcs ecs, UUID id, String name, IG5ReadableMap<String, String> conductor, String description, IG5ReadableArray<UUID> removeChiefs, Boolean isActive, Duration timeout);

    Object findIntegration(TEcs ecs, Object filter, Duration timeout);

    /**
     * limit is a long here and in the unread and message queries, while findUsers and
     * findConversations take an int.
     */
    Object getIntegrations(TEcs ecs, long limit, Duration timeout);

    UUID createConversation(TEcs ecs, IG5ReadableArray<UUID> subscribersIds, String name, String logicalName, boolean withSignature, Duration timeout);

    UUID createConversationWithExternalUser(TEcs ecs, UUID integrationId, String externalSystemUserId, IG5ReadableArray<UUID> subscribersIds, String name, boolean withSignature, Duration timeout);

    /**
     * name is Object here, unlike the String name taken by createConversation.
     */
    UUID createPrivateConversation(TEcs ecs, UUID subscriberId, Object name, Duration timeout);

    void updateConversation(TEcs ecs, UUID objId, IG5ReadableArray<UUID> removeSubscribers, String conversationName, Duration timeout);

    Object findConversation(TEcs ecs, Object conversationRef, Duration timeout);

    Object getConversationsByIds(TEcs ecs, IG5ReadableArray<UUID> array, Duration timeout);

    Object getUnreadConversations(TEcs ecs, Boolean isActive, long limit, Duration timeout);

    Object getUnreadConversationMessages(TEcs ecs, UUID conversationId, long limit, Duration timeout);

    /**
     * This is the only conversation query that takes no conversation or filter, just the timeout.
     */
    Object awaitNewMessages(TEcs ecs, Duration timeout);

    Object getConversationMessage(TEcs ecs, UUID ref, Duration timeout);

    Object getConversationMessages(TEcs ecs, UUID conversation, long limit, Object parameters, Duration timeout);

    UUID createTemplateMessage(TEcs ecs, UUID conversationId, UUID messageTemplateId, Object parameterValues, Object attachments, Duration timeout);

    /**
     * Returns the new message's UUID. text is Object here and in editMessage, but textType is a
     * String only here.
     */
    UUID createMessage(TEcs ecs, UUID conversationId, Object text, String textType, String notificationMessage, Object attachmentRefs, Duration timeout);

    Object editMessage(TEcs ecs, UUID messageId, Object text, Object textType, Object additionalType1, Object additionalType2, Duration timeout);

    void deleteMessage(TEcs ecs, UUID messageId, Duration timeout);

    void setLastReadMessage(TEcs ecs, UUID conversationId, UUID lastReadMessageId, Duration timeout);

    /**
     * There are two overloads. This one takes a file name; the other takes the running IBslProcess
     * instead and puts options before it. Both return the attachment value type TEcsAttachment.
     */
    TEcsAttachment uploadAttachment(TEcs ecs, Object bytesOrGBinaryData, String fileName, Object description, Duration timeout, Object options);

    TEcsAttachment uploadAttachment(TEcs ecs, Object bytesOrGBinaryData, Object description, Duration timeout, Object options, IBslProcess process);

    boolean attachmentsSupported(TEcs ecs, Duration timeout);

    Object getApplication(TEcs ecs, UUID applicationId, Duration timeout);

    Object getSubscriberApplications(TEcs ecs, Duration timeout);

    Object getCurrentApplication(TEcs ecs, Duration timeout);

    Object getApiVersion(TEcs ecs, Duration timeout);

    void uniteApplications(TEcs ecs, Object applications, Duration timeout);

    void cancelApplicationsUnion(TEcs ecs, UUID applicationsUnionId, UUID applicationId, Duration timeout);

    Object getApplicationsUnions(TEcs ecs, Duration timeout);

    String getSubscriberEmail(TEcs ecs, Duration timeout);

    String getCollaborationServerVersion(TEcs ecs, Duration timeout);

    Object getCurrentUser(TEcs ecs, Duration timeout);

    Object getUser(TEcs ecs, UUID userId, Duration timeout);

    UUID getCurrentUserEcsId(TEcs ecs, Duration timeout);

    /**
     * Works like getCurrentUserEcsId but for the user given by userId; both return a UUID.
     */
    UUID geUserEcsId(TEcs ecs, UUID userId, Duration timeout);

    UUID createUser(TEcs ecs, UUID externalSystemId, String externalSystemUserId, String firstLastNames, String personalName, String middleName, String email, Object phone, Duration timeout);

    /**
     * Unlike createUser, phone here is a String, photo is a ByteString, and isActive is a Boolean
     * that can be null.
     */
    Object editUser(TEcs ecs, UUID ecsId, String firstLastNames, String personalName, String middleName, String email, String phone, ByteString photo, Boolean isActive, Duration timeout);

    Object findUsers(TEcs ecs, String ecsId, String externalId, String appId, String name, String email, Boolean active, int limit, Object group, Duration timeout);

    /**
     * kind uses CollaborationConversationKindG5Enum and activeSince is an Instant. The Boolean
     * filters can be null.
     */
    Object findConversations(TEcs ecs, CollaborationConversationKindG5Enum kind, String name, Boolean isPrivate, Instant activeSince, Boolean archived, IG5ReadableArray<UUID> subscribersIds, UUID integrationId, String appId, int limit, Duration timeout);

    /**
     * Subscribing and unsubscribing take only a conversation id and return nothing.
     */
    void subscribeToConversation(TEcs ecs, UUID conversationId, Duration timeout);

    void unsubscribeFromConversation(TEcs ecs, UUID conversationId, Duration timeout);
}
