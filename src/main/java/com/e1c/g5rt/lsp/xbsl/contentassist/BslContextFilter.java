package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.lsp.commons.contentassist.AbstractPrefixBasedContextFilter;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Context filter for BSL.
 */
@Singleton
public final class BslContextFilter extends AbstractPrefixBasedContextFilter {

	/* Константы */

	private static final Set<String> UNACCEPTABLE_PREFIXES = Set.of(".", "(", "|", "[", "{", ",", "=", ":", "%", "?.",
			"<", ">", "$", "&");

	/* Паблик методы */

	@Override
	protected boolean isValidPrefix(String prefix) {
		// Проверка на допустимость префикса
		return !UNACCEPTABLE_PREFIXES.contains(prefix);
	}
}
