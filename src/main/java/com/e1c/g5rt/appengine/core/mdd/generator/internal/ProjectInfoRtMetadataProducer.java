/*
 * Turns a project descriptor into runtime metadata about the project and checks it, reporting
 * problems as diagnostics instead of failing; the one exception is a missing development language,
 * which throws. declareTypes and produceTypesGenerationInfo describe the project type only when
 * the namespace is non-empty and the id is set. collectMetadata fills one
 * ProjectInfoRtMetadataBuilder in a fixed order, with localization languages first because the
 * default language is checked against them, then stores the result. For application projects with
 * an id it also adds the ExecutedHandlers view and its migration parameters. It declares the
 * project info path for delayed generation, which produceMetadata later answers with the project's
 * type info.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectTypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.DependencyMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IApplicationProjectTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.LibraryProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectDescriptionConstants;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.TypeGenInfoForProjectDescriptionBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.UpdateHandlersOldTableDescription;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProject;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.Lists;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * The rt metadata producer for project info.
 */
public final class ProjectInfoRtMetadataProducer implements IProjectRtMetadataProducer
{
	/**
	 * Longest title or vendor presentation accepted without a diagnostic; a 201-character title is
	 * still stored but is also reported.
	 */
	private static final int MAX_PRESENTATION_CHARACTERS = 200;
	/**
	 * Longest version string accepted without a diagnostic; the length is checked only once the
	 * version has parsed.
	 */
	private static final int MAX_VERSION_CHARACTERS = 100;

	/**
	 * Package-private injection constructor; instances come from
	 * ProjectInfoRtMetadataProducer_Factory, which calls it with no arguments.
	 */
	@Inject
	ProjectInfoRtMetadataProducer()
	{
		// dagger
	}

	@Override
	public String getKey()
	{
		// Fixed key identifying this producer; it does not depend on any descriptor data.
		return "ProjectInfoMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(ProjectDescriptor project,
		IDeclareTypeServices services)
	{
		// A project with no namespace or no id declares nothing, so no project type exists for it.
		if (project.getNamespace().isEmpty() || project.getId() == null)
		{
			return Collections.emptyList();
		}
		// Application projects get a type available in every environment and the application type
		// class; every other kind is limited to the server and uses the library type class.
		boolean isApp = project.getProjectKind() == ProjectKind.APPLICATION;
		return Lists.of(DeclaredG5ProjectType.create(NamespaceTerm.create(project.getNamespace()),
			ProjectDescriptionConstants.PROJECT_TERM, VisibilityScope.GLOBAL,
			isApp ? EnvironmentKind.EVERYWHERE : EnvironmentKind.SERVER, EnvironmentKind.SERVER,
			isApp ? ApplicationProjectG5ProjectType.TYPE_CLASS : LibraryProjectG5ProjectType.TYPE_CLASS));
	}

	@Override
	public ITypeGenInfoForProject produceTypesGenerationInfo(ProjectDescriptor project)
	{
		// Same guard as declareTypes, but here the absent case is signalled by null rather than by
		// an empty collection.
		if (project.getNamespace().isEmpty() || project.getId() == null)
		{
			return null;
		}
		// The configuration object type is the English form of the project term, and the
		// application flag mirrors the project kind.
		return TypeGenInfoForProjectDescriptionBuilder.create()
			.setId(project.getId())
			.setNamespace(NamespaceTerm.create(project.getNamespace()))
			.setCfgObjectType(ProjectDescriptionConstants.PROJECT_TERM.en())
			.setApplication(project.getProjectKind() == ProjectKind.APPLICATION)
			.build();
	}

