/*
 * Defines nodes that can be linked to participant groups and cloned per participant. The default
 * methods find this node's links in its schema, resolve them to the participants of the linked
 * groups, and derive per-participant names. A static helper builds expression sets without nulls.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface IGroupLinkableNode<T extends IGroupLinkableNode<T>> extends INode {

    @Nullable
    UUID getParticipantId();

    Set<IExpression<?>> getExpressions();

    T createForParticipant(Schema schema, Participant participant);

    boolean isSource();

    default String getNameForParticipant(Participant participant) {
        // Node "Out" and participant code "A1" give "Out..A1".
        return getName() + ".." + participant.getCode();
    }

    default Collection<GroupLink> getLinks() {
        // Scans every schema link and keeps those whose node equals this one, as judged by the
        // node's equals.
        return getSchema().getLinks()
                .filter(link -> link.getNode().equals(this))
                .collect(Collectors.toList());
    }

    /**
     * A participant in two linked groups appears once, because the result is a set. A link to a
     * group that no participant belongs to adds nothing.
     */
    default Set<Participant> getLinkedParticipants(Set<Participant> allParticipants) {
        Set<Participant> result = new HashSet<>();
        Map<UUID, Set<Participant>> groupToParticipants = getGroupParticipantsMap(allParticipants);
        getLinks().stream()
                .map(link -> groupToParticipants.get(link.getGroup().getId()))
                .filter(Objects::nonNull)
                .forEach(result::addAll);
        return result;
    }

    private static Map<UUID, Set<Participant>> getGroupParticipantsMap(Set<Participant> participants) {
        Map<UUID, Set<Participant>> groupToParticipants = new HashMap<>();
        for (Participant participant : participants) {
            for (UUID group : participant.getGroups()) {
                // Inverts participant-to-groups into group-to-participants, so each link needs
                // only one lookup.
                groupToParticipants.computeIfAbsent(group, (key) -> new HashSet<>()).add(participant);
            }
        }
        return groupToParticipants;
    }

    static Set<IExpression<?>> expressions(@Nullable IExpression<?>... expressions) {
        // Nulls are dropped and duplicates merge by equals; with no arguments the set is empty.
        return Stream.of(expressions)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }
}
