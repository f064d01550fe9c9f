package com.e1c.g5rt.executor.modules;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UriNormalizer {

	private static final Logger LOGGER = LoggerFactory.getLogger(UriNormalizer.class);
	private static final String PART_DEVICE_NAME = "\\\\\\";
	private static final String PART_DEVICE_NAME_REVERT = "///";

	private UriNormalizer() {
	}

	public static URI getNormalizedUri(final URI uri) {

		// Such schemes are not converted through File, only re-parsed and rebuilt.
		if (uri.getScheme() != null && (uri.getScheme().contains(PART_DEVICE_NAME) || uri.getScheme().contains(PART_DEVICE_NAME_REVERT))) {
			try {
				return decodedUri(new URI(uri.toString()));
			} catch (final URISyntaxException exception) {
				LOGGER.error("Error normalize uri: {}", uri, exception);
				// The checked exception is wrapped so callers need not declare it.
				throw new RuntimeException(exception);
			}
		}

		try {
			// new File(uri) rejects URIs that are not absolute hierarchical file URIs with
			// IllegalArgumentException, which is logged and rethrown unchanged.
			final URI normalizedUri = new File(uri).toPath().normalize().toUri();
			return decodedUri(normalizedUri);
		} catch (Exception exception) {
			LOGGER.error("Error normalize uri: {}", uri, exception);
			throw exception;
		}
	}

	private static URI decodedUri(final URI normalizedUri) {
		try {
			// The getters return decoded parts, and the multi-argument constructor quotes any
			// characters that are illegal in a URI.
			return new URI(
					normalizedUri.getScheme(),
					normalizedUri.getUserInfo(),
					normalizedUri.getHost(),
					normalizedUri.getPort(),
					normalizedUri.getSchemeSpecificPart(),
					normalizedUri.getQuery(),
					normalizedUri.getFragment());
		} catch (URISyntaxException e) {
			// Fallback that keeps only the scheme and the decoded scheme-specific part. URI.create
			// throws IllegalArgumentException if even that is invalid.
			return URI.create(normalizedUri.getScheme() + ":" + normalizedUri.getSchemeSpecificPart());
		}
	}

}
