/*
 * Double dispatch over the concrete node classes: each node's accept calls visitor.visit(this),
 * and Java picks the overload by the static type of this, so a JmsSource reaches visit(JmsSource).
 * Every visitor must implement all these overloads, and a new node class needs a new overload here
 * and in each implementation. Results may be null.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;

public interface INodeVisitor<T> {
    @Nullable T visit(JmsDestination node);

    @Nullable T visit(JmsSource node);

    @Nullable T visit(FileSource node);

    @Nullable T visit(FileDestination node);

    @Nullable T visit(FtpDestination node);

    @Nullable T visit(FtpSource node);

    @Nullable T visit(Timer node);

    @Nullable T visit(ContentBasedRouter node);

    @Nullable T visit(Translator node);

    @Nullable T visit(Http node);

    @Nullable T visit(ParticipantsGroup node);

    @Nullable T visit(Channel1CSource node);

    @Nullable T visit(Channel1CDestination node);

    @Nullable T visit(ProgrammaticSource node);

    @Nullable T visit(RabbitMqSource node);

    @Nullable T visit(RabbitMqDestination node);

    @Nullable T visit(SqlNode node);

    @Nullable T visit(EsbQueueSource node);

    @Nullable T visit(EsbQueueDestination node);

    @Nullable T visit(KafkaSource node);

    @Nullable T visit(KafkaDestination node);
}
