/*
 * Turns a Localizable interface into a runtime proxy whose abstract methods produce formatted
 * texts. Each call passes from the invocation handler to text, which picks an annotation by the
 * thread's locale at call time, and then to format, which fills placeholders from the call's
 * arguments. Because the language is read on every call, one proxy serves all threads and locales.
 */
package com.e1c.g5.i18n;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes implementations of {@link Localizable} interfaces. Each method returns its {@link RuString}
 * text when the locale of {@link ThreadLocaleManager} is Russian, else its {@link DefaultString}
 * text (or the other one, where a method has only one), with the arguments put in place of
 * <code>{0}</code>, <code>{1}</code>...
 */
public final class LocalizableFactory
{
	/**
	 * Compared with Locale.getLanguage, so any Russian locale, whatever its country, selects
	 * RuString.
	 */
	private static final String RUSSIAN = "ru"; //$NON-NLS-1$

	private LocalizableFactory()
	{
	}

	/**
	 * localizable must be an interface, or Proxy.newProxyInstance throws IllegalArgumentException;
	 * each call builds a new proxy.
	 */
	public static <T> T create(Class<T> localizable)
	{
		InvocationHandler handler = (proxy, method, args) -> {
			// Default methods run their own bodies on the proxy, so they can call the annotated
			// methods.
			if (method.isDefault())
			{
				return InvocationHandler.invokeDefault(proxy, method, args);
			}
			// equals, hashCode and toString of Object reach the handler too and must not be
			// treated as texts.
			if (method.getDeclaringClass() == Object.class)
			{
				switch (method.getName())
				{
				case "equals": //$NON-NLS-1$
					return proxy == args[0];
				case "hashCode": //$NON-NLS-1$
					return System.identityHashCode(proxy);
				// Only toString reaches this branch, and it answers with the interface name.
				default:
					return localizable.getName();
				}
			}
			// A method with no parameters gets a null args array, which is replaced by an empty
			// one so format can test its length.
			return format(text(method), args == null ? new Object[0] : args);
		};
		return localizable.cast(
			Proxy.newProxyInstance(localizable.getClassLoader(), new Class<?>[] { localizable }, handler));
	}

	private static String text(Method method)
	{
		RuString ru = method.getAnnotation(RuString.class);
		DefaultString other = method.getAnnotation(DefaultString.class);
		// The locale comes from ThreadLocaleManager.getLocale, so the available locales may
		// redirect the allowable one.
		boolean russian = RUSSIAN.equals(ThreadLocaleManager.getLocale().getLanguage());
		// RuString wins for Russian, and also for any locale when the method has no DefaultString.
		if (ru != null && (russian || other == null))
		{
			return String.join("", ru.value()); //$NON-NLS-1$
		}
		// Without either annotation, the method name itself becomes the text.
		return other != null ? other.value() : method.getName();
	}

	/**
	 * Puts the arguments in place of <code>{n}</code> and turns <code>''</code> into one quote;
	 * everything else stays as written.
	 */
	static String format(String text, Object[] args)
	{
		StringBuilder result = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length())
		{
			char c = text.charAt(i);
			// A lone quote is copied as is; only a doubled one collapses to a single quote.
			if (c == '\'' && text.startsWith("''", i)) //$NON-NLS-1$
			{
				result.append('\'');
				i += 2;
				continue;
			}
			if (c == '{')
			{
				// With no closing brace the index is empty, and the brace is copied as plain text.
				int end = text.indexOf('}', i);
				String index = end < 0 ? "" : text.substring(i + 1, end); //$NON-NLS-1$
				// A placeholder must be all digits, with fewer than nine of them so parseInt
				// cannot overflow, and must point inside the arguments; otherwise the brace is
				// kept. For example, "{1} of {5}" with arguments a and b gives "b of {5}".
				if (!index.isEmpty() && index.chars().allMatch(Character::isDigit) && index.length() < 9
					&& Integer.parseInt(index) < args.length)
				{
					// StringBuilder.append writes the argument through String.valueOf, so a null
					// argument reads "null".
					result.append(args[Integer.parseInt(index)]);
					i = end + 1;
					continue;
				}
			}
			result.append(c);
			i++;
		}
		return result.toString();
	}
}
