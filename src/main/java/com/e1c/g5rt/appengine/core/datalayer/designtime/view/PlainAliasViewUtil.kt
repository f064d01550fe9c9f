/*
 * Builds plain alias view metadata that links a view's qualified names to its main view, and
 * stores it in the runtime metadata collector under a child path of the alias view metadata key,
 * named by the view's English full name.
 */
package com.e1c.g5rt.appengine.core.datalayer.designtime.view

import com.e1c.g5rt.appengine.core.datalayer.common.metadata.IPlainAliasViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.PlainAliasViewMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.types.utils.QName

/**
 * Служебный класс для формирования мета-данных Alias-представления.
 */
object PlainAliasViewUtil {

	@JvmStatic
	fun producePlainAliasViewMd(mdCollector: IProduceTimeServices.IRtMetadataCollector, view: ViewMetadata, mainViewName: QName) {
		val virtualProcessingMd =
			PlainAliasViewMetadataBuilder.create()
				.setQNames(view.qNames)
				.setMainViewName(mainViewName)
		// If build() throws, nothing is registered, since registration comes after it.
		virtualProcessingMd.build()
		// the builder itself is registered as the runtime metadata
		mdCollector.setMetadata(IPlainAliasViewMetadata.MD_KEY.path.createChildPath(view.qNames.fullNameEn), virtualProcessingMd as IRtMetadata)
	}
}
