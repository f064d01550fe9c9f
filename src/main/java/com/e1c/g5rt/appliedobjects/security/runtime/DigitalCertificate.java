/*
 * Holds an X509Certificate, rejecting null, as an applied value with DigitalCertificateG5Type.
 * getCertificate returns the same object. Pkcs7Signer and Pkcs7Verifier exchange certificates in
 * this form.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.security.cert.X509Certificate;

/**
 * An X.509 certificate, as a value of applied code.
 */
public final class DigitalCertificate implements IG5TypeHolder
{
	private final X509Certificate certificate;

	public DigitalCertificate(X509Certificate certificate)
	{
		this.certificate = G5Preconditions.checkArgumentNotNull(certificate);
	}

	public X509Certificate getCertificate()
	{
		return certificate;
	}

	@Override
	public IG5Type getG5Type()
	{
		return DigitalCertificateG5Type.INSTANCE;
	}
}
