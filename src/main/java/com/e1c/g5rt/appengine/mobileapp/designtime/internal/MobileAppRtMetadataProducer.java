/*
 * Builds the runtime metadata for mobile app and mobile client project elements. In the collect
 * phase it only registers the element's metadata path for delayed generation. In the produce phase
 * it checks that the requested path is that same path, then fills one MobileAppRtMetadataBuilder
 * through a fixed chain of helpers: the publication path taken from the client application's
 * component metadata, localized titles, permission messages, expanded capabilities, the resource
 * folder and the external links. Problems go to the diagnostics reporter, and the bad part is left
 * empty or dropped, so the build still finishes. No project types or type-generation info are
 * produced, and the only shared state is static and constant.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.YamlUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolveResult;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.mobileapp.common.MobileAppConstants;
import com.e1c.g5rt.appengine.mobileapp.common.rtmetadata.IMobileAppRtMetadata;
import com.e1c.g5rt.appengine.mobileapp.common.rtmetadata.MobileAppRtMetadataBuilder;
import com.e1c.g5rt.appengine.mobileapp.common.types.ExternalLinkForPublication;
import com.e1c.g5rt.appengine.mobileapp.common.types.MobileAppType;
import com.e1c.g5rt.appengine.mobileapp.common.types.MobileCapability;
import com.e1c.g5rt.appengine.mobileapp.common.types.PermissionMessageType;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import java8.util.Maps;
import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Producer for MobileApp metadata.
 */
