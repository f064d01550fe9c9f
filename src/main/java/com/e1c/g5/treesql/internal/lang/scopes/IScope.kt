package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.value.LinkedField
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource

/**
 * Поддержка работы с областями видимости полей и не только.
 */
interface IScope {
	/**
	 * Родительский scope.
	 */
	val parent: IScope?

	/**
	 * Scope верхнего уровня SELECT.
	 */
	val outerScope: IScope?

	/**
	 * Дочерние scopes.
	 */
	val children: Sequence<IScope>

	/**
	 * Доступные scopes из родительского и дочернего scopes.
	 */
	val availableScopes: Sequence<IScope>
		get() = children + (outerScope?.let { sequenceOf(it) } ?: emptySequence())

	/**
	 * Текущий node.
	 */
	val node: IQueryNode

	/**
	 * Проверка наличия таблицы (или объекта имеющего тип информационной базы) по ссылке.
	 */
	fun hasTable(table: IQueryFieldsSource): Boolean

	/**
	 * Поиск является ли запрошенный alias псевдонимом таблицы (или объекта имеющий тип
	 * информационной базы).
	 */
	fun findTable(alias: String): IQueryFieldsSource?

	/**
	 * Получение таблицы из имени или псевдонима (или объекта имеющий тип информационной базы).
	 */
	fun getTable(alias: String, errorPosition: TextPosition?): IQueryFieldsSource

	/**
	 * Находит поле по имени.
	 */
	fun findUnqualifiedField(name: String, filterByNamespaceContext: Boolean): LinkedField? {
		// Candidates are collected before the alias check, but they are used only when no table
		// matches.
		val candidates = getCandidateUnqualifiedFields(name, filterByNamespaceContext)
		val table = findTable(name)
		// A name that is also a table alias never resolves to an unqualified field.
		if (table != null) return null // сначала ищем таблицу случае псевдонима
		// No candidates, or more than one, give null, so an ambiguous name stays unresolved.
		return candidates.singleOrNull()
	}

	/**
	 * Получение кандидатов на поля в scope.
	 */
	fun getCandidateUnqualifiedFields(name: String, filterByNamespaceContext: Boolean): Sequence<LinkedField>

	/**
	 * Сброс кэшированных значений.
	 */
	fun resetOuterScopeCache()
}
