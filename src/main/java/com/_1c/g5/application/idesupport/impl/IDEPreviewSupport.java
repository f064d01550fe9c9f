/*
 * Answers IDE preview queries about UI components in both directions, between selection path
 * strings and either YAML nodes or design-time component model objects, and also serializes
 * project type models to JSON. Each public method opens a snapshot from the shared
 * SnapshotProvider in try-with-resources and looks up the component's runtime metadata in that
 * snapshot. It then hands the metadata to a path resolver, so each answer is computed against one
 * snapshot that is closed on return. The serialization service follows the compatibility snapshot:
 * the constructor subscribes it to snapshot switches and also sets the snapshot current at
 * construction.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEUiPreviewSupport;
import com._1c.g5.application.idesupport.impl.ui.preview.selection.ComponentPathResolver;
import com._1c.g5.application.idesupport.impl.ui.preview.selection.SelectionPath;
import com._1c.g5.application.idesupport.impl.ui.preview.selection.UiComponentPathResolver;
import com._1c.g5.application.idesupport.impl.ui.preview.selection.YamlNodePathResolver;
import com._1c.g5.application.idesupport.impl.ui.preview.selection.YamlNodeResolver;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.IDEClientServerSerializationService;
import com._1c.g5.application.idesupport.internal.services.IDEBinaryDataService;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.TypeModelFactoryServices;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.appengine.ui.misc.common.IProjectTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.model.SubsystemTypesModel;
import com.e1c.g5rt.appengine.ui.misc.common.model.TypeWithDependenciesModel;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.YamlNode;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

/**
 * Реализация IIDEUiPreviewSupport
 */
public final class IDEPreviewSupport implements IIDEUiPreviewSupport
{
	private final IRtMetadataResolver mdResolver;
	private final IDEClientServerSerializationService serializationService;
	private final IProjectTypesService projectTypesService;
	private final SnapshotProvider snapshotProvider;
	private final IIDESettingsProvider settings;
	/**
	 * Its getBinaryObjectRefDataUri method reference goes into every TypeModelFactoryServices
	 * built by createTypeModelServices.
	 */
	private final IDEBinaryDataService designtimeBinaryDataUploader;
	private final ILocalizedStringValueResolver localizedStringValueResolver;

