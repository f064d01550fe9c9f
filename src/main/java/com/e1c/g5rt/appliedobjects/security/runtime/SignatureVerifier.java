package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.security.common.SignatureVerifierG5Type;
import com.e1c.g5rt.appliedobjects.security.runtime.spi.IPkcs7Verifier;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.io.InputStream;
import java.util.List;

import org.threeten.bp.Instant;

/**
 * Инструмент проверки подписи PKCS7/CMS.
 * <p>
 */
public final class SignatureVerifier implements IG5TypeHolder
{

    private final CryptoProvider provider;

    private final IPkcs7Verifier verifier;

    /**
     * Инициализирует {@link SignatureVerifier}.
     *
     * @param provider
     *            Криптографический провайдер, не {@code null}.
     * @param signature
     *            Проверяемая подпись, не {@code null}.
     */
    public SignatureVerifier(CryptoProvider provider, ByteString signature)
    {
        // The provider is checked before it is used on the next line. The signature is passed
        // unchecked.
        this.provider = G5Preconditions.checkArgumentNotNull(provider, "provider must be not null"); //$NON-NLS-1$
        // The signature is bound once. Each verify call then checks one data stream against it.
        this.verifier = provider.createPkcs7Verifier(signature);
    }

    @Override
    public IG5Type getG5Type()
    {
        return SignatureVerifierG5Type.INSTANCE;
    }

    /**
     * Проверяет подпись.
     *
     * @param data
     *            Поток с данными для проверки, не {@code null}.
     * @return Булево значение. Истина - подпись верна.
     */
    public boolean verify(InputStream data)
    {
        // The data stream is not closed here.
        return verifier.verify(data);
    }

    /**
     * Возвращает сертификаты из подписанных данных.
     *
     * @return Список сертификатов
     */
    @Nonnull
    public List<DigitalCertificate> getCertificates()
    {
        return verifier.getCertificates();
    }

    /**
     * Возвращает используемый криптопровайдер.
     *
     * @return Криптопровайдер, не {@code null}.
     */
    @Nonnull
    public CryptoProvider getProvider()
    {
        return provider;
    }

    /**
     * Возвращает время создания подписи в момент создания подписи, либо {@code null}.
     * <p>
     * Результаты могут быть не достоверны, пока не вернется истиной метод {@link #verify(InputStream)}.
     *
     * @return Время создания подписи в момент создания подписи или {@code null}.
     */
    @Nullable
    public Instant getSignatureInstant()
    {
        return verifier.getSignatureInstant();
    }

}
