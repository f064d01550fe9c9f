/*
 * Enumerates the five zip compression levels exposed to scripts, each with a Russian name, an
 * English name and a fixed UUID. ZipCompressionLevelG5Type lists them through cachedValues, and
 * presentation asks IEnumMessageList for the localized text.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum ZipCompressionLevelG5Enum implements IG5PresentableEnumItem
{

	/**
	 * id() returns these UUIDs, which identify each item independently of its name or ordinal.
	 */
	NO_COMPRESSION("БезСжатия", "NoCompression", FastUUID.parseUUID("3f5be7db-4978-4138-9ac0-aa6981285775")),
	FASTEST("Наибыстрый", "Fastest", FastUUID.parseUUID("a8f9c138-2d58-4e0b-b1e3-17747edaafb0")),
	FAST("Быстрый", "Fast", FastUUID.parseUUID("e75013b8-4f3b-4635-913f-8ecd111e8eae")),
	NORMAL("Нормальный", "Normal", FastUUID.parseUUID("c4963f3e-e572-4a76-a325-84cc9885047b")),
	MAXIMUM("Максимальный", "Maximum", FastUUID.parseUUID("81db0223-6900-48d4-9137-f40b1dcf8fff"));

	/**
	 * Copied once, so callers share one immutable list instead of getting a fresh array from
	 * values().
	 */
	private static final List<ZipCompressionLevelG5Enum> VALUES = ImmutableList.copyOf(values());

	private final UUID id;
	private final Term name;

	/**
	 * Term.term takes the English name first, the reverse of this constructor's parameter order.
	 */
	ZipCompressionLevelG5Enum(String ruName, String enName, UUID id)
	{
		this.id = id;
		this.name = Term.term(enName, ruName);
	}

	public static List<ZipCompressionLevelG5Enum> cachedValues()
	{
		return VALUES;
	}

	@Override
	public UUID id()
	{
		return id;
	}

	@Override
	public G5EnumType getG5Type()
	{
		return ZipCompressionLevelG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}

	@Override
	public String presentation()
	{
		return IEnumMessageList.presentationOf(this);
	}
}
