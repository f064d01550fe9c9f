/*
 * Turns an on-open-by-link event instance into structural runtime metadata of
 * OnOpenByLinkEventG5Type with four fields: Link, NavigationLink, IsLaunch and StandardProcessing.
 * Each field takes, in order, a value from the resolved-values holder, else the instance's model
 * value converted through the services with a field-specific type set, else a default. Link and
 * NavigationLink accept their own type or Undefined and fall back to the implicit default of that
 * set. IsLaunch and StandardProcessing are Boolean, with scalar false as the default. All four
 * fields are set one after another on a single builder, which is built at the end.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnOpenByLinkEventConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnOpenByLinkEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventInstance;
import com.e1c.g5rt.appengine.navlinks.common.NavigationLinkG5Type;
import com.e1c.g5rt.appliedobjects.http.common.UrlG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class OnOpenByLinkEventInstanceRtMetadataProducer
	implements IValueRtMetadataProducer<OnOpenByLinkEventInstance>
{

	@Inject
	public OnOpenByLinkEventInstanceRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(Object obj)
	{
		// Restricts this producer to OnOpenByLinkEventInstance objects.
		return obj instanceof OnOpenByLinkEventInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(OnOpenByLinkEventInstance eInstance,
			EObject eContainer, EStructuralFeature feature, Set<IG5Type> types,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		OnOpenByLinkEventResolvedValues resolvedValues = new OnOpenByLinkEventResolvedValues();

		// The builder collects each field as it is decided. A field is absent only when its
		// implicit default lookup returns null.
		StructuralValueRtMetadata.Builder vmdBuilder = StructuralValueRtMetadata.builder()
				.setType(OnOpenByLinkEventG5Type.INSTANCE);

		IValueRtMetadata resolvedInfo = resolvedValues.getResolvedLink();
		Object defineInfo = eInstance.getLink();
		if (resolvedInfo != null)
		{
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM, resolvedInfo);
		}
		else if (defineInfo != null)
		{
			// The EMF feature is found by the term's en() name and handed to the conversion along
			// with the instance that owns it.
			EStructuralFeature defineFeature = eInstance.eClass()
					.getEStructuralFeature(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM.en());
			// A Link value may be a URL or Undefined. The same set is used for the implicit
			// default below, so both paths agree on the allowed types.
			IValueRtMetadata defineMd = services.produceValueMetadataOrImplicitDefault(defineInfo,
				eInstance, defineFeature, G5TypeSet.typeSet(UrlG5Type.INSTANCE,
					UndefinedG5Type.INSTANCE), environments, dataBindingsPolicy);
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM, defineMd);
		}
		else
		{
			IValueRtMetadata implicitDefaultMd = services.produceImplicitValueMetadataOrThrow(
				G5TypeSet.typeSet(UrlG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments,
				NullDiagnosticRegistrar.create());
			// With no implicit default, Link is left out of the result. A
			// property_has_no_default_value diagnostic naming the term in services.langAlias() is
			// filed on eContainer rather than on the instance.
			if (implicitDefaultMd == null)
			{
				services.diagnosticsReporter().addDiagnostics(eContainer,
					IMessageList.Messages.property_has_no_default_value(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM
							.inLang(services.langAlias())));
			}
			else
			{
				vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM, implicitDefaultMd);
			}
		}

		IValueRtMetadata resolvedInfo1 = resolvedValues.getResolvedNavigationLink();
		Object defineInfo1 = eInstance.getNavigationLink();
		if (resolvedInfo1 != null)
		{
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM, resolvedInfo1);
		}
		else if (defineInfo1 != null)
		{
			EStructuralFeature defineFeature = eInstance.eClass()
					.getEStructuralFeature(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM.en());
			// NavigationLink accepts a NavigationLink or Undefined, again matching the set used
			// for its implicit default.
			IValueRtMetadata defineMd = services
					.produceValueMetadataOrImplicitDefault(defineInfo1, eInstance, defineFeature,
						G5TypeSet.typeSet(NavigationLinkG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
						environments, dataBindingsPolicy);
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM, defineMd);
		}
		else
		{
			IValueRtMetadata implicitDefaultMd = services.produceImplicitValueMetadataOrThrow(
				G5TypeSet.typeSet(NavigationLinkG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments,
				NullDiagnosticRegistrar.create());
			// Handled the same way as Link: the field is skipped and the missing default is
			// reported on the container.
			if (implicitDefaultMd == null)
			{
				services.diagnosticsReporter().addDiagnostics(eContainer,
					IMessageList.Messages.property_has_no_default_value(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM
							.inLang(services.langAlias())));
			}
			else
			{
				vmdBuilder.setFieldValue(
					OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM, implicitDefaultMd);
			}
		}

		// Each resolved getter reads the holder by the term's en() key, so a null from it moves on
		// to the model value.
		IValueRtMetadata resolvedInfo2 = resolvedValues.getResolvedIsLaunch();
		Object defineInfo2 = eInstance.getIsLaunch();
		if (resolvedInfo2 != null)
		{
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM, resolvedInfo2);
		}
		else if (defineInfo2 != null)
		{
			EStructuralFeature defineFeature = eInstance.eClass()
					.getEStructuralFeature(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM.en());
			// IsLaunch is converted as Boolean only.
			IValueRtMetadata defineMd = services.produceValueMetadataOrImplicitDefault(defineInfo2,
				eInstance, defineFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments,
				dataBindingsPolicy);
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM, defineMd);
		}
		else
		{
			// With neither a resolved nor a model value, IsLaunch defaults to scalar false, so no
			// default lookup or diagnostic is needed.
			IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(false);
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM, defaultValueMd);
		}

		IValueRtMetadata resolvedInfo3 = resolvedValues.getResolvedStandardProcessing();
		Object defineInfo3 = eInstance.getStandardProcessing();
		if (resolvedInfo3 != null)
		{
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM, resolvedInfo3);
		}
		else if (defineInfo3 != null)
		{
			EStructuralFeature defineFeature = eInstance.eClass()
					.getEStructuralFeature(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
			IValueRtMetadata defineMd = services.produceValueMetadataOrImplicitDefault(defineInfo3,
				eInstance, defineFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments,
				dataBindingsPolicy);
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM, defineMd);
		}
		else
		{
			// Unlike the on-drop producer, which defaults StandardProcessing to true, this event
			// defaults it to false.
			IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(false);
			vmdBuilder.setFieldValue(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM, defaultValueMd);
		}

		// The result may lack Link or NavigationLink when a diagnostic was filed above.
		return vmdBuilder.build();
	}
}