@ProcessScope
public final class MobileAppRtMetadataProducer
	implements IProjectElementNativeRtMetadataProducer<MobileAppBaseDescriptor, EObject>
{
	/**
	 * Maps each permission message to the declared capabilities that need it. For example,
	 * BARCODE_SCANNING needs the CAMERA message. GEOFENCE appears under both GEOLOCATION and
	 * BACKGROUND_GEOLOCATION, so a geofence capability with neither message set gets two warnings.
	 * All six keys passed by producePermissionMessages are present, so validateMessage always gets
	 * a list back.
	 */
	private static final Map<PermissionMessageType, List<MobileCapabilityEnum>> dependentPermissionCapabilities =
			Maps.of(
					PermissionMessageType.MICROPHONE, Collections.singletonList(MobileCapabilityEnum.MICROPHONE),
					PermissionMessageType.CAMERA, Arrays.asList(MobileCapabilityEnum.CAMERA, MobileCapabilityEnum.BARCODE_SCANNING),
					PermissionMessageType.BIOMETRICS, Collections.singletonList(MobileCapabilityEnum.BIOMETRICS),
					PermissionMessageType.GEOLOCATION, Arrays.asList(MobileCapabilityEnum.GEOLOCATION, MobileCapabilityEnum.BACKGROUND_GEOLOCATION, MobileCapabilityEnum.GEOFENCE),
					PermissionMessageType.BACKGROUND_GEOLOCATION, Arrays.asList(MobileCapabilityEnum.BACKGROUND_GEOLOCATION, MobileCapabilityEnum.GEOFENCE),
					PermissionMessageType.POST_NOTIFICATIONS, Arrays.asList(MobileCapabilityEnum.LOCAL_NOTIFICATIONS, MobileCapabilityEnum.PUSH_NOTIFICATIONS));

	/**
	 * Injectable constructor with nothing to set up; the class keeps no per-instance state.
	 */
	@Inject
	MobileAppRtMetadataProducer()
	{
	}

	@Override
	public String getKey()
	{
		return "MobileAppMdProducer"; //$NON-NLS-1$
	}

	/**
	 * The two element kinds handled here; produceMetadata tells them apart by descriptor class,
	 * not by these terms.
	 */
	public static final Set<Term> PROJECT_ELEMENT_KINDS = Sets.of(
			MobileAppConstants.MOBILE_APP_TYPE_TERM,
			MobileAppConstants.MOBILE_CLIENT_TYPE_TERM);

	@Override
	public Set<Term> getProjectElementKinds()
	{
		return PROJECT_ELEMENT_KINDS;
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor partial, IDeclareTypeServices services)
	{
		// These elements declare no project types of their own.
		return Collections.emptyList();
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor partial, ITypeGenServices services)
	{
		// No type-generation info is produced; callers get null.
		return null;
	}

	@Override
	public void collectMetadata(MobileAppBaseDescriptor descriptor, ICollectTimeServices services)
	{
		// Only the path built from the descriptor's default qualified name is registered here;
		// produceMetadata rebuilds the same path and does the real work.
		services.metadataCollector().declareMetadataForDelayedGeneration(
				IMobileAppRtMetadata.getMetadataPath(
						descriptor.getQNames().inDefault()));
	}

	@Override
	public void produceMetadata(
			RtMetadataPath path,
			MobileAppBaseDescriptor descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Guard: any path other than the one declared in collectMetadata returns at once without
		// storing metadata.
		if (!IMobileAppRtMetadata.getMetadataPath(
				descriptor.getQNames().inDefault())
						.equals(path))
		{
			return;
		}

		MobileAppRtMetadataBuilder mobileAppBuilder = MobileAppRtMetadataBuilder.create();

		// A descriptor of neither subclass leaves the app type unset on the builder.
		if (descriptor instanceof MobileAppDescriptor)
		{
			mobileAppBuilder.setMobileAppType(MobileAppType.APP);
		}
		else if (descriptor instanceof MobileClientDescriptor)
		{
			mobileAppBuilder.setMobileAppType(MobileAppType.CLIENT);
		}
				
		// Each helper writes its own builder fields, so the order only sets the order in which
		// diagnostics are reported. validateMessage reads capabilities straight from the
		// descriptor and so does not depend on produceCapabilities.
		produceClientApplication(
			mobileAppBuilder,
			descriptor,
			services);
		produceAppTitles(
			mobileAppBuilder,
			descriptor,
			services);
		producePermissionMessages(
			mobileAppBuilder,
			descriptor,
			services);
		produceCapabilities(
			mobileAppBuilder,
			descriptor);
		produceResources(
				mobileAppBuilder,
				descriptor,
				services);
		produceExternalLinks(
				mobileAppBuilder,
				descriptor,
				services);

		// Metadata is stored even when helpers reported diagnostics; the invalid pieces are simply
		// empty or absent.
		services.metadataCollector().setMetadata(path, mobileAppBuilder.build());
	}
	
	/**
	 * Works out the publication path, which defaults to the empty string. When a client
	 * application type is set, the PATH property is read from that component's runtime metadata. A
	 * type that can't be assigned to the client application type is reported, but the lookup still
	 * goes on.
	 */
	private static void produceClientApplication(
			MobileAppRtMetadataBuilder mobileAppBuilder,
			MobileAppBaseDescriptor descriptor,
			ProduceTimeServicesInSubsystem services)
	{
		IG5Type clientApplication = descriptor.getClientApplication();

		String clientAppPublicationPath = "";

		if (clientApplication != null)
		{
			if (!clientApplication.canBeAssignedTo(ClientApplicationG5Type.INSTANCE))
			{
				services.diagnosticsReporter().addDiagnostics(
						descriptor,
						MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__CLIENT_APPLICATION,
						IMessageList.Messages.invalid_type_for_client_application(
								ClientApplicationG5Type.INSTANCE.getQNames()
										.getName(services.langAlias())));
			}

			// The component path is derived from the type spec's default qualified name.
			RtMetadataPath clientAppPath = IUiComponentModelRtMetadata.pathForComponent(clientApplication.getSpec().getQNames().inDefault());

			IUiComponentModelRtMetadata clientAppRtMetadata =
					services.dataProvider().findRtMetadata(clientAppPath, IUiComponentModelRtMetadata.class);

			// Any missing step (no metadata, no properties map, a value that isn't scalar or isn't
			// a String) leaves the empty default.
			if (clientAppRtMetadata != null)
			{
				MdMap<Term, IValueRtMetadata> properties = clientAppRtMetadata.propertiesMap();
				if (properties != null)
				{
					IValueRtMetadata pathValueRtMetadata = properties.get(ClientApplicationConstants.PATH_PROPERTY_TERM);

					if (pathValueRtMetadata instanceof ScalarValueRtMetadata)
					{
						ScalarValueRtMetadata pathScalarValueRtMetadata = (ScalarValueRtMetadata) pathValueRtMetadata;
						Object pathObject = pathScalarValueRtMetadata.value();
						if (pathObject instanceof String)
						{
							clientAppPublicationPath = (String) pathObject;
						}
					}
				}
			}
		}

		mobileAppBuilder.setPublicationPath(clientAppPublicationPath);
	}

	/**
	 * When titles are absent, none of the three setters is called. An individual missing title
	 * reaches its setter as null through produceLocalizedMd.
	 */
	private static void produceAppTitles(
			MobileAppRtMetadataBuilder mobileAppBuilder,
			MobileAppBaseDescriptor descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		AppTitles appTitles = descriptor.getTitles();

		if (appTitles != null)
		{
			mobileAppBuilder.setCommonAppTitle(
					produceLocalizedMd(
							services,
							appTitles.getCommon(),
							appTitles,
							MobileAppPackage.Literals.APP_TITLES__COMMON));
			mobileAppBuilder.setAndroidAppTitle(
					produceLocalizedMd(
							services,
							appTitles.getAndroid(),
							appTitles,
							MobileAppPackage.Literals.APP_TITLES__ANDROID));
			mobileAppBuilder.setIosAppTitle(
					produceLocalizedMd(
							services,
							appTitles.getIOS(),
							appTitles,
							MobileAppPackage.Literals.APP_TITLES__IOS));
		}
	}

	/**
	 * Each declared capability is converted and expanded to its dependents. The LinkedHashSet
	 * drops repeats but keeps first-seen order, so a dependent shared by two declared capabilities
	 * is added once.
	 */
	private static void produceCapabilities(
			MobileAppRtMetadataBuilder mobileAppBuilder,
			MobileAppBaseDescriptor descriptor)
	{
		EList<MobileCapabilityEnum> capabilities = descriptor.getCapabilities();

		if (capabilities != null)
		{
			Set<MobileCapability> capabilitiesSet = new LinkedHashSet<>();

			capabilities.forEach(mobileCapabilityEnum -> {
				capabilitiesSet.addAll(
						CapabilitiesHelper.getDependentCapabilities(
								CapabilitiesHelper.convertToSerializableType(mobileCapabilityEnum)));
			});

			mobileAppBuilder.addAllCapabilities(capabilitiesSet);
		}
	}

	/**
	 * All six checks run even when the messages block is null, so a capability that needs a
	 * message warns even if no messages are written at all. Message values are produced only when
	 * the block exists.
	 */
	private static void producePermissionMessages(
			MobileAppRtMetadataBuilder mobileAppBuilder,
			MobileAppBaseDescriptor descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		PermissionRequestMessages messages = descriptor.getPermissionRequestMessages();

		validateMessage(
				services,
				descriptor,
				messages != null ? messages.getMicrophone() : null,
						PermissionMessageType.MICROPHONE);
		validateMessage(
				services,
				descriptor,
				messages != null ? messages.getCamera() : null,
						PermissionMessageType.CAMERA);
		validateMessage(
				services,
				descriptor,
				messages != null ? messages.getGeolocation() : null,
						PermissionMessageType.GEOLOCATION);
		validateMessage(
				services,
				descriptor,
				messages != null ? messages.getBackgroundGeolocation() : null,
						PermissionMessageType.BACKGROUND_GEOLOCATION);
		validateMessage(
				services,
				descriptor,
				messages != null ? messages.getBiometrics() : null,
						PermissionMessageType.BIOMETRICS);
		validateMessage(
				services,
				descriptor,
				messages != null ? messages.getPostNotifications() : null,
						PermissionMessageType.POST_NOTIFICATIONS);

		// A message left unset passes null to its setter through produceLocalizedMd.
		if (messages != null)
		{
			mobileAppBuilder.setMicrophonePermissionMessage(
					produceLocalizedMd(
							services,
							messages.getMicrophone(),
							messages,
							MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__MICROPHONE));
			mobileAppBuilder.setCameraPermissionMessage(
					produceLocalizedMd(
							services,
							messages.getCamera(),
							messages,
							MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__CAMERA));
			mobileAppBuilder.setGeolocationPermissionMessage(
					produceLocalizedMd(
							services,
							messages.getGeolocation(),
							messages,
							MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__GEOLOCATION));
			mobileAppBuilder.setBackgroundGeolocationPermissionMessage(
					produceLocalizedMd(
							services,
							messages.getBackgroundGeolocation(),
							messages,
							MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__BACKGROUND_GEOLOCATION));
			mobileAppBuilder.setBiometricsPermissionMessage(
					produceLocalizedMd(
							services,
							messages.getBiometrics(),
							messages,
							MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__BIOMETRICS));
			mobileAppBuilder.setPostNotificationPermissionMessage(
					produceLocalizedMd(
							services,
							messages.getPostNotifications(),
							messages,
							MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__POST_NOTIFICATIONS));
		}
	}

	/**
	 * Resolves the resources folder link into a path string, which stays empty on any failure. A
	 * null or empty link only warns. An ambiguous or unknown resolution adds the resolver's error
	 * message against the resources feature.
	 */
	private static void produceResources(
			MobileAppRtMetadataBuilder mobileAppBuilder,
			MobileAppBaseDescriptor descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		String resourcesPath = "";

		String mobileResourcesLink = descriptor.getResources();
		if (!G5Strings.isNullOrEmpty(mobileResourcesLink))
		{
			ResourceLinkResolver linkResolver = new ResourceLinkResolver(services.dataProvider());
			ResourceLinkResolveResult result = linkResolver.resolveResourceFolderLink(
					services.getNsRegistry(),
					services.getNamespace(),
					services.getNsContext(descriptor),
					mobileResourcesLink);

			if (result.isAmbiguous() || result.isUnknown())
			{
				services.diagnosticsReporter().addDiagnostics(
						descriptor,
						MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__RESOURCES,
						result.getErrorMessage());
			}
			else
			{
				// Only a resolved link reaches this point, and its presentation form is what gets
				// stored.
				resourcesPath = result.resourceLink.presentation();
			}
		}
		else
		{
			services.diagnosticsReporter().addWarning(
					descriptor,
					IMessageList.Messages.resource_path_not_defined());
		}

		mobileAppBuilder.setResourcesPath(resourcesPath);
	}

	/**
	 * Copies external-link settings into the builder. A null links block adds nothing.
	 */
	private static void produceExternalLinks(
			MobileAppRtMetadataBuilder mobileAppBuilder,
			MobileAppBaseDescriptor descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		ExternalLinks externalLinks = descriptor.getExternalLinks();
		if (externalLinks == null)
		{
			return;
		}

		// The publication link is copied only when explicitly set. Any enum value other than the
		// two handled leaves it unset.
		if (externalLinks.isSetPublication())
		{
			PublicationLinkEnum publicationLink = externalLinks.getPublication();
			if (publicationLink == PublicationLinkEnum.ALL_CLIENT_APPLICATIONS)
			{
				mobileAppBuilder.setExternalPublicationLink(ExternalLinkForPublication.ALL_CLIENT_APPLICATION);
			}
			else if (publicationLink == PublicationLinkEnum.CURRENT_CLIENT_APPLICATION)
			{
				mobileAppBuilder.setExternalPublicationLink(ExternalLinkForPublication.CURRENT_CLIENT_APPLICATION);
			}
		}

		List<LinkDescription> universalLinks = externalLinks.getUniversal();
		if (universalLinks != null)
		{
			// Links are validated one by one. An invalid link is reported and skipped, while valid
			// ones in the same list are still added.
			for (LinkDescription link : universalLinks)
			{
				IMobileAppRtMetadata.ILinkDescriptionMetadata linkMd = produceLinkMetadata(link, true, services);
				if (linkMd != null)
				{
					mobileAppBuilder.addUniversalLinks(linkMd);
				}
			}
		}

		List<LinkDescription> protocolLinks = externalLinks.getProtocols();
		if (protocolLinks != null)
		{
			for (LinkDescription link : protocolLinks)
			{
				IMobileAppRtMetadata.ILinkDescriptionMetadata linkMd = produceLinkMetadata(link, false, services);
				if (linkMd != null)
				{
					mobileAppBuilder.addProtocolLinks(linkMd);
				}
			}
		}
	}

	/**
	 * Protocol schemes must start with a letter, then contain only letters, digits, '+', '.' or
	 * '-'; matches() needs the whole string to fit. For example, "myapp+v2" passes and "2app"
	 * fails.
	 */
	private static final Pattern SCHEMA_VALID_REGEX = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.-]*");

	/**
	 * Checks schema, host, port and path in that order. The first failure reports a diagnostic on
	 * that feature and returns null, so the caller drops the link. A null schema returns null with
	 * no diagnostic. Only the fields that pass are set on the builder.
	 */
	private static IMobileAppRtMetadata.ILinkDescriptionMetadata produceLinkMetadata(
			LinkDescription description,
			boolean universal,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		MobileAppRtMetadataBuilder.LinkDescriptionMetadataBuilder builder =
				MobileAppRtMetadataBuilder.LinkDescriptionMetadataBuilder.create();

		String schema = description.getSchema();
		if (schema == null)
		{
			return null;
		}
		if (universal)
		{
			// The comparison is exact and case-sensitive, so "HTTPS" is rejected.
			if (!schema.equals("http") && !schema.equals("https"))
			{
				services.diagnosticsReporter().addDiagnostics(
						description,
						MobileAppPackage.Literals.LINK_DESCRIPTION__SCHEMA,
						IMessageList.Messages.universal_link_must_have_http_schema());
				return null;
			}
		}
		else
		{
			if (!SCHEMA_VALID_REGEX.matcher(schema).matches())
			{
				services.diagnosticsReporter().addDiagnostics(
						description,
						MobileAppPackage.Literals.LINK_DESCRIPTION__SCHEMA,
						IMessageList.Messages.invalid_external_link_schema());
				return null;
			}
		}
		builder.setSchema(schema);

		String host = description.getHost();
		if (host != null)
		{
			try
			{
				// The URI is built only to check syntax: the constructor throws URISyntaxException
				// when the host doesn't parse as a server authority, and the object is then thrown
				// away.
				@SuppressWarnings("unused")
				URI uri = new URI("http", host, null, null);
			}
			catch (URISyntaxException e)
			{
				services.diagnosticsReporter().addDiagnostics(
						description,
						MobileAppPackage.Literals.LINK_DESCRIPTION__HOST,
						IMessageList.Messages.invalid_external_link_host());
				return null;
			}
			builder.setHost(host);
		}
		else if (universal)
		{
			services.diagnosticsReporter().addDiagnostics(
					description,
					MobileAppPackage.Literals.LINK_DESCRIPTION__HOST,
					IMessageList.Messages.universal_link_must_have_host());
			return null;
		}

		Integer port = description.getPort();
		if (port != null)
		{
			// A port without a host is rejected for both kinds of link.
			if (host == null)
			{
				services.diagnosticsReporter().addDiagnostics(
						description,
						MobileAppPackage.Literals.LINK_DESCRIPTION__PORT,
						IMessageList.Messages.external_link_must_have_host());
				return null;
			}
			// The URI constructor treats -1 as "no port" and would accept it, so it is flagged by
			// hand. Other values are checked by building a URI with a dummy host and path. For
			// example, 8080 passes, while a negative value such as -5 gives the text "host:-5",
			// which fails to parse.
			boolean portFailed = port == -1;
			try
			{
				@SuppressWarnings("unused")
				URI uri = new URI("http", null, "host", port, "/path", null, null);
			}
			catch (URISyntaxException e)
			{
				portFailed = true;
			}
			if (portFailed)
			{
				services.diagnosticsReporter().addDiagnostics(
						description,
						MobileAppPackage.Literals.LINK_DESCRIPTION__PORT,
						IMessageList.Messages.invalid_external_link_port());
				return null;
			}
			builder.setPort(port);
		}

		String path = description.getPath();
		if (path != null)
		{
			String modifiedPath = path.replace('*', 'a');
			if (!modifiedPath.startsWith("/"))
			{
				modifiedPath = "/".concat(modifiedPath);
			}
			try
			{
				@SuppressWarnings("unused")
				URI uri = new URI("http", "host", modifiedPath, null);
			}
			catch (URISyntaxException e)
			{
				services.diagnosticsReporter().addDiagnostics(
						description,
						MobileAppPackage.Literals.LINK_DESCRIPTION__PATH,
						IMessageList.Messages.invalid_external_link_path());
				return null;
			}
			builder.setPath(path);
		}

		return builder.build();
	}

	/**
	 * A null localizable returns null without calling the services. Otherwise the value is
	 * produced as string-typed metadata valid in any environment, with data bindings not allowed.
	 * Diagnostics are anchored to the given container and feature.
	 */
	private static IValueRtMetadata produceLocalizedMd(
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			Localizable localizable,
			EObject container,
			EStructuralFeature feature)
	{
		if (localizable == null)
		{
			return null;
		}

		return services.produceValueMetadata(
				localizable,
				container,
				feature,
				StringG5Type.typeSet(),
				Collections.singletonList(AnyEnvironmentType.INSTANCE),
				DataBindingsPolicy.notAllowed());
	}

	/**
	 * Warns when a permission message is missing but the descriptor declares at least one
	 * capability listed for that permission in dependentPermissionCapabilities.
	 */
	private static void validateMessage(
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			MobileAppBaseDescriptor descriptor,
			Localizable message,
			PermissionMessageType permissionType)
	{
		// Validation of dependent permission request message
		boolean permissionMessagesExist = descriptor.getPermissionRequestMessages() != null;

		// With a messages block, the warning points at that feature; without one, a null feature
		// is passed.
		EStructuralFeature warningFeature =
				permissionMessagesExist ? MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES
						: null;

		EList<MobileCapabilityEnum> capabilities = descriptor.getCapabilities();

		List<MobileCapabilityEnum> messageDependentCapabilities = dependentPermissionCapabilities.get(permissionType);

		// Keeps the declared capabilities in declaration order. For CAMERA with both CAMERA and
		// BARCODE_SCANNING declared, the list has two entries and the plural message below joins
		// both names with ", ".
		List<MobileCapabilityEnum> dependentUsedCapabilities = StreamSupport.stream(capabilities)
				.filter(messageDependentCapabilities::contains)
				.collect(Collectors.toList());

		if (message == null && !dependentUsedCapabilities.isEmpty())
		{
			String permissionStr = permissionName(permissionType, services).inLang(services.langAlias());
			// One dependent capability picks the single-capability message text; two or more pick
			// the list form.
			String warningStr = dependentUsedCapabilities.size() == 1 ?
					IMessageList.Messages.warning_permission_message_is_not_defined_single(
							permissionStr,
							YamlUtils.enumValueToString(dependentUsedCapabilities.get(0), services.langAlias())) :
					IMessageList.Messages.warning_permission_message_is_not_defined(
							permissionStr,
							StreamSupport.stream(dependentUsedCapabilities)
									.map(capability -> YamlUtils.enumValueToString(capability, services.langAlias()))
									.collect(Collectors.joining(", ")));
			services.diagnosticsReporter().addWarning(descriptor, warningFeature, warningStr);
		}
	}

	/**
	 * Turns a permission type into the property term of the matching messages field, read from the
	 * YAML model, so the warning names the field itself. Any type not handled by a case throws
	 * IllegalStateException carrying the constant's name.
	 */
	private static Term permissionName(
			PermissionMessageType type,
			IProduceTimeServices services)
	{
		switch (type) {
			case CAMERA:
				return ProjectModelUtils.getPropertyTerm(
						MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__CAMERA,
						services.yamlModel());
			case BIOMETRICS:
				return ProjectModelUtils.getPropertyTerm(
						MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__BIOMETRICS,
						services.yamlModel());
			case MICROPHONE:
				return ProjectModelUtils.getPropertyTerm(
						MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__MICROPHONE,
						services.yamlModel());
			case GEOLOCATION:
				return ProjectModelUtils.getPropertyTerm(
						MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__GEOLOCATION,
						services.yamlModel());
			case POST_NOTIFICATIONS:
				return ProjectModelUtils.getPropertyTerm(
						MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__POST_NOTIFICATIONS,
						services.yamlModel());
			case BACKGROUND_GEOLOCATION:
				return ProjectModelUtils.getPropertyTerm(
						MobileAppPackage.Literals.PERMISSION_REQUEST_MESSAGES__BACKGROUND_GEOLOCATION,
						services.yamlModel());
			default:
				throw new IllegalStateException(type.name());
		}
	}
}
