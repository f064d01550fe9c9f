package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Предоставляет стандартные типы.
 *
 */
public interface IStdTypesProvider {
	/**
	 * Находит стандартные типы с заданным именем.
	 *
	 * @param typeName Имя типа.
	 * @param cmptMode Режим совместимости.
	 * @param env Контекст среды выполнения.
	 * @return Список найденных типов.
	 */
	public List<G5TypeSpec> findType(Name typeName, G5CompatibilityMode cmptMode, @Nullable IEnvironmentType env);

	/**
	 * Находит тип с заданным именем.
	 *
	 * @param typeQName Имя типа.
	 * @param cmptMode Режим совместимости.
	 * @param env Контекст среды выполнения.
	 * @return Найденный тип или {@code null}.
	 */
	@Nullable
	public G5TypeSpec findType(QName typeQName, G5CompatibilityMode cmptMode, @Nullable IEnvironmentType env);

	/**
	 * Возвращает все типы, включая проектные.
	 *
	 * @param cmptMode Режим совместимости.
	 * @param env Контекст среды выполнения.
	 * @return Все типы.
	 */
	public Collection<G5TypeSpec> getAllTypes(G5CompatibilityMode cmptMode, @Nullable IEnvironmentType env);

	/**
	 * Shortcut that uses the LAST compatibility mode. The environment may still be null.
	 */
	public default Collection<G5TypeSpec> getAllTypes(@Nullable IEnvironmentType env) {
		return getAllTypes(G5CompatibilityMode.LAST, env);
	}

	/**
	 * Получения списка типов, включая дочерние типы для заданных G5TypeSpec;
	 * 
	 * @param baseSpecs Базовые типы.
	 * @param cmptMode Режим совместимости.
	 * @param env Контекст среды выполнения.
	 * @return Список всех типов.
	 */
	public Collection<G5TypeSpec> getTypes(Collection<G5TypeSpec> baseSpecs, G5CompatibilityMode cmptMode,
			@Nullable IEnvironmentType env);

	/**
	 * The result may be null. This lookup takes no environment, so a caller's environment cannot
	 * narrow it.
	 */
	@Nullable
	public G5TypeSpec findTypeById(String typeId, G5CompatibilityMode cmptMode);

	public Set<NamespaceTerm> getStdNsTerms(G5CompatibilityMode cmptMode);

	public Set<Namespace> getStdNs(G5CompatibilityMode cmptMode);

	/**
	 * For a type used only on the server this returns false, even though tryGetEnvKind reports
	 * Server for it.
	 */
	public boolean checkEnvironment(G5TypeSpec type, IEnvironmentType env, G5CompatibilityMode cmptMode);

	/**
	 * Получает среду, которая используется стандартным типом.
	 * <p>Важно: Платформа не путает контекст вызова метода и окружения,
	 * в рамках которого используется тип. С точки зрения платформы
	 * вызов метода {@link #checkEnvironment(G5TypeSpec, IEnvironmentType, G5CompatibilityMode)} 
	 * для типа, который используется исключительно на сервере, всегда вернёт false.</p>
	 * <p>В тоже время вызов данного метода, вернёт {@link EnvironmentKind#Server}.</p>
	 * 
	 * @param spec Спецификация типа.
	 * @param cmptMode Режим совместимости.
	 * @return Среда или {@code null} для стандартных типов, которые используются во
	 * всех окружениях (например Int ).
	 */
	public @Nullable EnvironmentKind tryGetEnvKind(G5TypeSpec spec, G5CompatibilityMode cmptMode);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента
	 *
	 * @param qName Полное имя проектного элемента
	 * @param cmptMode Режим совместимости.
	 * @return Типы проекта.
	 */
	public Set<IG5ProjectType> getByProjectElementQName(QName qName, G5CompatibilityMode cmptMode);

	/**
	 * Возвращает все типы проекта, созданные из проектного элемента.
	 *
	 * @param id УИД проектного элемента
	 * @param cmptMode Режим совместимости.
	 * @return Типы проекта.
	 */
	public Set<IG5ProjectType> getByProjectElementId(UUID id, G5CompatibilityMode cmptMode);

	/**
	 * The type parameter T follows the TypeClass argument, so the returned set is typed by the
	 * class that was requested.
	 */
	public <T extends IG5ProjectType> Set<T> getProjectTypesByClass(TypeClass<T> cls, G5CompatibilityMode cmptMode);

	/**
	 * The adapter fixes the compatibility mode and the environment for every lookup; env may be
	 * null. To change either one, create a new adapter.
	 */
	public default ITypeSpecByNameProvider asTypeProvider(G5CompatibilityMode cmptMode,
			@Nullable IEnvironmentType env) {
		return new ITypeSpecByNameProvider() {

			@Override
			public @Nullable G5TypeSpec findByQName(QName qName) {
				// May return null when nothing matches, as findType(QName, ...) allows.
				return IStdTypesProvider.this.findType(qName, cmptMode, env);
			}

			@Override
			public Collection<G5TypeSpec> findByName(Name name) {
				// The List from findType is returned as a Collection. An empty result is an empty
				// list, never null.
				return IStdTypesProvider.this.findType(name, cmptMode, env);
			}
		};
	}
}
