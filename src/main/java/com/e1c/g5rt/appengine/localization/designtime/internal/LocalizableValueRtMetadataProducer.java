/*
 * Turns a localizable property value into runtime metadata during generation. Plain localizable
 * text becomes scalar metadata as it is. When the value is marked as a localized string id, or is
 * a LocalizableValue, the id is resolved against the owning object and the subsystem services. A
 * resolved id yields metadata that points at the localized-strings type and string name. A failed
 * one reports a diagnostic on the feature and still returns the raw id as a scalar, so generation
 * goes on.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizableValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.localization.designtime.validation.LocalizedStringIdValidatorAndResolver;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Produces runtime metadata for localizable values, resolving localized string ids
 */
public final class LocalizableValueRtMetadataProducer implements IValueRtMetadataProducer<Object>
{

   /**
    * Instantiates a new instance
    */
   @Inject
   public LocalizableValueRtMetadataProducer()
   {
      super();
   }

   @Override
   public boolean supports(Object value)
   {
      // Only these two model types are handled; any other value would leave the id null when it
      // reaches the validator in produceValueMetadata.
      return value instanceof Localizable || value instanceof LocalizableValue;
   }

   @Override
   public IValueRtMetadata produceValueMetadata(Object value, EObject container, EStructuralFeature feature,
      Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
   {
      String localizedStringId = null;
      if (value instanceof Localizable)
      {
         Localizable localizable = (Localizable)value;
         // Without the id flag the value is literal text and needs no resolving.
         if (!localizable.isIsLocalizedStringId())
         {
            return ScalarValueRtMetadata.of(localizable.getValue());
         }
         localizedStringId = localizable.getValue();
      }
      else if (value instanceof LocalizableValue)
      {
         localizedStringId = ((LocalizableValue)value).getValue();
      }

      // Validation and resolution happen in one call, and the result carries either the full id or
      // an error message.
      LocalizedStringIdValidatorAndResolver.ValidationResult lsValidation =
         LocalizedStringIdValidatorAndResolver.validationResult(localizedStringId, container, services);

      if (lsValidation.fullId() != null)
      {
         // For example, an id resolved to type name T and string name S produces metadata that
         // references string S of localized strings T.
         return LocalizableValueRtMetadataBuilder.create()
            .setLocalizedStrings(lsValidation.fullId().typeName())
            .setStringName(lsValidation.fullId().stringName()).build();
      }
      else
      {
         // The error is attached to the container and feature so it points at the offending
         // property; the fallback below keeps the result non-null.
         services.diagnosticsReporter().addDiagnostics(container, feature, lsValidation.errorMessage());
         return ScalarValueRtMetadata.of(localizedStringId);
      }

   }


}
