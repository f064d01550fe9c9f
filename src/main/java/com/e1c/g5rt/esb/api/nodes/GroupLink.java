/*
 * Represents a directed link between a participants group and a schema node, identified by its own
 * UUID. Instances cannot change after construction and can only be built inside this package. They
 * compare by id, group, node and direction together, and LinkDirection decides which end toString
 * prints first.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.g5rt.esb.api.IIdentifiable;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.google.common.base.Objects;

import java.util.UUID;

@SchemaNode(GroupLink.class)
public final class GroupLink implements IIdentifiable {

    public static final String NODE_PROPERTY = "node";
    public static final String DIRECTION_PROPERTY = "direction";
    public static final String GROUP_PROPERTY = "group";

    private final ParticipantsGroup group;
    private final LinkDirection direction;
    private final INode node;
    private final UUID id;

    /**
     * Package-private, so links are created only from within this package; the arguments are
     * stored without any checks.
     */
    GroupLink(UUID id,
                     ParticipantsGroup group,
                     INode node,
                     LinkDirection direction) {
        this.id = id;
        this.group = group;
        this.node = node;
        this.direction = direction;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @PropertyGetter(DIRECTION_PROPERTY)
    public LinkDirection getDirection() {
        return direction;
    }

    @PropertyGetter(NODE_PROPERTY)
    public INode getNode() {
        return node;
    }

    @PropertyGetter(GROUP_PROPERTY)
    public ParticipantsGroup getGroup() {
        return group;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupLink that = (GroupLink) o;
        // Two links with the same group, node and direction but different ids are not equal.
        return direction == that.direction &&
                Objects.equal(id, that.id) &&
                Objects.equal(group, that.group) &&
                Objects.equal(node, that.node);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(group, direction, node, id);
    }

    @Override
    public String toString() {
        // Node "Orders" and group "Shops" give "Orders->Shops" for NODE_TO_GROUP. The other
        // direction, GROUP_TO_NODE, gives "Shops->Orders".
        if (direction == LinkDirection.NODE_TO_GROUP) {
            return node.getName() + "->" + group.getName();
        } else {
            return group.getName() + "->" + node.getName();
        }
    }

    /**
     * Each serialization name is the constant's name written out as a string, so renaming a
     * constant alone leaves serialized values unchanged.
     */
    public enum LinkDirection implements ISerializableEnum {

        GROUP_TO_NODE("GROUP_TO_NODE"),
        NODE_TO_GROUP("NODE_TO_GROUP");

        private final String serializationName;

        LinkDirection(String serializationName) {
            this.serializationName = serializationName;
        }

        @Override
        public String getSerializationName() {
            return serializationName;
        }
    }
}
