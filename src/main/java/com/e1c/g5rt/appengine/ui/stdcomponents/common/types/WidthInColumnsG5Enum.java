/*
 * Defines the five fixed width choices (half through quadruple), each with an English/Russian name
 * term and a constant UUID identity. WidthInColumnsG5Type lists these items as its members, and
 * each item points back to that type through getG5Type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum WidthInColumnsG5Enum implements IG5PresentableEnumItem
{
	HALF(Term.term("Half", "Половинная"),
		FastUUID.parseUUID("50c3ae5b-c2b8-4eb3-88d1-5ef36b7aad1d")),
	SINGLE(Term.term("Single", "Одинарная"),
		FastUUID.parseUUID("2029b0d0-a403-4a77-bcfa-26d1b82810a9")),
	DOUBLE(Term.term("Double", "Двойная"),
		FastUUID.parseUUID("6568221c-6980-47c9-8e50-4a568997fe0c")),
	TRIPLE(Term.term("Triple", "Тройная"),
		FastUUID.parseUUID("8bc3d8bd-6220-4786-85a4-e076b9205768")),
	QUADRUPLE(Term.term("Quadruple", "Четверная"),
		FastUUID.parseUUID("870b6795-a94f-4b35-a6aa-f5543531b976"));

	/**
	 * Built once at class initialisation so that cachedValues does not clone the array on every
	 * call, as values() does. Arrays.asList gives a fixed-size list in declaration order: HALF,
	 * SINGLE, DOUBLE, TRIPLE, QUADRUPLE.
	 */
	private static final List<WidthInColumnsG5Enum> CACHED_VALUES = Arrays.asList(values());

	public static List<? extends IG5EnumItem> cachedValues()
	{
		return CACHED_VALUES;
	}

	private final Term name;
	private final UUID id;

	private WidthInColumnsG5Enum(Term name, UUID id)
	{
		this.id = id;
		this.name = name;
	}

	/**
	 * The UUID is parsed from a constant literal, so an item's identity stays the same across runs
	 * and does not depend on its ordinal.
	 */
	@Override
	public UUID id()
	{
		return id;
	}

	@Override
	public G5EnumType getG5Type()
	{
		return WidthInColumnsG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}

	/**
	 * The display text is computed by IEnumMessageList from this item, not taken directly from the
	 * name term.
	 */
	@Override
	public String presentation()
	{
		return IEnumMessageList.presentationOf(this);
	}
}
