/*
 * Describes the Encoding enumeration type of the standard namespace as a single instance, with its
 * qualified names and unique id. It takes its items from EncodingG5Enum.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * The enumeration of the text encodings.
 */
public final class EncodingG5Type extends G5EnumType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Encoding", "Кодировка"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The only instance, made through the private constructor.
	 */
	public static final EncodingG5Type INSTANCE = new EncodingG5Type();

	private EncodingG5Type() {
	}

	@Override
	public List<EncodingG5Enum> getItems() {
		// Hands back the list from EncodingG5Enum.cachedValues instead of keeping its own copy.
		return EncodingG5Enum.cachedValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Encoding"; //$NON-NLS-1$
	}
}
