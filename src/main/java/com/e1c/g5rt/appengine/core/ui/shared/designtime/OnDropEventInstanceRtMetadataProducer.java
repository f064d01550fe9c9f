/*
 * Builds the structural runtime metadata of an on-drop event instance as a value of
 * OnDropEventG5Type with two fields, Value and StandardProcessing. Each field follows the same
 * order of precedence: a value from the resolved-values holder, else the instance's own model
 * value converted through the services, else a default. StandardProcessing defaults to a scalar
 * true. Value falls back to the implicit default for its type set; when none comes back, the field
 * is left unset and a diagnostic is filed against the container.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.OnDropEventConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnDropEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class OnDropEventInstanceRtMetadataProducer
	implements IValueRtMetadataProducer<OnDropEventInstance>
{

	@Inject
	public OnDropEventInstanceRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(Object obj)
	{
		// Lets the generator pick this producer only for OnDropEventInstance objects.
		return obj instanceof OnDropEventInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(OnDropEventInstance eInstance,
			EObject eContainer, EStructuralFeature feature, Set<IG5Type> types,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		OnDropEventResolvedValues resolvedValues = new OnDropEventResolvedValues();

		StructuralValueRtMetadata.Builder vmdBuilder = StructuralValueRtMetadata.builder()
				.setType(OnDropEventG5Type.INSTANCE);

		IValueRtMetadata resolvedInfo = resolvedValues.getResolvedValue();
		Object defineInfo = eInstance.getValue();
		if (resolvedInfo != null)
		{
			vmdBuilder.setFieldValue(OnDropEventConstants.VALUE_PROPERTY_TERM, resolvedInfo);
		}
		else if (defineInfo != null)
		{
			// The EMF feature named by the term's en() string is passed to the conversion together
			// with the instance that owns it.
			EStructuralFeature defineFeature = eInstance.eClass()
					.getEStructuralFeature(OnDropEventConstants.VALUE_PROPERTY_TERM.en());
			// Value is converted against G5TypeSet.typeSet() built with no arguments, whereas
			// StandardProcessing below is restricted to Boolean.
			IValueRtMetadata defineMd = services.produceValueMetadataOrImplicitDefault(defineInfo,
				eInstance, defineFeature, G5TypeSet.typeSet(), environments, dataBindingsPolicy);
			vmdBuilder.setFieldValue(OnDropEventConstants.VALUE_PROPERTY_TERM, defineMd);
		}
		else
		{
			IValueRtMetadata implicitDefaultMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(),
				environments, NullDiagnosticRegistrar.create());
			// When no implicit default comes back, the field is skipped. A
			// property_has_no_default_value diagnostic, naming the term in the services' language
			// alias, is attached to eContainer rather than to the instance.
			if (implicitDefaultMd == null)
			{
				services.diagnosticsReporter().addDiagnostics(eContainer,
					IMessageList.Messages.property_has_no_default_value(OnDropEventConstants.VALUE_PROPERTY_TERM
							.inLang(services.langAlias())));
			}
			else
			{
				vmdBuilder.setFieldValue(OnDropEventConstants.VALUE_PROPERTY_TERM, implicitDefaultMd);
			}
		}

		IValueRtMetadata resolvedInfo1 = resolvedValues.getResolvedStandardProcessing();
		Object defineInfo1 = eInstance.getStandardProcessing();
		if (resolvedInfo1 != null)
		{
			vmdBuilder.setFieldValue(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM, resolvedInfo1);
		}
		else if (defineInfo1 != null)
		{
			EStructuralFeature defineFeature = eInstance.eClass()
					.getEStructuralFeature(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
			IValueRtMetadata defineMd = services.produceValueMetadataOrImplicitDefault(defineInfo1,
				eInstance, defineFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments,
				dataBindingsPolicy);
			vmdBuilder.setFieldValue(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM, defineMd);
		}
		else
		{
			// With neither a resolved nor a model value, standard processing defaults to on, as a
			// scalar true.
			IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(true);
			vmdBuilder.setFieldValue(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM, defaultValueMd);
		}

		// build() can be reached with Value unset when the diagnostic path above was taken.
		return vmdBuilder.build();
	}
}
