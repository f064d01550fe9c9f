/*
 * Turns project descriptors into YAML mappings and packages them as UTF-8 source files. The public
 * generateMappingFor prepares a namespace context and a YAML model for one item, builds an
 * XCoreYamlWriter, and passes the item to a private dispatcher that picks a typed overload by
 * runtime class. generateFor handles a whole batch with one shared writer. It writes project and
 * element files right away but holds subsystems until every item has been seen. Only subsystems
 * whose namespace holds at least one element get a file, and those are written by a second writer
 * whose first context flag is true. File paths are the namespace parts joined by slashes, followed
 * by a file name.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectElementSourceFilesGenerator;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.yaml.YamlHelper;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.YamlFactory;
import com.google.common.base.Charsets;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Holds no state besides the injected model factory, and each call builds its own writers.
 */
@ProcessScope
public final class ProjectElementYamlSourceFilesGenerator implements IProjectElementSourceFilesGenerator {

    /**
     * Supplies static YAML models by compatibility mode, both for a project's declared mode and
     * for batch generation.
     */
    private final IXYamlModelFactory xyamlModelFactory;

    @Inject
    ProjectElementYamlSourceFilesGenerator(IXYamlModelFactory xyamlModelFactory) {
        this.xyamlModelFactory = xyamlModelFactory;
    }

    /**
     * The nsContext and model parameters are only reassigned locally, so the caller's variables
     * are untouched. The writer is built from whatever values remain after the two checks below.
     */
    @Override
    public Mapping generateMappingFor(ProjectItem descriptor, INamespaceRegistry namespaceRegistry, INamespaceContext nsContext,
            Function<Namespace, NamespaceTerm> nsResolver, IXYamlModel model, LangAlias alias) {
        if (descriptor instanceof ProjectElementDescriptor) {
            ProjectElementDescriptor elementDescriptor = (ProjectElementDescriptor)descriptor;
            // Replaces the context with one built from the element's imports and its namespace in
            // English. It starts from the incoming context and resolver.
            nsContext = ProjectModelUtils.createNamespaceContextWithImports(elementDescriptor.getImports()
                    , namespaceRegistry
                    , elementDescriptor.getNamespace().en()
                    , nsContext
                    , nsResolver);
        }
        if (descriptor instanceof ProjectDescriptor) {
            ProjectDescriptor pDescr = (ProjectDescriptor)descriptor;
            String cmptModeStr = pDescr.getCompatibilityMode();
            // When the parse gives null, or a mode equal to the model's own, the passed model is
            // kept. A different model is fetched only when the project names a different mode.
            G5CompatibilityMode cmptMode = G5CompatibilityMode.fromPresentationOrNull(cmptModeStr);
            if (cmptMode != null && cmptMode != model.cmptMode()) {
                model = xyamlModelFactory.getStaticModel(cmptMode);
            }
        }
        XCoreYamlWriter writer = new XCoreYamlWriter(new XCoreYamlWriter.WriterContext(false
                , namespaceRegistry
                , nsContext
                , model));
        return generateMappingFor(descriptor, alias, writer);
    }

    /**
     * The first matching branch wins. Each branch casts before delegating, because the cast is
     * what makes Java pick the typed overload at compile time. Without it, the call would resolve
     * back to this method and recurse without end. Any other ProjectItem is rejected with an
     * IllegalArgumentException naming its class.
     */
    private Mapping generateMappingFor(ProjectItem descriptor, LangAlias alias, XCoreYamlWriter yamlWriter) {
        if (descriptor instanceof ProjectElementDescriptor) {
            return generateMappingFor((ProjectElementDescriptor)descriptor, alias, yamlWriter);
        }
        if (descriptor instanceof SubsystemDescriptor) {
            return generateMappingFor((SubsystemDescriptor)descriptor, alias, yamlWriter);
        }
        if (descriptor instanceof ProjectDescriptor) {
            return generateMappingFor((ProjectDescriptor)descriptor, alias, yamlWriter);
        }
        if (descriptor instanceof LocalizedStringsLocalizationDescriptor) {
            return generateMappingFor((LocalizedStringsLocalizationDescriptor)descriptor, alias, yamlWriter);
        }
        throw new IllegalArgumentException(descriptor.getClass().toString());
    }

