package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Предоставляет проектные типы, исходя из конкретного контекста платформы.
 */
@ApplicationScope
public interface IProjectTypeResolver {
	/**
	 * Возвращает все типы проекта заданного класса.
	 *
	 * @param <T> Класс типа.
	 * @param cls Класс проектных типов.
	 * @param snapshot Снимок состояния платформы.
	 * @return Типы проекта заданного класса.
	 */
	public <T extends IG5ProjectType >Set<T> getProjectTypesByClass(TypeClass<T> cls, CmptSnapshot snapshot);

	/**
	 * Возвращает тип проекта, ссылающийся на заданный идентификатор.
	 * <p>
	 * Идентификаторы типов описаны ниже. Identifier может быть задан как в полном так
	 * и в кратком виде.<br>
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
	 * При написании идентификатора в качестве разделителя должен использоваться '.' (точка).
	 *
	 * @param typeIdentifier Идентификатор type_id.
	 * @return Тип значения, если найден, иначе {@code IllegalArgumentException}.
	 * @throws IllegalArgumentException Исключение, когда тип не найден.
	 */
	public IG5ProjectType getByIdentifier(String typeIdentifier, CmptSnapshot snapshot);

	/**
	 * Возвращает тип проекта, ссылающийся на заданный идентификатор.
	 * <p>
	 * Идентификаторы типов описаны ниже. Identifier может быть задан как в полном так
	 * и в кратком виде.<br>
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
	 * При написании идентификатора в качестве разделителя должен использоваться '.' (точка).
	 *
	 * @param typeIdentifier Идентификатор type_id.
	 * @return Тип значения, или {@code null}, если тип не найден или если заданный идентификатор не не существует.
	 * @throws IllegalArgumentException в случае некорректного формата идентификатора.
	 */
	@Nullable
	public IG5ProjectType findByIdentifier(String typeIdentifier, CmptSnapshot snapshot);

	/**
	 * Поиск по имени.
	 *
	 * @param typeName Имя типа.
	 * @param filter Контекст фильтрации типов.
	 * @param snapshot Снимок состояния платформы.
	 * @return Список удовлетворяющих значений.
	 */
	public List<IG5ProjectType> findProjectType(Name typeName, TypeFilter filter, CmptSnapshot snapshot);

	/**
	 * Поиск по QName.
	 *
	 * @param typeQName Полное имя типа.
	 * @param filter Контекст фильтрации типов.
	 * @param snapshot Снимок состояния платформы.
	 * @return Полученное значение или {@code null}.
	 */
	@Nullable
	public IG5ProjectType findProjectType(QName typeQName, TypeFilter filter, CmptSnapshot snapshot);

	/**
	 * Возвращает все типы проекта.
	 *
	 * @param filter условия фильтра.
	 * @param snapshot Снимок состояния платформы.
	 * @return Все типы проекта.
	 */
	public Set<IG5ProjectType> getAllTypes(TypeFilter filter, CmptSnapshot snapshot);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента
	 *
	 * @param qName Полное имя проектного элемента
	 * @param snapshot Снимок состояния платформы.
	 * @return Типы проекта.
	 */
	public Set<IG5ProjectType> getByProjectElementQName(QName qName, CmptSnapshot snapshot);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента.
	 *
	 * @param id УИД проектного элемента
	 * @param snapshot Снимок состояния платформы.
	 * @return Типы проекта.
	 */
	public Set<IG5ProjectType> getByProjectElementId(UUID id, CmptSnapshot snapshot);

	/**
	 * Returns a provider that passes the given snapshot on every call to this resolver. The
	 * snapshot is captured once, so the provider keeps using it for its whole life; create another
	 * provider to use a different snapshot.
	 */
	public default IProjectTypeProvider createProvider(CmptSnapshot snapshot) {
		// The anonymous class holds references to this resolver and the snapshot for as long as
		// the provider is reachable.
		return new IProjectTypeProvider() {

			@Override
			public <T extends IG5ProjectType > Set<T> getProjectTypesByClass(TypeClass<T> cls) {
				return IProjectTypeResolver.this.getProjectTypesByClass(cls, snapshot);
			}

			@Override
			public @Nullable IG5ProjectType findByIdentifier(String typeId) {
				// The result may be null when no type is found. An IllegalArgumentException for a
				// malformed identifier passes through unchanged.
				return IProjectTypeResolver.this.findByIdentifier(typeId, snapshot);
			}

			@Override
			public List<IG5ProjectType> findProjectType(Name typeName, TypeFilter filter) {
				return IProjectTypeResolver.this.findProjectType(typeName, filter, snapshot);
			}

			// The override carries no @Nullable, but it returns the resolver's result as is, and
			// that lookup is declared @Nullable. Callers must still handle null.
			@Override
			public IG5ProjectType findProjectType(QName typeQName, TypeFilter filter) {
				return IProjectTypeResolver.this.findProjectType(typeQName, filter, snapshot);
			}

			@Override
			public Collection<IG5ProjectType> getAllTypes(TypeFilter filter) {
				// The resolver returns a Set, so the Collection seen here holds no duplicates by
				// equals.
				return IProjectTypeResolver.this.getAllTypes(filter, snapshot);
			}

			@Override
			public Set<IG5ProjectType> getByProjectElementQName(QName qName) {
				// Lookups by QName and by UUID both go to the resolver with the same snapshot, so
				// for one project element the two can be compared.
				return IProjectTypeResolver.this.getByProjectElementQName(qName, snapshot);
			}

			@Override
			public Set<IG5ProjectType> getByProjectElementId(UUID id) {
				return IProjectTypeResolver.this.getByProjectElementId(id, snapshot);
			}
		};
	}
}
