/*
 * Registers the document metadata model with the project element model provider, publishing the
 * document native descriptor class from DocumentPackage as its only model.
 */
package com.e1c.g5rt.appengine.document.designtime.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage

import javax.inject.Inject

/**
 * One instance per process scope.
 */
@ProcessScope
class DocumentModelProvider @Inject constructor() : IProjectElementModelProviderPart {

    /**
     * Returns a one-element set, so documents add exactly one native descriptor model.
     */
    override fun getModels(): Set<IProjectElementModelProvider.ProjectElementModel> =
        setOf(
            IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(
                DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR
            )
        )
}
