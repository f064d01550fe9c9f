/*
 * Wraps an account service of kind ESIA and exposes its connection and signing parameters as typed
 * getters and setters over the inherited string map additionalSettings. Instances come from of(),
 * which checks the service kind, or from the constructor. Both pass the map through
 * defaultAdditionalSettings, so key-store-name and identify-by hold non-null values on creation.
 * Getters turn a missing key into an empty string, an empty list or ByteString.EMPTY. Setters
 * store only non-empty input, so a setter cannot clear a value. The identification list and the
 * certificate are kept as text and parsed again on every read.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.bytes.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class EsiaAccountServiceSettings extends AccountsServiceSettings {
	/**
	 * These defaults are put into the map by defaultAdditionalSettings when get returns null for
	 * key-store-name or identify-by.
	 */
	private static final String DEFAULT_STORE_NAME = "HDImageStore";
	private static final String DEFAULT_IDENTIFICATION_METHOD = "snils";

	/**
	 * Each key is read by one getter and written by the matching setter, so both sides must use
	 * the same constant.
	 */
	private static final String AUTHORIZATION_ENDPOINT_PARAM_NAME = "authorization-endpoint";
	private static final String TOKEN_ENDPOINT_PARAM_NAME = "token-endpoint";
	private static final String USER_INFO_ENDPOINT_PARAM_NAME = "userinfo-endpoint";
	private static final String CLIENT_ID_PARAM_NAME = "client-id";
	private static final String KEY_STORE_PARAM_NAME = "key-store-name";
	private static final String KEY_STORE_PASSWORD_PARAM_NAME = "key-store-password";
	private static final String ALIAS_PARAM_NAME = "alias";
	private static final String PRIVATE_KEY_PASSWORD_PARAM_NAME = "private-key-password";
	private static final String IDENTIFY_BY_PARAM_NAME = "identify-by";
	private static final String ESIA_CERTIFICATE_PARAM_NAME = "esia-response-certificate";

	/**
	 * Builds fresh settings for a service with createUserOnAuth false, enabled true and only the
	 * two defaults in the map. A null service raises IllegalArgumentException, and a service of
	 * any other kind raises EsiaAccountsServiceException with the localized kind message.
	 */
	public static EsiaAccountServiceSettings of(AccountsService service) {
		if (service == null) {
			throw new IllegalArgumentException("Given account service is null.");
		}

		if (service.kind != AccountsServiceKindEnum.ESIA) {
			throw new EsiaAccountsServiceException(IMessageList.Messages.wrong_account_service_kind(service.kind.name()));
		}
		// The constructor runs defaultAdditionalSettings again; that second pass finds both keys
		// set and changes nothing.
		return new EsiaAccountServiceSettings(service, false, defaultAdditionalSettings(new LinkedHashMap<>()), true);
	}

	protected EsiaAccountServiceSettings(
		AccountsService service,
			boolean createUserOnAuth,
			LinkedHashMap<String, String> additionalSettings,
			boolean enabled) {
		// Defaults are applied to a new map, so the caller's map is not modified here.
		super(service, createUserOnAuth, defaultAdditionalSettings(additionalSettings), enabled);
	}

	/**
	 * Each string getter maps an absent key, or one bound to null, to "" so callers need no null
	 * check.
	 */
	@Nonnull
	public String authorizationEndpoint() {
		return nullToEmpty(additionalSettings.get(AUTHORIZATION_ENDPOINT_PARAM_NAME));
	}

	@Nonnull
	public String tokenEndpoint() {
		return nullToEmpty(additionalSettings.get(TOKEN_ENDPOINT_PARAM_NAME));
	}

	@Nonnull
	public String userinfoEndpoint() {
		return nullToEmpty(additionalSettings.get(USER_INFO_ENDPOINT_PARAM_NAME));
	}

	@Nonnull
	public String clientId() {
		return nullToEmpty(additionalSettings.get(CLIENT_ID_PARAM_NAME));
	}

	@Nonnull
	public String keyStoreName() {
		return nullToEmpty(additionalSettings.get(KEY_STORE_PARAM_NAME));
	}

	@Nonnull
	public String keyStorePassword() {
		return nullToEmpty(additionalSettings.get(KEY_STORE_PASSWORD_PARAM_NAME));
	}

	@Nonnull
	public String alias() {
		return nullToEmpty(additionalSettings.get(ALIAS_PARAM_NAME));
	}

	@Nonnull
	public String privateKeyPassword() {
		return nullToEmpty(additionalSettings.get(PRIVATE_KEY_PASSWORD_PARAM_NAME));
	}

	@Nonnull
	public List<EsiaIdentificationMethodEnum> identifyBy() {
		String identifications = additionalSettings.get(IDENTIFY_BY_PARAM_NAME);

		if (identifications == null || identifications.isEmpty()) {
			return new ArrayList<>();
		}

		// Brackets and all spaces are removed before splitting on commas, so "[a, b]" becomes
		// "a,b" and then "A", "B". Each piece is passed to valueOf, which throws
		// IllegalArgumentException for an unknown name or for an empty piece such as the one in
		// "a,,b". The default "snils" is read as valueOf("SNILS").
		return Arrays.stream(identifications.replace("[", "").
			replace("]", "").
			replace(" ", "").
			split(","))
				.map(String::toUpperCase)
				.map(EsiaIdentificationMethodEnum::valueOf)
				.collect(Collectors.toList());
	}

	@Nonnull
	public ByteString esiaCertificate() {
		String base64String = additionalSettings.get(ESIA_CERTIFICATE_PARAM_NAME);
		if (base64String == null || base64String.isEmpty()) {
			return ByteString.EMPTY;
		}

		// Decodes with the URL-safe Base64 alphabet that setEsiaCertificate uses to encode; text
		// that is not valid in that alphabet makes decode throw IllegalArgumentException.
		return ByteString.wrap(Base64.getUrlDecoder().decode(base64String.getBytes()));
	}

	/**
	 * Empty input is ignored and leaves the earlier value in place, and a null argument throws
	 * NullPointerException from isEmpty. The other string setters below follow the same rule.
	 */
	public void setAuthorizationEndpoint(String authorizationEndpoint) {
		if (!authorizationEndpoint.isEmpty()) {
			additionalSettings.put(AUTHORIZATION_ENDPOINT_PARAM_NAME, authorizationEndpoint);
		}
	}

	public void setTokenEndpoint(String tokenEndpoint) {
		if (!tokenEndpoint.isEmpty()) {
			additionalSettings.put(TOKEN_ENDPOINT_PARAM_NAME, tokenEndpoint);
		}
	}

	public void setUserInfoEndpoint(String userInfoEndpoint) {
		if (!userInfoEndpoint.isEmpty()) {
			additionalSettings.put(USER_INFO_ENDPOINT_PARAM_NAME, userInfoEndpoint);
		}
	}

	public void setClientId(String clientId) {
		if (!clientId.isEmpty()) {
			additionalSettings.put(CLIENT_ID_PARAM_NAME, clientId);
		}
	}

	public void setKeyStoreName(String keyStoreName) {
		if (!keyStoreName.isEmpty()) {
			additionalSettings.put(KEY_STORE_PARAM_NAME, keyStoreName);
		}
	}

	public void setKeyStorePassword(String keyStorePassword) {
		if (!keyStorePassword.isEmpty()) {
			additionalSettings.put(KEY_STORE_PASSWORD_PARAM_NAME, keyStorePassword);
		}
	}

	public void setAlias(String alias) {
		if (!alias.isEmpty()) {
			additionalSettings.put(ALIAS_PARAM_NAME, alias);
		}
	}

	public void setPrivateKeyPassword(String password) {
		if (!password.isEmpty()) {
			additionalSettings.put(PRIVATE_KEY_PASSWORD_PARAM_NAME, password);
		}
	}

	public void setIdentifyBy(List<EsiaIdentificationMethodEnum> identifyBy) {
		if (!identifyBy.isEmpty()) {
			// Stored as the enum values joined by ", "; when reading back, identifyBy strips the
			// spaces and upper-cases each part.
			String value = identifyBy.stream()
					.map(EsiaIdentificationMethodEnum::value)
					.collect(Collectors.joining(", "));
			additionalSettings.put(IDENTIFY_BY_PARAM_NAME, value);
		}
	}

	public void setEsiaCertificate(ByteString esiaCertificate) {
		// Stored as URL-safe Base64 text because the map holds only strings. An empty ByteString
		// leaves any stored certificate unchanged.
		if (!esiaCertificate.isEmpty()) {
			additionalSettings.put(ESIA_CERTIFICATE_PARAM_NAME,
					Base64.getUrlEncoder().encodeToString(esiaCertificate.toByteArray()));
		}
	}

	/**
	 * Comparison and hashing are left to the base class, since this class adds only constants.
	 */
	@Override
	public boolean equals(Object o) {
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	private static LinkedHashMap<String, String> defaultAdditionalSettings(
			LinkedHashMap<String, String> additionalSettings) {
		// The copy keeps the entries in the caller's order. Defaults are added only where get
		// returns null, so a key mapped to "" keeps its empty value.
		LinkedHashMap<String, String> correctedSettings = new LinkedHashMap<>(additionalSettings);

		if (additionalSettings.get(KEY_STORE_PARAM_NAME) == null) {
			correctedSettings.put(KEY_STORE_PARAM_NAME, DEFAULT_STORE_NAME);
		}

		if (additionalSettings.get(IDENTIFY_BY_PARAM_NAME) == null) {
			correctedSettings.put(IDENTIFY_BY_PARAM_NAME, DEFAULT_IDENTIFICATION_METHOD);
		}

		return correctedSettings;
	}

	private static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}
}
