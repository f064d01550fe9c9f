/*
 * Produces an extra auth-page design theme metadata entry for a user UI component that inherits a
 * client application. At collect time the entry's path is declared for delayed generation. At
 * produce time, when that same path is requested, the code reads the inherited
 * ClientApplicationInstance and its design theme. It turns the logo, colors, login-page texts,
 * color schema and allowed color schemas into builder settings, then stores the built result. Both
 * phases derive the path from the component's English qualified name, so the declared and stored
 * entries line up. The static methods let this work be called without going through INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.ISetModel;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.AuthPageDesignThemeRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.IAuthPageDesignThemeRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ProduceValueMetadataUtil;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemeInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemePackage;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The special producer class for ClientApplication RtMetadata entries.
 */
public final class ClientApplicationRtMetadataProducer
    extends BaseClientApplicationRtMetadataProducer
{
	/**
	 * Only instance, because the constructor is private.
	 */
	public static final ClientApplicationRtMetadataProducer INSTANCE = new ClientApplicationRtMetadataProducer();

	private ClientApplicationRtMetadataProducer()
	{
		// Do nothing
	}

	@Override
	public void collectAdditionalRtMetadata(UserUiComponentDescriptor component, ICollectTimeServices services)
	{
		// Forwards to the static form so both entry points share one implementation.
		collectAdditional(component, services);
	}

	@Override
	public void produceAdditionalMetadata(RtMetadataPath path, UserUiComponentDescriptor component,
	    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		produceAdditional(path, component, services);
	}

	public static void collectAdditional(UserUiComponentDescriptor component, ICollectTimeServices services)
	{
		// Only reserves the path; the entry itself is created later by produceAdditional when the
		// generator asks for it.
		services.metadataCollector().declareMetadataForDelayedGeneration(
		    IAuthPageDesignThemeRtMetadata.createPath(component.getQNames().en()));
	}

	public static void produceAdditional(RtMetadataPath path, UserUiComponentDescriptor component,
	    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Paths other than the auth-page design theme path are ignored and nothing is stored for
		// them.
		if (IAuthPageDesignThemeRtMetadata.isAuthPageDesignThemePath(path))
		{
			// The component's inherited element must be a ClientApplicationInstance, otherwise
			// this cast throws ClassCastException.
			ClientApplicationInstance clientApplicationInstance = (ClientApplicationInstance)component.getInherits();
			AuthPageDesignThemeRtMetadataBuilder builder = AuthPageDesignThemeRtMetadataBuilder.create();
			// A missing path becomes an empty string, so the builder always gets an app path, even
			// when no design theme is set.
			builder.setAppPath(clientApplicationInstance.getPath() == null ? "" : clientApplicationInstance.getPath()); //$NON-NLS-1$
			// Without a design theme, the built metadata carries only the app path.
			if (clientApplicationInstance.getDesignTheme() != null)
			{
				DesignThemeInstance designThemeInstance = clientApplicationInstance.getDesignTheme();
				// Logo:
				if (designThemeInstance.getLogo() != null)
				{
					IValueRtMetadata logoValueMetadata = ProduceValueMetadataUtil.produceImage(
					    designThemeInstance.getLogo(),
					    designThemeInstance,
					    DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGO,
					    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					    DataBindingsPolicy.allowed(),
					    services);
					// The logo is kept only when it resolves to project resource metadata; any
					// other result is dropped.
					if (logoValueMetadata instanceof IProjectResourceValueRtMetadata)
					{
						builder.setLogo((IProjectResourceValueRtMetadata)logoValueMetadata);
					}
				}
				// Colors
				if (designThemeInstance.getAccentPrimaryColor() != null)
				{
					Object accentColor = ProjectModelUtils.extractValue(designThemeInstance.getAccentPrimaryColor());
					// An Auto value leaves the color unset on the builder; any other non-null
					// value must be a Color, or the cast throws ClassCastException.
					if (accentColor != null && !accentColor.equals(AutoG5Type.AutoValue.INSTANCE))
						builder.setAccentPrimaryColor((Color)accentColor);
				}
				if (designThemeInstance.getAccentSecondaryColor() != null)
				{
					Object accentColor = ProjectModelUtils.extractValue(designThemeInstance.getAccentSecondaryColor());
					if (accentColor != null && !accentColor.equals(AutoG5Type.AutoValue.INSTANCE))
						builder.setAccentSecondaryColor((Color)accentColor);
				}
				if (designThemeInstance.getLinksColor() != null)
				{
					Object linksColor = ProjectModelUtils.extractValue(designThemeInstance.getLinksColor());
					if (linksColor != null && !linksColor.equals(AutoG5Type.AutoValue.INSTANCE))
						builder.setLinksColor((Color)linksColor);
				}
				// Texts
				IValueRtMetadata loginPageTitle =
				    getStringOrResourceValue(designThemeInstance.getLoginPageTitle(),
				        designThemeInstance,
				        DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_TITLE,
				        services);
				// A null comes back for an absent or data-bound title, and in that case the
				// builder is left unset.
				if (loginPageTitle != null)
				{
					builder.setLoginPageTitle(loginPageTitle);
				}
				IValueRtMetadata loginPageWelcomeText =
				    getStringOrResourceValue(designThemeInstance.getLoginPageWelcomeText(),
				        designThemeInstance,
				        DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_WELCOME_TEXT,
				        services);
				if (loginPageWelcomeText != null)
				{
					builder.setLoginPageWelcomeText(loginPageWelcomeText);
				}
				IValueRtMetadata loginPageMessage =
				    getStringOrResourceValue(designThemeInstance.getLoginPageMessage(),
				        designThemeInstance,
				        DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_MESSAGE,
				        services);
				if (loginPageMessage != null)
				{
					builder.setLoginPageMessage(loginPageMessage);
				}
				// Only a literal color schema is used; a binding is skipped, as is a value that is
				// not a ColorSchemaG5Enum.
				if (designThemeInstance.getColorSchema() != null && !designThemeInstance.getColorSchema().isBinding())
				{
					Object colorSchema =
					    ProjectModelUtils.extractValueFromBinding(designThemeInstance.getColorSchema());
					if (colorSchema instanceof ColorSchemaG5Enum)
						builder.setColorSchema((ColorSchemaG5Enum)colorSchema);
				}
				// Null means the allowed set could not be taken from the model, which triggers the
				// default below.
				MdSet<ColorSchemaG5Enum> allowedColorSchemas = null;
				if (designThemeInstance.getAllowedColorSchemas() != null
				    && !designThemeInstance.getAllowedColorSchemas().isBinding())
				{
					EObject allowedSchemas = designThemeInstance.getAllowedColorSchemas().getValue();
					if (allowedSchemas instanceof ISetModel)
					{
						Set<ColorSchemaG5Enum> result =
						    new LinkedHashSet<>(((ISetModel)allowedSchemas).getItems().size());
						for (EObject item : ((ISetModel)allowedSchemas).getItems())
						{
							// Only literal enum items are kept, in model order, and duplicates
							// collapse; for example, items LIGHT, a binding and LIGHT give just
							// {LIGHT}. A set model with no literal items yields an empty set,
							// which is not null, so the default is not applied.
							if (item instanceof LiteralValue && ((LiteralValue)item)
							    .getValue() instanceof ColorSchemaG5Enum)
								result.add((ColorSchemaG5Enum)((LiteralValue)item).getValue());
						}
						allowedColorSchemas = MdCollectionsBuilder.copySet(result);
					}
				}
				if (allowedColorSchemas == null)
				{
					// The default is applied only when the property is absent, bound or not a set
					// model: at or below CMODE_6_0 only LIGHT is allowed, and later modes allow
					// LIGHT and DARK.
					if (services.compatibilityMode().le(G5CompatibilityMode.CMODE_6_0))
						allowedColorSchemas = MdSet.singleton(ColorSchemaG5Enum.LIGHT);
					else
						allowedColorSchemas = MdCollectionsBuilder.copySet(List.of(ColorSchemaG5Enum.LIGHT, ColorSchemaG5Enum.DARK));
				}
				builder.setAllowedColorSchemas(allowedColorSchemas);

			}
			// Building
			IAuthPageDesignThemeRtMetadata rtMetadata = builder.build();
			// Stored under the same path that collectAdditional declared, rebuilt from the same
			// English qualified name.
			services.metadataCollector().setMetadata(
			    IAuthPageDesignThemeRtMetadata.createPath(component.getQNames().en()),
			    rtMetadata);
		}
	}

	/**
	 * Turns a login-page text into web client string metadata, returning null when the value is
	 * absent or is a data binding.
	 */
	private static IValueRtMetadata getStringOrResourceValue(EObject modelValue,
	    EObject container,
	    EStructuralFeature feature,
	    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Bindings are filtered out here even though the allowed policy is passed on, so only
		// literal or resource values reach produceValueMetadata.
		if (modelValue != null && !(modelValue instanceof DataBindingValue))
		{
			return services.produceValueMetadata(modelValue, container,
			    feature, StringG5Type.typeSet(),
			    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed());
		}
		return null;
	}
}
