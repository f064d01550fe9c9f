package com.e1c.g5rt.lsp.xbsl.findrefs;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.findrefs.IDeclarationUriCollector;
import com.e1c.g5rt.lsp.commons.findrefs.IDefinitionUriCollector;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.DefinitionDescriptor;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.g5.index.PlatformUri;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.google.inject.Singleton;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.findReferences.TargetURICollector;
import org.eclipse.xtext.findReferences.TargetURIs;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * Сборщик целевых адресов BSL.
 */
@Singleton
public class BslTargetUriCollector
        extends TargetURICollector
        implements IDefinitionUriCollector, IDeclarationUriCollector
{

    private final IReferenceIndex referenceIndex;
    private final IIdeSupportManager ideSupportManager;

    /**
     * Конструктор сборщика целевых адресов BSL.
     *
     * @param referenceIndex Индекс ссылок 1С на элементы метамодели.
     * @param ideSupportManager Менеджер поиска идентификаторов элементов метамодели.
     */
    @Inject
    public BslTargetUriCollector(IReferenceIndex referenceIndex, IIdeSupportManager ideSupportManager)
    {
        this.referenceIndex = referenceIndex;
        this.ideSupportManager = ideSupportManager;
    }

    /**
     * Delegates to doAdd, which collects both definition and declaration targets.
     */
    @Override
    public void add(EObject object, TargetURIs targetURIs)
    {
        doAdd(object, targetURIs);
    }

    /**
     * Попытка обработать элемент модели и добавить его целевые адреса.
     *
     * @param eObject Элемент модели.
     * @param targetUris Коллекция для хранения целевых адресов.
     */
    @Override
    protected void doAdd(EObject eObject, TargetURIs targetUris)
    {
        addTargetUris(eObject, targetUris, true, true);
    }

    /**
     * Попытка обработать элемент модели и добавить его целевые адреса.
     *
     * @param eObject Элемент модели.
     * @param targetUris Коллекция для хранения целевых адресов.
     * @param includeDefinition Добавить целевой URI определения.
     * @param includeDeclaration Добавить целевой URI объявления.
     */
    protected void addTargetUris(
            EObject eObject,
            TargetURIs targetUris,
            boolean includeDefinition,
            boolean includeDeclaration
    )
    {
        // Необходим полный обход модели.
        EcoreUtil2.resolveLazyCrossReferences(eObject.eResource(), CancelIndicator.NullImpl);

        EObject referenceObject = eObject;

        // A feature name, or the parameter list of a method call, stands for its enclosing
        // element, so the search moves one level up.
        if (referenceObject instanceof FeatureName || isMethodParamsContainer(referenceObject))
        {
            referenceObject = referenceObject.eContainer();
        }

        // After that step a call prefix or the first part of a method reference is lifted once
        // more, to the call or reference itself; no further levels are climbed.
        if (referenceObject.eContainmentFeature() == ModelPackage.Literals.METHOD_INVOCATION__PREFIX ||
            referenceObject.eContainmentFeature() == ModelPackage.Literals.METHOD_REF__FIRST)
        {
            referenceObject = referenceObject.eContainer();
        }

        // References are checked first; any other object is handled only if canBeUriTarget accepts
        // it, otherwise nothing is added.
        if (referenceObject instanceof Reference)
        {
            final var reference = (Reference) referenceObject;

            processReference(reference, targetUris, includeDefinition, includeDeclaration);
        }
        else if (canBeUriTarget(referenceObject))
        {
            // The cast relies on canBeUriTarget accepting only Declaration instances; an override
            // that widens it must keep this true.
            final var declaration = (Declaration) referenceObject;
            processDeclaration(declaration, targetUris, includeDefinition, includeDeclaration);
        }
    }

    /**
     * Поиск элемента в текущем модуле по указанному Uri.
     *
     * @param eObject Объект для поиска в модуле.
     * @param uri Uri для поиска в модуле.
     * @return Полученный элемент модели или null.
     */
    @Nullable
    protected Declaration findObjectInModule(EObject eObject, String uri)
    {
        // Returns null if the object is outside any module or no declaration there has a
        // declaration URI equal to uri; with several matches the first in content order wins.
        final var module = EcoreUtil2.getContainerOfType(eObject,
                com.e1c.g5rt.xbsl.language.model.Module.class);
        if (module != null)
        {
            // Берем относительный путь для текущего модуля.
            final var relativePath = ideSupportManager.getRelativePath(module);
            return EcoreUtil2.getAllContentsOfType(module, Declaration.class)
                    .stream()
                    .filter(declaration -> {
                        // Declarations without a URI never match.
                        final var declarationUri = ideSupportManager.getIdeBslSupport()
                                .getDeclarationUri(relativePath, declaration);

                        return declarationUri != null && declarationUri.equals(uri);
                    })
                    .findFirst()
                    .orElse(null);
        }
        return null;
    }

    /**
     * Проверить, можно ли представить элемент в виде целевого адреса.
     *
     * @param eObject Элемент модели.
     * @return {@code true} - если элемент можно представить в виде целевого адреса.
     */
    protected boolean canBeUriTarget(@Nullable EObject eObject)
    {
        // A null argument gives false through instanceof.
        return eObject instanceof Declaration;
    }

    /**
     * Проверяет что контейнер параметров метода.
     *
     * @param referenceObject Контейнер параметров метода.
     * @return {@code true} - если контейнер параметров метода, а иначе {@code false}.
     */
    private boolean isMethodParamsContainer(EObject referenceObject)
    {
        // A parameter list counts only when its direct container is a dynamic or static method
        // invocation; other parameter lists are left as they are.
        return referenceObject instanceof ParamsContainer &&
               referenceObject.eContainer() != null &&
               (referenceObject.eContainer() instanceof DynamicMethodInvocation ||
                referenceObject.eContainer() instanceof StaticMethodInvocation);
    }

    /**
     * Поиск целевых адресов для ссылки по адресу определения.
     *
     * @param reference Ссылка на элемент модели.
     * @param definitionUri Адрес определение.
     * @return Коллекция, содержащая URI для данной ссылки.
     */
    protected Collection<URI> findReferenceUri(Reference reference, String definitionUri)
    {
        // Fallback used only when the index has no definitions for the URI; this version adds
        // nothing, so subclasses may supply URIs here.
        return Collections.emptyList();
    }

    /**
     * Получить индекс ссылок на элементы метамодели 1С.
     *
     * @return Индекс ссылок на элементы метамодели 1С.
     */
    protected IReferenceIndex getReferenceIndex()
    {
        return referenceIndex;
    }

    /**
     * Попытка обработать ссылку на элемент модели и добавить его целевые адреса.
     *
     * @param reference Ссылка на элемент модели.
     * @param targetUris Коллекция для хранения целевых адресов.
     * @param includeDefinition Добавить целевой URI определения.
     * @param includeDeclaration Добавить целевой URI объявления.
     */
    private void processReference(Reference reference, TargetURIs targetUris, boolean includeDefinition, boolean includeDeclaration)
    {
        // Берем относительный путь для текущего модуля.
        final var relativePath = ideSupportManager.getRelativePath(reference);

        // Declaration targets go in before definition targets; when both flags are set, both are
        // added for the same reference.
        if (includeDeclaration)
        {
            // Получаем declarationUri по ссылке.
            final var declarationUri = ideSupportManager.getIdeBslSupport().getDeclarationUriByRef(relativePath, reference);

            if (declarationUri != null)
            {
                processReferenceTargetsByUri(reference, declarationUri, targetUris);
            }
        }

        if (includeDefinition)
        {
            // Получаем definitionUri по ссылке.
            final var definitionUri = ideSupportManager.getIdeBslSupport().getDefinitionUriByRef(relativePath, reference);

            if (definitionUri != null)
            {
                processReferenceTargetsByUri(reference, definitionUri, targetUris);
            }
        }
    }

    /**
     * Обработка целевых uri по идентификатору объявления в текущей ссылке.
     *
     * @param reference Ссылка на элемент модели.
     * @param targetPlatformUri Целевой URI для поиска таргетов и связанных с ними элементов.
     * @param targetUris Коллекция для хранения целевых адресов.
     */
    private void processReferenceTargetsByUri(Reference reference, String targetPlatformUri, TargetURIs targetUris)
    {
        // Пытаемся найти объект в текущем модуле.
        final var localDeclaration = findObjectInModule(reference, targetPlatformUri);

        // A declaration found in the same module is used instead of the index; the index is not
        // queried in that case.
        if (localDeclaration != null)
        {
            // Нашли декларацию в модуле.
            targetUris.addURI(EcoreUtil2.getFragmentPathURI(localDeclaration));
        }
        else
        {
            // Если не нашли локальный объект в модуле ищем в индексе.
            final var externalDefinitionDescriptors = referenceIndex
                    .findDefinitionsByPlatformUri(new PlatformUri(targetPlatformUri));

            // The fallback is consulted only when the index returns no definitions for the URI.
            if (!externalDefinitionDescriptors.isEmpty())
            {
                // Нашли дескрипторы внешних определений.
                targetUris.addAllURIs(
                        externalDefinitionDescriptors
                                .stream()
                                .map(DefinitionDescriptor::getUri)
                                .collect(Collectors.toList()));
            }
            else
            {
                targetUris.addAllURIs(findReferenceUri(reference, targetPlatformUri));
            }
        }

        // The platform URI itself is always added, even when nothing else was found.
        targetUris.addURI(URI.createURI(targetPlatformUri));
    }

    /**
     * Попытка обработать объявление элемента модели и добавить его целевые адреса.
     *
     * @param declaration Объявление.
     * @param targetUris Коллекция для хранения целевых адресов.
     * @param includeDefinition Добавить целевой URI определения.
     * @param includeDeclaration Добавить целевой URI объявления.
     */
    private void processDeclaration(Declaration declaration, TargetURIs targetUris, boolean includeDefinition, boolean includeDeclaration)
    {
        // Берем относительный путь для текущего модуля.
        final var relativePath = ideSupportManager.getRelativePath(declaration);

        // Получаем definitionUri по объявлению.
        final var definitionUri = ideSupportManager.getIdeBslSupport().getDefinitionUri(relativePath, declaration);

        // The definition URI is computed once; when definitions are requested it is also used to
        // skip a declaration URI equal to it.
        if (includeDefinition && definitionUri != null)
        {
            processDeclarationTargetsByUri(definitionUri, targetUris);
        }

        if (includeDeclaration)
        {
            // Получаем declarationUri по объявлению.
            final var declarationUri = ideSupportManager.getIdeBslSupport().getDeclarationUri(relativePath, declaration);

            // Prevents processing the same URI twice when the declaration and definition URIs
            // coincide.
            if (declarationUri != null && (!includeDefinition || !declarationUri.equals(definitionUri)))
            {
                processDeclarationTargetsByUri(declarationUri, targetUris);
            }
        }
    }

    /**
     * Обработка целевых uri по идентификатору объявления в текущем элементе модели.
     *
     * @param targetPlatformUri Целевой URI для поиска таргетов и связанных с ними элементов.
     * @param targetUris Коллекция для хранения целевых адресов.
     */
    private void processDeclarationTargetsByUri(String targetPlatformUri, TargetURIs targetUris)
    {
        // Unlike references, declarations collect both definitions and implementations from the
        // index, and there is no local module lookup or fallback.
        targetUris.addAllURIs(
                referenceIndex.findDefinitionsByPlatformUri(new PlatformUri(targetPlatformUri))
                        .stream()
                        .map(DefinitionDescriptor::getUri)
                        .collect(Collectors.toList()));
        targetUris.addAllURIs(
                referenceIndex.findImplementationsByPlatformUri(new PlatformUri(targetPlatformUri))
                        .stream()
                        .map(DefinitionDescriptor::getUri)
                        .collect(Collectors.toList()));

        targetUris.addURI(URI.createURI(targetPlatformUri));
    }

    /**
     * Adds declaration targets only.
     */
    @Override
    public void addDeclarations(EObject object, TargetURIs targetURIs)
    {
        addTargetUris(object, targetURIs, false, true);
    }

    /**
     * Adds definition targets only.
     */
    @Override
    public void addDefinitions(EObject object, TargetURIs targetURIs)
    {
        addTargetUris(object, targetURIs, true, false);
    }

}
