package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.UnknownG5TypeException;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Предоставляет проектные и стандартные типы.
 */
@ApplicationScope
public interface ITypeResolver {
	/**
	 * Поиск проектного/стандартного типа.
	 *
	 * @param typeName Имя типа.
	 * @param filter Фильтр типов.
	 * @return тип.
	 * @throws UnknownG5TypeException если тип не найден.
	 */
	public default G5TypeSpec getTypeByQName(QName typeName, TypeFilter filter, CmptSnapshot snapshot) throws UnknownG5TypeException {
		// A null result means "not found" and becomes an UnknownG5TypeException built from the
		// full name.
		G5TypeSpec g5TypeSpec = findTypeByQName(typeName, filter, snapshot);
		if(g5TypeSpec == null) {
			throw new UnknownG5TypeException(typeName.getFullName());
		}
		return g5TypeSpec;
	}

	/**
	 * Поиск проектного/стандартного типа.
	 *
	 * @param typeName Имя типа в пространстве имен.
	 * @param filter Фильтр типов.
	 * @return Тип в случае успешного поиска, иначе {@code null}.
	 */
	@Nullable
    public G5TypeSpec findTypeByQName(QName typeName, TypeFilter filter, CmptSnapshot snapshot);

	/**
	 * Поиск проектного/стандартного типа.
	 *
	 * @param typeName Имя типа.
	 * @param filter Фильтр типов.
	 * @return Список удовлетворяющих значений.
	 */
	public List<G5TypeSpec> findType(Name typeName, TypeFilter filter, CmptSnapshot snapshot);

	/**
	 * Возвращает G5TypeSpec на тип по заданному идентификатору.
	 * <p>
	 * Идентификаторы типов описаны ниже. Identifier может быть задан как в полном таки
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
	public default G5TypeSpec getByIdentifier(String typeIdentifier, CmptSnapshot snapshot) throws IllegalArgumentException {
		// A null or empty identifier is rejected before any lookup is tried.
		G5Preconditions.checkIsNotNullOrEmpty(typeIdentifier);
		G5TypeSpec g5TypeSpec = findByIdentifier(typeIdentifier, snapshot);
		if(g5TypeSpec == null) {
			// "Not found" is reported as IllegalArgumentException with the identifier as its
			// message. This is the same type findByIdentifier uses for a bad format, so callers
			// cannot tell the two cases apart by type.
			throw new IllegalArgumentException(typeIdentifier);
		}
		return g5TypeSpec;
	}

	/**
	 * Возвращает G5TypeSpec тип по заданному идентификатору.
	 * <p>
	 * Идентификаторы типов описаны ниже. Identifier может быть задан как в полном таки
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
	 * @return Тип значения или {@code null}, если тип не найден или если заданный идентификатор не не существует.
	 * @throws IllegalArgumentException в случае некорректного формата идентификатора.
	 */
	@Nullable
	public G5TypeSpec findByIdentifier(String typeIdentifier, CmptSnapshot snapshot);

	/**
	 * Получения списка всех доступных типов.
	 * 
	 * @param filter Фильтр типов.
	 * @return Список всех типов.
	 */
	public Iterable<G5TypeSpec> getAllTypes(TypeFilter filter, CmptSnapshot snapshot);

	/**
	 * Получения списка типов, включая дочерние типы для заданных G5TypeSpec.
	 * 
	 * @param baseSpecs Базовые типы.
	 * @param filter Фильтр типов.
	 * @return Список всех типов.
	 */
	public Iterable<G5TypeSpec> getTypes(Collection<G5TypeSpec> baseSpecs, TypeFilter filter, CmptSnapshot snapshot);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента
	 *
	 * @param qName Полное имя проектного элемента
	 * @return Типы проекта.
	 */
	public Set<G5TypeSpec> getByProjectElementQName(QName qName, CmptSnapshot snapshot);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента.
	 *
	 * @param id УИД проектного элемента
	 * @return Типы проекта.
	 */
	public Set<G5TypeSpec> getByProjectElementId(UUID id, CmptSnapshot snapshot);

	/**
	 * Получает среду, которая используется проектным типом.
	 * 
	 * @param type Тип.
	 * @return Среда или {@code null}, если тип используется вне среды (например Int).
	 */
	public EnvironmentKind getEnvKind(G5TypeSpec type, CmptSnapshot snapshot);
	
	public <T extends IG5ProjectType >Set<T> getProjectTypesByClass(TypeClass<T> cls, CmptSnapshot snapshot);

	public IProjectTypeResolver getProjectTypesResolver();


	/**
	 * Returns an ITypeProvider that passes the given snapshot on every call. The snapshot is fixed
	 * when the provider is created.
	 */
	public default ITypeProvider createProvider(CmptSnapshot snapshot) {
		return new ITypeProvider() {
			// This overrides the ITypeProvider default, so any change to
			// ITypeResolver.getTypeByQName also applies to providers created here.
			@Override
			public G5TypeSpec getTypeByQName(QName typeName, TypeFilter filter) throws UnknownG5TypeException {
				return ITypeResolver.this.getTypeByQName(typeName, filter, snapshot);
			}

			@Override
			public List<G5TypeSpec> findType(Name typeName, TypeFilter filter) {
				return ITypeResolver.this.findType(typeName, filter, snapshot);
			}

			@Override
			public @Nullable G5TypeSpec findTypeByQName(QName typeName, TypeFilter filter) {
				return ITypeResolver.this.findTypeByQName(typeName, filter, snapshot);
			}

			@Override
			public G5TypeSpec getById(String typeId) {
				// getById goes through getByIdentifier. A null, empty or unknown id therefore
				// fails instead of returning null.
				return ITypeResolver.this.getByIdentifier(typeId, snapshot);
			}

			@Override
			public @Nullable G5TypeSpec findById(String typeId) {
				// findById may return null when the type is not found. It may still throw
				// IllegalArgumentException for a malformed id.
				return ITypeResolver.this.findByIdentifier(typeId, snapshot);
			}

			@Override
			public Iterable<G5TypeSpec> getAllTypes(TypeFilter filter) {
				// Returns the resolver's Iterable unchanged. How it behaves when iterated more
				// than once depends on the resolver.
				return ITypeResolver.this.getAllTypes(filter, snapshot);
			}

			@Override
			public Iterable<G5TypeSpec> getTypes(Collection<G5TypeSpec> baseSpecs, TypeFilter filter) {
				return ITypeResolver.this.getTypes(baseSpecs, filter, snapshot);
			}

			@Override
			public Set<G5TypeSpec> getByProjectElementQName(QName qName) {
				return ITypeResolver.this.getByProjectElementQName(qName, snapshot);
			}

			@Override
			public Set<G5TypeSpec> getByProjectElementId(UUID id) {
				return ITypeResolver.this.getByProjectElementId(id, snapshot);
			}

			@Override
			public EnvironmentKind getEnvKind(G5TypeSpec type) {
				// May return null for types used in every environment, such as Int.
				return ITypeResolver.this.getEnvKind(type, snapshot);
			}

			@Override
			public <T extends IG5ProjectType > Set<T> getProjectTypesByClass(TypeClass<T> cls) {
				// The type parameter T follows the TypeClass argument, the same as in the
				// resolver.
				return ITypeResolver.this.getProjectTypesByClass(cls, snapshot);
			}
		};
	}
}
