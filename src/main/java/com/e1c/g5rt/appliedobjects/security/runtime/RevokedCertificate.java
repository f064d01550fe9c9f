/*
 * An immutable value for one revoked certificate: its serial number as bytes, its revocation
 * instant and its reason. It can be built from values already at hand or from a JDK CRL entry, and
 * getG5Type exposes it to the G5 type system.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationReasonG5Enum;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateG5Type;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.security.cert.X509CRLEntry;

import org.threeten.bp.Instant;

public final class RevokedCertificate implements IG5TypeHolder
{

    private final ByteString serialNumber;

    private final Instant revocationDate;

    private final CertificateRevocationReasonG5Enum revocationReason;

    public RevokedCertificate(ByteString serialNumber, Instant revocationDate,
        CertificateRevocationReasonG5Enum revocationReason)
    {
        this.serialNumber = serialNumber;
        this.revocationDate = revocationDate;
        this.revocationReason = revocationReason;
    }

    public RevokedCertificate(X509CRLEntry crlEntry)
    {
        // BigInteger.toByteArray yields big-endian two's complement, so a serial number of 128
        // becomes the two bytes 0x00 0x80, with a leading zero added to keep the value positive.
        this.serialNumber = ByteString.wrap(crlEntry.getSerialNumber().toByteArray());
        this.revocationDate =
            Instant.ofEpochMilli(crlEntry.getRevocationDate().getTime());
        // The JDK returns null when the entry has no reason-code extension, so this mapping
        // receives either a CRLReason or null.
        this.revocationReason =
            CertificateRevocationReasonG5Enum.of(crlEntry.getRevocationReason());
    }

    @Override
    public IG5Type getG5Type()
    {
        return RevokedCertificateG5Type.INSTANCE;
    }

    /**
     * Возвращает серийный номер сертификата.
     *
     * @return Серийный номер, не {@code null}.
     */
    @Nonnull
    public ByteString getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Возвращает дату отзыва сертификата.
     *
     * @return Дата отзыва, не {@code null}.
     */
    @Nonnull
    public Instant getRevocationDate()
    {
        return revocationDate;
    }

    /**
     * Возвращает причину отзыва сертификата.
     *
     * @return Причина отзыва сертификата, не {@code null}.
     */
    @Nonnull
    public CertificateRevocationReasonG5Enum getRevocationReason()
    {
        return revocationReason;
    }
}
