/*
 * Enumerates the two HTTP authentication schemes, each with an English/Russian name term and a
 * fixed UUID. Every constant points back to HttpAuthenticationSchemaG5Type as its runtime type,
 * and that type reads its item list from cachedValues(). Display text comes from IEnumMessageList
 * rather than from the name term.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum HttpAuthenticationSchemaG5Enum implements IG5PresentableEnumItem {
	BASIC("Basic", "Базовая", UUID.fromString("3904FCB5-0447-4D62-A9A0-AC361CFC4E1B")), //$NON-NLS-3$
	OS("Os", "Ос", UUID.fromString("ECB47D82-AC6F-423F-B3A2-80F97C129361")); //$NON-NLS$

	private final UUID id;

	private final Term name;

	/**
	 * Each constant builds its Term once from the en/ru pair; the UUID is passed in so the id
	 * stays the same across runs.
	 */
	HttpAuthenticationSchemaG5Enum(String en, String ru, UUID id) {
		this.name = Term.term(en, ru);
		this.id = id;
	}

	/**
	 * Built once from values(), so every cachedValues() call returns the same list in declaration
	 * order (BASIC, then OS) without copying the array again.
	 */
	private static final List<HttpAuthenticationSchemaG5Enum> CACHED_VALUES = Arrays.asList(values());

	public static List<? extends HttpAuthenticationSchemaG5Enum> cachedValues() {
		return CACHED_VALUES;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		// Localized text comes from the message interface's switch, so any new constant needs a
		// matching case there or this throws.
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return HttpAuthenticationSchemaG5Type.INSTANCE;
	}

}
