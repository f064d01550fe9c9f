/*
 * Describes a private channel of an integration process by id, name and process type id, and
 * derives the full set of such channels from a process schema. getFromSchema first adds one
 * channel per channel route and per ProgrammaticSource, reusing the element's own id and name. It
 * then adds generated channels for nodes with a redelivering source in their path: from each
 * ContentBasedRouter to its qualifying route targets, and from each linked non-source
 * group-linkable node to each of its participants. Generated channels get a fresh random id and a
 * name of the form from-id.to.to-id, and ChannelNameFormatter builds the destination address for a
 * given application.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.esb.api.nodes.Channel1CDestination;
import com.e1c.g5rt.esb.api.nodes.ContentBasedRouter;
import com.e1c.g5rt.esb.api.nodes.EsbQueueDestination;
import com.e1c.g5rt.esb.api.nodes.IGroupLinkableNode;
import com.e1c.g5rt.esb.api.nodes.INode;
import com.e1c.g5rt.esb.api.nodes.ProgrammaticSource;
import com.e1c.g5rt.esb.api.nodes.Route;
import com.e1c.g5rt.esb.api.nodes.Schema;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class PrivateChannelDescription implements IChannelDescription {
    /**
     * Separator in generated names: a channel from node A to participant B is named A.to.B, using
     * the text forms of the two UUIDs.
     */
    public static final String DELIMITER = ".to.";

    private final UUID channelId;
    private final String channelName;
    private final String processTypeId;

    /**
     * All three values must be non-null for equals and hashCode, which dereference them without
     * checks.
     */
    public PrivateChannelDescription(final UUID channelId,
                                     final String channelName,
                                     final String processTypeId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.processTypeId = processTypeId;
    }

    public UUID getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getProcessTypeId() {
        return processTypeId;
    }

    @Override
    public String destination(final G5ApplicationId appId) {
        final ChannelNameFormatter fmt = new ChannelNameFormatter(appId);
        return fmt.makePrivateChannelName(this);
    }

    /**
     * Equality includes the channel id, so two descriptions with the same name but different ids
     * are distinct.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PrivateChannelDescription that = (PrivateChannelDescription)o;
        if (!channelId.equals(that.channelId)) {
            return false;
        }
        if (!channelName.equals(that.channelName)) {
            return false;
        }
        return processTypeId.equals(that.processTypeId);
    }

    @Override
    public int hashCode() {
        int result = channelId.hashCode();
        result = 31 * result + channelName.hashCode();
        result = 31 * result + processTypeId.hashCode();
        return result;
    }

    public static Set<PrivateChannelDescription> getFromSchema(final String processTypeId,
                                                               final Schema schema,
                                                               final Set<Participant> participants) {
        // Generated channels always carry a new random id, so the same from-to pair reached twice
        // yields two distinct entries in this set.
        final Set<PrivateChannelDescription> result = new HashSet<>();
        schema
                .getRoutes()
                .filter(Route::getIsChannel)
                .map(r -> new PrivateChannelDescription(r.getId(), r.getChannelName(),
                        processTypeId))
                .forEach(result::add);
        // ProgrammaticSource nodes get a channel with their own node id and name, like the channel
        // routes above.
        schema
                .getElements()
                .filter(n -> n instanceof ProgrammaticSource)
                .map(n -> (ProgrammaticSource)n)
                .map(ps -> new PrivateChannelDescription(ps.getId(), ps.getName(),
                        processTypeId))
                .forEach(result::add);

        // ContentBasedRouters get a channel to the target of each outgoing non-channel route
        // (except 1C channel and ESB queue destinations)
        final Collection<ContentBasedRouter> routers = schema
                .getElements()
                .filter(INode::hasRedeliveringSourceInPath)
                .filter(n -> n instanceof ContentBasedRouter)
                .map(n -> (ContentBasedRouter)n)
                .collect(Collectors.toList());
        // Routes come from the router's own schema. Routes flagged as channels are skipped, as are
        // routes into 1C channel or ESB queue destinations, and each remaining target gives a
        // channel named router-id.to.target-id.
        for (final ContentBasedRouter router : routers) {
            router.getSchema().getOutgoingRoutesForElement(router)
                    .stream()
                    .filter(r -> !r.getIsChannel())
                    .filter(r -> !(r.getTo() instanceof Channel1CDestination) && !(r.getTo() instanceof EsbQueueDestination))
                    .forEach(r -> result.add(createPrivateChannel(processTypeId, router, r.getTo())));
        }

        // Linked non-source IGroupLinkableNodes get a channel to each participant linked to them
        final Collection<IGroupLinkableNode> linkableNodes = schema
                .getElements()
                .filter(INode::hasRedeliveringSourceInPath)
                .filter(n -> n instanceof IGroupLinkableNode)
                .filter(n -> !(n instanceof Channel1CDestination) && !(n instanceof EsbQueueDestination))
                .map(n -> (IGroupLinkableNode)n)
                .filter(n -> !n.isSource())
                .filter(n -> !n.getLinks().isEmpty())
                .collect(Collectors.toList());

        // Each node narrows the full participant set passed in down to its own linked
        // participants. Each of those yields a channel named node-id.to.participant-id, so a node
        // linked to three participants adds three channels.
        for (final IGroupLinkableNode<?> linkableNode : linkableNodes) {
            final Set<Participant> nodeParticipants = linkableNode.getLinkedParticipants(participants);
            for (final Participant participant : nodeParticipants) {
                result.add(createPrivateChannel(processTypeId, linkableNode, participant));
            }
        }

        return result;

    }

    /**
     * Both overloads use only the ids of the two endpoints, and the process type id is passed
     * through unchanged.
     */
    public static PrivateChannelDescription createPrivateChannel(final String processTypeId,
                                                                 final INode from,
                                                                 final INode to) {

        return createRouterPrivateChannel(processTypeId, from.getId(), to.getId());
    }

    public static PrivateChannelDescription createPrivateChannel(final String processTypeId,
                                                                 final INode from,
                                                                 final Participant to) {

        return createRouterPrivateChannel(processTypeId, from.getId(), to.getId());
    }

    private static PrivateChannelDescription createRouterPrivateChannel(final String processTypeId,
                                                                        final UUID from,
                                                                        final UUID to) {

        // The id is random and independent of the endpoints, so only the name identifies the
        // from-to pair.
        final UUID id = UUID.randomUUID();
        final String name = createPrivateChannelName(from, to);

        return new PrivateChannelDescription(id, name, processTypeId);
    }

    private static String createPrivateChannelName(final UUID from, final UUID to) {
        return from + DELIMITER +  to;
    }
}
