/*
 * Runs code with a temporarily replaced allowable locale on the current thread.
 */
package com.e1c.g5.i18n;

import java.util.Locale;

/**
 * Runs a supplier under a given locale.
 */
public final class G5I18nSupplierTemplate
{
	private G5I18nSupplierTemplate()
	{
	}

	/**
	 * Makes the locale the allowable one of the current thread, gets the supplier's value and
	 * restores the thread's former locale.
	 */
	public static <T> T executeWithLocale(Locale locale, ISupplier<T> supplier)
	{
		// Captures the current state, so the available locales are kept and only the allowable
		// locale changes.
		ThreadLocaleManager.State state = ThreadLocaleManager.getState();
		try (ThreadLocaleManager.TemporaryStateHolder ignored =
			ThreadLocaleManager.temporarySetState(state.withAllowableLocale(locale)))
		{
			// Try-with-resources closes the holder even when get throws, which puts the former
			// state back.
			return supplier.get();
		}
	}
}
