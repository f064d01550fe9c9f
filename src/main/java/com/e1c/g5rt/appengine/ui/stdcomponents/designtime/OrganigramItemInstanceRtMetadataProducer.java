/*
 * Turns a design-time organigram item into a structural runtime metadata value of the organigram
 * item type, with one named field for each of its twelve properties. Every property goes through
 * the same precedence. A value from OrganigramItemResolvedValues wins first. Next comes the
 * instance's own value, converted by the produce-time services against that property's fixed type
 * set. Last comes a default: for child items and the two colors it is a fixed value built here,
 * and for the rest the services' implicit default is used, with a diagnostic on the container when
 * none exists. The builder collects all fields and is built once at the end.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContactInformationKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Holds no fields, so one instance gives the same result for the same inputs on every call and can
 * be shared.
 */
public final class OrganigramItemInstanceRtMetadataProducer implements IValueRtMetadataProducer<OrganigramItemInstance> {

  /**
   * The empty injectable constructor is what the factory class below invokes.
   */
  @Inject
  public OrganigramItemInstanceRtMetadataProducer() {
  }

  @Override
  public boolean supports(final Object value) {
    // Matches by runtime type only, so subclasses of OrganigramItemInstance are accepted, and null
    // is rejected because instanceof is false for null.
    return (value instanceof OrganigramItemInstance);
  }

