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

    override fun getKind(): ProjectElementKindG5Enum = ProjectElementKindG5Enum.VIRTUALTABLE

    /**
     * Each read builds a new reflection and looks the view up again, so its lazy lists are
     * rebuilt; equality still holds through the view.
     */
    val table: VirtualTableReflection
        get() = VirtualTableReflection(mainView, this)

    override fun getMainTable(): TableReflectionBase = table

    override fun getTables(): List<TableReflectionBase> = ImmutableList.of(table)

    override fun getName(): Term = qNames.name

    override fun getId() = uuid

    override fun getFullName() = qNames

    /**
     * The view is looked up by the English qualified name. The cast throws if the provider returns
     * a view that is not virtual.
     */
    private val mainView: IVirtualView
        get() = viewProvider.getView(qNames.en()) as IVirtualView

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false
        other as VirtualTableProjectElementReflection
        return true
    }

    /**
     * Adds the element id to the base hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
