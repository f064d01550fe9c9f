package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceKindEnum;
import com.e1c.g5rt.appengine.core.variant.shared.identity.ClientPlatformKindEnum;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance.ConfirmingSelfServiceOperation;
import com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance.ContactDetailsKindEnum;
import com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance.RegistrationSettings;
import com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance.SelfRegistrationOperation;
import com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance.SelfServiceOperation;
import com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance.SelfServiceSettings;

import java.util.List;
import java.util.UUID;

/**
  * Сервис операций самообслуживания пользователей, позволяющие выполнять ряд операций над учетной записью
  */
public interface ISelfMaintenancePaaSGate {
    /**
     * Начать подтверждение аккаунта
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, для которого нужно начать подтверждение аккаунта
     * @param sessionId идентификатор текущней сессии
     * @param contactDetailsKind контакт для подтверждения нового аккаунта
     * @param accessTokens список токенов доступа
     * @return операция подтверждения аккаунта, содержащая в себе токен подтверждения и таймаут попыток
     */
    ConfirmingSelfServiceOperation startConfirmation(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            ContactDetailsKindEnum contactDetailsKind,
            List<String> accessTokens);

    /**
     * Повторная отправка кода подтверждения аккаунта
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, для которого начато подтверждения аккаунта
     * @param sessionId идентификатор текущней сессии
     * @param accessTokens список токенов доступа
     * @return операция подтверждения аккаунта, содержащая в себе токен подтверждения и таймаут попыток
     */
    ConfirmingSelfServiceOperation resendConfirmation(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            List<String> accessTokens);

    /**
     * Завершить подтверждение аккаунта
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, аккаунт которого нужно подтвердить
     * @param sessionId идентификатор текущней сессии
     * @param confirmingOperationId токен подтверждения
     * @param accessTokens список токенов доступа
     * @return операция подтверждения аккаунта
     */
    ConfirmingSelfServiceOperation finishConfirmation(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String confirmingOperationId,
            List<String> accessTokens);

    /**
     * Начать смену пароля аккаунта
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, пароль которого нужно изменить
     * @param sessionId идентификатор текущней сессии
     * @param oldPassword старый пароль
     * @param newPassword новый пароль
     * @param accessTokens список токенов доступа
     * @return операция подтверждения смены пароля(код подтверждения и таймаут)
     */
    ConfirmingSelfServiceOperation startPasswordChange(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String oldPassword,
            String newPassword,
            List<String> accessTokens);

    /**
     * Повторно отправить код подтверждения для смены пароля
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param accessTokens список токенов доступа
     * @return операция подтверждения смены пароля(код подтверждения и таймаут)
     */
    ConfirmingSelfServiceOperation resendPasswordChange(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            List<String> accessTokens);

    /**
     * Завершить смену пароля
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param confirmingOperationId токен подтверждения
     * @param accessTokens список токенов доступа
     * @return операция подтверждения смены пароля(код подтверждения и таймаут)
     */
    ConfirmingSelfServiceOperation finishPasswordChange(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String confirmingOperationId,
            List<String> accessTokens);

    /**
     * Запустить добавления дополнительного аккаунта.
     * Если оно успешно - сразу создаст сессию
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, к которой будет привязан новый аккаунт
     * @param sessionId идентификатор текущней сессии
     * @param accountsServiceKind тип дополнительного аккаунта
     * @param login логин
     * @param password пароль
     * @param accessTokens список токенов доступа
     * @return операция подтверждения самообслуживания, в случае результата SelfServiceOperationResultKind#SUCCESS
     * в контекст этой операции добавлен массив кук для быстрой авторизации по этому аккаунту,
     * сделанное в виде Map'а
     */
    SelfServiceOperation startAddAccount(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            AccountsServiceKindEnum accountsServiceKind,
            String login,
            String password,
            List<String> accessTokens);

