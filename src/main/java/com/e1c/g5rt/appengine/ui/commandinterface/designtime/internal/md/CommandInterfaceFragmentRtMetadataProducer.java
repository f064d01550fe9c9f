/*
 * Turns a design-time CommandInterfaceFragment into runtime value metadata. It reads the
 * fragment's generic type and takes its "CommandType" argument, then builds the set of types the
 * fragment's items may have. It passes the items and that set to the shared produceItems helper.
 * The item metadata and the command type set are then put into a
 * CommandInterfaceFragmentValueRtMetadataBuilder. The producer holds no fields, so every result
 * comes only from the arguments of one call.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.nullToUndefined;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceItems;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT__ITEMS;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.CommandInterfaceFragmentValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragment;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class CommandInterfaceFragmentRtMetadataProducer
    implements IValueRtMetadataProducer<CommandInterfaceFragment>
{
    @Override
    public boolean supports(Object value)
    {
        // instanceof yields false for null, so this producer never claims a null value; it claims
        // exactly the values its type parameter names.
        return value instanceof CommandInterfaceFragment;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(CommandInterfaceFragment fragment,
                                                 EObject ownerElement,
                                                 EStructuralFeature fragmentFeature,
                                                 Set<IG5Type> excpectedType,
                                                 Collection<? extends IEnvironmentType> environmentTypes,
                                                 DataBindingsPolicy dataBindingsAllowed,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem rtServices)
    {
        // The cast requires the fragment's type to be a G5GenType; any other IG5Type throws
        // ClassCastException here, before anything is produced.
        G5GenType g5Type = (G5GenType) fragment.getG5Type();
        // The type argument is looked up by the name "CommandType", and the NON-NLS marker keeps
        // Eclipse from flagging the literal for translation.
        Set<? extends IG5Type> commandType = g5Type.typeArg("CommandType"); //$NON-NLS-1$
        // Items may be groups or fragments specialized with the same command type, or a command
        // type itself. With command type {T}, for example, the allowed set is the group type
        // specialized by {T}, the fragment type specialized by {T}, and T.
        G5TypeSet itemTypeSet = G5TypeSet.typeSet(
            CommandInterfaceGroupG5Type.INSTANCE.specialize(commandType),
            CommandInterfaceFragmentG5Type.INSTANCE.specialize(commandType));
        // The combined set returned by union is assigned back; without the reassignment the plain
        // command types would be left out of the expected item types.
        itemTypeSet = itemTypeSet.union(G5TypeSet.typeSet(commandType));
        IValueRtMetadata items = produceItems(fragment.getItems(),
                                              fragment,
                                              COMMAND_INTERFACE_FRAGMENT__ITEMS,
                                              itemTypeSet,
                                              environmentTypes,
                                              rtServices);
        // The command type goes to the builder as a new type set built from the type argument
        // alone, not as the item set, so the metadata records only the argument.
        return CommandInterfaceFragmentValueRtMetadataBuilder.create()
                                                             .setItems(nullToUndefined(items))
                                                             .setCommandType(G5TypeSet.typeSet(commandType))
                                                             .build();
    }
}
