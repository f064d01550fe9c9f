/*
 * Visitor with one overload per concrete call argument type. Each argument's accept calls the
 * matching visit, so a handler selects its logic by static type without casts.
 */
package com.e1c.g5rt.esb.api.xbsl;

/**
 * The result type R is inferred separately at each call site, so the visitor fixes no single
 * return type.
 */
public interface IXbslArgumentVisitor {
    <R> R visit(NameLookupCallArgument xbslArgument);

    <R> R visit(NameGenerateCallArgument xbslArgument);

    <R> R visit(ContentBasedRouterCallArgument xbslArgument);

    <R> R visit(TranslatorCallArgument xbslArgument);

    <R> R visit(MetricsUpdaterCallArgument xbslArgument);

    <R> R visit(OnPrepareHttpRequestCallArgument xbslArgument);

    <R> R visit(SaveMessageOnBrokerSideSelectionXbslCallArgument xbslArgument);

    <R> R visit(RoutingKeySelectionXbslCallArgument xbslArgument);

    <R> R visit(SqlMessageProcessingArgument xbslArgument);
    
    <R> R visit(SqlBeforeConnectArgument xbslArgument);

    <R> R visit(KafkaTopicSelectionXbslCallArgument xbslArgument);

    <R> R visit(KafkaPartitionSelectionXbslCallArgument xbslArgument);

    <R> R visit(KafkaKeySelectionXbslCallArgument xbslArgument);

    <R> R visit(KafkaSendInstantSelectionXbslCallArgument xbslArgument);
}