    /**
     * The kind pair is always added first, then the external flag and the default visibility pair
     * where they apply. All of these are added before fillMapping runs.
     */
    private Mapping generateMappingFor(ProjectElementDescriptor descriptor, LangAlias alias, XCoreYamlWriter yamlWriter) {
        Mapping yaml = YamlFactory.eINSTANCE.createMapping();

        // add a kind to the result mapping
        yaml.getElements().add(createPair(ProjectElementCommonTerms.PROJECT_ELEMENT_TYPE_TERM.inLang(alias),
                descriptor.getProjectElementKind().inLang(alias)));
        // add the external key for external project elements
        if (descriptor instanceof IExternalElement) {
            // Only IExternalElement instances get this key; for any other element the key is
            // absent rather than set to false.
            yaml.getElements().add(createPair(ProjectElementCommonTerms.PROJECT_ELEMENT_EXTERNAL_TERM.inLang(alias),
                    YamlUtils.TRUE_TERM.inLang(alias)));
        }
        // adds Subsystem visibility scope
        if (descriptor instanceof NativeProjectElementDescriptor) {
            NativeProjectElementDescriptor descr = (NativeProjectElementDescriptor)descriptor;
            // When the visibility scope property is not explicitly set, the subsystem scope is
            // written out. When it is set, nothing is added at this point.
            if (!descr.isSetVisibilityScopeProp())
                yaml.getElements().add(
                        createPair(
                                ProjectElementCommonTerms.PROJECT_ELEMENT_VISIBILITY_SCOPE_TERM.inLang(alias),
                                ProjectElementCommonTerms.VISIBILITY_SCOPE_SUBSYSTEM_TERM.inLang(alias)));
        }

        // fill for nested elements
        yamlWriter.fillMapping(descriptor, yaml, alias);
        return yaml;
    }

    /**
     * Unlike elements, no kind, external or visibility pairs are added before the writer runs.
     */
    private Mapping generateMappingFor(SubsystemDescriptor descriptor, LangAlias alias, XCoreYamlWriter yamlWriter) {
        Mapping yaml = YamlFactory.eINSTANCE.createMapping();

        // the file is written fully by 'yamlWriter.fillMapping'
        yamlWriter.fillMapping(descriptor, yaml, alias);
        return yaml;
    }

    private Mapping generateMappingFor(ProjectDescriptor descriptor, LangAlias alias, XCoreYamlWriter yamlWriter) {
        Mapping yaml = YamlFactory.eINSTANCE.createMapping();

        // the file is written fully by 'yamlWriter.fillMapping'
        yamlWriter.fillMapping(descriptor, yaml, alias);
        return yaml;
    }

    private Mapping generateMappingFor(LocalizedStringsLocalizationDescriptor descriptor, LangAlias alias,
            XCoreYamlWriter yamlWriter) {
        Mapping yaml = YamlFactory.eINSTANCE.createMapping();
        // the file is written fully by 'yamlWriter.fillMapping'
        yamlWriter.fillMapping(descriptor, yaml, alias);
        return yaml;
    }

