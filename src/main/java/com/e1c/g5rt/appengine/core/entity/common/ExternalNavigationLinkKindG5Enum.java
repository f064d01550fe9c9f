/*
 * Lists the kinds of external navigation link as items of ExternalNavigationLinkKindG5Type. Each
 * constant carries an English/Russian name term and a fixed UUID that is parsed once at
 * construction, and its presentation text comes from IEnumMessageList.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum ExternalNavigationLinkKindG5Enum implements IG5PresentableEnumItem {

	ENTERPRISE8("Enterprise8", "Предприятие8",
		"a7b3953d-3831-4dcc-b26d-9d29a320122c"), //$NON-NLS-1$
	ELEMENT("Element", "Элемент",
		"926286fe-0485-4606-bb42-74f08ef4d721"); //$NON-NLS-1$ //$NON-NLS-2$

	private final Term term;
	private final UUID uuid;

	ExternalNavigationLinkKindG5Enum(final String en, final String ru, final String uuid) {
		this.term = Term.term(en, ru);
		// Parsed once per constant, so id() returns the same UUID object each time without parsing
		// again.
		this.uuid = FastUUID.parseUUID(uuid);
	}

	@Override
	public UUID id() {
		return this.uuid;
	}

	@Nonnull
	@Override
	public G5EnumType getG5Type() {
		return ExternalNavigationLinkKindG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return this.term;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	/**
	 * This static field is initialised after the enum constants, so values() is complete here.
	 * Copying it once into an ImmutableList gives getValues an unmodifiable list and avoids
	 * cloning the array from values() on every call.
	 */
	private static final List<ExternalNavigationLinkKindG5Enum> VALUES = ImmutableList.copyOf(values());

	public static List<ExternalNavigationLinkKindG5Enum> getValues() {
		return VALUES;
	}
}
