package com.e1c.g5rt.appliedobjects.security.runtime.internal;

import com.e1c.annotations.Nullable;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility that reads X.509 certificates from files. If the factory rejects a file, it retries on
 * the cleaned-up PEM text, so one file can yield several certificates.
 */
public final class CertificateParser
{
	private static final Logger LOGGER = LoggerFactory.getLogger(CertificateParser.class);

	private CertificateParser()
	{
		// no instances are allowed
	}

	/**
	 * Parses list of files in the input parameter. It returns parsed certificates in the form of {@code Map} where key is
	 * certificate subject DN and value is certificate itself.
	 *
	 * @param certificateFiles files with certificates
	 * @param factory          a CertificateFactory with "X.509" certificate type.
	 * @return key is certificate subject DN and value is certificate object.
	 */
	public static Map<String, Certificate> parse(File[] certificateFiles, CertificateFactory factory)
	{
		// Keys are subject DNs, so a later certificate with the same DN replaces an earlier one,
		// even across files. The capacity is only a hint, since one file may add several entries.
		final Map<String, Certificate> certs = new HashMap<>(certificateFiles.length);

		for (File certificateFile : certificateFiles)
		{
			LOGGER.debug("Trying to read certificates from file {} ", certificateFile);

			boolean shouldProcessCertificateContent = false;

			try (BufferedInputStream stream = new BufferedInputStream(new FileInputStream(certificateFile)))
			{
				// generateCertificates reads every certificate in the stream, so this path can read
				// several certificates per file.
				for (final Certificate cert : factory.generateCertificates(stream))
				{
					X509Certificate certificate = (X509Certificate) cert;

					certs.put(certificate.getSubjectDN().getName(), certificate);
				}
			}
			catch (final IOException ex)
			{
				LOGGER.warn("Can not read certificate file '{}', with io exception {}",
						certificateFile.getAbsolutePath(), ex.getMessage());
			}
			catch (final CertificateException ex)
			{
				// perhaps we can read file content and correctly parse it contents.
				LOGGER.info("Can not read certificate file '{}', with certificate exception {}",
						certificateFile.getAbsolutePath(), ex.getMessage());

				// Only a parse failure triggers the text fallback. An IOException skips the file
				// entirely.
				shouldProcessCertificateContent = true;
			}

			if (shouldProcessCertificateContent)
			{
				LOGGER.info("Trying to process certificate file content: " + certificateFile.getAbsolutePath());

				// A null result means the file could not be read, so the file is skipped.
				final String content = readContentOrGetNUll(certificateFile);

				if (content == null)
				{
					continue;
				}

				// Steps run in this order because the '#' rule needs line anchors, so it runs
				// before all whitespace is stripped. END markers become the separator; BEGIN
				// markers are simply dropped.
				final String correctedContent = content
						// remove comment lines starting with '#'
						.replaceAll("(?m)^#(.*)\\s++", "")
						// custom separator to distinguish separate certificates
						.replace("-----END TRUSTED CERTIFICATE-----", "_SEPARATOR_")
						.replace("-----BEGIN TRUSTED CERTIFICATE-----", "")
						.replace("-----END CERTIFICATE-----", "_SEPARATOR_")
						.replace("-----BEGIN CERTIFICATE-----", "")
						// leave only Base64 content as Base64 decoder can strictly validate chars in given Base64-content
						.replaceAll("\\s++", "");

				// split drops trailing empty strings, and empty pieces between separators are
				// skipped below.
				final String[] splittedContent = correctedContent.split("_SEPARATOR_");

				int certCounter = 0;

				for (final String cert : splittedContent)
				{
					if (cert.length() > 0)
					{
						// The counter also counts chunks that later fail to decode or parse.
						certCounter++;

						try
						{
							// The MIME decoder ignores characters outside the Base64 alphabet. It
							// throws IllegalArgumentException on malformed input such as bad
							// padding.
							byte[] bytes = Base64.getMimeDecoder().decode(cert);

							ByteArrayInputStream stream = new ByteArrayInputStream(bytes);

							X509Certificate certificate = (X509Certificate) factory.generateCertificate(stream);

							certs.put(certificate.getSubjectDN().getName(), certificate);

							LOGGER.debug("Successfully put separated certificate #{}: '{}'", certCounter,
									certificate.getSubjectDN());
						}
						catch (final IllegalArgumentException e)
						{
							LOGGER.info("Con not read processed content of file {}, probably it is not certificate",
									certificateFile.getAbsolutePath());
						}
						catch (final CertificateException e)
						{
							LOGGER.info("Can not read processed certificate: {}, with order number: {}, error message '{}', and first 10 characters: {}",
									certificateFile.getAbsolutePath(), certCounter, e.getMessage(),
									cert.substring(0, Math.min(10, cert.length())));
						}
					}
				}

				LOGGER.info("Number of processed certificates: {}", certCounter);
			}
		}

		return certs;
	}

	/**
	 * Tries to read content from the provided file. Null will be returned if any issue occur on read file content.
	 *
	 * @param file the certificate file expected to contain certificate content
	 * @return file content or null if the file can not be read
	 */
	@Nullable
	private static String readContentOrGetNUll(File file)
	{
		try
		{
			// The platform default charset is used.
			return new String(Files.readAllBytes(file.toPath()));
		}
		catch (final IOException | SecurityException e)
		{
			// file or content is unreadable
			LOGGER.info("Can not read content of file: " + file.getAbsolutePath(), e);
			return null;
		}
	}
}