    @Override
    public Set<SourceFile> generateFor(Collection<? extends ProjectItem> descriptors
            , G5CompatibilityMode cmptMode
            , LangAlias alias) {

        // The capacity is 1.5 times the input count, truncated by the int cast; for example, 10
        // descriptors give 15 and 3 give 4. With no descriptors it starts at 0 and grows as
        // needed.
        Set<SourceFile> result = new HashSet<>((int)(descriptors.size() * 1.5));

        // Unlike the single-item path, the model here comes only from the cmptMode argument. A
        // ProjectDescriptor's own compatibility mode is not consulted.
        IXYamlModel yamlModel = xyamlModelFactory.getStaticModel(cmptMode);

        // One writer serves every project and element in the batch. It uses the ALL_EXISTS
        // registry and a fixed shared context instead of a per-element context built from imports.
        XCoreYamlWriter yamlWriter = new XCoreYamlWriter(new XCoreYamlWriter.WriterContext(false
                , INamespaceRegistry.ALL_EXISTS
                , INamespaceContext.allImportedVisibleSamePriorityExceptStd()
                , yamlModel));

        // Filled only from element namespaces, taken in the alias language. Project descriptors
        // add nothing to it, and it decides which subsystems are written below.
        Set<Namespace> usedNamespaces = new HashSet<>(descriptors.size());
        List<SubsystemDescriptor> subsystemDescriptors = new ArrayList<>();

        for (ProjectItem descr : descriptors) {
            if (descr instanceof SubsystemDescriptor) {
                subsystemDescriptors.add((SubsystemDescriptor)descr);
                // Subsystems are deferred because whether one is written depends on elements that
                // may come later in the collection.
                continue;
            }
            if (descr instanceof ProjectDescriptor) {
                Mapping yaml = generateMappingFor(descr, alias, yamlWriter);
                // The project file goes under its namespace path with the localized project file
                // name; for example, namespace parts a and b give a/b/ followed by that name.
                String fileName = toFilePath(((ProjectDescriptor)descr).getNamespace(), ProjectSourcesBuilder.PROJECT_FILE_TERM.inLang(alias));
                result.add(toSourceFile(fileName, yaml));
                continue;
            }

            // Anything that is neither a subsystem nor a project must be a
            // ProjectElementDescriptor. Otherwise this cast throws ClassCastException and the
            // whole batch fails.
            ProjectElementDescriptor descriptor = (ProjectElementDescriptor) descr;
            usedNamespaces.add(descriptor.getNamespace().inLang(alias));
            Mapping yaml = generateMappingFor(descriptor, alias, yamlWriter);
            // For example, namespace parts a and b with element name Order give a/b/Order.yaml.
            String fileName = toFilePath(descriptor.getNamespace().inLang(alias), descriptor.getName() + ".yaml");

            result.add(toSourceFile(fileName, yaml));
        }

        // A subsystem is kept only when its namespace equals one collected above, so Namespace
        // equality decides the match. A subsystem with no element in its namespace produces no
        // file.
        Set<SubsystemDescriptor> usedSubsystemDescriptors = StreamSupport.stream(subsystemDescriptors)
                .filter(s -> usedNamespaces.contains(s.getNamespace()))
                .collect(Collectors.toSet());

        result.addAll(generateForSubsystemDescriptors(usedSubsystemDescriptors, yamlModel, alias));

        return result;
    }

    /**
     * Uses its own writer whose first context flag is true, unlike the false used for elements and
     * projects. Its registry, context and model match the batch writer.
     */
    private Collection<SourceFile> generateForSubsystemDescriptors(Set<SubsystemDescriptor> subsystems
            , IXYamlModel model
            , LangAlias alias) {
        Collection<SourceFile> result = new ArrayList<>(subsystems.size());
        XCoreYamlWriter yamlWriter = new XCoreYamlWriter(new XCoreYamlWriter.WriterContext(
                true
                , INamespaceRegistry.ALL_EXISTS
                , INamespaceContext.allImportedVisibleSamePriorityExceptStd()
                , model));

        for (SubsystemDescriptor sd : subsystems) {
            Mapping yaml = generateMappingFor(sd, alias, yamlWriter);
            // Every subsystem file has the same localized file name, so subsystems are told apart
            // only by their namespace path.
            String fileName = toFilePath(sd.getNamespace(), ProjectSourcesBuilder.SUBSYSTEM_FILE_TERM.inLang(alias));
            result.add(toSourceFile(fileName, yaml));
        }
        return result;
    }

    /**
     * A one-character string used as the joiner between namespace parts.
     */
    private static final String DELIMITER_STRING = String.valueOf('/');

    /**
     * Joins the parts and then adds one more slash before the name; for example, parts a and b
     * with name x give a/b/x. A namespace with no parts gives /x, with a leading slash.
     */
    private static String toFilePath(Namespace namespace, String name) {
        return StreamSupport.stream(namespace.asStrings()).collect(Collectors.joining(DELIMITER_STRING))
                + "/" + name;
    }

    /**
     * Builds a key-value pair from two scalars, each holding its string as given.
     */
    private static KeyValuePair createPair(String key, String value) {
        KeyValuePair pair = YamlFactory.eINSTANCE.createKeyValuePair();
        Scalar skey = YamlFactory.eINSTANCE.createScalar();
        skey.setValue(key);
        pair.setKey(skey);

        Scalar vval = YamlFactory.eINSTANCE.createScalar();
        vval.setValue(value);
        pair.setValue(vval);

        return pair;
    }

    /**
     * Serializes once and keeps the bytes. The supplier opens a new stream over the same array on
     * each call, so the file can be read again from the start. The length is the UTF-8 byte count,
     * which exceeds the character count for non-ASCII text; for example, one é counts as two
     * bytes.
     */
    private static SourceFile toSourceFile(String fileName, Mapping yaml) {
        String yamlStr = YamlHelper.serialize(yaml);
        byte[] bytes = yamlStr.getBytes(Charsets.UTF_8);
        return new SourceFile(
                fileName
                , () -> new ByteArrayInputStream(bytes)
                , bytes.length);
    }
}
