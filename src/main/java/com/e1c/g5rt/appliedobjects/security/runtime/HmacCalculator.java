package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.security.common.HmacCalculatorG5Type;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Расчет HMAC.
 */
public final class HmacCalculator implements IG5TypeHolder
{

    /**
     * Размер буфера для чтения потоков данных.
     */
    private static final int STREAM_BUFFER_LENGTH = 1024;

    /**
     * Текст сообщения об ошибке, если data == null.
     */
    private static final String DATA_MUST_BE_NOT_NULL = "data must be not null"; //$NON-NLS-1$

    /**
     * Текст сообщения об ошибке, если algorithm == null.
     */
    public static final String ALGORITHM_MUST_BE_NOT_NULL = "algorithm must be not null"; //$NON-NLS-1$

    /**
     * Текст сообщения об ошибке, если key == null.
     */
    public static final String KEY_MUST_BE_NOT_NULL = "key must be not null"; //$NON-NLS-1$

    /**
     * Секретный ключ.
     */
    private final SecretKeySpec secretKeySpec;

    /**
     * Вычислятель.
     */
    private final Mac mac;

    /**
     * Текст сообщения об ошибке, если данные пусты.
     */
    private static final String DATA_IS_EMPTY = "Data is empty"; //$NON-NLS-1$

    /**
     * Инициализирет задействованные компоненты.
     *
     * @param key
     *            Масив байт, содержащий секретный ключ для расчета HMAC, не {@code null}.
     * @param algorithm
     *            Алгоритм расчета, не {@code null}.
     * @param provider
     *            Криптографический провайдер, если {@code null}, то провайдер криптографии по умолчанию.
     */
    public HmacCalculator(ByteString key, String algorithm, CryptoProvider provider)
    {
        // The algorithm is checked first, so when both arguments are null the reported message is
        // the one about the algorithm.
        G5Preconditions.checkArgumentNotNull(algorithm, ALGORITHM_MUST_BE_NOT_NULL);
        G5Preconditions.checkArgumentNotNull(key, KEY_MUST_BE_NOT_NULL);

        // The same algorithm name serves both the key spec and the Mac lookup. SecretKeySpec
        // itself rejects an empty key array with IllegalArgumentException, which is not wrapped in
        // CryptoException.
        secretKeySpec = new SecretKeySpec(key.toByteArray(), algorithm);

        try
        {
            // A null provider means the first installed JCA provider that supports the algorithm
            // is used.
            mac = provider != null //
                ? Mac.getInstance(algorithm, provider.getProvider()) //
                : Mac.getInstance(algorithm);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new CryptoException(IMessageList.Messages.hmac_calculation_error(e.getMessage()), e);
        }

        // The key is bound once here and stays for the whole lifetime of the object.
        try
        {
            mac.init(secretKeySpec);
        }
        catch (InvalidKeyException e)
        {
            throw new CryptoException(IMessageList.Messages.hmac_calculation_error(e.getMessage()), e);
        }
    }

    /**
     * Возвращает секретный ключ, в виде масива байт, который используется для расчета HMAC.
     *
     * @return Секретный ключ, не {@code null}.
     */
    @Nonnull
    public ByteString getKey()
    {
        return ByteString.wrap(secretKeySpec.getEncoded());
    }

    /**
     * Возвращает наименование алгоритма.
     *
     * @return Наименование алгоритма, не {@code null}.
     */
    @Nonnull
    public String getAlgorithmName()
    {
        return mac.getAlgorithm();
    }

    /**
     * Возвращает криптографический провайдер.
     *
     * @return Криптографический провайдер, не {@code null}.
     */
    public CryptoProvider getCryptoProvider()
    {
        // Reports the provider that Mac actually picked, so it is known even when the constructor
        // got null.
        return CryptoManager.getInstance().getProvider(mac.getProvider().getName(), true);
    }

    /**
     * Добавляет данные для расчета HMAC.
     *
     * @param data
     *            Поток данных, не {@code null}.
     */
    public void addData(InputStream data)
    {
        // Calls accumulate: data from repeated addData calls and the final getResult stream is
        // hashed as one concatenated message.
        G5Preconditions.checkArgumentNotNull(data, DATA_MUST_BE_NOT_NULL);

        try
        {
            readDataAndUpdateMac(data);
        }
        catch (Exception e)
        {
            // Wraps both stream I/O errors and runtime failures from the Mac into CryptoException.
            throw new CryptoException(IMessageList.Messages.hmac_calculation_error(e.getMessage()), e);
        }

    }

    /**
     * Расчитывает HMAC данных.
     *
     * @param data
     *            Поток данных, не {@code null}.
     *
     * @return HMAC с указанным ключом и по указанному алгоритму, не {@code null}.
     */
    public ByteString getResult(InputStream data)
    {
        G5Preconditions.checkArgumentNotNull(data, DATA_MUST_BE_NOT_NULL);
        try
        {
            readDataAndUpdateMac(data);
            // doFinal resets the Mac to its initialized state with the same key, so the next
            // addData starts a new HMAC.
            return ByteString.wrap(mac.doFinal());
        }
        catch (Exception e)
        {
            throw new CryptoException(IMessageList.Messages.hmac_calculation_error(e.getMessage()), e);
        }
    }

    @Override
    public IG5Type getG5Type()
    {
        return HmacCalculatorG5Type.INSTANCE;
    }

    /**
     * Метод читает переданные данные поочередно в небольшие буфера и передает данные вычислятелю.
     *
     * @param data
     *            Переданные данные.
     * @throws IOException
     *             Если произошла ошибка.
     */
    private void readDataAndUpdateMac(InputStream data) throws IOException
    {
        // The stream is read to its end but not closed; the caller owns it. A 2500-byte stream
        // read in full chunks gives updates of 1024, 1024 and 452 bytes.
        int amountOfBytesRead = 0;
        byte[] readData = new byte[STREAM_BUFFER_LENGTH];
        // read returns -1 only at end of stream. A zero-byte read passes an empty update and the
        // loop continues.
        while ((amountOfBytesRead = data.read(readData, 0, STREAM_BUFFER_LENGTH)) >= 0)
        {
            mac.update(readData, 0, amountOfBytesRead);
        }
    }
}
