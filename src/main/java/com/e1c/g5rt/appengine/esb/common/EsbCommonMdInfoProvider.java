/*
 * Lists the ESB module's metadata interfaces as Class objects for the runtime metadata framework.
 * metadatas() builds a new Guava immutable set on each call and keeps no state. Its 52 entries
 * match, in count and order, the keys that EsbCommonMdFactoryProvider registers. For each
 * interface here there is a builder there, mostly under a key equal to the interface's simple
 * name.
 */
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IChannel1CDestinationRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IChannel1CSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IConstantValueSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IContentBasedRouterRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IElementNameValueSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IEsbDemoProjectElementValidationDummyRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IEsbDemoProjectElementValidationRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IEsbQueueDestinationRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IEsbQueueNodeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IEsbQueueSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IExpressionPartRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IFileDestinationRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IFileExtensionValueSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IFileNodeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IFileSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IFtpConnectionParamsRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IFtpDestinationRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IFtpSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IGroupLinkRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IGroupPredicateRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IHttpRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IJmsDestinationRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IJmsNodeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IJmsSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IKafkaDestinationRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IKafkaNodeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IKafkaSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMeasurableRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMessageParameterValueSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.INodeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParameterRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParticipantsGroupRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IPredicateRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IProcessParameterValueSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IProgrammaticSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IRabbitMqDestinationRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IRabbitMqNodeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IRabbitMqSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IRouteRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemaRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISimplePredicateRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISqlRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ITimerRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ITranslatorRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ITypeGenInfoForIntegrationProcess;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IUpdatingMetricRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IValueSourceRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 *
 * Registers ESB metadata interfaces
 *
 */
public final class EsbCommonMdInfoProvider implements IRtMetadataInfoProvider {

    /**
     * The returned set cannot be changed, and add or remove on it throws
     * UnsupportedOperationException, so a caller that wants to extend the list must copy it first.
     */
    @Override
    public Set<Class<?>> metadatas() {
        // ImmutableSet.Builder keeps first-insertion order and drops repeats. Adding an interface
        // twice leaves one entry at its first position instead of failing, and the built set
        // iterates in the order the add calls run.
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        // The order of the add calls mirrors the factory registration order, keeping both lists
        // comparable line by line.
        mds.add(IMetricParameterInfoRtMetadata.class);
        mds.add(IFtpConnectionParamsRtMetadata.class);
        mds.add(IParticipantsGroupRtMetadata.class);
        // This interface pairs with the factory key IntegrationProcess, not with a key spelled
        // like its own name, so matching the two lists by simple name alone misses this entry.
        mds.add(IIntegrationProcessRtMetadata.class);
        // Likewise, this interface pairs with the factory key JmsDestination rather than
        // IJmsDestinationRtMetadata.
        mds.add(IJmsDestinationRtMetadata.class);
        // This interface has no RtMetadata suffix, and its factory key uses the same name.
        mds.add(ITypeGenInfoForIntegrationProcess.class);
        mds.add(IJmsNodeRtMetadata.class);
        mds.add(ITimerRtMetadata.class);
        mds.add(IContentBasedRouterRtMetadata.class);
        mds.add(IGroupPredicateRtMetadata.class);
        mds.add(IMeasurableRtMetadata.class);
        mds.add(IFileSourceRtMetadata.class);
        // The set holds only the exact Class objects added. IPredicateRtMetadata,
        // IGroupPredicateRtMetadata and ISimplePredicateRtMetadata are each listed on their own,
        // and the presence of one implies nothing about another.
        mds.add(IPredicateRtMetadata.class);
        mds.add(IRabbitMqSourceRtMetadata.class);
        mds.add(IFtpDestinationRtMetadata.class);
        mds.add(IGroupLinkRtMetadata.class);
        mds.add(IJmsSourceRtMetadata.class);
        mds.add(IDataBindingRtMetadata.class);
        mds.add(IKafkaNodeRtMetadata.class);
        mds.add(IRabbitMqDestinationRtMetadata.class);
        mds.add(IUpdatingMetricRtMetadata.class);
        mds.add(IHttpRtMetadata.class);
        mds.add(ISqlRtMetadata.class);
        mds.add(ITranslatorRtMetadata.class);
        mds.add(IFtpSourceRtMetadata.class);
        mds.add(IProgrammaticSourceRtMetadata.class);
        mds.add(IProcessParameterValueSourceRtMetadata.class);
        // Its factory key is EsbDemoProjectElementValidationRtMetadata, without the leading I.
        mds.add(IEsbDemoProjectElementValidationRtMetadata.class);
        mds.add(IRouteRtMetadata.class);
        mds.add(IElementNameValueSourceRtMetadata.class);
        mds.add(IConstantValueSourceRtMetadata.class);
        mds.add(IKafkaDestinationRtMetadata.class);
        mds.add(IMessageParameterValueSourceRtMetadata.class);
        mds.add(IRabbitMqNodeRtMetadata.class);
        mds.add(IChannel1CDestinationRtMetadata.class);
        mds.add(IParameterRtMetadata.class);
        mds.add(ISchemaRtMetadata.class);
        // Its factory key also lacks the leading I:
        // EsbDemoProjectElementValidationDummyRtMetadata.
        mds.add(IEsbDemoProjectElementValidationDummyRtMetadata.class);
        // The generic value source interface is listed apart from the five specific value source
        // interfaces, matching its separate builder entry.
        mds.add(IValueSourceRtMetadata.class);
        mds.add(IMetricInfoRtMetadata.class);
        mds.add(IEsbQueueNodeRtMetadata.class);
        mds.add(ISimplePredicateRtMetadata.class);
        mds.add(IEsbQueueDestinationRtMetadata.class);
        mds.add(IFileExtensionValueSourceRtMetadata.class);
        mds.add(IFileDestinationRtMetadata.class);
        mds.add(IFileNodeRtMetadata.class);
        mds.add(IKafkaSourceRtMetadata.class);
        mds.add(IEsbQueueSourceRtMetadata.class);
        // INodeRtMetadata is registered alongside each connector node interface rather than
        // standing in for them.
        mds.add(INodeRtMetadata.class);
        mds.add(IExpressionPartRtMetadata.class);
        mds.add(IMetricParameterSourceRtMetadata.class);
        mds.add(IChannel1CSourceRtMetadata.class);
        // build() turns the collected entries into the immutable set. The builder is local and
        // goes out of scope, so each call returns an independent set with the same 52 classes.
        return mds.build();
    }
}
