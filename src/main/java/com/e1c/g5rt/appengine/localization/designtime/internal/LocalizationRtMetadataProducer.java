/*
 * Turns one per-language localized strings descriptor into runtime metadata in two phases.
 * collectMetadata runs first: it resolves the descriptor's language code, reports unknown codes,
 * validates the string and template entries, and declares a per-language metadata path for delayed
 * generation. produceMetadata later withdraws that declaration when there is no application
 * project, no default language, no matching localization language or no default strings metadata.
 * Otherwise it keeps only entries whose names exist in the default strings and whose template
 * parameter counts match, and it stores the result unless the language is the project's default.
 * Both phases require the descriptor's localized id to be set already.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedStringsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsG5ProjectType;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.engine.util.G5TemplateStringParsingResult;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Objects;
import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * The class has no fields, so each call works only from the descriptor and the services passed to
 * it.
 */
@ProcessScope
public final class LocalizationRtMetadataProducer
	implements ILocalizationRtMetadataProducer
{

	@Inject
	public LocalizationRtMetadataProducer()
	{
		// injectable
	}

	@Override
	public String getKey()
	{
		// toString returns this same key.
		return "LocalizationsMdProducer"; //$NON-NLS-1$
	}

	@Override
	public void collectMetadata(LocalizedStringsLocalizationDescriptor lsDescriptor,
		ICollectTimeServices services)
	{
		LocalizedId id = getLocalizedId(lsDescriptor);
		// A null result means the code matches no known language. Collection still goes on, so
		// entry diagnostics are reported, but no path is declared.
		LanguageG5Enum language = LanguageG5Enum.fromCodeOrNull(id.getLanguageCode());
		boolean shouldCollect = true;
		if (language == null)
		{
			shouldCollect = false;
			// A code containing ".yaml" gets the invalid-path diagnostic; any other unrecognized
			// code is reported as an unknown language, with the code in the message.
			if (id.getLanguageCode().contains(".yaml")) //$NON-NLS-1$
			{
				services.diagnosticsReporter().addDiagnostics(lsDescriptor, lsDescriptor.eContainmentFeature(),
					IMessageList.Messages.invalid_localization_path());
			}
			else
			{
				services.diagnosticsReporter().addDiagnostics(lsDescriptor, lsDescriptor.eContainmentFeature(),
					IMessageList.Messages.unknown_language_0(id.getLanguageCode()));
			}
		}

		// Validation runs even for an unknown language, so entry errors are reported for every
		// descriptor that reaches this point.
		LocalizationsValidator validator = new LocalizationsValidator(services.diagnosticsReporter());
		validator.validate(lsDescriptor.getStrings(), lsDescriptor.getTemplates());

		LocalizedStringsG5ProjectType lsType =
			services.typesForProjectElement().findByClass(LocalizedStringsG5ProjectType.class);
		// Without the localized strings type there is no QName to build the path from, so nothing
		// is declared.
		if (lsType == null)
		{
			services.diagnosticsReporter().addDiagnostics(lsDescriptor, lsDescriptor.eContainmentFeature(),
				IMessageList.Messages.localized_strings_element_not_found());
			return;
		}
		if (shouldCollect)
		{
			// The path declared here is later either filled by setMetadata in produceMetadata or
			// removed again by undeclareLocalizedStringsRtMetadataIfNeeded.
			services.metadataCollector().declareMetadataForDelayedGeneration(
				getLocalizedStringsRtMetadataPath(language, lsType.getQNames().inDefault()));
		}
	}

	@Override
	public void produceMetadata(RtMetadataPath path, LocalizedStringsLocalizationDescriptor lsDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		LocalizedStringsG5ProjectType lsType =
			services.typesForProjectElement().findByClass(LocalizedStringsG5ProjectType.class);
		if (lsType == null)
		{
			return;
		}
		QName qname = lsType.getQNames().inDefault();
		LocalizedId id = getLocalizedId(lsDescriptor);
		LanguageG5Enum language = LanguageG5Enum.fromCodeOrNull(id.getLanguageCode());

		// Only the first project of APPLICATION kind is used; its default and localization
		// languages decide what is produced.
		Collection<RtMetadataObject<IProjectInfoRtMetadata>> projectsMetadata = services.dataProvider().getChildObjects(
			IProjectInfoRtMetadata.PATH, IProjectInfoRtMetadata.class);
		Optional<IProjectInfoRtMetadata> appMetadata = StreamSupport.stream(projectsMetadata)
			.map(mt -> mt.getMetadata())
			.filter(md -> md.projectKind() == ProjectKind.APPLICATION)
			.findFirst();
		if (appMetadata.isEmpty())
		{
			undeclareLocalizedStringsRtMetadataIfNeeded(language, qname, services);
			return;
		}
		IProjectInfoRtMetadata projectInfo = appMetadata.get();
		LanguageG5Enum defaultLanguage = projectInfo.defaultLanguage();
		if (defaultLanguage == null)
		{
			undeclareLocalizedStringsRtMetadataIfNeeded(language, qname, services);
			return;
		}

		// A null language passes this check and the next one, so it ends with no output and
		// nothing to undeclare.
		if (language != null && !projectInfo.localizationLanguages().contains(language))
		{
			undeclareLocalizedStringsRtMetadataIfNeeded(language, qname, services);
			return;
		}

		// Work is done only when the requested path is this descriptor's own language path.
		if (language != null && getLocalizedStringsRtMetadataPath(language, qname).equals(path))
		{
			boolean shouldGenerateLocalizedStrings = true;
			IDefaultLocalizationStringsRtMetadata defaultLs =
				services.dataProvider().findRtMetadata(IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(qname),
					IDefaultLocalizationStringsRtMetadata.class);
			if (defaultLs == null)
			{
				undeclareLocalizedStringsRtMetadataIfNeeded(language, qname, services);
				return;
			}

			ProjectElementDiagnosticsReporter reporter = services.diagnosticsReporter();
			// For the default language the entries are still filtered so their diagnostics appear,
			// but the flag keeps the result from being stored.
			if (language.equals(defaultLanguage))
			{
				shouldGenerateLocalizedStrings = false;
				reporter.addDiagnostics(lsDescriptor, lsDescriptor.eContainmentFeature(),
					IMessageList.Messages.language_0_set_as_default_language(language.code()));
			}

			List<LinearMapEntry<String, String>> safeStrings;
			if (lsDescriptor.getStrings() == null)
			{
				safeStrings = Collections.emptyList();
			}
			else
			{
				safeStrings =
					Objects.requireNonNullElse(lsDescriptor.getStrings().getItems(), Collections.emptyList());
			}
			List<LinearMapEntry<String, String>> safeTemplates;
			if (lsDescriptor.getTemplates() == null)
			{
				safeTemplates = Collections.emptyList();
			}
			else
			{
				safeTemplates =
					Objects.requireNonNullElse(lsDescriptor.getTemplates().getItems(), Collections.emptyList());
			}
			Map<String, String> strings = new LinkedHashMap<>(safeStrings.size());
			Map<String, String> templates = new LinkedHashMap<>(safeTemplates.size());
			// Entries failing isValidEntry are dropped silently, because LocalizationsValidator
			// already reported them during collection.
			for (LinearMapEntry<String, String> e : safeStrings)
			{
				String name = e.getKey();
				if (!defaultLs.stringNames().contains(name))
				{
					reporter.addDiagnostics(e, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__KEY, IMessageList.Messages
						.string_0_in_localized_resources_not_found_in_main(name));
					continue;
				}
				if (LocalizationsValidator.isValidEntry(name, e.getValue()))
				{
					strings.put(name, e.getValue());
				}
			}
			// Maps each default template name to its parameter count. A name listed twice goes
			// into ignoringTemplates, and localized entries with that name are skipped without a
			// diagnostic.
			Map<String, Integer> paramsByName = new HashMap<>(defaultLs.templateNames().size());
			Set<String> ignoringTemplates = new HashSet<>();
			for (IDefaultLocalizationStringsRtMetadata.ILocalizedTemplate t : defaultLs.templateNames())
			{
				if (paramsByName.containsKey(t.name()))
				{
					ignoringTemplates.add(t.name());
				}
				paramsByName.put(t.name(), t.paramNumber());
			}
			for (LinearMapEntry<String, String> e : safeTemplates)
			{
				String name = e.getKey();
				String value = e.getValue();
				if (!LocalizationsValidator.isValidEntry(name, value))
				{
					continue;
				}
				if (ignoringTemplates.contains(name))
				{
					continue;
				}
				if (!paramsByName.containsKey(name))
				{
					reporter.addDiagnostics(e, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__KEY, IMessageList.Messages
						.string_0_in_localized_resources_not_found_in_main(name));
					continue;
				}
				// The value is non-empty here because of isValidEntry, so the parse result is not
				// null. Syntax problems are reported on the entry again.
				G5TemplateStringParsingResult result =
					LocalizationsValidator.addBaseTemplateDiagnostic(e, reporter);
				// The counts must match exactly. For example, if the main template declares 2
				// parameters and the localized value parses to 1, the entry gets a diagnostic and
				// is dropped.
				if (result.argumentsNumber() != paramsByName.get(name).intValue())
				{
					reporter.addDiagnostics(e, XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__VALUE,
						IMessageList.Messages.resource_template_0_param_number_differ_from_main(e.getKey(),
							qname.getName()));
					continue;
				}
				templates.put(name, value);
			}

			if (shouldGenerateLocalizedStrings)
			{
				// The LinkedHashMaps keep the entries in source order.
				LocalizedStringsRtMetadataBuilder lsBuilder = LocalizedStringsRtMetadataBuilder.create()
					.setName(lsType.getQNames().getName())
					.setStrings(MdCollectionsBuilder.wrapMap(strings))
					.setTemplates(MdCollectionsBuilder.wrapMap(templates));

				services.metadataCollector()
					.setMetadata(getLocalizedStringsRtMetadataPath(language, qname), lsBuilder.build());
			}
		}
	}

	/**
	 * Throws NullPointerException with this message when earlier processing has not set the
	 * localized id.
	 */
	private LocalizedId getLocalizedId(LocalizedStringsLocalizationDescriptor lsDescriptor)
	{
		return Objects.requireNonNull(lsDescriptor.getLocalizedId(),
			"Producing localization metadata without initial processing.");
	}

	private void undeclareLocalizedStringsRtMetadataIfNeeded(LanguageG5Enum language, QName qname,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// A path can only be built for a known language, so a null language leaves nothing to
		// remove.
		if (language != null)
		{
			services.metadataCollector().removeMetadataFromDelayedGeneration(
				getLocalizedStringsRtMetadataPath(language, qname));
		}
	}

	private RtMetadataPath getLocalizedStringsRtMetadataPath(LanguageG5Enum language, QName qname)
	{
		// Rejects a null language before building the path keyed by language and QName.
		G5Preconditions.checkArgumentNotNull(language);
		return ILocalizedStringsRtMetadata.getMetadataPath(language, qname);
	}

	@Override
	public String toString()
	{
		return getKey();
	}
}
