/*
 * Produces a detached CMS signature over a stream's bytes with exactly one signer. The constructor
 * derives the JCA signature algorithm name from the hash and key algorithms. Sign then builds the
 * signer info, with an optional fixed signing time, and embeds the signer's certificate. When a
 * timestamp service is given, sign posts a digest of the signer's signature to it over HTTP and
 * attaches the returned token as an unsigned attribute. Every failure except an already-raised
 * CryptoException is wrapped in a new CryptoException.
 */
package com.e1c.g5rt.appliedobjects.security.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.httpclient.api.ICloseableHttpResponse;
import com.e1c.g5rt.appliedobjects.security.runtime.CryptoException;
import com.e1c.g5rt.appliedobjects.security.runtime.DigitalCertificate;
import com.e1c.g5rt.appliedobjects.security.runtime.G5PrivateKey;
import com.e1c.g5rt.appliedobjects.security.runtime.spi.IPkcs7Signer;
import com.e1c.g5rt.bytes.ByteString;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.threeten.bp.Instant;

/**
 * Detached PKCS7/CMS signer: one signer with its certificate, the key's signature made by the given provider.
 */
public final class Pkcs7Signer implements IPkcs7Signer
{
	/**
	 * Already in the dash-free form a JCA signature name needs, so it bypasses the replace that is
	 * applied to caller values.
	 */
	private static final String DEFAULT_HASH_ALGORITHM = "SHA256"; //$NON-NLS-1$

	private final Provider provider;

	private final DigitalCertificate certificate;

	private final PrivateKey key;

	/**
	 * Computed once in the constructor and reused by every sign call.
	 */
	private final String signatureAlgorithm;

	public Pkcs7Signer(Provider provider, DigitalCertificate certificate, G5PrivateKey privateKey,
		@Nullable String hashAlgorithm)
	{
		this.provider = provider;
		this.certificate = certificate;
		// Only the raw key is kept; its getAlgorithm result decides the second half of the
		// signature name.
		this.key = privateKey.getKey();
		// SHA-256 and RSA give SHA256withRSA, an EC key signs with ECDSA.
		String hash = hashAlgorithm == null ? DEFAULT_HASH_ALGORITHM : hashAlgorithm.replace("-", ""); //$NON-NLS-1$ //$NON-NLS-2$
		// Worked example: a caller hash of SHA-384 becomes SHA384, and an EC key gives
		// SHA384withECDSA. The comparison is case-sensitive, so only exactly "EC" is rewritten.
		String keyAlgorithm = "EC".equals(key.getAlgorithm()) ? "ECDSA" : key.getAlgorithm(); //$NON-NLS-1$ //$NON-NLS-2$
		this.signatureAlgorithm = hash + "with" + keyAlgorithm; //$NON-NLS-1$
	}

