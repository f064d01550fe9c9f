/*
 * Exposes a project element whose identity comes from an entity type pack and whose tables come
 * from the views the view collector returns. Name, full name and id are read from typePack on each
 * access. mainTable builds a new wrapper on every read, while tables is built once.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import java.util.UUID
import kotlin.LazyThreadSafetyMode

abstract class ProjectElementWithTablesReflection : ProjectElementBase(), IProjectElementWithTables
{
	override val name: Term
		get() = typePack.entityName.name
	override val fullName: QNames
		get() = typePack.entityName
	override val id: UUID
		get() = typePack.projectElementId
	override val mainTable: TableReflectionBase
		get() = createTableDescription(mainView)
	override val tables: List<TableReflectionBase>; get() {
		return allViews
	}
	abstract val viewCollector: IEntityViewCollector
	abstract val typePack: IEntityTypePackBase

	@Suppress("CAST_NEVER_SUCCEEDS")
	private fun createTableDescription(view: INamedView): TableReflectionBase
	{
		// Virtual views get the virtual table wrapper. The cast requires the concrete subclass to
		// implement IProjectElementDescription.
		return if (view is IVirtualView)
			VirtualTableReflection(view, this as IProjectElementDescription)
		else
			TableReflection(view, this as IProjectElementDescription)
	}

	private val mainView: INamedView
	get()
	{
		return viewCollector.getView(typePack.entityViewName)
	}

	// This list is built on first read without synchronization, so it should be read from one
	// thread.
	private val allViews: List<TableReflectionBase> by lazy(LazyThreadSafetyMode.NONE) {
		val entityType = typePack.entityType
		return@lazy viewCollector.getViews(entityType)
			.map {
				createTableDescription(it)
			}
			.toList()
	}
}
