/*
 * Numbering limits and fixed property identifiers: code and number lengths, plus a term, English
 * name and UUID for each of prefix, postfix and counter.
 */
package com.e1c.g5rt.appengine.core.numbering.common;

import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

public interface NumberingConstants {

	int MAX_STRING_CODE_LENGTH = 50;

	/**
	 * This is the digit count of 9223372036854775807, which is 19.
	 */
	int MAX_NUMBER_LENGTH = String.valueOf(Long.MAX_VALUE).length();

	Term PREFIX_PROPERTY_TERM = Term.sysTerm("Prefix");
	String PREFIX_PROPERTY_NAME = PREFIX_PROPERTY_TERM.en();
	UUID PREFIX_PROPERTY_ID = FastUUID.parseUUID("7118ed48-6cc8-458f-9951-c77184c6c4bb");

	Term POSTFIX_PROPERTY_TERM = Term.sysTerm("Postfix");
	String POSTFIX_PROPERTY_NAME = POSTFIX_PROPERTY_TERM.en();
	UUID POSTFIX_PROPERTY_ID = FastUUID.parseUUID("dbb16bf4-4541-4123-8a34-0174a50f057b");

	Term COUNTER_PROPERTY_TERM = Term.sysTerm("Counter");
	String COUNTER_PROPERTY_NAME = COUNTER_PROPERTY_TERM.en();
	UUID COUNTER_PROPERTY_ID = FastUUID.parseUUID("ef29a9e2-9b23-4710-a803-083830aa0c22");
}
