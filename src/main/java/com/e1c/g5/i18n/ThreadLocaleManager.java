/*
 * Keeps per-thread locale state in a ThreadLocal that holds an immutable State, which is replaced
 * whole on every change. The setters build a new State from the current one, temporarySetState and
 * its holder swap a State in and back, and getLocale resolves the effective locale that
 * LocalizableFactory uses. getState can capture a State so that another thread can install it.
 */
package com.e1c.g5.i18n;

import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Locale;

/**
 * Holds the locales of the current thread: the available ones and the allowable one that the texts
 * of {@link Localizable} interfaces are chosen by. A thread that has set no allowable locale uses
 * the default locale of the JVM.
 */
public final class ThreadLocaleManager
{
	/**
	 * Shared by every thread that has set nothing; its fields are final and its list is immutable,
	 * so no thread can change it.
	 */
	private static final State EMPTY = new State(List.of(), null);

	private static final ThreadLocal<State> STATE = ThreadLocal.withInitial(() -> EMPTY);

	private ThreadLocaleManager()
	{
	}

	public static void setAvailableLocales(List<Locale> locales)
	{
		// List.copyOf snapshots the list, so later changes by the caller are not seen, and a null
		// element throws NullPointerException.
		STATE.set(new State(List.copyOf(locales), STATE.get().allowableLocale));
	}

	public static void setAllowableLocale(Locale locale)
	{
		STATE.set(STATE.get().withAllowableLocale(locale));
	}

	/**
	 * Forgets the available and the allowable locales of the current thread.
	 */
	public static void resetAllLocales()
	{
		// After remove, the next get gives EMPTY again through withInitial.
		STATE.remove();
	}

	public static State getState()
	{
		return STATE.get();
	}

	/**
	 * Gives the current thread the state until the returned holder is closed.
	 */
	public static TemporaryStateHolder temporarySetState(State state)
	{
		State previous = STATE.get();
		STATE.set(state);
		// The holder restores the state captured here and drops any change made in between, so
		// nested holders must close in reverse order of opening.
		return () -> STATE.set(previous);
	}

	/**
	 * The locale that texts are chosen by: the allowable locale, or the default one, if it is
	 * available; else the first available locale.
	 */
	static Locale getLocale()
	{
		State state = STATE.get();
		// Without an allowable locale, the JVM default stands in.
		Locale locale = state.allowableLocale != null ? state.allowableLocale : Locale.getDefault();
		// Matching is by language only. With available [en, ru], an allowable de_DE gives en,
		// while ru_KZ is returned as it is. An empty list of available locales means no
		// restriction.
		if (state.availableLocales.isEmpty()
			|| state.availableLocales.stream().anyMatch(l -> l.getLanguage().equals(locale.getLanguage())))
		{
			return locale;
		}
		return state.availableLocales.get(0);
	}

	/**
	 * The locales of a thread, to be handed to another thread.
	 */
	public static final class State
	{
		private final List<Locale> availableLocales;
		private final Locale allowableLocale;

		/**
		 * Private, so new states come only from EMPTY and the builders in this class.
		 */
		private State(List<Locale> availableLocales, @Nullable Locale allowableLocale)
		{
			this.availableLocales = availableLocales;
			this.allowableLocale = allowableLocale;
		}

		State withAllowableLocale(Locale locale)
		{
			return new State(availableLocales, locale);
		}
	}

	/**
	 * Restores the former state of the thread when closed.
	 */
	@FunctionalInterface
	public interface TemporaryStateHolder
		extends AutoCloseable
	{
		@Override
		void close();
	}
}