    /**
     * Начать удаление учетной записи
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, аккаунт которого нужно удалить
     * @param sessionId идентификатор текущней сессии
     * @param contactDetailsId идентификатор контакта, на который отправлять код подтверждения
     * @param accessTokens список токенов доступа
     * @return операция подтверждения удаления аккаунта
     */
    ConfirmingSelfServiceOperation startDeleteAccount(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String contactDetailsId,
            List<String> accessTokens);

    /**
     * Повторно отправить код подтверждения для удаления учетной записи
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, аккаунт которого нужно удалить
     * @param sessionId идентификатор текущней сессии
     * @param accessTokens список токенов доступа
     * @return операция подтверждения удаления учетной записи
     */
    ConfirmingSelfServiceOperation resendAccountDeleteConfirmation(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            List<String> accessTokens);

    /**
     * Подтвердить удаление аккаунта
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, аккаунт которого нужно удалить
     * @param sessionId идентификатор текущней сессии
     * @param confirmingOperationId идентификатор операции подтверждения удаления аккаунта
     * @param accessTokens список токенов доступа
     */
    ConfirmingSelfServiceOperation confirmAccountDeletion(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String confirmingOperationId,
            List<String> accessTokens);

    /**
     * Замена вызова проверки учетной записи в самообслуживании
     * @param application идентификатор приложения
     * @param accountKind тип учетной записи
     * @param login логин учетной записи
     * @param password пароль учетной записи
     * @param email эл. почта учетной записи
     * @param phone номер телефона учетной записи
     * @param firstName имя учетной записи
     * @param lastName фамилия учетной записи
     * @param accessTokens список токенов доступа
     * @return результат проверки создания учетной записи
     */
    SelfRegistrationOperation startRegistration(
            G5ApplicationId application,
            AccountsServiceKindEnum accountKind,
            @Nullable String login,
            @Nullable String password,
            @Nullable String email,
            @Nullable String phone,
            @Nullable String firstName,
            @Nullable String lastName,
            List<String> accessTokens);

    /**
     * Подтверждение введенного пользователем кода
     * @param application идентификатор приложения
     * @param registrationOperationId идентификатор операции регистрации
     * @param code код, который ввел пользователь
     * @param accessTokens список токенов доступа
     * @return результат подтверждения кода
     */
    SelfRegistrationOperation confirmRegistrationConfirmationCode(
            G5ApplicationId application,
            String registrationOperationId,
            String code,
            List<String> accessTokens);

    /**
     * Завершение операции регистрации
     * @param application идентификатор приложения
     * @param registrationOperationId идентификатор операции регистрации
     * @param accessTokens список токенов доступа
     * @return результат завершения регистрации
     */
    SelfRegistrationOperation finishRegistration(
            G5ApplicationId application,
            String registrationOperationId,
            List<String> accessTokens);

    /**
     * Повторная отправка кода подтверждения для завершения регистрации
     * @param application идентификатор приложения
     * @param registrationOperationId идентификатор операции регистрации
     * @param accessTokens список токенов доступа
     * @return результат отправки кода
     */
    SelfRegistrationOperation resendRegistrationConfirmationCode(
            G5ApplicationId application,
            String registrationOperationId,
            List<String> accessTokens);

    /**
     * Возвращает операцию на создание учетной записи по id
     * @param application идентификатор приложения
     * @param registrationOperationId идентификатор операции регистрации
     * @param accessTokens список токенов доступа
     * @return результат операции регистрации
     */
    @Nullable
    SelfRegistrationOperation findRegistrationOperation(
            G5ApplicationId application,
            String registrationOperationId,
            List<String> accessTokens);

    /**
     * Получает настройки для создаваемой учетной записи
     * @param application идентификатор приложения
     * @param accessTokens список токенов доступа
     * @return настройки для создаваемой учетной записи
     */
    RegistrationSettings getRegistrationSettings(
            G5ApplicationId application,
            List<String> accessTokens);

    /**
     * Получает настройки доступных для учетной записи операций
     * @param application идентификатор приложения
     * @param userId - id пользователя, для которого смотрим настройки
     * @param accessTokens список токенов доступа
     * @return настройки доступных для учетной записи операций
     */
    SelfServiceSettings getSelfServiceSettings(
            G5ApplicationId application,
            UUID userId,
            List<String> accessTokens);

