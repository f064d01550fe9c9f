/*
 * Converts a password policy to and from a flat JSON object of eight fields. The two lengths and
 * the previous-password count are numbers, three must-contain flags are booleans, and
 * mustContainSymbol and allowedAlphabet are strings. Reading collects each field into a boxed
 * local that stays null if the field is missing, then passes all eight to the PasswordPolicy
 * constructor in a fixed positional order. Writing emits the fields in the order the constants are
 * declared.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.PasswordPolicy;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class PasswordPolicySerializationSupport implements ISerializationSupport<PasswordPolicy> {

	static final PasswordPolicySerializationSupport INSTANCE = new PasswordPolicySerializationSupport();

	private static final String MIN_LENGTH = "minLength";
	private static final String MAX_LENGTH = "maxLength";
	private static final String MUST_CONTAIN_UPPER_CASE = "mustContainUpperCase";
	private static final String MUST_CONTAIN_LOWER_CASE = "mustContainLowerCase";
	private static final String MUST_CONTAIN_SYMBOL = "mustContainSymbol";
	private static final String MUST_CONTAIN_DIGIT = "mustContainDigit";
	private static final String ALLOWED_ALPHABET = "allowedAlphabet";
	private static final String PROHIBIT_PREVIOUS_PASSWORDS = "prohibitPreviousPasswords";

	@Override
	public PasswordPolicy deserialize(JsonParser parser,
			IDeserializer.DeserializationServices services) throws Exception {
		services.assertCurrentTokenIs(JsonToken.START_OBJECT);

		Integer minLength = null;
		Integer maxLength = null;
		Boolean upperCase = null;
		Boolean lowerCase = null;
		// Unlike the other must-contain fields, mustContainSymbol is a string rather than a flag.
		// It is read with getText and written with writeStringField.
		String symbol = null;
		Boolean digit = null;
		String alphabet = null;
		Integer previousPasswords = null;

		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case MIN_LENGTH:
					parser.nextToken();
					// getIntValue expects a numeric token. A JSON string such as "8" makes Jackson
					// throw instead of converting it.
					minLength = parser.getIntValue();
					break;
				case MAX_LENGTH:
					parser.nextToken();
					maxLength = parser.getIntValue();
					break;
				case MUST_CONTAIN_UPPER_CASE:
					parser.nextToken();
					upperCase = parser.getBooleanValue();
					break;
				case MUST_CONTAIN_LOWER_CASE:
					parser.nextToken();
					lowerCase = parser.getBooleanValue();
					break;
				case MUST_CONTAIN_SYMBOL:
					parser.nextToken();
					symbol = parser.getText();
					break;
				case MUST_CONTAIN_DIGIT:
					parser.nextToken();
					digit = parser.getBooleanValue();
					break;
				case ALLOWED_ALPHABET:
					parser.nextToken();
					alphabet = parser.getText();
					break;
				case PROHIBIT_PREVIOUS_PASSWORDS:
					parser.nextToken();
					previousPasswords = parser.getIntValue();
					break;
				default: throw new IllegalArgumentException();
			}
		}
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);
		// The arguments are positional: minLength, maxLength, upperCase, lowerCase, symbol, digit,
		// alphabet, previousPasswords. Swapping two of the same type would still compile but would
		// mix up the settings.
		return new PasswordPolicy(minLength, maxLength, upperCase, lowerCase,
				symbol, digit, alphabet, previousPasswords);
	}

	@Override
	public void serialize(PasswordPolicy policy, JsonGenerator gen, ISerializer.SerializationServices services)
			throws Exception {
		gen.writeStartObject();
		// Each field name written here must match a case in deserialize, because any unknown name
		// makes reading throw.
		gen.writeNumberField(MIN_LENGTH, policy.minimumNumberOfCharacters);
		gen.writeNumberField(MAX_LENGTH, policy.maximumNumberOfCharacters);
		gen.writeBooleanField(MUST_CONTAIN_UPPER_CASE, policy.mustContainUpperCaseSymbols);
		gen.writeBooleanField(MUST_CONTAIN_LOWER_CASE, policy.mustContainLowerCaseSymbols);
		gen.writeStringField(MUST_CONTAIN_SYMBOL, policy.mustContainSymbol);
		gen.writeBooleanField(MUST_CONTAIN_DIGIT, policy.mustContainDigit);
		gen.writeStringField(ALLOWED_ALPHABET, policy.allowedAlphabet);
		gen.writeNumberField(PROHIBIT_PREVIOUS_PASSWORDS, policy.prohibitPreviousPasswords);
		gen.writeEndObject();
	}
}