	@Override
	public void collectMetadata(ProjectDescriptor projectDescriptor, ICollectTimeServices services)
	{
		// project descriptor
		if (!projectDescriptor.getNamespace().isEmpty()) // skip for empty namespace
		{
			// An empty namespace skips this declaration, so the delayed project info path is never
			// requested and produceMetadata has nothing to answer for it.
			QNames projectQNames = QNames.create(projectDescriptor.getNamespace(),
				ProjectDescriptionConstants.PROJECT_TERM);
			services.metadataCollector()
				.declareMetadataForDelayedGeneration(IApplicationProjectTypeInfoRtMetadata
					.getProjectInfoMetadataPath(projectQNames.en()));
		}

		// One builder collects every field below; the helpers write into it directly, and it is
		// built once, after the libraries loop.
		ProjectInfoRtMetadataBuilder builder = ProjectInfoRtMetadataBuilder.create();

		// Runs before processDefaultLanguage because the returned list is what the default
		// language is validated against.
		List<LanguageG5Enum> supportedLanguages =
			processLocalizationLanguages(projectDescriptor, services, builder);

		processDefaultLanguage(projectDescriptor, services, builder, supportedLanguages);

		// Throws when the development language is missing, which ends the whole collection before
		// titles, versions or dependencies are processed; language diagnostics from the two calls
		// above have already been reported by then.
		processDevelopmentLanguage(projectDescriptor, services, builder);

		builder.setCompatibilityMode(services.compatibilityMode());
		builder.setId(projectDescriptor.getId());
		builder.setVendorName(projectDescriptor.getVendor());
		builder.setProjectName(projectDescriptor.getName());
		// A non-empty title is stored even when it is too long; the length only adds a diagnostic.
		if (!Strings.isNullOrEmpty(projectDescriptor.getPresentation()))
		{
			builder.setTitle(projectDescriptor.getPresentation());
			if (projectDescriptor.getPresentation().length() > MAX_PRESENTATION_CHARACTERS)
			{
				services.diagnosticsReporter().addDiagnostics(projectDescriptor,
					ProjectPackage.Literals.PROJECT_DESCRIPTOR__PRESENTATION,
					IMessageList.Messages.project_title_should_be_shorted_than__0__characters(MAX_PRESENTATION_CHARACTERS));
			}
		}
		else
		{
			// An empty or null presentation becomes an empty title and is reported with code
			// PDC-027, so the record can still be built.
			builder.setTitle(""); //$NON-NLS-1$
			services.diagnosticsReporter().addDiagnostics(projectDescriptor,
				ProjectPackage.Literals.PROJECT_DESCRIPTOR__PRESENTATION,
				IMessageList.Messages.project_title_should_be_specified(),
				"PDC-027"); //$NON-NLS-1$
		}
		if (!Strings.isNullOrEmpty(projectDescriptor.getVendorPresentation()))
		{
			builder.setVendorPresentation(projectDescriptor.getVendorPresentation());
			if (projectDescriptor.getVendorPresentation().length() > MAX_PRESENTATION_CHARACTERS)
			{
				services.diagnosticsReporter().addDiagnostics(projectDescriptor,
					ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR_PRESENTATION,
					IMessageList.Messages.project_developer_should_be_shorted_than__0__characters(MAX_PRESENTATION_CHARACTERS));
			}
		}
		else
		{
			// Unlike the title, a missing vendor presentation is stored as empty without any
			// diagnostic.
			builder.setVendorPresentation(""); //$NON-NLS-1$
		}
		builder.setProjectKind(projectDescriptor.getProjectKind());

		G5Version version;
		// Unparsable or missing versions fall back to 1.0 with a diagnostic, so the builder always
		// receives a version.
		if (!Strings.isNullOrEmpty(projectDescriptor.getVersion()))
		{
			version = G5Version.tryParse(projectDescriptor.getVersion());
			// An unparsable string yields null from tryParse and is replaced by 1.0; the length
			// limit is checked only for strings that parsed.
			if (version == null)
			{
				version = G5Version.VERSION_1_0;
				services.diagnosticsReporter().addDiagnostics(projectDescriptor,
					ProjectPackage.Literals.PROJECT_DESCRIPTOR__VERSION,
					IMessageList.Messages.str__0__is_not_a_valid_project_version(
						projectDescriptor.getVersion()));
			}
			else if (projectDescriptor.getVersion().length() > MAX_VERSION_CHARACTERS)
			{
				services.diagnosticsReporter().addDiagnostics(projectDescriptor,
					ProjectPackage.Literals.PROJECT_DESCRIPTOR__VERSION,
					IMessageList.Messages.project_version_should_be_shorted_than__0__characters(MAX_VERSION_CHARACTERS));
			}
		}
		else
		{
			// A missing version is reported with code PDC-028 and defaults to 1.0.
			version = G5Version.VERSION_1_0;
			services.diagnosticsReporter().addDiagnostics(projectDescriptor,
				ProjectPackage.Literals.PROJECT_DESCRIPTOR__VERSION,
				IMessageList.Messages.project_version_should_be_specified(),
				"PDC-028"); //$NON-NLS-1$
		}
		builder.setVersion(version);
		
		// The local version variable switches to the assembly version here; the builder's own
		// version stays as set above, but libraries without a version later inherit this value.
		if (projectDescriptor.getAssemblyVersion() != null)
		{
			version = projectDescriptor.getAssemblyVersion();
			builder.setAssemblyVersion(projectDescriptor.getAssemblyVersion());
		}

		if (!Strings.isNullOrEmpty(projectDescriptor.getUpdateFromVersion()))
		{
			// An unparsable update-from version is reported and leaves the minimum version unset.
			G5Version minVersion = G5Version.tryParse(projectDescriptor.getUpdateFromVersion());
			if (minVersion != null)
			{
				builder.setMinVersion(minVersion);
				// compareTo above zero means the minimum exceeds the builder's version, for
				// example update-from 3.0 against version 2.0, which is reported; equal versions
				// pass.
				if (minVersion.compareTo(builder.version()) > 0)
				{
					services.diagnosticsReporter().addDiagnostics(projectDescriptor,
						ProjectPackage.Literals.PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION,
						IMessageList.Messages.min_ver_must_be_greater_than_current());
				}
			}
			else
			{
				services.diagnosticsReporter().addDiagnostics(projectDescriptor,
					ProjectPackage.Literals.PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION,
					IMessageList.Messages.str__0__is_not_a_valid_project_version(
						projectDescriptor.getUpdateFromVersion()));
			}
		}
		// The base project is only validated; nothing from it is written to the builder.
		if (projectDescriptor.getBasedOnProject() != null)
		{
			ProjectVersionReference vendorProject = projectDescriptor.getBasedOnProject();
			// Each missing part gets its own diagnostic, and the version is parsed only when name,
			// vendor and version are all present.
			if (G5Strings.isNullOrEmpty(vendorProject.getName())
				|| G5Strings.isNullOrEmpty(vendorProject.getVendor())
				|| G5Strings.isNullOrEmpty(vendorProject.getVersion()))
			{
				if (G5Strings.isNullOrEmpty(vendorProject.getName()))
				{
					services.diagnosticsReporter().addDiagnostics(vendorProject,
						ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__NAME,
						IMessageList.Messages.project_name_should_be_specified());
				}
				if (G5Strings.isNullOrEmpty(vendorProject.getVendor()))
				{
					services.diagnosticsReporter().addDiagnostics(vendorProject,
						ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VENDOR,
						IMessageList.Messages.project_developer_should_be_specified());
				}
				if (G5Strings.isNullOrEmpty(vendorProject.getVersion()))
				{
					services.diagnosticsReporter().addDiagnostics(vendorProject,
						ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VERSION,
						IMessageList.Messages.project_version_should_be_specified());
				}
			}
			else
			{
				G5Version g5Version = G5Version.tryParse(vendorProject.getVersion());
				if (g5Version == null)
				{
					services.diagnosticsReporter().addDiagnostics(vendorProject,
						ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VERSION,
						IMessageList.Messages.str__0__is_not_a_valid_project_version(
							vendorProject.getVersion()));
				}
			}
		}

		// project libraries
		for (ProjectVersionReference depDescr : projectDescriptor.getLibraries())
		{
			// Each library becomes one dependency entry even when its fields are missing, so the
			// dependencies follow the descriptor's library list one to one.
			DependencyMetadataBuilder depInfoBuilder = DependencyMetadataBuilder.create();
			if (!Strings.isNullOrEmpty(depDescr.getVendor()))
			{
				depInfoBuilder.setVendor(depDescr.getVendor());
				// A present vendor is still checked by NameValidator, which reports to the same
				// diagnostics reporter.
				NameValidator.validateName(depDescr.getVendor(), depDescr,
					ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VENDOR,
					services.diagnosticsReporter());
			}
			else
			{
				// A missing vendor is replaced by the "<empty>" placeholder and reported, rather
				// than dropping the dependency.
				depInfoBuilder.setVendor("<empty>"); //$NON-NLS-1$
				services.diagnosticsReporter().addDiagnostics(depDescr,
					ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VENDOR,
					IMessageList.Messages.project_developer_should_be_specified());
			}
			if (!Strings.isNullOrEmpty(depDescr.getName()))
			{
				depInfoBuilder.setName(depDescr.getName());
				NameValidator.validateName(depDescr.getName(), depDescr,
					ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__NAME,
					services.diagnosticsReporter());
			}
			else
			{
				// A missing library name gets the same placeholder, with a library-specific
				// message.
				depInfoBuilder.setName("<empty>"); //$NON-NLS-1$
				services.diagnosticsReporter().addDiagnostics(depDescr,
					ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__NAME,
					IMessageList.Messages.lib_name_should_be_specified());
			}
			if (!Strings.isNullOrEmpty(depDescr.getVersion()))
			{
				G5Version depVersion = G5Version.tryParse(depDescr.getVersion());
				if (depVersion != null)
				{
					depInfoBuilder.setVersion(depVersion);
				}
				else
				{
					// An unparsable library version becomes 1.0 and is reported.
					depInfoBuilder.setVersion(G5Version.VERSION_1_0);
					services.diagnosticsReporter().addDiagnostics(depDescr,
						ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VERSION,
						IMessageList.Messages.str__0__is_not_a_valid_lib_version(
							depDescr.getVersion()));
				}
			}
			else
			{
				// A library with no version takes the project's version, or the assembly version
				// when one was given; with version 2.0 and no assembly version it gets 2.0.
				depInfoBuilder.setVersion(version);
			}
			builder.addDependencies(depInfoBuilder.build());
		}

		// The record is built even when diagnostics were reported; only an empty namespace stops
		// it from being stored.
		IProjectInfoRtMetadata ci = builder.build();
		// store
		if (ci.namespace().isEmpty())
		{
			// Returning here also skips the ExecutedHandlers view, so that view is never collected
			// for a record without a namespace.
			return;
		}
		// Stored under the record's own project path.
		services.metadataCollector().setMetadata(ci.getProjectPath().getPath(), ci);

		collectUpdateHandlersViewMd(projectDescriptor, services);
	}

