package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParametersG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.crypto.SslContextParameters;

/**
 * Параметры для защищенного соединения.
 * <p>
 */
public final class SecureConnectionParams implements IG5TypeHolder
{

    private final CertificateStore certificateStore;

    /**
     * The only mutable field. The default false means the server certificate is checked.
     */
    private boolean withoutCertificateCheck = false;

    private final G5KeyStore keyStore;

    private final String keyStorePassword;

    /**
     * Создает {@link SecureConnectionParams}
     *
     * @param certificateStore
     *            Хранилище CA-сертификатов.
     */
    public SecureConnectionParams(CertificateStore certificateStore)
    {
        // No key store is given, so no client key is supplied and the password becomes an empty
        // string.
        this(certificateStore, null, null);
    }

    /**
     * Создает {@link SecureConnectionParams}.
     *
     * @param certificateStore
     *            Хранилище CA-сертификатов.
     * @param keyStore
     *            Хранилище ключей.
     * @param keyStorePassword
     *            Пароль к хранилищу ключей.
     */
    public SecureConnectionParams(CertificateStore certificateStore, @Nullable G5KeyStore keyStore,
        String keyStorePassword)
    {
        this.certificateStore = certificateStore;
        this.keyStore = keyStore;
        // A null password is normalized so that getKeyStorePassword never returns null.
        this.keyStorePassword = keyStorePassword == null ? "" : keyStorePassword; //$NON-NLS-1$
    }

    @Override
    public IG5Type getG5Type()
    {
        return SecureConnectionParametersG5Type.INSTANCE;
    }

    /**
     * Возвращает признак запрета проверки сертификата сервера.
     *
     * @return Булево значение. Ложь - отключено, иначе - включено.
     */
    public boolean getWithoutCertificateCheck()
    {
        return withoutCertificateCheck;
    }

    /**
     * Задает признак запрета проверки сертификата сервера.
     *
     * @param withoutCheck
     *            Запрет проверки сертификата сервера; истина - выключено, иначе - включено.
     */
    public void setWithoutCertificateCheck(boolean withoutCheck)
    {
        withoutCertificateCheck = withoutCheck;
    }

    /**
     * Возвращает хранилище сертификатов.
     *
     * @return Хранилище сертификатов, не {@code null}.
     */
    public CertificateStore getCertificateStore()
    {
        return certificateStore;
    }

    /**
     * Возвращает хранилище ключей.
     *
     * @return Хранилище ключей или {@code null}.
     */
    @Nullable
    public G5KeyStore getKeyStore()
    {
        return keyStore;
    }

    /**
     * Возвращает пароль к хранилищу ключей.
     *
     * @return Пароль к хранилищу ключей.
     */
    public String getKeyStorePassword()
    {
        return keyStorePassword;
    }

    /**
     * Преобразует конфигурацию к SslContextParameters.
     *
     * @return Конфигурация, не {@code null}.
     */
    public SslContextParameters toSslContextParameters()
    {
        // certificateStore must not be null here. The flag's current value is copied, so a later
        // setter call does not affect parameters that were already built. The inner key store is
        // unwrapped only when a G5KeyStore was given.
        return new SslContextParameters(certificateStore.getKeyStore(), withoutCertificateCheck,
            getKeyStore() == null ? null : getKeyStore().getKeyStore(), keyStorePassword);
    }

}
