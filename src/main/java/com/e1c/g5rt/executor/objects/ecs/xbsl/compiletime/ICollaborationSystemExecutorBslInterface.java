/*
 * Declares the executor-side contract for the collaboration system object. It is generic over the
 * system handle, the application parameters, the application keys and the attachment type. It
 * extends the base collaboration interface and redeclares its operations with @Override. The only
 * methods it adds are the connect, disconnect and authenticate methods. The handle type TEcs that
 * getInstance returns is the same type every other method takes as its first argument,
 * objExecutor, and most operations end with a Duration timeout.
 */
package com.e1c.g5rt.executor.objects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationKindG5Enum;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.ICollaborationSystemBslInterface;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public interface ICollaborationSystemExecutorBslInterface<TEcs, TEcsAppParams, TEcsAppKeys, TEcsAttachment>
        extends ICollaborationSystemBslInterface<TEcs, TEcsAttachment> {

    /**
     * Overridden so that getInstance returns the generic handle type TEcs.
     */
    @Override TEcs getInstance(IBslProcess process);

    /**
     * Connects using an explicit host, authentication key and access point. Like getInstance, the
     * connect and disconnect methods take an IBslProcess, which the redeclared operations below do
     * not, apart from one uploadAttachment overload.
     */
    void connect(TEcs objExecutor, Object sslCryptoCertificate, String host, String authenticationKey, String accessPoint,
            Duration timeout, IBslProcess process);

    /**
     * Overload that takes a single applicationInfo object in place of the host, key and access
     * point strings.
     */
    void connect(TEcs objExecutor, Object sslCryptoCertificate, Object applicationInfo, Duration timeout, IBslProcess process);
    /**
     * Takes the same inputs as the applicationInfo overload, minus the certificate argument.
     */
    void connectWithoutCertificateCheck(TEcs objExecutor, Object applicationInfo, Duration timeout, IBslProcess process);
    /**
     * Takes no timeout, unlike the connect methods.
     */
    void disconnect(TEcs objExecutor, IBslProcess process);

    /**
     * Declared here rather than inherited. It is the only method that uses the TEcsAppKeys and
     * TEcsAppParams type parameters, and unlike the connection methods it takes no IBslProcess.
     */
    UUID authenticate(TEcs objExecutor, TEcsAppKeys applicationKeys, UUID uid, String infobaseName, String login, TEcsAppParams params,
            boolean isUniquely, Duration timeout);

    @Override
    Object getMessageTemplates(TEcs objExecutor, UUID integrationId, Duration timeout);

    @Override
    Object findMessageTemplate(TEcs objExecutor, UUID messageTemplateId, Duration timeout);

    @Override
   void setMessageTemplatePresentations(TEcs objExecutor, UUID messageTemplateId, String localeId, Object presentations, Duration timeout);

    @Override
    Object getAnswerAvailabilityEndTime(TEcs objExecutor, UUID id, Duration timeout);

    @Override
    Object getExternalSystemKinds(TEcs objExecutor, Duration timeout);

    @Override
    Object getExternalSystemDescription(TEcs objExecutor, String kind, Duration timeout);

    @Override
    UUID createIntegration(TEcs objExecutor, String externalSystemKind, String name, IG5ReadableMap<String, String> conductor, IG5ReadableArray<UUID> usersIds,
            String description, boolean isActive, Duration timeout);
    /**
     * isActive is a boxed Boolean here, while createIntegration takes a primitive boolean, so null
     * is a legal argument here.
     */
    @Override
    void editIntegration(TEcs objExecutor, UUID id, String name, IG5ReadableMap<String, String> conductor, String description,
            IG5ReadableArray<UUID> removeChiefs, Boolean isActive, Duration timeout);

    @Override
    Object findIntegration(TEcs objExecutor, Object filter, Duration timeout);

    @Override
    Object getIntegrations(TEcs objExecutor, long limit, Duration timeout);

    @Override
    UUID createConversation(TEcs objExecutor, IG5ReadableArray<UUID> subscribersIds, String name, String logicalName, boolean withSignature, Duration timeout);

    @Override
    UUID createConversationWithExternalUser(TEcs objExecutor, UUID integrationId, String externalSystemUserId, IG5ReadableArray<UUID> subscribersIds, String name,
           boolean withSignature, Duration timeout);

    @Override
    UUID createPrivateConversation(TEcs objExecutor, UUID subscriberId, Object name, Duration timeout);

    @Override
    void updateConversation(TEcs objExecutor, UUID objId, IG5ReadableArray<UUID> removeSubscribers, String conversationName, Duration timeout);

    @Override
    Object findConversation(TEcs objExecutor, Object conversationRef, Duration timeout);

    @Override
    Object getConversationsByIds(TEcs objExecutor, IG5ReadableArray<UUID> array, Duration timeout);

    @Override
    Object getUnreadConversations(TEcs objExecutor, Boolean isActive, long limit, Duration timeout);

    @Override
    Object getUnreadConversationMessages(TEcs objExecutor, UUID conversationId, long limit, Duration timeout);

    @Override
    Object awaitNewMessages(TEcs objExecutor, Duration timeout);

    @Override
    Object getConversationMessage(TEcs objExecutor, UUID ref, Duration timeout);

    @Override
    Object getConversationMessages(TEcs objExecutor, UUID conversation, long limit, Object parameters, Duration timeout);

    @Override
    UUID createTemplateMessage(TEcs objExecutor, UUID conversationId, UUID messageTemplateId, Object parameterValues, Object attachments, Duration timeout);

    @Override
    UUID createMessage(TEcs objExecutor, UUID conversationId, Object text, String textType, String notificationMessage,
           Object attachmentRefs, Duration timeout);

    @Override
    Object editMessage(TEcs objExecutor, UUID messageId, Object text, Object textType, Object additionalType1, Object additionalType2, Duration timeout);

    @Override
    void deleteMessage(TEcs objExecutor, UUID messageId, Duration timeout);

    @Override
    void setLastReadMessage(TEcs objExecutor, UUID conversationId, UUID lastReadMessageId, Duration timeout);

    /**
     * There are two overloads. This one takes an explicit fileName; the next drops fileName and
     * takes an IBslProcess as its last argument.
     */
    @Override
    TEcsAttachment uploadAttachment(TEcs objExecutor, Object bytesOrGBinaryData, String fileName, Object description, Duration timeout, Object options);
    @Override
    TEcsAttachment uploadAttachment(TEcs objExecutor, Object bytesOrGBinaryData, Object description, Duration timeout, Object options, IBslProcess process);

    @Override
    boolean attachmentsSupported(TEcs objExecutor, Duration timeout);

    @Override
    Object getApplication(TEcs objExecutor, UUID applicationId, Duration timeout);

    @Override
    Object getSubscriberApplications(TEcs objExecutor, Duration timeout);

    @Override
    Object getCurrentApplication(TEcs objExecutor, Duration timeout);

    @Override
    Object getApiVersion(TEcs objExecutor, Duration timeout);

    @Override
    void uniteApplications(TEcs objExecutor, Object applications, Duration timeout);

    @Override
    void cancelApplicationsUnion(TEcs objExecutor, UUID applicationsUnionId, UUID applicationId, Duration timeout);

    @Override
    Object getApplicationsUnions(TEcs objExecutor, Duration timeout);

    @Override
    String getSubscriberEmail(TEcs objExecutor, Duration timeout);

    @Override
    String getCollaborationServerVersion(TEcs objExecutor, Duration timeout);

    @Override
    Object getCurrentUser(TEcs objExecutor, Duration timeout);

    @Override
    Object getUser(TEcs objExecutor, UUID userId, Duration timeout);

    @Override
    UUID getCurrentUserEcsId(TEcs objExecutor, Duration timeout);

    @Override
    UUID geUserEcsId(TEcs objExecutor,
           UUID userId, Duration timeout);

    /**
     * phone is typed Object here, while editUser takes a String.
     */
    @Override
    UUID createUser(TEcs objExecutor, UUID externalSystemId, String externalSystemUserId, String firstLastNames,
            String personalName, String middleName, String email, Object phone, Duration timeout);

    /**
     * isActive is boxed, so null is accepted. The photo is passed as a ByteString.
     */
    @Override
    Object editUser(TEcs objExecutor, UUID ecsId, String firstLastNames, String personalName, String middleName,
            String email, String phone, ByteString photo, Boolean isActive, Duration timeout);

    /**
     * limit is a primitive int here, as in findConversations. getIntegrations and the message and
     * unread-conversation listings take a long limit instead.
     */
    @Override
    Object findUsers(TEcs objExecutor, String ecsId,
           String externalId, String appId, String name, String email, Boolean active, int limit, Object group, Duration timeout);

    /**
     * The boxed Boolean filters, activeSince and the reference-typed arguments can be null, but
     * limit is a primitive int and must always be supplied.
     */
    @Override
    Object findConversations(TEcs objExecutor, CollaborationConversationKindG5Enum kind, String name,
           Boolean isPrivate, Instant activeSince, Boolean archived, IG5ReadableArray<UUID> subscribersIds, UUID integrationId, String appId,
           int limit, Duration timeout);

    @Override
    void subscribeToConversation(TEcs objExecutor, UUID conversationId, Duration timeout);

    @Override
    void unsubscribeFromConversation(TEcs objExecutor, UUID conversationId, Duration timeout);
}
