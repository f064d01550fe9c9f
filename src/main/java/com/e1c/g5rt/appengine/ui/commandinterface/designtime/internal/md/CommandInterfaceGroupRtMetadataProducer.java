/*
 * Turns a design-time CommandInterfaceGroup into runtime value metadata. It takes the
 * "CommandType" argument of the group's generic type and produces presentation, image and child
 * items through the static helpers of CommandInterfaceProducer. It then produces enabled, visible,
 * importance and display kind inline inside the builder chain. Every produced value passes through
 * nullToUndefined before it reaches the CommandInterfaceGroupValueRtMetadataBuilder. The item type
 * set is built the same way as for fragments, so groups and fragments can nest inside each other
 * under one command type.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.nullToUndefined;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceEnabled;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceGroupDisplayKind;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceGroupPresentation;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceImage;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceImportance;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceItems;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceVisible;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__DISPLAY_KIND;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__ENABLED;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__IMAGE;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__IMPORTANCE;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__ITEMS;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__PRESENTATION;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__VISIBLE;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.CommandInterfaceGroupValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceGroup;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class CommandInterfaceGroupRtMetadataProducer
    implements IValueRtMetadataProducer<CommandInterfaceGroup>
{
    @Override
    public boolean supports(Object value)
    {
        // instanceof yields false for null, so only non-null CommandInterfaceGroup instances are
        // claimed, which matches the type parameter of the producer.
        return value instanceof CommandInterfaceGroup;
    }

    /**
     * Each helper gets the group as owner together with the group's EMF feature literal for the
     * attribute that is read. In every call the getter and the literal must refer to the same
     * attribute, so keep each pair matched when adding or changing attributes.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(CommandInterfaceGroup group,
                                                 EObject ownerElement,
                                                 EStructuralFeature groupFeature,
                                                 Set<IG5Type> excpectedType,
                                                 Collection<? extends IEnvironmentType> environmentTypes,
                                                 DataBindingsPolicy dataBindingsAllowed,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem rtServices)
    {
        // The cast requires the group's type to be a G5GenType; any other IG5Type throws
        // ClassCastException before any attribute is produced.
        G5GenType g5Type = (G5GenType) group.getG5Type();
        // The "CommandType" argument drives two things: the types allowed for items, and the
        // command type recorded in the resulting metadata.
        Set<? extends IG5Type> commandType = g5Type.typeArg("CommandType"); //$NON-NLS-1$
        // Group presentation uses its own helper, produceGroupPresentation. That helper takes no
        // message argument, unlike the presentation helper that the command producers call with
        // the empty_presentation message.
        IValueRtMetadata presentation = produceGroupPresentation(group.getPresentation(),
                                                                 group,
                                                                 COMMAND_INTERFACE_GROUP__PRESENTATION,
                                                                 environmentTypes,
                                                                 rtServices);
        // The image is produced with the same owner, environment types and services as
        // presentation, under the GROUP__IMAGE literal.
        IValueRtMetadata image = produceImage(group.getImage(),
                                              group,
                                              COMMAND_INTERFACE_GROUP__IMAGE,
                                              environmentTypes,
                                              rtServices);
        // Children may be groups or fragments specialized with this group's command type, or a
        // command type itself. With command type {T}, for example, the set is the group type
        // specialized by {T}, the fragment type specialized by {T}, and T. This is what lets a
        // group hold further groups and fragments.
        G5TypeSet itemTypeSet = G5TypeSet.typeSet(
            CommandInterfaceGroupG5Type.INSTANCE.specialize(commandType),
            CommandInterfaceFragmentG5Type.INSTANCE.specialize(commandType));
        // The result of union is assigned back; without the reassignment, items that are plain
        // commands would fall outside the expected set.
        itemTypeSet = itemTypeSet.union(G5TypeSet.typeSet(commandType));
        // Items are produced against the widened set with the group as owner and the GROUP__ITEMS
        // literal, as the fragment producer does with its own literal.
        IValueRtMetadata items = produceItems(group.getItems(),
                                              group,
                                              COMMAND_INTERFACE_GROUP__ITEMS,
                                              itemTypeSet,
                                              environmentTypes,
                                              rtServices);
        // Java evaluates this chain left to right. The enabled, visible, importance and display
        // kind helpers therefore run in that order, after presentation, image and items have
        // already been computed into locals. If a helper throws, the builder created at the head
        // of the chain is never built. The command type is stored as a fresh type set built from
        // the type argument, not as the item set. Each helper result, whether computed earlier or
        // inline, is wrapped by nullToUndefined before the matching setter receives it.
        return CommandInterfaceGroupValueRtMetadataBuilder.create()
                                                          .setPresentation(nullToUndefined(presentation))
                                                          .setImage(nullToUndefined(image))
                                                          .setItems(nullToUndefined(items))
                                                          .setCommandType(
                                                              G5TypeSet.typeSet(commandType))
                                                          .setEnabled(nullToUndefined(produceEnabled(group.getEnabled(),
                                                                                                     group,
                                                                                                     COMMAND_INTERFACE_GROUP__ENABLED,
                                                                                                     environmentTypes,
                                                                                                     rtServices)))
                                                          .setVisible(nullToUndefined(produceVisible(group.getVisible(),
                                                                                                     group,
                                                                                                     COMMAND_INTERFACE_GROUP__VISIBLE,
                                                                                                     environmentTypes,
                                                                                                     rtServices)))
                                                          .setImportance(nullToUndefined(produceImportance(group.getImportance(),
                                                                                                           group,
                                                                                                           COMMAND_INTERFACE_GROUP__IMPORTANCE,
                                                                                                           environmentTypes,
                                                                                                           rtServices)))
                                                          .setDisplayKind(nullToUndefined(produceGroupDisplayKind(group.getDisplayKind(),
                                                                                                                  group,
                                                                                                                  COMMAND_INTERFACE_GROUP__DISPLAY_KIND,
                                                                                                                  environmentTypes,
                                                                                                                  rtServices)))
                                                          .build();
    }
}
