/*
 * Contract for producing generated content from project items. One method builds a YAML mapping
 * for a single item from a namespace registry and context, a term provider, a model and a language
 * alias. The other produces source files for many items. The annotation scopes implementations to
 * a process.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.yaml.yaml.Mapping;

import java.util.Collection;
import java.util.Set;
import java.util.function.Function;

/**
 * Генератор файлов исходного кода прикладного проекта по элементам проекта.
 *
 */
@ProcessScope
public interface IProjectElementSourceFilesGenerator
{
    /**
     * namespaceTermsProvider resolves a namespace to its term for use while building this item's
     * mapping.
     */
    Mapping generateMappingFor(
            ProjectItem ide,
            INamespaceRegistry nsRegistry,
            INamespaceContext nsContext,
            Function<Namespace, NamespaceTerm> namespaceTermsProvider,
            IXYamlModel xyamlModel,
            LangAlias langAlias);

    /**
     * Генерирует для каждого элемента проекта файл исходного кода, если это требуется.
     *
     * @return множество файлов исходного кода
     */
    Set<SourceFile> generateFor(Collection<? extends ProjectItem> ideElements, G5CompatibilityMode compatibilityMode,
                                LangAlias langAlias);

}
