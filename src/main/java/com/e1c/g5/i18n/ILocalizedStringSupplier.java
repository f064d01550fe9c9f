package com.e1c.g5.i18n;

/**
 * Supplies a text in the locale of the current thread; it is built only when asked for.
 */
@FunctionalInterface
public interface ILocalizedStringSupplier
	extends ISupplier<String>
{
}
