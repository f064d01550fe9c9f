/*
 * A no-argument value source whose get runs under whatever thread locale is current, as
 * G5I18nSupplierTemplate arranges after swapping it.
 */
package com.e1c.g5.i18n;

/**
 * Supplies a value that may depend on the locale of the current thread.
 *
 * @param <T> the type of the value
 */
@FunctionalInterface
public interface ISupplier<T>
{
	T get();
}
