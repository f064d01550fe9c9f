/*
 * Builds runtime metadata for localized-strings project elements. declareTypes and
 * produceTypesGenerationInfo describe the single generated type for an element. collectMetadata
 * validates the descriptor, sets an empty path entry right away and marks the default path for
 * delayed generation. produceMetadata then fills in both the default entry (string names, template
 * names with parameter counts) and the language entry (the string and template maps) when asked
 * for either path. The language is the default language of the first application project found, or
 * English if there is none, and the producer keeps no state between calls.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.mdd.common.localization.DefaultLocalizationStringsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsPathRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedStringsPathRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedStringsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoForProjectElementBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.localization.common.LocalizedStringsConstants;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsG5ProjectType;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.xbsl.engine.util.G5TemplateStringParsingResult;
import com.e1c.g5rt.xbsl.engine.util.G5TemplateStringsUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Objects;
import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Producer for {@link ILocalizedStringsRtMetadata}.
 *
 */
@ProcessScope
public final class LocalizedStringsRtMetadataProducer
    implements IProjectElementNativeRtMetadataProducer<LocalizedStringsDescriptor, LocalizedStringsDescriptor>
{

    /**
     * Injection needs only this no-argument constructor, since the class has no fields.
     */
    @Inject
    LocalizedStringsRtMetadataProducer()
    {
        // Dagger ctor
    }

    @Override
    public String getKey()
    {
        // Fixed key returned for this producer; the NON-NLS marker keeps the literal out of
        // translation checks.
        return "LocalizedStringsMdProducer"; //$NON-NLS-1$
    }

    @Override
    public Set<Term> getProjectElementKinds()
    {
        // Reports exactly one element kind, the localized-strings term.
        return Collections.singleton(LocalizedStringsConstants.LOCALIZED_STRINGS_TYPE_TERM);
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(
        PartialDescriptor<? extends LocalizedStringsDescriptor> partial, IDeclareTypeServices services)
    {
        // Declares one type per element, using the element's name and visibility scope and the
        // EVERYWHERE environment kind.
        return Collections.singleton(DeclaredG5ProjectType.create(partial.getName(), //
            partial.getVisibilityScope(), //
            EnvironmentKind.EVERYWHERE, //
            null, //
            LocalizedStringsG5ProjectType.TYPE_CLASS));
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends LocalizedStringsDescriptor> partial,
        ITypeGenServices services)
    {
        // Copies identity data from the partial descriptor: the element id as a string, its
        // namespace term, its simple name, its scope and the English form of its element type.
        TypeGenInfoForProjectElementBuilder builder = TypeGenInfoForProjectElementBuilder.create() //
            .setUuid(partial.getId().toString()) //
            .setNamespace(partial.getNamespaceTerm()) //
            .setCfgObjName(partial.getName().getName()) //
            .setScope(partial.getVisibilityScope()) //
            .setCfgObjectType(partial.getElementType().en());
        return builder.build();
    }

    @Override
    public void collectMetadata(LocalizedStringsDescriptor descriptor, ICollectTimeServices services)
    {
        // The type declared for this element; its default qualified name is the key for every
        // metadata path written below.
        LocalizedStringsG5ProjectType lsType = services.typesForProjectElement()
            .getByClass(LocalizedStringsG5ProjectType.class);

        // Problems go to the diagnostics reporter, and the steps below run whatever the validator
        // finds.
        LocalizationsValidator validator = new LocalizationsValidator(services.diagnosticsReporter());
        validator.validate(descriptor.getStrings(), descriptor.getTemplates());

        // Only the path is declared here; its content is built later by produceMetadata, which
        // handles exactly this default path.
        services.metadataCollector()
            .declareMetadataForDelayedGeneration(IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(
                lsType.getQNames().inDefault()));

        // The path entry is written at once and carries nothing from the descriptor.
        services.metadataCollector()
            .setMetadata(ILocalizedStringsPathRtMetadata.getMetadataPath(lsType.getQNames().inDefault()),
                LocalizedStringsPathRtMetadataBuilder.create().build());
    }

    @Override
    public void produceMetadata(RtMetadataPath path, LocalizedStringsDescriptor descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        LocalizedStringsG5ProjectType lsType = services.typesForProjectElement()
            .getByClass(LocalizedStringsG5ProjectType.class);
        QName qName = lsType.getQNames().inDefault();

        RtMetadataPath defPath = IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(qName);

        // Project info entries are read only to find the language used for the language-specific
        // metadata path.
        Collection<RtMetadataObject<IProjectInfoRtMetadata>> projectsMetadata =
            services.dataProvider().getChildObjects(IProjectInfoRtMetadata.PATH,
                IProjectInfoRtMetadata.class);
        // Only the first project whose kind is APPLICATION counts; if there is none, the optional
        // stays empty and the next line falls back to EN.
        Optional<LanguageG5Enum> languageOpt = StreamSupport.stream(projectsMetadata) //
            .map(RtMetadataObject::getMetadata) //
            .filter(md -> md.projectKind() == ProjectKind.APPLICATION) //
            .findFirst() //
            .map(IProjectInfoRtMetadata::defaultLanguage);
        LanguageG5Enum language = languageOpt.orElse(LanguageG5Enum.EN);
        // Both paths lead to the same work, which writes both entries, so a request for the EN
        // path with English as the language still produces the default entry too; any other path
        // is ignored.
        if (defPath.equals(path) || ILocalizedStringsRtMetadata.getMetadataPath(language, qName).equals(path))
        {

            // A null strings or templates container, or a null items list inside it, becomes an
            // empty list, so wrapEntries and the loop below never get null.
            List<LinearMapEntry<String, String>> safeStrings;
            if (descriptor.getStrings() == null)
            {
                safeStrings = Collections.emptyList();
            } else
            {
                safeStrings = Objects.requireNonNullElse(descriptor.getStrings().getItems(), Collections.emptyList());
            }
            List<LinearMapEntry<String, String>> safeTemplates;
            if (descriptor.getTemplates() == null)
            {
                safeTemplates = Collections.emptyList();
            } else
            {
                safeTemplates =
                    Objects.requireNonNullElse(descriptor.getTemplates().getItems(), Collections.emptyList());
            }

            // Both maps keep only entries the validator accepts, in list order; templates is
            // changed further by the loop below.
            Map<String, String> strings = wrapEntries(safeStrings);
            Map<String, String> templates = wrapEntries(safeTemplates);

            // String names come from the filtered map's keys, so rejected entries never show up as
            // names.
            DefaultLocalizationStringsRtMetadataBuilder defaultBuilder =
                DefaultLocalizationStringsRtMetadataBuilder.create() //
                    .setStringNames(MdCollectionsBuilder.wrapSet(CompactLinkedHashSet.create(strings.keySet())));
            CompactLinkedHashSet<IDefaultLocalizationStringsRtMetadata.ILocalizedTemplate> templatesData =
                CompactLinkedHashSet.create();
            // The loop walks the raw template list to reach the source entry for diagnostics, and
            // uses the filtered map to skip keys that wrapEntries rejected or that this loop
            // already removed.
            for (LinearMapEntry<String, String> e : safeTemplates)
            {
                if (!templates.containsKey(e.getKey()))
                {
                    continue;
                }
                // The parse result gives both the index check and the argument count stored for
                // the template.
                G5TemplateStringParsingResult result = G5TemplateStringsUtils.parse(e.getValue());
                if (result.hasWrongIndexes())
                {
                    // Removing the key also drops the template from the language entry built
                    // below, so both entries list the same valid templates; the diagnostic is
                    // attached to the entry's value feature.
                    templates.remove(e.getKey());
                    services.diagnosticsReporter() //
                        .addDiagnostics(e, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__VALUE,
                            IMessageList.Messages.invalid_template_syntax_for_0(e.getKey()));
                    continue;
                }
                // Each valid template is stored with its name and the number of arguments the
                // parser found.
                templatesData.add(
                    DefaultLocalizationStringsRtMetadataBuilder.LocalizedTemplateBuilder.create() //
                        .setName(e.getKey()) //
                        .setParamNumber(result.argumentsNumber()).build());
            }
            defaultBuilder.setTemplateNames(MdCollectionsBuilder.wrapSet(templatesData));

            defaultBuilder.setName(lsType.getQNames().getName());
            // The default entry goes to the same path that collectMetadata declared for delayed
            // generation.
            services.metadataCollector().setMetadata(IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(qName),
                defaultBuilder.build());

            // The strings and templates maps hold the texts themselves, under the
            // language-specific path.
            LocalizedStringsRtMetadataBuilder lsBuilder = LocalizedStringsRtMetadataBuilder.create() //
                .setName(lsType.getQNames().getName()) //
                .setStrings(MdCollectionsBuilder.wrapMap(strings)) //
                .setTemplates(MdCollectionsBuilder.wrapMap(templates));

            services.metadataCollector()
                .uncheckedSetMetadata(ILocalizedStringsRtMetadata.getMetadataPath(language, qName),
                    lsBuilder.build());
        }

    }

    /**
     * Takes the default path back out of delayed generation, undoing the declaration made in
     * collectMetadata.
     */
    @SuppressWarnings("unused")
    private void undeclareLocalizedStringsRtMetadata(LocalizedStringsG5ProjectType lsType,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        services.metadataCollector().removeMetadataFromDelayedGeneration(
            IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(lsType.getQNames().inDefault()));
    }

    /**
     * Keeps entries that LocalizationsValidator.isValidEntry accepts, in list order; with a
     * duplicate key the later value wins but the key keeps its first position, e.g. a=1, b=2, a=3
     * gives {a=3, b=2}.
     */
    private static Map<String, String> wrapEntries(List<LinearMapEntry<String, String>> entries)
    {
        Map<String, String> strings = new LinkedHashMap<>(entries.size());
        for (LinearMapEntry<String, String> e : entries)
        {
            if (LocalizationsValidator.isValidEntry(e.getKey(), e.getValue()))
            {
                strings.put(e.getKey(), e.getValue());
            }
        }
        return strings;
    }
}
