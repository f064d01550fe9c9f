/*
 * Records what a schema update changed for one integration process: public and private channel
 * descriptions that were created, deleted or renamed. The full constructor copies every input into
 * unmodifiable fields. For public channels only, it also cancels any description that is listed as
 * both created and deleted. Equality and hashing cover the process and all six collections. A
 * static helper trims a public channel's participant groups to the groups the schema links to that
 * channel's node.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.esb.api.nodes.Schema;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public final class SchemaUpdateResults
{
    private final IntegrationProcessStartupInfo process;

    private final Set<IPublicChannelDescription> createdPublic;
    private final Set<IPublicChannelDescription> deletedPublic;
    private final Map<IPublicChannelDescription, IPublicChannelDescription> renamedPublic;

    private final Set<PrivateChannelDescription> createdPrivate;
    private final Set<PrivateChannelDescription> deletedPrivate;
    private final Map<PrivateChannelDescription, PrivateChannelDescription> renamedPrivate;

    /**
     * Shorthand for results without renames; both rename maps stay empty.
     */
    public SchemaUpdateResults(IntegrationProcessStartupInfo process,
            Collection<IPublicChannelDescription> createdPublic, Collection<IPublicChannelDescription> deletedPublic,
            Collection<PrivateChannelDescription> createdPrivate, Collection<PrivateChannelDescription> deletedPrivate)
    {
        this(process, createdPublic, deletedPublic, Collections.emptyMap(), createdPrivate, deletedPrivate,
                Collections.emptyMap());
    }

    public SchemaUpdateResults(IntegrationProcessStartupInfo process,
            Collection<IPublicChannelDescription> createdPublic, Collection<IPublicChannelDescription> deletedPublic,
            Map<IPublicChannelDescription, IPublicChannelDescription> renamedPublic,
            Collection<PrivateChannelDescription> createdPrivate, Collection<PrivateChannelDescription> deletedPrivate,
            Map<PrivateChannelDescription, PrivateChannelDescription> renamedPrivate)
    {
        // Throws NullPointerException on a null process, which lets hashCode use it without a
        // check.
        this.process = Preconditions.checkNotNull(process);

        // Copies into HashSets so duplicates collapse and the difference views below read fixed
        // private data. Example: created {A, B} and deleted {B, C} give created {A} and deleted
        // {C}, so B drops out of both.
        var createdPublicSet = new HashSet<>(createdPublic);
        var deletedPublicSet = new HashSet<>(deletedPublic);
        this.createdPublic = Collections.unmodifiableSet(Sets.difference(createdPublicSet, deletedPublicSet));
        this.deletedPublic = Collections.unmodifiableSet(Sets.difference(deletedPublicSet, createdPublicSet));
        this.renamedPublic = Map.copyOf(renamedPublic);

        // Private sets get no such cancelling. Set.copyOf and Map.copyOf throw on null elements,
        // keys or values, and Set.copyOf collapses duplicates.
        this.createdPrivate = Set.copyOf(createdPrivate);
        this.deletedPrivate = Set.copyOf(deletedPrivate);
        this.renamedPrivate = Map.copyOf(renamedPrivate);
    }

    /**
     * All four sets and both maps are empty, for an update that changed nothing.
     */
    public static SchemaUpdateResults getEmptyResult(IntegrationProcessStartupInfo dto)
    {
        return new SchemaUpdateResults(dto, Collections.emptySet(), Collections.emptySet(), Collections.emptySet(),
                Collections.emptySet());
    }

    public IntegrationProcessStartupInfo getProcess()
    {
        return process;
    }

    public Set<IPublicChannelDescription> getCreatedPublic()
    {
        return createdPublic;
    }

    public Set<IPublicChannelDescription> getDeletedPublic()
    {
        return deletedPublic;
    }

    public Set<PrivateChannelDescription> getCreatedPrivate()
    {
        return createdPrivate;
    }

    public Set<PrivateChannelDescription> getDeletedPrivate()
    {
        return deletedPrivate;
    }

    public Map<IPublicChannelDescription, IPublicChannelDescription> getRenamedPublic()
    {
        return renamedPublic;
    }

    public Map<PrivateChannelDescription, PrivateChannelDescription> getRenamedPrivate()
    {
        return renamedPrivate;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        SchemaUpdateResults that = (SchemaUpdateResults) o;

        if (!Objects.equals(process, that.process))
        {
            return false;
        }
        if (!createdPublic.equals(that.createdPublic))
        {
            return false;
        }
        if (!deletedPublic.equals(that.deletedPublic))
        {
            return false;
        }
        if (!renamedPublic.equals(that.renamedPublic))
        {
            return false;
        }
        if (!createdPrivate.equals(that.createdPrivate))
        {
            return false;
        }
        if (!deletedPrivate.equals(that.deletedPrivate))
        {
            return false;
        }
        return renamedPrivate.equals(that.renamedPrivate);
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields as equals. Set and Map hash codes depend only on contents, so a
        // difference view and an immutable copy with the same elements agree.
        int result = createdPublic.hashCode();
        result = 31 * result + process.hashCode();
        result = 31 * result + deletedPublic.hashCode();
        result = 31 * result + renamedPublic.hashCode();
        result = 31 * result + createdPrivate.hashCode();
        result = 31 * result + deletedPrivate.hashCode();
        result = 31 * result + renamedPrivate.hashCode();
        return result;
    }

    /**
     * Returns a channel whose participant keeps only the groups linked in the schema to the
     * channel's node; a channel without a participant is returned as is.
     */
    public static IPublicChannelDescription correctParticipantGroups(IPublicChannelDescription channel, Schema schema)
    {

        // With no link to this node the set is empty, and the participant ends up with no groups.
        var catIds = schema.getLinks()
            .filter(l -> l.getNode().getId().equals(channel.getChannelNodeId()))
            .map(l -> l.getGroup().getId())
            .collect(Collectors.toSet());

        var participant = channel.getParticipant();
        if (participant != null)
        {

            // Keeps the participant's order. Example: links for the node point to g1 and g2, and
            // the participant has [g2, g3], giving [g2].
            var correctGroups = participant.getGroups()
                .stream()
                .filter(catIds::contains)
                .collect(Collectors.toList());

            // Id, code, user id and properties are carried over; only the group list changes.
            return channel.updateParticipant(new Participant(participant.getId(),
                participant.getCode(), participant.getUserId(), correctGroups, participant.getProperties()));
        }
        return channel;
    }
}
