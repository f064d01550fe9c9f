package com.e1c.g5rt.lsp.xbsl.executor.resource;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.xbsl.resource.BslResource;

import javax.inject.Inject;

import org.eclipse.xtext.util.CancelIndicator;

/**
 * Класс ресурса Подсистемы executor.xbsl.
 */
public final class ExecutorBslResource
        extends BslResource
{

    /**
     * Конструктор класса ресурса Подсистемы executor.xbsl.
     *
     * @param referenceIndex Индекс ссылок на компоненты Платформы 1С.
     * @param ideSupportManager Менеджер поиска ссылок на элементы метамодели для поддержки IDE.
     */
    @Inject
    public ExecutorBslResource(IReferenceIndex referenceIndex, IIdeSupportManager ideSupportManager)
    {
        super(referenceIndex, ideSupportManager);
    }

    /**
     * Only delegates to the base implementation, so resolution and its cancellation checks behave
     * exactly as in BslResource.
     */
    @Override
    public void resolveLazyCrossReferences(CancelIndicator mon)
    {
        super.resolveLazyCrossReferences(mon);
    }
}