	@Override
	public ByteString sign(InputStream data, @Nullable Instant signingTime, @Nullable TimestampServiceInfo tspServiceInfo)
	{
		try
		{
			// The digest calculator provider is built without setProvider, so content digests use
			// the default JCA lookup while only the signature itself goes to the given provider.
			JcaSignerInfoGeneratorBuilder signerInfo =
				new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build());
			// Without a given time the signing time is the current one.
			if (signingTime != null)
			{
				// Supplying a table that already holds signingTime fixes that value, while the
				// default generator still adds the content type and message digest attributes.
				signerInfo.setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(new AttributeTable(
					new Attribute(CMSAttributes.signingTime, new DERSet(new Time(new Date(signingTime.toEpochMilli())))))));
			}
			CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
			// The certificate given here identifies the signer by issuer and serial inside the
			// signature. The content signer binds the chosen algorithm and provider to the private
			// key.
			generator.addSignerInfoGenerator(signerInfo.build(
				new JcaContentSignerBuilder(signatureAlgorithm).setProvider(provider).build(key),
				certificate.getCertificate()));
			// Embeds the signer's certificate so a verifier can find it by signer id;
			// Pkcs7Verifier.verify returns false when no embedded certificate matches.
			generator.addCertificates(new JcaCertStore(List.of(certificate.getCertificate())));
			// The whole input is read into memory. Passing false leaves the content out of the
			// encoding, making the signature detached, so verifiers must supply the same bytes
			// again.
			CMSSignedData signed = generator.generate(new CMSProcessableByteArray(data.readAllBytes()), false);
			if (tspServiceInfo != null)
			{
				// Timestamping must come after generate because the token covers the signer's
				// signature value, which exists only once generate has run.
				signed = addTimestamp(signed, tspServiceInfo);
			}
			return ByteString.wrap(signed.getEncoded());
		}
		catch (CryptoException e)
		{
			// Rethrown unchanged so a CryptoException from addTimestamp, such as a missing token,
			// is not wrapped a second time by the catch below.
			throw e;
		}
		catch (Exception e)
		{
			// Any library or I/O failure becomes a CryptoException that keeps the original as its
			// cause.
			throw new CryptoException(e.getMessage(), e);
		}
	}

	/**
	 * The signer's signature is stamped by the service, and the stamp becomes the signer's unsigned attribute.
	 */
	private static CMSSignedData addTimestamp(CMSSignedData signed, TimestampServiceInfo service) throws Exception
	{
		// Takes the first signer; sign always builds exactly one, so this is that signer.
		SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
		TimeStampRequestGenerator requestGenerator = new TimeStampRequestGenerator();
		// Asks the service to include its certificate in the returned token.
		requestGenerator.setCertReq(true);
		// The imprint is the SHA-256 digest of the signer's signature bytes, so the token covers
		// the signature value rather than the content. The random 64-bit nonce lets validate match
		// the response to this request.
		TimeStampRequest request = requestGenerator.generate(TSPAlgorithms.SHA256,
			MessageDigest.getInstance("SHA-256").digest(signer.getSignature()), //$NON-NLS-1$
			BigInteger.valueOf(new SecureRandom().nextLong()));
		// The encoded request is written to a temp file because the HTTP request builder here
		// takes its content from a file. The outer finally deletes the file whether or not the
		// exchange succeeds.
		File requestFile = File.createTempFile("tsp", ".tsq"); //$NON-NLS-1$ //$NON-NLS-2$
		try
		{
			Files.write(requestFile.toPath(), request.getEncoded());
			// Posted with the timestamp-query content type, which marks the body as an encoded
			// timestamp request.
			ICloseableHttpResponse response = service.getHttpClient().createRequestPOST(service.getUrl())
				.setHeaderContentType("application/timestamp-query").setContent(requestFile).execute(); //$NON-NLS-1$
			try
			{
				TimeStampResponse stamp = new TimeStampResponse(response.getBodyStream());
				// Checks the response against this request, including the imprint and nonce, and
				// throws on mismatch; sign then wraps that failure as a CryptoException.
				stamp.validate(request);
				// A response without a token, as after a rejection, becomes a CryptoException
				// carrying the service's status text, or "null" when none is sent.
				if (stamp.getTimeStampToken() == null)
				{
					throw new CryptoException(String.valueOf(stamp.getStatusString()));
				}
				// The token goes in as the signature-time-stamp unsigned attribute, so the signed
				// attributes and the signature stay unchanged. Any earlier unsigned attributes are
				// replaced by this table.
				AttributeTable unsigned = new AttributeTable(new Attribute(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
					new DERSet(stamp.getTimeStampToken().toCMSSignedData().toASN1Structure())));
				// CMSSignedData is not modified in place, so a new structure carrying the updated
				// signer is returned, and sign uses it in place of the old one.
				return CMSSignedData.replaceSigners(signed,
					new SignerInformationStore(SignerInformation.replaceUnsignedAttributes(signer, unsigned)));
			}
			finally
			{
				// Closed after the body is parsed, including when parsing or validation throws.
				response.close();
			}
		}
		finally
		{
			Files.deleteIfExists(requestFile.toPath());
		}
	}
}
