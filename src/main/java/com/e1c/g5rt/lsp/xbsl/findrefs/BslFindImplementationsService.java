/*
 * Finds implementation locations for an xBSL model element, using the reference index.
 * findImplementations first resolves lazy cross-references in the element's resource. It then
 * moves up from a feature name, or from a method invocation prefix or method reference head, to
 * the enclosing node. getElementDefinitionUri turns that node into a platform definition URI, but
 * only when it is a Reference or a Declaration. The index is then queried with that URI, and only
 * IMPLEMENTATION descriptors are kept.
 */
package com.e1c.g5rt.lsp.xbsl.findrefs;

import com.e1c.g5rt.lsp.commons.findrefs.DocumentHelperService;
import com.e1c.g5rt.lsp.commons.findrefs.FindImplementationsService;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.DefinitionDescriptor;
import com.e1c.g5rt.lsp.commons.g5.index.DefinitionType;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.g5.index.PlatformUri;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Reference;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * Реализация контрактов метода на языке ABSL.
 */
@Singleton
public final class BslFindImplementationsService
        extends FindImplementationsService
{
    /**
     * Both collaborators are injected once; the singleton keeps no per-request state between
     * calls.
     */
    private final IReferenceIndex referenceIndex;
    private final IIdeSupportManager ideSupportManager;

    /**
     * Создание сервиса поиска контрактов методов.
     *
     * @param eObjectAtOffsetHelper Помощник поиска объектов модели по смещению.
     * @param referenceIndex Индекс ссылок 1С на элементы метамодели.
     * @param documentHelperService Сервис для работы с документам.
     * @param ideSupportManager Менеджер поиска идентификаторов элементов метамодели.
     */
    @Inject
    public BslFindImplementationsService(EObjectAtOffsetHelper eObjectAtOffsetHelper,
                                         IReferenceIndex referenceIndex,
                                         DocumentHelperService documentHelperService,
                                         IIdeSupportManager ideSupportManager)
    {
        super(eObjectAtOffsetHelper, documentHelperService);

        this.referenceIndex = referenceIndex;
        this.ideSupportManager = ideSupportManager;
    }

    /**
     * Returns an empty list, never null, when no definition URI can be derived for the element.
     */
    @Override
    public List<URI> findImplementations(EObject element)
    {
        // The URIs come from the binding of the module, as for the other searches.
        EcoreUtil2.resolveLazyCrossReferences(element.eResource(), CancelIndicator.NullImpl);
        EObject referenceObject = element;

        if (referenceObject instanceof FeatureName)
        {
            referenceObject = referenceObject.eContainer();
        }
        // This runs after the FeatureName step, so it can climb a second level: name, then
        // invocation prefix, then the invocation itself.
        if (referenceObject.eContainmentFeature() == ModelPackage.Literals.METHOD_INVOCATION__PREFIX ||
            referenceObject.eContainmentFeature() == ModelPackage.Literals.METHOD_REF__FIRST)
        {
            referenceObject = referenceObject.eContainer();
        }

        // This is null for any node that is neither a Reference nor a Declaration.
        final var definitionUri = getElementDefinitionUri(referenceObject);
        if (definitionUri == null)
        {
            return List.of();
        }

        // The index may return other definition types for the same URI; those are dropped, so
        // declarations never appear among the implementations.
        return referenceIndex.findImplementationsByPlatformUri(new PlatformUri(definitionUri))
                .stream()
                .filter(definitionDescriptor -> definitionDescriptor.getType() == DefinitionType.IMPLEMENTATION)
                .map(DefinitionDescriptor::getUri)
                .collect(Collectors.toList());
    }

    /**
     * Получение идентификатора для объекта контракта метода.
     *
     * @param element Объект, для которого получаем идентификатор.
     * @return Полученный идентификатор объекта.
     */
    private String getElementDefinitionUri(EObject element)
    {
        // The relative path is computed before the type checks, so it is fetched even for nodes
        // that end up returning null.
        final var relativePath = ideSupportManager.getRelativePath(element);
        if (element instanceof Reference)
        {
            // References go through the by-reference lookup, which finds the definition the
            // reference points to.
            return ideSupportManager.getIdeBslSupport().getDefinitionUriByRef(relativePath, (Reference) element);
        }

        if (element instanceof Declaration)
        {
            return ideSupportManager.getIdeBslSupport().getDefinitionUri(relativePath, (Declaration) element);
        }

        // Any other node type, such as a plain expression, has no definition URI here.
        return null;
    }
}
