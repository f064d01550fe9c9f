/*
 * Turns a design theme model object into runtime value metadata: one structural record typed as
 * the design theme, with one field per theme property. Each property block picks its field value
 * in a fixed order. A pre-resolved metadata value comes first, then metadata that the services
 * produce from the model's own value under that property's allowed type set, and last a fallback.
 * The fallbacks differ by property: a literal constant for the colour, blur and schema properties,
 * or an implicit default from the services for the image and text properties. If no implicit
 * default exists, that field is left out and a diagnostic is reported instead.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemeInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Stateless producer that the framework picks by calling supports before produceValueMetadata; it
 * keeps no fields, so one instance can serve any number of calls.
 */
public final class DesignThemeInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<DesignThemeInstance>
{
  /**
   * No-argument injectable constructor, so the generated factory can build it with no
   * dependencies.
   */
  @Inject
  public DesignThemeInstanceRtMetadataProducer()
  {
  }

  /**
   * Accepts only DesignThemeInstance objects; a null argument fails the instanceof test and yields
   * false.
   */
  @Override
  public boolean supports(Object obj)
  {
    return obj instanceof DesignThemeInstance;
  }

  /**
   * Callers should pass only objects for which supports returned true. Of the context arguments,
   * container is used only as the place where missing-default diagnostics are attached. envs goes
   * to every services call, and dataBindingsPolicy goes to every call that converts an explicit
   * model value.
   */
  @SuppressWarnings("unused")
  @Override
  public IValueRtMetadata produceValueMetadata(DesignThemeInstance obj,
      EObject container,
      EStructuralFeature prop,
      Set<IG5Type> type,
      Collection<? extends IEnvironmentType> envs,
      DataBindingsPolicy dataBindingsPolicy,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
  {
    // Created fresh on each call, so nothing resolved for one theme object carries over into the
    // next call.
    DesignThemeResolvedValues resolved = new DesignThemeResolvedValues();

    // Every block below adds at most one field to this builder, keyed by the property's term
    // constant, so the order of the blocks sets the order in which fields are added.
    StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
        .setType(DesignThemeG5Type.INSTANCE);

    // Property: ColorSchema.
    {
      // A non-null resolved value takes priority over the model value, even when the model also
      // holds an explicit value for this property.
      IValueRtMetadata resolvedMd = resolved.getResolvedColorSchema();
      Object value = obj.getColorSchema();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        // The EMF feature is looked up by the term's English name, so the model's feature name has
        // to equal that string; EMF returns null for an unknown name, and that null would be
        // passed on to the services.
        EStructuralFeature property =
            obj.eClass().getEStructuralFeature(DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM.en());
        // Either a colour schema or Auto is allowed here, so an explicit Auto in the model is also
        // valid input for conversion.
        Set<IG5Type> types = G5TypeSet.typeSet(ColorSchemaG5Type.INSTANCE, AutoG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM, valueMd);
      }
      else
      {
        // With no resolved value and no model value, the field becomes the Auto scalar rather than
        // being left out, so this field is always present in the result.
        IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
        builder.setFieldValue(DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM, defaultValueMd);
      }
    }

    // Property: AllowedColorSchemas.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedAllowedColorSchemas();
      Object value = obj.getAllowedColorSchemas();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property = obj.eClass()
            .getEStructuralFeature(DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM.en());
        // The allowed types are a set whose elements are colour schemas, or Auto in place of the
        // whole set; a single schema value on its own is not among them.
        Set<IG5Type> types =
            G5TypeSet.typeSet(SetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ColorSchemaG5Type.INSTANCE)),
                AutoG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM, valueMd);
      }
      else
      {
        IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
        builder.setFieldValue(DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM, defaultValueMd);
      }
    }

    // Property: AccentPrimaryColor.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedAccentPrimaryColor();
      Object value = obj.getAccentPrimaryColor();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property = obj
            .eClass().getEStructuralFeature(DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM.en());
        // The accent and link colour blocks share this same colour-or-Auto type set and the same
        // Auto fallback, so a change to one usually means changing all three blocks.
        Set<IG5Type> types = G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM, valueMd);
      }
      else
      {
        IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
        builder.setFieldValue(DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM, defaultValueMd);
      }
    }

    // Property: AccentSecondaryColor.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedAccentSecondaryColor();
      Object value = obj.getAccentSecondaryColor();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property = obj.eClass()
            .getEStructuralFeature(DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM.en());
        Set<IG5Type> types = G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM, valueMd);
      }
      else
      {
        IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
        builder.setFieldValue(DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM, defaultValueMd);
      }
    }

    // Property: LinksColor.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedLinksColor();
      Object value = obj.getLinksColor();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property =
            obj.eClass().getEStructuralFeature(DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM.en());
        Set<IG5Type> types = G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM, valueMd);
      }
      else
      {
        IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
        builder.setFieldValue(DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM, defaultValueMd);
      }
    }

    // Property: Logo.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedLogo();
      Object value = obj.getLogo();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.LOGO_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property =
            obj.eClass().getEStructuralFeature(DesignThemeConstants.LOGO_PROPERTY_TERM.en());
        // Unlike the colour properties, images allow Undefined rather than Auto alongside a binary
        // object reference.
        Set<IG5Type> types = G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.LOGO_PROPERTY_TERM, valueMd);
      }
      else
      {
        {
          // There is no literal fallback here; the services are asked for an implicit value that
          // fits the same type set used for explicit values, with a registrar from
          // NullDiagnosticRegistrar.create() passed for that call.
          Set<IG5Type> types = G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE);
          IValueRtMetadata implicitValueMd =
              services.produceImplicitValueMetadataOrThrow(types, envs, NullDiagnosticRegistrar.create());
          // A null result means no implicit default exists for the type set. The field is then
          // left out of the record, and a property_has_no_default_value diagnostic is added
          // against container, not against obj. The message names the property through the term in
          // the language given by services.langAlias().
          if (implicitValueMd == null)
          {
            services.diagnosticsReporter()
                .addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(
                        DesignThemeConstants.LOGO_PROPERTY_TERM.inLang(services.langAlias())));
          }
          else
          {
            builder.setFieldValue(DesignThemeConstants.LOGO_PROPERTY_TERM, implicitValueMd);
          }
        }
      }
    }

    // Property: BackgroundImage.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedBackgroundImage();
      Object value = obj.getBackgroundImage();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property =
            obj.eClass().getEStructuralFeature(DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM.en());
        Set<IG5Type> types = G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM, valueMd);
      }
      else
      {
        {
          // Same implicit-default route as the Logo block, with the same type set and the same
          // missing-default handling.
          Set<IG5Type> types = G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE);
          IValueRtMetadata implicitValueMd =
              services.produceImplicitValueMetadataOrThrow(types, envs, NullDiagnosticRegistrar.create());
          if (implicitValueMd == null)
          {
            services.diagnosticsReporter()
                .addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(
                        DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM.inLang(services.langAlias())));
          }
          else
          {
            builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM, implicitValueMd);
          }
        }
      }
    }

    // Property: BackgroundImageBlurLevel.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedBackgroundImageBlurLevel();
      Object value = obj.getBackgroundImageBlurLevel();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property = obj.eClass()
            .getEStructuralFeature(DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM.en());
        // Only Number is allowed, with no Auto or Undefined, so the fallback below has to be a
        // concrete number.
        Set<IG5Type> types = G5TypeSet.typeSet(NumberG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM, valueMd);
      }
      else
      {
        // Building the BigDecimal from the string "90" gives exactly 90 with scale 0.
        IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(new BigDecimal("90"));
        builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM, defaultValueMd);
      }
    }

    // Property: BackgroundImageBlur.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedBackgroundImageBlur();
      Object value = obj.getBackgroundImageBlur();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property = obj.eClass()
            .getEStructuralFeature(DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM.en());
        // Only Boolean is allowed, so an unset model value falls back to the constant true rather
        // than to Auto.
        Set<IG5Type> types = G5TypeSet.typeSet(BooleanG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM, valueMd);
      }
      else
      {
        IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(true);
        builder.setFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM, defaultValueMd);
      }
    }

    // Property: LoginPageTitle.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedLoginPageTitle();
      Object value = obj.getLoginPageTitle();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property =
            obj.eClass().getEStructuralFeature(DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM.en());
        // Title, welcome text and message all accept only String and share the implicit-default
        // fallback below.
        Set<IG5Type> types = G5TypeSet.typeSet(StringG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM, valueMd);
      }
      else
      {
        {
          // When no implicit String default is available, this property is missing from the built
          // record and the caller sees only the diagnostic.
          Set<IG5Type> types = G5TypeSet.typeSet(StringG5Type.INSTANCE);
          IValueRtMetadata implicitValueMd =
              services.produceImplicitValueMetadataOrThrow(types, envs, NullDiagnosticRegistrar.create());
          if (implicitValueMd == null)
          {
            services.diagnosticsReporter()
                .addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(
                        DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM.inLang(services.langAlias())));
          }
          else
          {
            builder.setFieldValue(DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM, implicitValueMd);
          }
        }
      }
    }

    // Property: LoginPageWelcomeText.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedLoginPageWelcomeText();
      Object value = obj.getLoginPageWelcomeText();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property =
            obj.eClass().getEStructuralFeature(DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM.en());
        Set<IG5Type> types = G5TypeSet.typeSet(StringG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM, valueMd);
      }
      else
      {
        {
          Set<IG5Type> types = G5TypeSet.typeSet(StringG5Type.INSTANCE);
          IValueRtMetadata implicitValueMd =
              services.produceImplicitValueMetadataOrThrow(types, envs, NullDiagnosticRegistrar.create());
          if (implicitValueMd == null)
          {
            services.diagnosticsReporter()
                .addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(
                        DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM.inLang(services.langAlias())));
          }
          else
          {
            builder.setFieldValue(DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM, implicitValueMd);
          }
        }
      }
    }

    // Property: LoginPageMessage.
    {
      IValueRtMetadata resolvedMd = resolved.getResolvedLoginPageMessage();
      Object value = obj.getLoginPageMessage();
      if (resolvedMd != null)
      {
        builder.setFieldValue(DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM, resolvedMd);
      }
      else if (value != null)
      {
        EStructuralFeature property =
            obj.eClass().getEStructuralFeature(DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM.en());
        Set<IG5Type> types = G5TypeSet.typeSet(StringG5Type.INSTANCE);
        IValueRtMetadata valueMd =
            services.produceValueMetadataOrImplicitDefault(value, obj, property, types, envs, dataBindingsPolicy);
        builder.setFieldValue(DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM, valueMd);
      }
      else
      {
        {
          Set<IG5Type> types = G5TypeSet.typeSet(StringG5Type.INSTANCE);
          IValueRtMetadata implicitValueMd =
              services.produceImplicitValueMetadataOrThrow(types, envs, NullDiagnosticRegistrar.create());
          if (implicitValueMd == null)
          {
            services.diagnosticsReporter()
                .addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(
                        DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM.inLang(services.langAlias())));
          }
          else
          {
            builder.setFieldValue(DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM, implicitValueMd);
          }
        }
      }
    }

    // The record holds every field that got a value; any image or text field without a default is
    // simply absent, and the build still goes ahead.
    return builder.build();
  }
}