	/**
	 * Describes the ExecutedHandlers system view: its key is the pair of project id (uuid) and
	 * handler name (string), and each row also holds an instant value.
	 */
	private static final TableViewMetadata VIEW_MD =
		SystemViewsMd.systemView("ExecutedHandlers", //$NON-NLS-1$
			ViewsMd.keyFields(
				ViewsMd.field(ViewsMd.name(UpdateHandlersOldTableDescription.PROJECT_ID_COLUMN_NAME),
					ViewsMd.uuid()),
				ViewsMd.field(ViewsMd.name(UpdateHandlersOldTableDescription.HANDLER_NAME_COLUMN_NAME),
					ViewsMd.string(120))),
			ViewsMd.fields(
				ViewsMd.field(ViewsMd.name(UpdateHandlersOldTableDescription.INSTANT_COLUMN_NAME),
					ViewsMd.instant())));

	private void collectUpdateHandlersViewMd(ProjectDescriptor projectDescriptor,
		ICollectTimeServices services)
	{
		// Only application projects with an id get the view and its migration parameters;
		// libraries and id-less projects return here.
		if (projectDescriptor.getId() == null
			|| projectDescriptor.getProjectKind() != ProjectKind.APPLICATION)
		{
			return;
		}
		// The view name in this path must match the name given in VIEW_MD, and the migration
		// parameters path below uses the same name.
		services.metadataCollector().setMetadata(
			SchemaViewPaths.createSchemaViewPath("ExecutedHandlers"), //$NON-NLS-1$
			ViewMdHelpers.viewMd(VIEW_MD));

		ParameterCollectionMetadataBuilder paramsBuilder =
			ParameterCollectionMetadataBuilder.create();
		// The only parameter, appProjectId, carries the project's id as its value.
		paramsBuilder.addParameters("appProjectId", //$NON-NLS-1$
			ParameterValueMetadataBuilder.create().setValue(projectDescriptor.getId()));
		MigrationParametersMetadataBuilder migrationMdBuilder =
			MigrationParametersMetadataBuilder.create().setViewParameters(paramsBuilder.build());

		services.metadataCollector().setMetadata(
			ConfigurationMigrationModelPaths
				.createConfigurationMigrationModelParametersPath(
					"ExecutedHandlers"), //$NON-NLS-1$
			migrationMdBuilder.build());
	}

