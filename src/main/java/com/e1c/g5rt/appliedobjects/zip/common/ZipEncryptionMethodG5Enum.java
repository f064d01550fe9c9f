/*
 * Enumerates the three zip encryption methods, each with a fixed UUID and a single untranslated
 * name. Unlike the compression levels, presentation derives the display text from that English
 * name through PresentationUtils rather than from a localized message list.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum ZipEncryptionMethodG5Enum implements IG5PresentableEnumItem
{

	ZIP20("Zip20", FastUUID.parseUUID("bdd7ba2d-3885-4b1d-9294-622154dfd5d0")),
	AES128("Aes128", FastUUID.parseUUID("b50bfdf8-cf58-475c-a5d6-5dbe5d1124ee")),
	AES256("Aes256", FastUUID.parseUUID("3330417e-2ec7-4780-8e86-4950fc8ce239"));

	private static final List<ZipEncryptionMethodG5Enum> VALUES = ImmutableList.copyOf(values());

	private final UUID id;
	private final Term name;

	/**
	 * Term.term gets one argument because only an English name exists for these items.
	 */
	ZipEncryptionMethodG5Enum(String enName, UUID id)
	{
		this.id = id;
		this.name = Term.term(enName);
	}

	/**
	 * Built once from values() and shared with ZipEncryptionMethodG5Type.getItems.
	 */
	public static List<ZipEncryptionMethodG5Enum> cachedValues()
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
		return ZipEncryptionMethodG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}

	@Override
	public String presentation()
	{
		return PresentationUtils.toPresentation(name.en());
	}
}
