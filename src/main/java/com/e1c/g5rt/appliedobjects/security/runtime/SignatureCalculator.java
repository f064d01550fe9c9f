package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.security.common.SignatureCalculatorG5Type;
import com.e1c.g5rt.appliedobjects.security.runtime.spi.IPkcs7Signer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.io.InputStream;

import org.threeten.bp.Instant;

/**
 * Сервис вычисления подписи PKCS7/CMS.
 * <p>
 */
public class SignatureCalculator implements IG5TypeHolder
{

    private final CryptoProvider provider;

    private final DigitalCertificate certificate;

    private final G5PrivateKey privateKey;

    @Nullable
    private final String hashAlgorithm;

    private final IPkcs7Signer generator;

    /**
     * Both optional settings default to null and stay mutable after construction.
     */
    private IPkcs7Signer.TimestampServiceInfo timestampService;

    private Instant signatureInstant;

    /**
     * Создает {@link SignatureCalculator}.
     *
     * @param provider
     *            Криптографический провайдер, не {@code null}.
     * @param certificate
     *            Цифровой сертификат, не {@code null}.
     * @param privateKey
     *            Приватный ключ, не {@code null}.
     * @param hashAlgorithm
     *            Алгоритм хэширования, если {@code null}, алгоритм хэширования будет выбран автоматически.
     */
    public SignatureCalculator(CryptoProvider provider, DigitalCertificate certificate, G5PrivateKey privateKey,
        @Nullable String hashAlgorithm)
    {
        // Only the provider is checked here. The certificate and key go to the provider's signer
        // factory as they are.
        this.provider = G5Preconditions.checkArgumentNotNull(provider, "provider must be not null"); //$NON-NLS-1$
        this.certificate = certificate;
        this.privateKey = privateKey;
        this.hashAlgorithm = hashAlgorithm;
        // The signer is created once, so the hash algorithm, certificate and key are fixed for
        // this object. The getters echo the constructor arguments.
        generator = provider.createPkcs7Signer(certificate, privateKey, hashAlgorithm);
    }

    @Override
    public IG5Type getG5Type()
    {
        return SignatureCalculatorG5Type.INSTANCE;
    }

    /**
     * Задает службу штампов.
     *
     * @param timestampService
     *            Описание службы штампов или {@code null} для отключения привязки штампов.
     */
    public void setTimestampService(@Nullable IPkcs7Signer.TimestampServiceInfo timestampService)
    {
        this.timestampService = timestampService;
    }

    /**
     * Вычисляет подпись содержимого потока.
     *
     * @param data
     *            Поток с данными для хеширования, не {@code null}.
     * @return Подпись, не {@code null}.
     */
    @Nonnull
    public ByteString sign(InputStream data)
    {
        // The signature time and timestamp service are read on every call, so a setter call
        // affects the next signature. Nulls are passed through unchanged.
        return generator.sign(data, signatureInstant, timestampService);
    }

    /**
     * Возвращает используемый криптопровайдер.
     *
     * @return Криптопровайдер, не {@code null}.
     */
    public CryptoProvider getProvider()
    {
        return provider;
    }

    /**
     * Возвращает цифровой сертификат.
     *
     * @return Цифровой сертификат, не {@code null}.
     */
    public DigitalCertificate getCertificate()
    {
        return certificate;
    }

    /**
     * Возвращает приватный ключ.
     *
     * @return Приватный ключ, не {@code null}.
     */
    @Nonnull
    public G5PrivateKey getPrivateKey()
    {
        return privateKey;
    }

    /**
     * Возвращает алгоритм хэширования.
     *
     * @return Алгоритм хэширования или {@code null}.
     */
    @Nullable
    public String getHashAlgorithm()
    {
        return hashAlgorithm;
    }

    /**
     * Возвращает URL службы штампов, либо {@code null} (нет привязки).
     *
     * @return URL службы штампов или {@code null}.
     */
    @Nullable
    public String getTimestampService()
    {
        // Exposes only the URL. The rest of the timestamp service description stays internal.
        return timestampService == null ? null : timestampService.getUrl();
    }

    /**
     * Возвращает время создания подписи.
     *
     * @return Время создания подписи или {@code null} (по умолчанию)
     */
    @Nullable
    public Instant getSignatureInstant()
    {
        return signatureInstant;
    }

    /**
     * Устанавливает время создания подписи.
     *
     * @param value
     *            Время создания подписи или {@code null} (по умолчанию)
     */
    public void setSignatureInstant(@Nullable Instant value)
    {
        this.signatureInstant = value;
    }

}
