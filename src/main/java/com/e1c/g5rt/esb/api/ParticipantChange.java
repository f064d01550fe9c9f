/*
 * Describes one change to a participant (group added, group removed, code changed or user changed)
 * together with the group ids added or removed. Fields are stored as passed, without null checks
 * or copies. The static helper combines a schema's group-to-FileSource links with a batch of
 * changes. For each participant, it finds which FileSource nodes were linked to the groups that
 * participant was removed from.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.esb.api.nodes.FileSource;
import com.e1c.g5rt.esb.api.nodes.Schema;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class ParticipantChange {

    private final Participant participant;
    private final OperationKind operation;
    private final Set<UUID> addedGroups;
    private final Set<UUID> removedGroups;

    /**
     * No argument is checked, and the group sets are kept by reference, so they may be shared with
     * the caller.
     */
    public ParticipantChange(final Participant participant,
                             final OperationKind operation,
                             final Set<UUID> addedGroups,
                             final Set<UUID> removedGroups) {
        this.participant = participant;
        this.operation = operation;
        this.addedGroups = addedGroups;
        this.removedGroups = removedGroups;
    }

    public Participant getParticipant() {
        return this.participant;
    }

    public OperationKind getOperation() {
        return this.operation;
    }

    public Set<UUID> getAddedGroups() {
        return this.addedGroups;
    }

    public Set<UUID> getRemovedGroups() {
        return this.removedGroups;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ParticipantChange that = (ParticipantChange)o;
        return Objects.equals(this.participant, that.participant) && this.operation == that.operation &&
               Objects.equals(this.addedGroups, that.addedGroups) &&
               Objects.equals(this.removedGroups, that.removedGroups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.participant, this.operation, this.addedGroups, this.removedGroups);
    }

    /**
     * Для каждого участника, удаленного из групп, получает Id узлов FileSource,
     * связанных с этими группами.
     */
    public static Map<UUID, Set<UUID>> participantsRemovedFromFileSourceNodes(final Schema schema,
                                                                              final Collection<ParticipantChange> participantChanges) {

        // Built once as an index from group id to the ids of the FileSource nodes linked to that
        // group. Links to other node kinds are dropped, and a group linked to several FileSources
        // maps to all of them, for example G1 to {N1, N2}.
        final Map<UUID, Set<UUID>> groupToNodes = schema
                .getLinks()
                .filter(link -> link.getNode() instanceof FileSource)
                .collect(Collectors.groupingBy(link -> link.getGroup().getId(),
                        Collectors.mapping(link -> link.getNode().getId(), Collectors.toSet())));

        final Map<UUID, Set<UUID>> participantToFileSources = new HashMap<>();

        for (final ParticipantChange change : participantChanges) {

            // Only GROUP_REMOVED changes count, and for these getRemovedGroups must be non-null
            // because it is streamed. A removed group with no FileSource links gets null from the
            // index and is skipped. For example, removing G1 and G3 when only G1 is indexed yields
            // {N1, N2}.
            if (change.getOperation() == OperationKind.GROUP_REMOVED) {
                // Узлы FileSource, связанные с удаленными группами
                final Set<UUID> fileSources = change.getRemovedGroups().stream()
                        .map(groupToNodes::get)
                        .filter(Objects::nonNull)
                        .flatMap(Collection::stream)
                        .collect(Collectors.toSet());

                // Several changes for the same participant merge into one set. A participant whose
                // removed groups have no FileSource links still gets an entry, holding an empty
                // set.
                participantToFileSources
                        .computeIfAbsent(change.getParticipant().getId(), key -> new HashSet<>())
                        .addAll(fileSources);
            }
        }
        // Participants with no GROUP_REMOVED change are absent from the result, and an empty
        // collection of changes gives an empty map.
        return participantToFileSources;
    }

    public enum OperationKind {
        GROUP_ADDED,
        GROUP_REMOVED,
        CODE_CHANGED,
        USER_CHANGED
    }

    @Override
    public String toString() {
        return "ParticipantChange{" +
               "participant=" + participant +
               ", operation=" + operation +
               ", addedGroups=" + addedGroups +
               ", removedGroups=" + removedGroups +
               '}';
    }
}