    /**
     * Возвращает текущего пользователя и его данные
     * @param application идентификатор приложения
     * @param user пользователь, от уникального идентификатора которого будет отпределен текущий пользователь
     * @param accessTokens список токенов доступа
     * @return возвращает текущего пользователя и его данные
     */
    @Nullable
    UserDescription getCurrentUser(
            G5ApplicationId application,
            IPrincipal user,
            List<String> accessTokens);

    /**
     * Начать добавление контакта(телефона или e-mail)
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param accountId идентификатор учетной записи
     * @param contactDetails контакт, который нужно подтвердить
     * @param accessTokens список токенов доступа
     * @return операция подтверждения добавления контакта
     */
    ConfirmingSelfServiceOperation startAddContact(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String accountId,
            String contactDetails,
            List<String> accessTokens);

    /**
     * Повторная отправка кода подтверждения для добавления контакта
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param accessTokens список токенов доступа
     * @return операция подтверждения добавления контакта
     */
    ConfirmingSelfServiceOperation resendCodeForAddContact(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            List<String> accessTokens);

    /**
     * Завершение добавления контакта
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param confirmingOperationId идентификатор операции подтверждения добавления контакта
     * @param accessTokens список токенов доступа
     * @return операция подтверждения добавления контакта
     */
    ConfirmingSelfServiceOperation finishAddContact(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String confirmingOperationId,
            List<String> accessTokens);

    /**
     * Начать подтверждение доверенного устройства
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, аккаунту которого будет добавлено доверенное устройство
     * @param sessionId идентификатор текущней сессии
     * @param name наименование устройства, присоединяемого к аккаунту
     * @param externalId идентификатор для связи с устройством
     * @param pushDeviceId идентификатор устройства для отправки пушей
     * @param model модель устройства, присоединяемого к аккаунту
     * @param platform платформа, под которой регистрируется устройство
     * @param accessTokens список токенов доступа
     * @return операция подтверждения доверенного устройства
     */
    SelfServiceOperation startAddTrustedDevice(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String name,
            String externalId,
            String pushDeviceId,
            String model,
            ClientPlatformKindEnum platform,
            List<String> accessTokens);

    /**
     * Удалить доверенное устройство
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param externalId идентификатор для связи с устройством
     * @param accessTokens список токенов доступа
     * @return операция подтверждения удаления доверенного устройства
     */
    SelfServiceOperation startDeleteTrustedDevice(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String externalId,
            List<String> accessTokens);

    /**
     * Начать регистрацию для биометрии
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя, аккаунт которому будут добавлены данные биометрии
     * @param sessionId идентификатор текущней сессии
     * @param biometryKind вид биометрии
     * @param accessTokens список токенов доступа
     * @return операция регистрации биометрии
     */
    SelfServiceOperation startAddBiometrics(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String biometryKind,
            String publicKey,
            List<String> accessTokens);

    /**
     * Начать удаление биометрии
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param externalId ключ биометрии
     * @param accessTokens список токенов доступа
     * @return операция удаления доверенной биометрии
     */
    SelfServiceOperation startDeleteBiometrics(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String externalId,
            List<String> accessTokens);

    /**
     * Начать смену пинкода
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param oldPinCode старый пинкод
     * @param newPinCode новый пинкод
     * @param accessTokens список токенов доступа
     * @return операция смены пинкода
     */
    SelfServiceOperation startPinCodeChange(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String oldPinCode,
            String newPinCode,
            List<String> accessTokens);

    /**
     * Завершить смену пинкода
     * @param application идентификатор приложения
     * @param userId идентификатор пользователя
     * @param sessionId идентификатор текущней сессии
     * @param token операции самообслуживания
     * @param newPinCode считанный пинкод
     * @param accessTokens список токенов доступа
     * @return операция смены пинкода
     */
    SelfServiceOperation finishPinCodeChange(
            G5ApplicationId application,
            UUID userId,
            UUID sessionId,
            String token,
            String newPinCode,
            List<String> accessTokens);
}
