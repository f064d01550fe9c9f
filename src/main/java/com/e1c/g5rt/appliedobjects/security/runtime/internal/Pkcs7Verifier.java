/*
 * Parses a detached CMS signature once and answers three questions about it: whether it verifies
 * against supplied data, which certificates it embeds, and what signing time its signers declare.
 * verify reattaches the data to the stored structure, then checks every signer with the embedded
 * certificate matched by its signer id. The other two methods read only the parsed signature.
 */
package com.e1c.g5rt.appliedobjects.security.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.security.runtime.CryptoException;
import com.e1c.g5rt.appliedobjects.security.runtime.DigitalCertificate;
import com.e1c.g5rt.appliedobjects.security.runtime.spi.IPkcs7Verifier;
import com.e1c.g5rt.bytes.ByteString;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.threeten.bp.Instant;

/**
 * Verifier of a detached PKCS7/CMS signature: each signer is checked with the certificate the signature carries
 * for it.
 */
public final class Pkcs7Verifier implements IPkcs7Verifier
{
	/**
	 * Parsed once in the constructor and never changed, so one verifier can check several data
	 * streams.
	 */
	private final CMSSignedData signature;

	public Pkcs7Verifier(ByteString signature)
	{
		try
		{
			this.signature = new CMSSignedData(signature.toByteArray());
		}
		catch (CMSException e)
		{
			// Malformed bytes fail at construction, so later methods always work on a parsed
			// signature.
			throw new CryptoException(e.getMessage(), e);
		}
	}

	@Override
	public boolean verify(InputStream data)
	{
		try
		{
			// Rebuilds signed data from the caller's bytes and the stored structure, since a
			// detached signature has no content of its own to digest.
			CMSSignedData signed =
				new CMSSignedData(new CMSProcessableByteArray(data.readAllBytes()), signature.toASN1Structure());
			Collection<SignerInformation> signers = signed.getSignerInfos().getSigners();
			for (SignerInformation signer : signers)
			{
				@SuppressWarnings("unchecked")
				Collection<X509CertificateHolder> certificates = signed.getCertificates().getMatches(signer.getSID());
				// Only the first matching certificate is tried, and any single failing signer ends
				// the loop with false.
				if (certificates.isEmpty() || !signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(
					certificates.iterator().next())))
				{
					return false;
				}
			}
			// A signature with no signers is reported as not valid rather than vacuously true.
			return !signers.isEmpty();
		}
		catch (CMSException e)
		{
			// A digest or signature that does not match the data.
			return false;
		}
		catch (Exception e)
		{
			// Other errors, such as read failures or a certificate the verifier builder rejects,
			// are raised as CryptoException instead of being reported as false.
			throw new CryptoException(e.getMessage(), e);
		}
	}

	@Override
	public List<DigitalCertificate> getCertificates()
	{
		List<DigitalCertificate> result = new ArrayList<>();
		try
		{
			// A null selector matches every certificate, so all embedded certificates are
			// returned, not only those of the signers.
			for (Object holder : signature.getCertificates().getMatches(null))
			{
				// Each holder is converted to a platform X509Certificate; one failed conversion
				// aborts the whole list.
				result.add(new DigitalCertificate(new JcaX509CertificateConverter().getCertificate((X509CertificateHolder)holder)));
			}
		}
		catch (Exception e)
		{
			throw new CryptoException(e.getMessage(), e);
		}
		return result;
	}

	@Override
	@Nullable
	public Instant getSignatureInstant()
	{
		// Signers are scanned in order, and the first one with a signingTime signed attribute
		// decides; unsigned attributes are never consulted.
		for (SignerInformation signer : signature.getSignerInfos().getSigners())
		{
			AttributeTable attributes = signer.getSignedAttributes();
			Attribute signingTime = attributes == null ? null : attributes.get(CMSAttributes.signingTime);
			if (signingTime != null)
			{
				// Only the attribute's first value is read, converted through Date to epoch
				// milliseconds.
				return Instant.ofEpochMilli(Time.getInstance(signingTime.getAttrValues().getObjectAt(0)).getDate().getTime());
			}
		}
		// Reached when no signer carries signed attributes with a signing time.
		return null;
	}
}