	/**
	 * The resolver, serialization, project types and localization services are taken from the
	 * container once, while snapshots, settings and binary data come in directly.
	 */
	IDEPreviewSupport(SnapshotProvider snapshotProvider,
			IIDESettingsProvider settings,
			ApplicationContainer applicationContainer,
			IDEBinaryDataService designtimeBinaryDataUploader)
	{
		this.snapshotProvider = snapshotProvider;
		this.settings = settings;
		this.designtimeBinaryDataUploader = designtimeBinaryDataUploader;
		this.mdResolver = applicationContainer.metadataResolver();
		this.serializationService = applicationContainer.ideClientServerSerializationService();
		this.projectTypesService = applicationContainer.projectTypesService();
		this.localizedStringValueResolver = applicationContainer.localizedStringValueResolver();

		// The subscription handles later switches; the explicit call below sets the snapshot
		// already in place when the object is built.
		snapshotProvider.addSwitchSubscriberCmpt(serializationService::switchSnapshot);
		// The holder is closed right after the initial switch; the serialization service is given
		// the compatibility snapshot, not the holder.
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			serializationService.switchSnapshot(snapshot.getCmptSnapshot());
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String getSelectionPath(QName componentQName, INamespaceContext nsContext, YamlNode node)
	{
		// Holding the snapshot for the whole call keeps the metadata lookup and the path
		// resolution on one snapshot; the holder is released whether the method returns or throws.
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			// This path comes from the YAML node's structure alone; the component metadata below
			// is needed to map it onto the component's own path form.
			SelectionPath yamlPath = YamlNodePathResolver.resolve(node);
			IUiComponentModelRtMetadata md = mdResolver.findRtMetadata(IUiComponentModelRtMetadata.pathForComponent(componentQName),
					IUiComponentModelRtMetadata.class, snapshot.get());
			SelectionPath componentPath = ComponentPathResolver.resolve(yamlPath, md, nsContext);
			// The rendered string is the same kind of path that resolveSelectionPath, resolveChild
			// and resolveSelectionComponentQName take as input and read with SelectionPath.parse.
			return componentPath.render();
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String getSelectionPath(QName componentQName, INamespaceContext nsContext, UiComponentInstance uiComponent)
	{
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			// Same flow as the YAML overload, except the starting path is derived from the
			// design-time component instance rather than from a YAML node.
			SelectionPath modelPath = UiComponentPathResolver.resolve(uiComponent);
			IUiComponentModelRtMetadata md = mdResolver.findRtMetadata(IUiComponentModelRtMetadata.pathForComponent(componentQName),
					IUiComponentModelRtMetadata.class, snapshot.get());
			SelectionPath componentPath = ComponentPathResolver.resolve(modelPath, md, nsContext);
			return componentPath.render();
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public YamlNode resolveSelectionPath(QName componentQName, Mapping mapping, String path)
	{
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			// The reverse direction: the string path is parsed first and then walked through the
			// mapping, guided by the component metadata.
			SelectionPath componentPath = SelectionPath.parse(path);
			IUiComponentModelRtMetadata md = mdResolver.findRtMetadata(IUiComponentModelRtMetadata.pathForComponent(componentQName),
					IUiComponentModelRtMetadata.class, snapshot.get());
			// YamlNodeResolver returns a pair; this method keeps the first element, the YAML node,
			// while resolveSelectionComponentQName uses the second.
			return YamlNodeResolver.resolve(componentPath, mapping, md).getFirst();
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public EObject resolveChild(QName componentQName, UserUiComponentDescriptor uiComponent, String path)
	{
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			SelectionPath componentPath = SelectionPath.parse(path);
			IUiComponentModelRtMetadata md = mdResolver.findRtMetadata(IUiComponentModelRtMetadata.pathForComponent(componentQName),
					IUiComponentModelRtMetadata.class, snapshot.get());
			// The parsed path is walked through the descriptor's model instead of YAML, and the
			// object reached is returned.
			return UiComponentPathResolver.resolveChild(componentPath, uiComponent, md);
		}
	}

	/**
	 * @inheritDoc
	 */
	@Nullable
	@Override
	public QName resolveSelectionComponentQName(QName componentQName, Mapping mapping, String path)
	{
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			SelectionPath componentPath = SelectionPath.parse(path);
			IUiComponentModelRtMetadata md = mdResolver.findRtMetadata(IUiComponentModelRtMetadata.pathForComponent(componentQName),
					IUiComponentModelRtMetadata.class, snapshot.get());
			// The second element of the pair is the metadata value that the path reaches.
			Object value = YamlNodeResolver.resolve(componentPath, mapping, md).getSecond();
			// A path that ends anywhere other than a component instance, including a null value,
			// for which instanceof is false, yields null.
			if (!(value instanceof IUiComponentInstanceValueRtMetadata))
			{
				return null;
			}
			// Only the English qualified name of the instance's component type spec is returned.
			return ((IUiComponentInstanceValueRtMetadata) value).componentType().getSpec().getQNames().en();
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String getProjectTypes()
	{
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			// The type services are built fresh from this snapshot on each call, so the project
			// languages and locale in effect at call time are used.
			List<SubsystemTypesModel> typesInfo =
					projectTypesService.getProjectTypes(createTypeModelServices(snapshot));
			// The model list is returned to the IDE as a JSON string, as are the results of the
			// other type queries below.
			return serializationService.toJson(typesInfo);
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String getTypeModelWithDependencies(QName componentQName)
	{
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			TypeWithDependenciesModel componentWithDependencies =
					projectTypesService.getTypeModelWithDependencies(componentQName,
							createTypeModelServices(snapshot));
			return serializationService.toJson(componentWithDependencies);
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String getTypeModel(QName typeQName)
	{
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			TypeModel typesInfo = projectTypesService.getTypeModel(typeQName, createTypeModelServices(snapshot));
			return serializationService.toJson(typesInfo);
		}
	}

	/**
	 * Bundles the compatibility snapshot, the string value resolver, a language supplier built
	 * from the IDE settings locale plus the project languages, the metadata resolver and the
	 * binary URI lookup; both snapshot reads come from the same holder.
	 */
	private ITypeModelFactory.ITypeModelFactoryServices createTypeModelServices(SnapshotProvider.SnapshotHolder snapshot)
	{
		Set<LanguageG5Enum> projectLanguages = getProjectLanguages(snapshot.getCmptSnapshot());
		IRuntimeLocalizationLanguageSupplier languageSupplier =
				new IDESupportLanguageSupplier(settings.locale(), projectLanguages);

		return new TypeModelFactoryServices(snapshot.getCmptSnapshot(), localizedStringValueResolver,
				languageSupplier, mdResolver, designtimeBinaryDataUploader::getBinaryObjectRefDataUri);
	}

	/**
	 * Reads all project info metadata under IProjectInfoRtMetadata.PATH in the metadata snapshot
	 * and keeps the first with kind APPLICATION; languages of other project kinds are ignored.
	 */
	private Set<LanguageG5Enum> getProjectLanguages(CmptSnapshot cmptSnapshot)
	{
		Collection<RtMetadataObject<IProjectInfoRtMetadata>> projectsMetadata =
				mdResolver.getChildObjects(IProjectInfoRtMetadata.PATH, IProjectInfoRtMetadata.class,
						cmptSnapshot.mdSnapshot);
		IProjectInfoRtMetadata info = StreamSupport.stream(projectsMetadata)
				.map(RtMetadataObject::getMetadata)
				.filter(pi -> pi.projectKind() == ProjectKind.APPLICATION)
				.findFirst()
				.orElse(null);
		// With no application project the result is an empty set rather than null; otherwise the
		// languages are copied into a new HashSet, which drops any repeated entry.
		return info != null ? new HashSet<>(info.localizationLanguages()) : Collections.emptySet();
	}
}
