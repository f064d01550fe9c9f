/*
 * Supplies the runtime metadata framework with a table that maps a metadata key string to a
 * factory for the matching ESB builder. factories() fills the table afresh on every call, and the
 * class has no fields, so no state is shared between calls or callers. The 52 entries line up one
 * for one, and in the same order, with the 52 interfaces that EsbCommonMdInfoProvider lists. A
 * type added to one list has no counterpart in the other until it is added there too.
 */
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.Channel1CDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.Channel1CSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ConstantValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ContentBasedRouterRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ElementNameValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbDemoProjectElementValidationDummyRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbDemoProjectElementValidationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbQueueDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbQueueNodeRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbQueueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ExpressionPartRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FileDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FileExtensionValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FileNodeRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FileSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FtpConnectionParamsRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FtpDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FtpSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.GroupLinkRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.GroupPredicateRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.HttpRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IntegrationProcessRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.JmsDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.JmsNodeRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.JmsSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.KafkaDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.KafkaNodeRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.KafkaSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MeasurableRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MessageParameterValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricParameterInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricParameterSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.NodeRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ParameterRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ParticipantsGroupRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.PredicateRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ProcessParameterValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ProgrammaticSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.RabbitMqDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.RabbitMqNodeRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.RabbitMqSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.RouteRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SimplePredicateRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SqlRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.TimerRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.TranslatorRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.TypeGenInfoForIntegrationProcessBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.UpdatingMetricRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ValueSourceRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Registers ESB runtime metadata builder factories.
 *
 */
