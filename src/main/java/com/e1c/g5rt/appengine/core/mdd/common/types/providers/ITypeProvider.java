package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.UnknownG5TypeException;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Предоставляет проектные и стандартные типы.
 */
public interface ITypeProvider extends ITypeSpecByIdProvider, ITypeSpecByNameProvider {
	/**
	 * Поиск типа.
	 *
	 * @param typeName Имя типа в пространстве имен.
	 * @param filter Фильтр типов.
	 * @return тип.
	 * @throws UnknownG5TypeException если тип не найден.
	 */
	public default G5TypeSpec getTypeByQName(QName typeName, TypeFilter filter)
			throws UnknownG5TypeException {
		// A null result means "not found" and becomes an UnknownG5TypeException that carries the
		// full name.
		G5TypeSpec g5TypeSpec = findTypeByQName(typeName, filter);
		if(g5TypeSpec == null) {
			throw new UnknownG5TypeException(typeName.getFullName());
		}
		return g5TypeSpec;
	}

	/**
	 * Uses noFilter(): all base subsystems are imported, environment filtering is off, and system
	 * subsystems are left out.
	 */
	public default G5TypeSpec getTypeByQName(QName typeName)
			throws UnknownG5TypeException {
		return getTypeByQName(typeName, TypeFilter.noFilter());
	}

	/**
	 * Поиск проектного/стандартного типа.
	 *
	 * @param typeQName Имя типа в пространстве имен.
	 * @param filter Фильтр типов.
	 * @return Полученное значение или {@code null}.
	 */
	@Nullable
	public G5TypeSpec findTypeByQName(QName typeQName, TypeFilter filter);

	/**
	 * Поиск проектного/стандартного типа.
	 *
	 * @param typeName Имя типа.
	 * @param filter Фильтр типов.
	 * @return Список удовлетворяющих значений.
	 */
	public List<G5TypeSpec> findType(Name typeName, TypeFilter filter);

	/**
	 * The ITypeSpecByNameProvider lookups always use noFilter(). Call findTypeByQName or findType
	 * directly when a filter is needed.
	 */
	@Override
	public default G5TypeSpec findByQName(QName typeName) {
		// May return null even though the override does not say so, because findTypeByQName is
		// @Nullable.
		return findTypeByQName(typeName, TypeFilter.noFilter());
	}

	@Override
	public default List<G5TypeSpec> findByName(Name typeName) {
		// With no filter, several types can share a simple name, so the list may have more than
		// one entry.
		return findType(typeName, TypeFilter.noFilter());
	}

	/**
	 * Получения списка всех доступных типов.
	 * 
	 * @param filter Фильтр типов.
	 * @return Список всех типов.
	 */
	public Iterable<G5TypeSpec> getAllTypes(TypeFilter filter);

	/**
	 * Получения списка типов, включая дочерние типы для заданных G5TypeSpec;
	 * 
	 * @param baseSpecs Базовые типы.
	 * @param filter Фильтр типов.
	 * @return Список всех типов.
	 */
	public Iterable<G5TypeSpec> getTypes(Collection<G5TypeSpec> baseSpecs, TypeFilter filter);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента
	 *
	 * @param qName Полное имя проектного элемента
	 * @return Типы проекта.
	 */
	public Set<G5TypeSpec> getByProjectElementQName(QName qName);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента.
	 *
	 * @param id УИД проектного элемента
	 * @return Типы проекта.
	 */
	public Set<G5TypeSpec> getByProjectElementId(UUID id);

	/**
	 * Получает среду, которая используется проектным типом.
	 * 
	 * @param type Тип.
	 * @return Среда или {@code null}, если тип используется вне среды (например Int).
	 */
	public EnvironmentKind getEnvKind(G5TypeSpec type);
	
	/**
	 * Returns only project types of the given class. Standard types are not included.
	 */
	public <T extends IG5ProjectType >Set<T> getProjectTypesByClass(TypeClass<T> cls);
}
