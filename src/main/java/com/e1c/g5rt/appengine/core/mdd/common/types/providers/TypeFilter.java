package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.environments.WebClientEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.INamespaceContext;

/**
 * Описывает условия фильтрации типов.
 * <p>Фильтр учитывает следующие условия:</p>
 * <p>1. Контекст импорта подсистем. Учитываются все аспекты импорта: импорт
 * «иначе» и др. Для импорта подсистем применяется стандарт видимости, как
 * если бы данное значение наследовали от предъявления подсистемы.</p>
 * <p>2. Среда и клиентская среда. Среда и клиентская среда контекста конструктора.
 * Клиентская среда позволяет ограничить сночимоость типов.</p>
 * <p>3. Признак фильтрации по среде. Фильтрация по среде может быть отключена,
 * при этом фильтр учитывает только подчинённость типов. То есть
 * проектные типы, которые подчинены стандартным, всё равно фильтруются,
 * но фильтрация по среде для стандатных типом не выполняется вообще.</p>
 *
 */
public final class TypeFilter {
	/**
	 * Контекст, учитывающий импорт всех базовых подсистем.
	 */
	private final static INamespaceContext ALL_IMPORTED = INamespaceContext.allImportedVisibleSamePriority();

	/**
	 * These are shared instances; every field is final, so they are reused without copying. SERVER
	 * and WEB_CLIENT differ only in the environment. NONE turns environment filtering off.
	 */
	private final static TypeFilter SERVER = new TypeFilter(ALL_IMPORTED, null, true);
	private final static TypeFilter NONE = new TypeFilter(ALL_IMPORTED, null, false);
	private final static TypeFilter WEB_CLIENT = new TypeFilter(ALL_IMPORTED, WebClientEnvironmentType.INSTANCE, true);

	/**
	 * Для случаев при котором нужно получить все доступные типы, в том числе и
	 * подсистем включаемых по конфигурационной границе.
	 */
	private final static TypeFilter NONE_WITH_SYS = new TypeFilter(INamespaceContext.allImportedVisibleSamePriority(true), null, false);

	/**
	 * All fields are final, so a filter never changes after it is built and can be shared between
	 * callers.
	 */
	private final INamespaceContext subsystemContext;
	private final IEnvironmentType environmentType;
	private final boolean filterEnvironment;

	/**
	 * The constructor is private, so instances come only from the factory methods. environmentType
	 * may be null even when filterEnvironment is true, as with SERVER and serverFilter(context).
	 */
	private TypeFilter(INamespaceContext subsystemContext, @Nullable IEnvironmentType environmentType, boolean filterEnvironment) {
		this.subsystemContext = subsystemContext;
		this.environmentType = environmentType;
		this.filterEnvironment = filterEnvironment;
	}

	/**
	 * Фильтр без фильтрации.
	 *
	 * @return Простые типы.
	 */
	public static TypeFilter noFilter() {
		// Defaults to false, so system subsystems are left out.
		return TypeFilter.noFilter(false);
	}

	/**
	 * Фильтр без фильтрации с учетом параметра.
	 *
	 * @param includeSysSubsystems Учитывать или не учитывать системные подсистемы
	 * @return Простые типы.
	 */
	public static TypeFilter noFilter(boolean includeSysSubsystems) {
		// Returns one of two shared instances instead of creating a new filter on each call.
		return includeSysSubsystems ? NONE_WITH_SYS : NONE;
	}

	/**
	 * Клиентская серверная фильтрация.
	 *
	 * @return Клиентские типы.
	 */
	public static TypeFilter serverFilter() {
		return SERVER;
	}

	/**
	 * Клиентская веб фильтрация.
	 * @return Клиентские типы.
	 */
	public static TypeFilter webClientFilter() {
		return WEB_CLIENT;
	}

	/**
	 * Клиентская серверная фильтрация.
	 *
	 * @param subsystemContext Контекст импорта структурной единицы по «Базовым» правилам.
	 * @return Клиентские типы.
	 */
	public static TypeFilter serverFilter(INamespaceContext subsystemContext) {
		// Creates a new filter on each call, with a null environment and environment filtering on,
		// the same as SERVER but with the caller's import context.
		return new TypeFilter(subsystemContext, null, true);
	}

	/**
	 * Стандартная фильтрация по среда.
	 *	
	 * @param environmentType Конкретная контекстная среда.
	 * @return Фильтр по среде.
	 */
	public static TypeFilter filter(IEnvironmentType environmentType) {
		// The environment is non-null here through the package default. It is combined with the
		// import context of all base subsystems.
		return new TypeFilter(ALL_IMPORTED, environmentType, true);
	}

	/**
	 * Стандартная фильтрация по среда.
	 *
	 * @param subsystemContext Контекст импорта структурной единицы по «Базовым» правилам.
	 * @param environmentType Конкретная контекстная среда.
	 * @return Фильтр по среде.
	 */
	public static TypeFilter filter(INamespaceContext subsystemContext, IEnvironmentType environmentType) {
		return new TypeFilter(subsystemContext, environmentType, true);
	}

	/**
	 * Фильтрация по импорту структурной единицы без учёта контекста среды.
	 *
	 * @param subsystemContext Контекст импорта структурной единицы по «Базовым» правилам.
	 * @return Фильтр по импорту.
	 */
	public static TypeFilter filter(INamespaceContext subsystemContext) {
		// Environment filtering is off, so only the import context and type subordination affect
		// the result.
		return new TypeFilter(subsystemContext, null, false);
	}

	/**
	 * Возвращает контекст импорта.
	 *
	 * @return Контекст.
	 */
	public INamespaceContext getSubsystemContext() {
		return this.subsystemContext;
	}

	/**
	 * Возвращает конкретную среду с учётом фильтрации по ней.
	 * <p>Важно: Данное поле учитывается только при
	 * истинном флаге {@link #filterEnvironment}.
	 *
	 * @return Конкретная контекстная среда.
	 */
	public @Nullable IEnvironmentType getEnvironmentType() {
		// Returns null for SERVER, NONE, NONE_WITH_SYS, serverFilter(context) and filter(context).
		return this.environmentType;
	}

	/**
	 * Определяет нужно ли фильтровать по среде. Если {@code false},
	 * то отфильтровываются только подчинённые типы.
	 *
	 * @return {@code true} если нужно использовать фильтрацию
	 * по окружению {@link #environmentType}.
	 */
	public boolean filterEnvironment() {
		// When this is false, getEnvironmentType() is ignored even if it is not null.
		return this.filterEnvironment;
	}
}
