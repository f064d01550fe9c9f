package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Предоставляет типы, привязанные к проекту.
 */
public interface IProjectTypeProvider {
	/**
	 * Возвращает все типы проекта, удовлетворяющие заданному классу.
	 *
	 * @param <T>
	 *            Класс типа.
	 * @param cls
	 *            Класс проектных типов.
	 * @return Типы проекта, имеющие заданный класс.
	 */
	public <T extends IG5ProjectType> Set<T> getProjectTypesByClass(TypeClass<T> cls);

	/**
	 * Поиск типа проекта по идентификатору.
	 * <p>
	 * Identifier может быть задан как в
	 * полном, так и в кратком виде.<br>
	 * Примеры полных идентификаторов:<br>
	 * <li>{@code int}.
	 * <li>{@code catalog.my_catalog}.
	 * <li>{@code catalog.my_catalog.my_attribute}.
	 * <p>
	 * Примеры кратких идентификаторов:<br>
	 * <li>{@code my_attribute} - имя реквизита или табличной части метаданных текущей проекции.
	 * <li>{@code number} или {@code std.number} - имя примитивного типа.
	 * <li>{@code reference.my_catalog} или {@code reference} - имя заимствованного в проекцию типа метаданных.
	 * <p>
	 * При написании идентификатора в качестве разделителя должен использоваться
	 * '.' (точка).
	 *
	 * @param typeIdentifier
	 *            Идентификатор типа.
	 * @return Ссылка на тип или {@code null}, если тип не найден.
	 * @throws IllegalArgumentException в случае некорректного формата идентификатора.
	 */
	@Nullable
	public IG5ProjectType findByIdentifier(String typeIdentifier);

	/**
	 * Получает все проектные типы с заданным именем.
	 *
	 * @param typeName Имя типа.
	 * @param filter Контекст импорта, если требуется.
	 * @return Список типов проекта.
	 */
	public List<IG5ProjectType> findProjectType(Name typeName, TypeFilter filter);

	/**
	 * Получает проектный тип с заданным QName.
	 *
	 * @param typeQName QName типа.
	 * @param filter Контекст импорта, если требуется.
	 * @return Тип проекта или {@code null}.
	 */
	@Nullable
	public IG5ProjectType findProjectType(QName typeQName, TypeFilter filter);

	/**
	 * Получает все типы, включая проектные.
	 *
	 * @param filter условия фильтрации всех типов проекта.
	 * @return Все типы значений.
	 */
	public Collection<IG5ProjectType> getAllTypes(TypeFilter filter);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента
	 *
	 * @param qName Полное имя проектного элемента
	 * @return Типы проекта.
	 */
	public Set<IG5ProjectType> getByProjectElementQName(QName qName);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента.
	 *
	 * @param id УИД проектного элемента
	 * @return Типы проекта.
	 */
	public Set<IG5ProjectType> getByProjectElementId(UUID id);
}
