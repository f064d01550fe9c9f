/*
 * Builds the UI facade publication metadata for a client application and looks up the application
 * project's info. At collect time, declareMetaDataMdUiFacadeInfo registers a key path for delayed
 * generation. At produce time, generateMdUiFacadeInfo fills that key only when it is asked for the
 * same path: it validates, normalizes the app path by compatibility mode, reports diagnostics and
 * stores the built record. Both methods derive the key from the application project namespace and
 * the app name, so the two derivations must stay identical for the delayed request to match.
 * inheritProjectTitle reads the title through findApplicationProject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.common.Constants;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IMdUiFacadeInfo;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.MdUiFacadeInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.SystemApplicationPathValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.UUID;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

/**
 * Утилиты по генерации имени проекта и представителей приложения
 *
 */
public final class UIGeneratorHelper
{

	/**
	 * Collect-time half of the pair: it only registers the key path, and nothing is built until
	 * generateMdUiFacadeInfo is later called with that same path.
	 */
	public static void declareMetaDataMdUiFacadeInfo(QName appName, ICollectTimeServices services)
	{
		RtMetadataPath appPublicationKeyPath = IMdUiFacadeInfo.createKey(services.applicationProjectNamespace(), appName).getPath();
		services.metadataCollector().declareMetadataForDelayedGeneration(appPublicationKeyPath);
	}

	public static void generateMdUiFacadeInfo(
		RtMetadataPath path,
		UUID appId,
		QName appName,
		ClientApplicationInstance application,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		RtMetadataPath appPublicationKeyPath = IMdUiFacadeInfo.createKey(services.applicationProjectNamespace(), appName).getPath();
		// The producer can be called for other paths; only the declared facade key is filled, and
		// any other path returns without setting metadata.
		if (!path.equals(appPublicationKeyPath))
			return;
		// Validation runs before any value is read or built from the application descriptor.
		SystemApplicationPathValidator.validate(appId, application, services);

		MdUiFacadeInfoBuilder appPublicationBuilder = MdUiFacadeInfoBuilder.create();
		String appPath = getAppPath(services.compatibilityMode(), application.getPath());

		ResourcePath appResourcePath = ResourcePath.parse(appPath);
		// A normalized path with more than one segment is reported, but the build is not stopped,
		// so the metadata is still set below.
		if (appResourcePath.size() > 1) {
			services.diagnosticsReporter().addDiagnostics(
				application,
				ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__PATH,
				IMessageList.Messages.invalid_app_path());
		}
		// This compares the whole normalized path against the reserved segments, so "/x/" in newer
		// modes is checked as "x"; a match is only reported, and generation continues.
		if (Constants.RESERVED_SEGMENTS.contains(appPath)) {
			services.diagnosticsReporter().addDiagnostics(
				application,
				ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__PATH,
				IMessageList.Messages.used_reserved_path());
		}

		// When the descriptor leaves the mode unset, the publication defaults to AUTHENTICATED.
		AuthenticationModeG5Enum authenticationMode = AuthenticationModeG5Enum.AUTHENTICATED;
		if (application.getAuthenticationMode() != null)
			authenticationMode = application.getAuthenticationMode().getValue();
		IMdUiFacadeInfo appPublication = appPublicationBuilder
			.setPath(appPath)
			.setAuthenticationMode(authenticationMode)
			.setComponentName(appName)
			.setEnabled(true)
			.build();
		services.metadataCollector().setMetadata(appPublicationKeyPath, appPublication);
	}

	/**
	 * A null path becomes "". When compatibilityMode.le(CMODE_6_0) holds, the path is returned
	 * unchanged; otherwise at most one leading and one trailing slash are removed, so "/app/"
	 * gives "app" and "//app" gives "/app".
	 */
	private static String getAppPath(G5CompatibilityMode compatibilityMode, String applicationPath)
	{
		if (applicationPath == null)
			return "";
		if (compatibilityMode.le(G5CompatibilityMode.CMODE_6_0))
			return applicationPath;
		if (applicationPath.startsWith("/"))
			applicationPath = applicationPath.substring(1);
		if (applicationPath.endsWith("/"))
			applicationPath = applicationPath.substring(0, applicationPath.length() - 1);
		return applicationPath;
	}

	/**
	 * Falls back to the empty string when no project of kind APPLICATION is found.
	 */
	public static String inheritProjectTitle(IProduceTimeServices services)
	{
		IProjectInfoRtMetadata projectInfo = findApplicationProject(services.dataProvider());
		if (projectInfo == null)
			return "";
		return projectInfo.title();
	}

	/**
	 * Takes the children under IProjectInfoRtMetadata.PATH and returns the first whose kind is
	 * APPLICATION, in the provider's collection order; it returns null when there is none.
	 */
	@Nullable
	public static IProjectInfoRtMetadata findApplicationProject(IRtMetadataProvider dataProvider)
	{
		Collection<RtMetadataObject<IProjectInfoRtMetadata>> projectsMetadata =
			dataProvider.getChildObjects(IProjectInfoRtMetadata.PATH, IProjectInfoRtMetadata.class);
		Optional<IProjectInfoRtMetadata> projectInfo =
			StreamSupport.stream(projectsMetadata)
				.map(RtMetadataObject::getMetadata)
				.filter(md -> md.projectKind() == ProjectKind.APPLICATION)
				.findFirst();
		return projectInfo.orElse(null);
	}

}