	@Override
	public void produceMetadata(RtMetadataPath path, ProjectDescriptor project,
		IProduceTimeServices services)
	{
		// With no namespace, collectMetadata declared no delayed path, so there is nothing to
		// produce.
		if (project.getNamespace().isEmpty())
		{
			return;
		}
		// The expected path is rebuilt exactly as in collectMetadata; any other requested path is
		// ignored.
		QNames projectQNames = QNames.create(project.getNamespace(),
			ProjectDescriptionConstants.PROJECT_TERM);
		RtMetadataPath projectInfoMetadataPath = IApplicationProjectTypeInfoRtMetadata
			.getProjectInfoMetadataPath(projectQNames.en());
		if (path.equals(projectInfoMetadataPath))
		{
			ApplicationProjectTypeInfoRtMetadataBuilder metadata =
				ApplicationProjectTypeInfoRtMetadataBuilder.create().setQName(projectQNames);
			services.metadataCollector().setMetadata(path, metadata.build());
		}
	}

	private void processDefaultLanguage(ProjectDescriptor projectDescriptor,
		ICollectTimeServices services, ProjectInfoRtMetadataBuilder builder,
		List<LanguageG5Enum> supportedLanguages)
	{
		LanguageG5Enum defaultLanguage = projectDescriptor.getDefaultLanguage();
		// A null default language is stored as null and reported with code PDC-025, and the
		// supported-language check is skipped.
		if (defaultLanguage == null)
		{
			builder.setDefaultLanguage(null);
			services.diagnosticsReporter().addDiagnostics(projectDescriptor,
				ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEFAULT_LANGUAGE,
				IMessageList.Messages.unknown_default_language(), "PDC-025"); //$NON-NLS-1$
		}
		else
		{
			// With a non-empty supported list, a default language outside that list is reported
			// but still stored.
			if (supportedLanguages != null && !supportedLanguages.isEmpty())
			{
				if (!supportedLanguages.contains(defaultLanguage))
				{
					services.diagnosticsReporter().addDiagnostics(projectDescriptor,
						ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEFAULT_LANGUAGE,
						IMessageList.Messages.unexpected_default_language());
				}
			}
			else if (!XCoreYamlErrorFeatures.contains(projectDescriptor,
				ProjectPackage.Literals.PROJECT_DESCRIPTOR__LOCALIZATION_LANGUAGES))
			{
				// An empty or missing supported list is reported only when
				// XCoreYamlErrorFeatures.contains returns false for the localization-languages
				// feature of this descriptor.
				services.diagnosticsReporter().addDiagnostics(projectDescriptor,
					ProjectPackage.Literals.PROJECT_DESCRIPTOR__LOCALIZATION_LANGUAGES,
					IMessageList.Messages.unknown_list_of_supported_languages());
			}
			builder.setDefaultLanguage(defaultLanguage);
		}
	}