  /**
   * container is the element that missing-default diagnostics are attached to. environments and
   * dataBindingsPolicy are handed unchanged to every conversion call. The allowed type set of each
   * property is written out in the blocks below.
   */
  @Override
  public IValueRtMetadata produceValueMetadata(final OrganigramItemInstance instance, final EObject container,
      final EStructuralFeature feature, final Set<IG5Type> valueType,
      final Collection<? extends IEnvironmentType> environments,
      final DataBindingsPolicy dataBindingsPolicy,
      final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
    // A fresh holder is created on each call, and its getter is asked first for every property; a
    // non-null result replaces whatever the instance itself stores for that field.
    final OrganigramItemResolvedValues resolvedValues = new OrganigramItemResolvedValues();
    // A property whose implicit default cannot be found is never set on this builder, so the built
    // structure can lack that field.
    final StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
        .setType(OrganigramItemG5Type.INSTANCE);
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedData();
      // Data admits any Object or Undefined; the block's branches are tried in order: resolved
      // value, stored value, implicit default.
      final Object value = instance.getData();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.DATA_PROPERTY_TERM, resolved);
      } else if (value != null) {
        // The EMF feature is looked up by the English form of the property term, so the model's
        // feature name must match it; EMF returns null when no feature has that name, and that
        // null is what the conversion then receives.
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.DATA_PROPERTY_TERM.en());
        // The stored value is converted against the property's type set, and the instance and its
        // feature tell the services where the value lives in the model.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments,
            dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.DATA_PROPERTY_TERM, valueMd);
      } else {
        // With nothing stored, an implicit default for the same type set is requested; a
        // NullDiagnosticRegistrar is passed here rather than the services' diagnostics reporter,
        // and a null result is handled just below.
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments,
            NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          // Reports property_has_no_default_value against the container, with the term rendered in
          // the language of services.langAlias(), and leaves the field out of the structure.
          services.diagnosticsReporter().addDiagnostics(container,
              IMessageList.Messages.property_has_no_default_value(
                  OrganigramItemConstants.DATA_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.DATA_PROPERTY_TERM, implicitValueMd);
        }
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedChildItems();
      final Object value = instance.getChildItems();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM.en());
        // Child items are an array whose element type is the organigram item type itself, which
        // makes the structure recursive; Undefined is accepted as well.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)),
                UndefinedG5Type.INSTANCE),
            environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM, valueMd);
      } else {
        // A missing child list never produces a diagnostic: it becomes an empty array typed as an
        // array of organigram items, so a leaf item still carries the field.
        final IValueRtMetadata defaultValueMd = CollectionValueRtMetadata.of(
            ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)),
            Collections.emptyList());
        builder.setFieldValue(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM, defaultValueMd);
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedName();
      final Object value = instance.getName();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.NAME_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.NAME_PROPERTY_TERM.en());
        // Name admits only String, with no Undefined alternative.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.NAME_PROPERTY_TERM, valueMd);
      } else {
        // Example: an item whose name is null lands here; if a String default comes back it fills
        // the field, otherwise one diagnostic naming the Name term is added and the structure is
        // built without a name field.
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages
              .property_has_no_default_value(OrganigramItemConstants.NAME_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.NAME_PROPERTY_TERM, implicitValueMd);
        }
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedImage();
      final Object value = instance.getImage();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.IMAGE_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.IMAGE_PROPERTY_TERM.en());
        // Image admits a binary object reference or Undefined.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments,
            dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.IMAGE_PROPERTY_TERM, valueMd);
      } else {
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments,
            NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages
              .property_has_no_default_value(OrganigramItemConstants.IMAGE_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.IMAGE_PROPERTY_TERM, implicitValueMd);
        }
      }
    }
    {
      // The explanation, description and status blocks follow the name block exactly, each with
      // String as the only allowed type.
      final IValueRtMetadata resolved = resolvedValues.getResolvedExplanation();
      final Object value = instance.getExplanation();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.EXPLANATION_PROPERTY_TERM.en());
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM, valueMd);
      } else {
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          services.diagnosticsReporter().addDiagnostics(container,
              IMessageList.Messages.property_has_no_default_value(
                  OrganigramItemConstants.EXPLANATION_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM, implicitValueMd);
        }
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedDescription();
      final Object value = instance.getDescription();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM.en());
        // Description, like explanation, is converted against String alone.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM, valueMd);
      } else {
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          services.diagnosticsReporter().addDiagnostics(container,
              IMessageList.Messages.property_has_no_default_value(
                  OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM, implicitValueMd);
        }
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedContactInformation();
      final Object value = instance.getContactInformation();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM.en());
        // Contact information is a map keyed by the contact information kind type, whose values
        // are arrays of strings; for example, one kind mapped to two strings is a map of size one
        // whose single value is a two-element array. No Undefined is allowed.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(
                MapG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ContactInformationKindG5Type.INSTANCE),
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))))),
            environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM, valueMd);
      } else {
        // The implicit default is requested for the very same map type as the explicit branch, so
        // both paths agree on the field's type.
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(
                MapG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ContactInformationKindG5Type.INSTANCE),
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))))),
            environments, NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          services.diagnosticsReporter().addDiagnostics(container,
              IMessageList.Messages.property_has_no_default_value(
                  OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM, implicitValueMd);
        }
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedStatus();
      final Object value = instance.getStatus();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.STATUS_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.STATUS_PROPERTY_TERM.en());
        // Status is converted against String alone, the same as name.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.STATUS_PROPERTY_TERM, valueMd);
      } else {
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          services.diagnosticsReporter().addDiagnostics(container,
              IMessageList.Messages.property_has_no_default_value(
                  OrganigramItemConstants.STATUS_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.STATUS_PROPERTY_TERM, implicitValueMd);
        }
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedStatusColor();
      final Object value = instance.getStatusColor();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM.en());
        // Status color admits either a Color or the Auto marker.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM, valueMd);
      } else {
        // With no stored status color, the field gets the Auto scalar value directly, without
        // asking the services and without any diagnostic, so this field is always present in the
        // result.
        final IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
        builder.setFieldValue(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM, defaultValueMd);
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedColor();
      final Object value = instance.getColor();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.COLOR_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.COLOR_PROPERTY_TERM.en());
        // Color uses the same Color-or-Auto type set as status color.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.COLOR_PROPERTY_TERM, valueMd);
      } else {
        // Same Auto fallback as status color: a missing item color never yields a diagnostic.
        final IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
        builder.setFieldValue(OrganigramItemConstants.COLOR_PROPERTY_TERM, defaultValueMd);
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedCollapsed();
      final Object value = instance.getCollapsed();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.COLLAPSED_PROPERTY_TERM.en());
        // Collapsed admits only Boolean.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM, valueMd);
      } else {
        // Example: an item with collapsed left null gets the implicit Boolean default; if none is
        // returned, a diagnostic naming the Collapsed term is added and the field stays unset.
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          services.diagnosticsReporter().addDiagnostics(container,
              IMessageList.Messages.property_has_no_default_value(
                  OrganigramItemConstants.COLLAPSED_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM, implicitValueMd);
        }
      }
    }
    {
      final IValueRtMetadata resolved = resolvedValues.getResolvedCommands();
      final Object value = instance.getCommands();
      if (resolved != null) {
        builder.setFieldValue(OrganigramItemConstants.COMMANDS_PROPERTY_TERM, resolved);
      } else if (value != null) {
        final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
            OrganigramItemConstants.COMMANDS_PROPERTY_TERM.en());
        // Commands are a command interface fragment of commands that take a parameter of the
        // organigram item type, or Undefined; the nesting runs fragment, then command with
        // parameter, then organigram item.
        final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
            G5TypeSet.typeSet(
                CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)))),
                UndefinedG5Type.INSTANCE),
            environments, dataBindingsPolicy);
        builder.setFieldValue(OrganigramItemConstants.COMMANDS_PROPERTY_TERM, valueMd);
      } else {
        // The default for commands is looked up with the same nested type set, Undefined included.
        final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(
                CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)))),
                UndefinedG5Type.INSTANCE),
            environments, NullDiagnosticRegistrar.create());
        if (implicitValueMd == null) {
          services.diagnosticsReporter().addDiagnostics(container,
              IMessageList.Messages.property_has_no_default_value(
                  OrganigramItemConstants.COMMANDS_PROPERTY_TERM.inLang(services.langAlias())));
        } else {
          builder.setFieldValue(OrganigramItemConstants.COMMANDS_PROPERTY_TERM, implicitValueMd);
        }
      }
    }

    // Every property has been visited by now; a missing implicit default shows up here only as an
    // absent field plus the diagnostic already reported, not as an error from this method.
    return builder.build();
  }

}