public final class EsbCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

    /**
     * Each value must be the Supplier from java8.util.function, not java.util.function, because
     * the interface fixes this signature. Builders are therefore registered as method references
     * to their static create methods, which fit that functional interface without wrapper classes.
     * Whether each get() returns a new builder depends on those create methods, not on this map.
     */
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A new map is made per call and returned as is, so a caller that edits its map changes
        // only its own instance, and the next call again starts from the full set of entries.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        // Keys are plain strings, so a lookup matches only on the exact spelling. Most keys equal
        // the simple name of an interface listed in EsbCommonMdInfoProvider, as here with
        // IMetricParameterInfoRtMetadata. Under Map.put, a repeated key would silently replace the
        // earlier supplier, so each key must appear only once.
        factory.put("IMetricParameterInfoRtMetadata", MetricParameterInfoRtMetadataBuilder::create);
        factory.put("IFtpConnectionParamsRtMetadata", FtpConnectionParamsRtMetadataBuilder::create);
        factory.put("IParticipantsGroupRtMetadata", ParticipantsGroupRtMetadataBuilder::create);
        // The keys on this line and the next differ from the simple names of their interfaces,
        // IIntegrationProcessRtMetadata and IJmsDestinationRtMetadata, so these two builders are
        // reached only through the strings IntegrationProcess and JmsDestination.
        factory.put("IntegrationProcess", IntegrationProcessRtMetadataBuilder::create);
        factory.put("JmsDestination", JmsDestinationRtMetadataBuilder::create);
        // This key carries no RtMetadata suffix, matching its interface name
        // ITypeGenInfoForIntegrationProcess and its builder
        // TypeGenInfoForIntegrationProcessBuilder.
        factory.put("ITypeGenInfoForIntegrationProcess", TypeGenInfoForIntegrationProcessBuilder::create);
        factory.put("IJmsNodeRtMetadata", JmsNodeRtMetadataBuilder::create);
        factory.put("ITimerRtMetadata", TimerRtMetadataBuilder::create);
        factory.put("IContentBasedRouterRtMetadata", ContentBasedRouterRtMetadataBuilder::create);
        factory.put("IGroupPredicateRtMetadata", GroupPredicateRtMetadataBuilder::create);
        factory.put("IMeasurableRtMetadata", MeasurableRtMetadataBuilder::create);
        factory.put("IFileSourceRtMetadata", FileSourceRtMetadataBuilder::create);
        // The generic predicate key has its own builder next to the group and simple predicate
        // keys. A request for IPredicateRtMetadata therefore gets PredicateRtMetadataBuilder,
        // never one of the more specific builders.
        factory.put("IPredicateRtMetadata", PredicateRtMetadataBuilder::create);
        // Entries are not sorted by connector or by name. Their order follows
        // EsbCommonMdInfoProvider position by position, which lets the two lists be checked
        // against each other line for line.
        factory.put("IRabbitMqSourceRtMetadata", RabbitMqSourceRtMetadataBuilder::create);
        factory.put("IFtpDestinationRtMetadata", FtpDestinationRtMetadataBuilder::create);
        factory.put("IGroupLinkRtMetadata", GroupLinkRtMetadataBuilder::create);
        factory.put("IJmsSourceRtMetadata", JmsSourceRtMetadataBuilder::create);
        factory.put("IDataBindingRtMetadata", DataBindingRtMetadataBuilder::create);
        factory.put("IKafkaNodeRtMetadata", KafkaNodeRtMetadataBuilder::create);
        factory.put("IRabbitMqDestinationRtMetadata", RabbitMqDestinationRtMetadataBuilder::create);
        factory.put("IUpdatingMetricRtMetadata", UpdatingMetricRtMetadataBuilder::create);
        factory.put("IHttpRtMetadata", HttpRtMetadataBuilder::create);
        factory.put("ISqlRtMetadata", SqlRtMetadataBuilder::create);
        factory.put("ITranslatorRtMetadata", TranslatorRtMetadataBuilder::create);
        factory.put("IFtpSourceRtMetadata", FtpSourceRtMetadataBuilder::create);
        factory.put("IProgrammaticSourceRtMetadata", ProgrammaticSourceRtMetadataBuilder::create);
        factory.put("IProcessParameterValueSourceRtMetadata", ProcessParameterValueSourceRtMetadataBuilder::create);
        // This key has no leading I, unlike the interface
        // IEsbDemoProjectElementValidationRtMetadata, so it must be looked up exactly as written.
        // The call spans two lines only for length.
        factory.put("EsbDemoProjectElementValidationRtMetadata",
                EsbDemoProjectElementValidationRtMetadataBuilder::create);
        factory.put("IRouteRtMetadata", RouteRtMetadataBuilder::create);
        factory.put("IElementNameValueSourceRtMetadata", ElementNameValueSourceRtMetadataBuilder::create);
        // This is one of five specific value source keys registered here, alongside process
        // parameter, element name, message parameter and file extension.
        factory.put("IConstantValueSourceRtMetadata", ConstantValueSourceRtMetadataBuilder::create);
        factory.put("IKafkaDestinationRtMetadata", KafkaDestinationRtMetadataBuilder::create);
        factory.put("IMessageParameterValueSourceRtMetadata", MessageParameterValueSourceRtMetadataBuilder::create);
        factory.put("IRabbitMqNodeRtMetadata", RabbitMqNodeRtMetadataBuilder::create);
        factory.put("IChannel1CDestinationRtMetadata", Channel1CDestinationRtMetadataBuilder::create);
        factory.put("IParameterRtMetadata", ParameterRtMetadataBuilder::create);
        factory.put("ISchemaRtMetadata", SchemaRtMetadataBuilder::create);
        factory.put("EsbDemoProjectElementValidationDummyRtMetadata",
                EsbDemoProjectElementValidationDummyRtMetadataBuilder::create);
        // The generic value source key is registered separately from the specific ones, so
        // IValueSourceRtMetadata resolves to ValueSourceRtMetadataBuilder and not to any specific
        // value source builder.
        factory.put("IValueSourceRtMetadata", ValueSourceRtMetadataBuilder::create);
        factory.put("IMetricInfoRtMetadata", MetricInfoRtMetadataBuilder::create);
        // ESB queue gets source, destination and node keys. FTP has source, destination and
        // connection parameters instead of a node, and the 1C channel has only source and
        // destination.
        factory.put("IEsbQueueNodeRtMetadata", EsbQueueNodeRtMetadataBuilder::create);
        factory.put("ISimplePredicateRtMetadata", SimplePredicateRtMetadataBuilder::create);
        factory.put("IEsbQueueDestinationRtMetadata", EsbQueueDestinationRtMetadataBuilder::create);
        factory.put("IFileExtensionValueSourceRtMetadata", FileExtensionValueSourceRtMetadataBuilder::create);
        factory.put("IFileDestinationRtMetadata", FileDestinationRtMetadataBuilder::create);
        factory.put("IFileNodeRtMetadata", FileNodeRtMetadataBuilder::create);
        factory.put("IKafkaSourceRtMetadata", KafkaSourceRtMetadataBuilder::create);
        factory.put("IEsbQueueSourceRtMetadata", EsbQueueSourceRtMetadataBuilder::create);
        // The generic node key maps to NodeRtMetadataBuilder on its own; the connector nodes for
        // JMS, Kafka, RabbitMQ, ESB queue and file each keep a separate key and builder.
        factory.put("INodeRtMetadata", NodeRtMetadataBuilder::create);
        factory.put("IExpressionPartRtMetadata", ExpressionPartRtMetadataBuilder::create);
        factory.put("IMetricParameterSourceRtMetadata", MetricParameterSourceRtMetadataBuilder::create);
        factory.put("IChannel1CSourceRtMetadata", Channel1CSourceRtMetadataBuilder::create);
        // The map is handed back without a defensive copy. Nothing else keeps a reference to it
        // once this method returns, so the caller becomes its only holder.
        return factory;
    }
}
