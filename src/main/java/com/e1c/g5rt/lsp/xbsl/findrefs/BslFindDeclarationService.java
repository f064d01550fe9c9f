package com.e1c.g5rt.lsp.xbsl.findrefs;

import com.e1c.g5rt.lsp.commons.findrefs.DocumentHelperService;
import com.e1c.g5rt.lsp.commons.findrefs.FindDeclarationService;
import com.e1c.g5rt.lsp.commons.findrefs.IDeclarationUriCollector;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.findReferences.TargetURISet;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;

/**
 * Сервис поиска объявлений BSL.
 */
@Singleton
public final class BslFindDeclarationService
        extends FindDeclarationService
{
    /**
     * Fills the set with declaration targets for the object found at the cursor.
     */
    private final IDeclarationUriCollector declarationUriCollector;
    private final Provider<TargetURISet> targetURISetProvider;

    /**
     * Конструктор сервис поиска объявлений BSL.
     *
     * @param eObjectAtOffsetHelper Помощник поиска объектов модели по смещению.
     * @param documentHelperService Сервис для работы с документами.
     * @param declarationUriCollector Сборщики объявлений.
     * @param targetURISetProvider Поставщик набора целевых адресов.
     */
    @Inject
    public BslFindDeclarationService(EObjectAtOffsetHelper eObjectAtOffsetHelper,
                                     DocumentHelperService documentHelperService,
                                     IDeclarationUriCollector declarationUriCollector,
                                     Provider<TargetURISet> targetURISetProvider)
    {
        super(eObjectAtOffsetHelper, documentHelperService);

        this.declarationUriCollector = declarationUriCollector;
        this.targetURISetProvider = targetURISetProvider;
    }

    /**
     * Поиск объявлений BSL.
     *
     * @param eObject Объект, по которому требуется найти описание.
     * @return Коллекция найденных адресов.
     */
    @Override
    protected Collection<URI> findDeclarations(EObject eObject)
    {
        // A new set is taken from the provider on every call, so results of separate lookups never
        // mix in this singleton service.
        final var targetURISet = targetURISetProvider.get();
        // The collector fills the set in place; if nothing is found the set stays empty and an
        // empty collection is returned.
        declarationUriCollector.addDeclarations(eObject, targetURISet);
        return targetURISet.asSet();
    }
}
