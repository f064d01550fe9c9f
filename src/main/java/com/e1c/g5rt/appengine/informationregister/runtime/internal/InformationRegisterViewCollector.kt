/*
 * Builds the list of views for an information register entity type by taking the default list and
 * appending extra views. A periodic register gets its slice-last view, and a register with data
 * exchange enabled gets its changes view, so the final order is base views, then slice, then
 * changes.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.appengine.reflection.runtime.DefaultEntityViewCollectorPart
import com.e1c.g5rt.types.utils.QName

import javax.inject.Inject

class InformationRegisterViewCollector @Inject constructor(
    private val mdProvider: IRtMetadataProvider,
    private val dataExchangeServices: IExchangePlanRuntimeService,
) : DefaultEntityViewCollectorPart() {
    override fun getMutableViewList(entityType: IEntityType, viewProvider: IViewProvider): MutableList<INamedView> {
        val views = super.getMutableViewList(entityType, viewProvider)
        // The cast requires the metadata stored under this entity's child key to be
        // RuntimeEntityMetadata, otherwise it throws ClassCastException.
        val md = mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(entityType)) as RuntimeEntityMetadata
        // A register with no period property counts as non-periodic, because getPeriodicity then
        // returns NON_PERIODIC.
        if (isPeriodic(md)) {
            // Для периодического регистра добавляем таблицу среза последних.
            val sliceLastView = InformationRegisterConstants
                .getSliceLastTerm(entityType.typePack.entityName.name)
            // The view is looked up in the entity's own namespace, using the English forms of both
            // the namespace and the term.
            views += viewProvider.getView(QName.create(entityType.qNames.namespace.en(), sliceLastView.en()))
        }
        // Добавляем таблицы изменений, если регистрация изменений включена.
        if (dataExchangeServices.isDataExchangeEnabled(entityType.typePack)) {
            views += viewProvider.getView(dataExchangeServices.changesViewName(entityType.typePack).en())
        }
        // Returns the list produced by the parent with the additions made above.
        return views
    }
}
