package com.e1c.g5rt.appliedobjects.security.runtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.security.runtime.DigitalCertificate;

import java.io.InputStream;
import java.util.List;

import org.threeten.bp.Instant;

/**
 * PKCS7 verifier of one signature
 */
public interface IPkcs7Verifier
{

	/**
	 * Verifies the signature against data
	 *
	 * @param data  signed data
	 * @return whether every signer's signature is valid
	 */
	boolean verify(InputStream data);

	/**
	 * @return certificates carried by the signature
	 */
	List<DigitalCertificate> getCertificates();

	/**
	 * @return signing time of the signature, or null when it carries none
	 */
	@Nullable
	Instant getSignatureInstant();

}