	private List<LanguageG5Enum> processLocalizationLanguages(ProjectDescriptor projectDescriptor,
		ICollectTimeServices services, ProjectInfoRtMetadataBuilder builder)
	{
		List<LanguageG5Enum> localizationLanguages = projectDescriptor.getLocalizationLanguages();
		if (localizationLanguages != null && !localizationLanguages.isEmpty())
		{
			// Duplicates are found by comparing the list size with its distinct count; three
			// entries with one repeated give 3 against 2, which is reported.
			if (localizationLanguages.size() != StreamSupport.stream(localizationLanguages)
					.distinct()
					.count())
			{
				services.diagnosticsReporter().addDiagnostics(projectDescriptor,
					ProjectPackage.Literals.PROJECT_DESCRIPTOR__LOCALIZATION_LANGUAGES,
					IMessageList.Messages.duplicate_localization_language());
			}
		}
		// The list is stored as given, duplicates included, and the same list is returned for the
		// default-language check.
		builder.setLocalizationLanguages(MdCollectionsBuilder.wrapList(localizationLanguages));
		return localizationLanguages;
	}

	private void processDevelopmentLanguage(ProjectDescriptor projectDescriptor,
		ICollectTimeServices services, ProjectInfoRtMetadataBuilder builder)
	{
		LangAlias developmentLanguage = projectDescriptor.getDevelopmentLanguage();
		if (developmentLanguage == null)
		{
			// Unlike the other missing values, an absent development language is not reported as a
			// diagnostic; it throws and aborts collectMetadata.
			throw new IllegalStateG5Exception();
		}
		builder.setDevelopmentLanguage(developmentLanguage);
	}
}
