/*
 * Receives each concrete node metadata type through its own overload. A node's accept chooses the
 * overload at compile time by passing this.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

public interface IRtMetadataVisitor {

    /**
     * There are twenty overloads, one per node kind. Adding a node type needs a new overload here
     * and an accept override in that type; otherwise the empty INodeRtMetadata default skips it.
     */
    void visit(IFileSourceRtMetadata metadata);
    void visit(IFileDestinationRtMetadata metadata);
    void visit(IFtpSourceRtMetadata metadata);
    void visit(IFtpDestinationRtMetadata metadata);
    void visit(IChannel1CDestinationRtMetadata metadata);
    void visit(IChannel1CSourceRtMetadata metadata);
    void visit(IContentBasedRouterRtMetadata metadata);
    void visit(IHttpRtMetadata metadata);
    void visit(IJmsDestinationRtMetadata metadata);
    void visit(IJmsSourceRtMetadata metadata);
    void visit(IProgrammaticSourceRtMetadata metadata);
    void visit(ITimerRtMetadata metadata);
    void visit(ITranslatorRtMetadata metadata);
    void visit(IRabbitMqSourceRtMetadata metadata);
    void visit(IRabbitMqDestinationRtMetadata metadata);
    void visit(ISqlRtMetadata metadata);
    void visit(IEsbQueueDestinationRtMetadata metadata);
    void visit(IEsbQueueSourceRtMetadata metadata);
    void visit(IKafkaSourceRtMetadata metadata);
    void visit(IKafkaDestinationRtMetadata metadata);
}
