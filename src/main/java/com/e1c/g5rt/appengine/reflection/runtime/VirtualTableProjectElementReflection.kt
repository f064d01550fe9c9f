/*
 * Reflects a virtual table as a project element that owns exactly one table. On each access the
 * view is fetched from the provider by the English form of the qualified name. Each read of table
 * wraps that view in a fresh VirtualTableReflection, and both mainTable and tables return it.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.reflection.common.VirtualTableProjectElementReflectionG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableList
import java.util.UUID

class VirtualTableProjectElementReflection(mdProvider: IRtMetadataProvider,
        private val viewProvider: IViewProvider,
        private val qNames: QNames,
        private val uuid: UUID
): ProjectElementBase(), IG5TypeHolder, IProjectElementWithTables {

    override fun getG5Type(): VirtualTableProjectElementReflectionG5Type = VirtualTableProjectElementReflectionG5Type

    override val kind: ProjectElementKindG5Enum get() = ProjectElementKindG5Enum.VIRTUALTABLE

    val table: VirtualTableReflection
        get() = VirtualTableReflection(mainView, this)

    override val mainTable: TableReflectionBase get() = table

    override val tables: List<TableReflectionBase> get() = ImmutableList.of(table)

    override val name: Term get() = qNames.name

    override val id get() = uuid

    override val fullName get() = qNames

    private val mainView: IVirtualView
        get() = viewProvider.getView(qNames.en()) as IVirtualView

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality is whatever the base class decides; no field of this class is compared.
        if (!super.equals(other)) return false
        other as VirtualTableProjectElementReflection
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The hash mixes the base hash with the element id: a base hash of 7 and an id hash of 3
        // give 31*7+3 = 220.
        result = 31 * result + id.hashCode()
        return result
    }
}
