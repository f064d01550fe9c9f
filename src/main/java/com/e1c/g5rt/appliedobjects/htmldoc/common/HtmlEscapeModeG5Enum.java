/*
 * Lists the three HTML escape modes, Xhtml, Base and Extended, each with an English name, a
 * Russian name and a fixed UUID, and each reporting HtmlEscapeModeG5Type as its type. A cached
 * immutable list exposes the items in declaration order, and presentation text comes from
 * IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum HtmlEscapeModeG5Enum implements IG5PresentableEnumItem, IG5TypeHolder {
	XHTML("Xhtml", "Xhtml", FastUUID.parseUUID("4945b8ce-e3c8-4b77-80d0-e9c7809dfe45")),
	BASE("Base", "Базовый", FastUUID.parseUUID("251091e6-fdce-470a-8fb6-3b586e015116")),
	EXTENDED("Extended", "Расширенный", FastUUID.parseUUID("a1694aac-3b57-4de7-97a7-0034b5237cbc"));

	public static final List<? extends HtmlEscapeModeG5Enum> VALUES = ImmutableList.copyOf(values());

	public static List<? extends IG5EnumItem> cachedValues() {
		return VALUES;
	}

	private final UUID id;
	private final Term term;

	/**
	 * Only the name term and the id are stored; the two names are not kept separately, since no
	 * method here returns either one alone.
	 */
	private HtmlEscapeModeG5Enum(String enName, String ruName, UUID id) {
		this.term = Term.term(enName, ruName);
		this.id = id;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return HtmlEscapeModeG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return term;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

}
