/*
 * Turns a design-time menu item model object into structural runtime metadata of the menu item
 * type, filling the Title, Items, Image and AdditionalParameters fields in that order. Each field
 * is worked out the same way: a value already held in a fresh MenuItemResolvedValues comes first,
 * then the instance's own property value converted through the subsystem services, and last an
 * implicit default for the field's type. If no default exists, a diagnostic is reported against
 * the container and that field is left out of the builder. The result of builder.build() is
 * returned to the caller.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MenuItemConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MenuItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The producer of the runtime metadata of the {@link MenuItemInstance}
 * object.
 * */
public final class MenuItemInstanceRtMetadataProducer implements IValueRtMetadataProducer<MenuItemInstance> {

    /**
     * The constructor takes nothing and the class keeps no fields, so any instance the injector
     * supplies behaves the same as any other.
     */
    @Inject
    public MenuItemInstanceRtMetadataProducer() {
    }

    /**
     * Matches only MenuItemInstance objects; instanceof makes this false for null, so a null value
     * is never routed to this producer.
     */
    @Override
    @SuppressWarnings("nls")
    public boolean supports(Object value) {
        return value instanceof MenuItemInstance;
    }

    /**
     * Builds the metadata one field after another, each inside its own block so the local names
     * can repeat; container is used only as the target of diagnostics, and environments and
     * dataBindingsPolicy are passed on to the services unchanged. A field whose value cannot be
     * found and has no implicit default is skipped instead of aborting, so the remaining fields
     * are still processed.
     */
    @Override
    @SuppressWarnings("nls")
    public IValueRtMetadata produceValueMetadata(MenuItemInstance instance,
                                                 EObject container,
                                                 EStructuralFeature feature,
                                                 Set<IG5Type> valueType,
                                                 Collection<? extends IEnvironmentType> environments,
                                                 DataBindingsPolicy dataBindingsPolicy,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // A new holder is made on each call, so resolved values never carry over from one menu
        // item to the next.
        MenuItemResolvedValues resolvedValues = new MenuItemResolvedValues();
        // The builder is typed as a menu item before any field is set, so every field below is set
        // on a menu item structure.
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(MenuItemG5Type.INSTANCE);
        {
            // The three branches below set the priority: a resolved value wins over the instance's
            // Title, and the Title wins over an implicit default.
            IValueRtMetadata resolved = resolvedValues.getResolvedTitle();
            Object value = instance.getTitle();
            if (resolved != null) {
                builder.setFieldValue(MenuItemConstants.TITLE_PROPERTY_TERM, resolved);
            } else if (value != null) {
                // The EMF feature is found by the English form of the property term, so the model
                // attribute must be named exactly like that term for the lookup to match.
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MenuItemConstants.TITLE_PROPERTY_TERM.en());
                // Title is converted against a set holding only the string type; the instance is
                // passed as the owner of the feature.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(MenuItemConstants.TITLE_PROPERTY_TERM, valueMd);
            } else {
                // Diagnostics from producing the default are sent to a NullDiagnosticRegistrar, so
                // a missing default is reported only once, by the branch below, rather than also
                // from inside this call.
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
                // A null default means the type offers none; the message names the property in the
                // language given by services.langAlias(), and Title is then left unset in the
                // builder.
                if (implicitValueMd == null)
                    services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(MenuItemConstants.TITLE_PROPERTY_TERM.inLang(services.langAlias())));
                else
                    builder.setFieldValue(MenuItemConstants.TITLE_PROPERTY_TERM, implicitValueMd);
            }
        }
        {
            IValueRtMetadata resolved = resolvedValues.getResolvedItems();
            Object value = instance.getItems();
            if (resolved != null) {
                builder.setFieldValue(MenuItemConstants.ITEMS_PROPERTY_TERM, resolved);
            } else if (value != null) {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MenuItemConstants.ITEMS_PROPERTY_TERM.en());
                // Items is typed as an array specialized to menu items, so nested entries are menu
                // items too and go through this same producer when their metadata is made.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MenuItemG5Type.INSTANCE))), environments, dataBindingsPolicy);
                builder.setFieldValue(MenuItemConstants.ITEMS_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MenuItemG5Type.INSTANCE))), environments, NullDiagnosticRegistrar.create());
                if (implicitValueMd == null)
                    services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(MenuItemConstants.ITEMS_PROPERTY_TERM.inLang(services.langAlias())));
                else
                    builder.setFieldValue(MenuItemConstants.ITEMS_PROPERTY_TERM, implicitValueMd);
            }
        }
        {
            IValueRtMetadata resolved = resolvedValues.getResolvedImage();
            Object value = instance.getImage();
            if (resolved != null) {
                builder.setFieldValue(MenuItemConstants.IMAGE_PROPERTY_TERM, resolved);
            } else if (value != null) {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MenuItemConstants.IMAGE_PROPERTY_TERM.en());
                // Image accepts either a binary object reference or Undefined, so an implicit
                // default may come out as an Undefined value rather than a missing field.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(MenuItemConstants.IMAGE_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
                if (implicitValueMd == null)
                    services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(MenuItemConstants.IMAGE_PROPERTY_TERM.inLang(services.langAlias())));
                else
                    builder.setFieldValue(MenuItemConstants.IMAGE_PROPERTY_TERM, implicitValueMd);
            }
        }
        {
            IValueRtMetadata resolved = resolvedValues.getResolvedAdditionalParameters();
            Object value = instance.getAdditionalParameters();
            if (resolved != null) {
                builder.setFieldValue(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM, resolved);
            } else if (value != null) {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM.en());
                // AdditionalParameters accepts any object or Undefined, which makes it the
                // loosest-typed field of the four.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
                if (implicitValueMd == null)
                    services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM.inLang(services.langAlias())));
                else
                    builder.setFieldValue(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM, implicitValueMd);
            }
        }
        // Only the fields that got a value in the blocks above are present in the built metadata.
        return builder.build();
    }
}
