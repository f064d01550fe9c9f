package com.e1c.g5rt.appengine.core.entitylocking.common;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Утилиты для работы с именами пространств блокировок.
 */
public final class LockSpaceUtil {

	/**
	 * Parent namespace for lock spaces, nested under the standard entities namespace.
	 */
	public static final NamespaceTerm STD_ENTITIES_LOCKS = EntityConstants.STD_ENTITIES.createInner(
		"Locks",
		"Блокировки"
	);

	private LockSpaceUtil() {
	}

	/**
	 * Генерирует идентификатор пространства блокировок на основе имени объекта платформы, который является владельцем пространства
	 * (например, справочник) и постфикса для создания вложенных имен (например, таблица).
	 *
	 * @param elementName имя объекта платформы
	 * @param namePostfix постфикс для создания вложенных имен
	 * @return идентификатор пространства блокировок
	 */
	public static QName getLockSpaceName(QNames elementName, Term namePostfix) {
		// Only the English forms of the name and the postfix are used; the Russian variants are
		// dropped.
		return getLockSpaceName(elementName.en(), namePostfix.en());
	}

	/**
	 * Генерирует идентификатор пространства блокировок на основе имени объекта платформы, который является владельцем пространства
	 * (например, справочник) и постфикса для создания вложенных имен (например, таблица).
	 *
	 * @param elementName имя объекта платформы
	 * @param namePostfix постфикс для создания вложенных имен
	 * @return идентификатор пространства блокировок
	 */
	public static QName getLockSpaceName(QName elementName, Term namePostfix) {
		// The postfix is reduced to its English form.
		return getLockSpaceName(elementName, namePostfix.en());
	}

	/**
	 * Генерирует идентификатор пространства блокировок на основе имени объекта платформы, который является владельцем пространства
	 * (например, справочник) и постфикса для создания вложенных имен (например, таблица).
	 *
	 * @param elementName имя объекта платформы
	 * @param namePostfix постфикс для создания вложенных имен
	 * @return идентификатор пространства блокировок
	 */
	public static QName getLockSpaceName(QNames elementName, String namePostfix) {
		// Uses the English form of the element name.
		return getLockSpaceName(elementName.en(), namePostfix);
	}

	/**
	 * Генерирует идентификатор пространства блокировок на основе имени объекта платформы, который является владельцем пространства
	 * (например, справочник) и постфикса для создания вложенных имен (например, таблица).
	 *
	 * @param elementName имя объекта платформы
	 * @param namePostfix постфикс для создания вложенных имен
	 * @return идентификатор пространства блокировок
	 */
	public static QName getLockSpaceName(QName elementName, String namePostfix) {
		// The namespace is kept and the postfix is joined to the local name with a dot. For
		// example, Catalog1 with Table gives Catalog1.Table. An empty postfix leaves a trailing
		// dot.
		return QName.create(elementName.getNamespace(), elementName.getName() + "." + namePostfix);
	}
}
