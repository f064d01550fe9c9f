package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.regex.Pattern;

public class AliasCreationHelper {
	/**
	 * Создает псевдоним для таблицы
	 * @param tableName имя таблицы

	 * @return сгененерированный псевдоним
	 */
	@Nullable
	public static String createAliasFromTableName(String tableName) {
		if (G5Strings.isNullOrEmpty(tableName)) {
			return null;
		}

		// A NameFormatException from parsePName is not caught here and reaches the caller, unlike
		// in createAliasFromFieldExpression.
		String alias = NamespaceUtils.getName(NamespaceUtils.parsePName(tableName));

		// Если есть точки, то берем часть после точки
		String[] names = alias.split("\\."); //$NON-NLS-1$
		// On a non-empty string, split returns an empty array only when the string is all dots,
		// e.g. "..." gives length 0.
		if (names.length == 0) {
			return null;
		}

		// "Catalog.Goods" yields "Goods".
		return names[names.length - 1];
	}

	/**
	 * One letter or underscore, then letters, underscores or digits. (?U) makes \p{L} and \d
	 * Unicode-aware, so Cyrillic names match.
	 */
	private static final Pattern NAME_PATTERN = Pattern.compile("(?U)^[_\\p{L}][_\\p{L}\\d]*$"); //$NON-NLS-1$

	/**
	 * Создает псевдоним для выражения поля
	 * @param fieldExpression выражение поля
	 * @return сгененерированный псевдоним
	 */
	@Nullable
	public static String createAliasFromFieldExpression(String fieldExpression) {
		if (G5Strings.isNullOrEmpty(fieldExpression)) {
			return null;
		}

		// Если есть точки, то берем часть после точки
		String[] names = fieldExpression.split("\\."); //$NON-NLS-1$
		if (names.length == 0) {
			return null;
		}

		int length = names.length;
		String name;
		try {
			// Only the last dotted segment is parsed. A malformed segment gives null instead of an
			// exception.
			name = NamespaceUtils.getName(NamespaceUtils.parsePName(names[length - 1]));
		} catch (NameFormatException e) {
			return null;
		}
		if (NAME_PATTERN.matcher(name).matches()) {
			return name;
		} else {
			return null;
		}
	}
}
