/*
 * Static helpers for project types: two methods forward to the static methods of IG5ProjectType,
 * and one checks that a Java class name for a generated project type ends with the required
 * suffix.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.utils.common.G5Utils;

public final class IG5ProjectTypeUtil
{
	// Прикладные типы генерируемые по элементам проекта имеют
	// имя реализующего класса соответствующее шаблону:
	//
	// <ИмяКласса>G5ProjectType
	//
	private static final String G5_PROJECT_TYPE_JAVA_CLASS_SUFFIX = "G5ProjectType";

	private IG5ProjectTypeUtil() {}

	/**
	 * См. {@link IG5ProjectType#createTypeId(TypeClass, String)}
	 */
	public static String createTypeId(final TypeClass<?> typeClass, final String typeNameWithoutSuffix)
	{
		return IG5ProjectType.createTypeId(typeClass, typeNameWithoutSuffix);
	}

	/**
	 * См. {@link IG5ProjectType#clearUniqueId(String)}
	 */
	public static String clearUniqueId(final String typeUniqueId)
	{
		return IG5ProjectType.clearUniqueId(typeUniqueId);
	}

	/**
	 * См. константу {@value #G5_PROJECT_TYPE_JAVA_CLASS_SUFFIX}.
	 */
	public static void checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(final String classJavaName)
	{
		// Returning early when assertions are off skips building the message string, so the check
		// costs nothing in that mode.
		if (!G5Utils.isAssertsEnabled())
		{
			return;
		}
		final String expMessage = "Некорректное именование Java класса для порождаемого " + //
				"по элементу проекта типа. Имя " + //
				classJavaName + " должно иметь суффикс: " + G5_PROJECT_TYPE_JAVA_CLASS_SUFFIX;

		// Names containing "$", such as nested class names, pass without the suffix, so both
		// "OrderG5ProjectType" and "Outer$Inner" are accepted.
		assert classJavaName.endsWith(G5_PROJECT_TYPE_JAVA_CLASS_SUFFIX)
				|| classJavaName.contains("$") : expMessage;

	}
}
