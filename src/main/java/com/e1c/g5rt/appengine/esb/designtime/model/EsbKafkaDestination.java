/*
 * Declares the producer-side settings of a Kafka destination node on top of AbstractEsbKafka. Four
 * BslHandler hooks select the topic, partition, key and send instant, and the other members are
 * tuning options. Sizes and counts are DataBinding of BigDecimal, and times are DataBinding of
 * Duration from the ThreeTen backport. The acknowledgement, compression and serializer choices are
 * plain enums. Every tuning option has unset and isSet, so a value that was never given can be
 * told apart from a default.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public interface EsbKafkaDestination extends AbstractEsbKafka
{
    BslHandler getOnTopicSelection();
    
    void setOnTopicSelection(BslHandler value);
    
    BslHandler getOnPartitionSelection();
    
    void setOnPartitionSelection(BslHandler value);
    
    BslHandler getOnKeySelection();
    
    void setOnKeySelection(BslHandler value);
    
    BslHandler getOnSendInstantSelection();
    
    void setOnSendInstantSelection(BslHandler value);
    
    AcknowledgementMode getAcknowledgementMode();
    
    void setAcknowledgementMode(AcknowledgementMode value);
    
    void unsetAcknowledgementMode();
    
    boolean isSetAcknowledgementMode();
    
    /**
     * Sizes and counts are BigDecimal, so this interface imposes no int or long bound on them.
     */
    DataBinding<BigDecimal> getBufferMemorySize();
    
    void setBufferMemorySize(DataBinding<BigDecimal> value);
    
    void unsetBufferMemorySize();
    
    boolean isSetBufferMemorySize();
    
    DataBinding<BigDecimal> getMaximumRequestSize();
    
    void setMaximumRequestSize(DataBinding<BigDecimal> value);
    
    void unsetMaximumRequestSize();
    
    boolean isSetMaximumRequestSize();
    
    DataBinding<Duration> getMaximumLockTime();
    
    void setMaximumLockTime(DataBinding<Duration> value);
    
    void unsetMaximumLockTime();
    
    boolean isSetMaximumLockTime();
    
    DataBinding<BigDecimal> getBatchSize();
    
    void setBatchSize(DataBinding<BigDecimal> value);
    
    void unsetBatchSize();
    
    boolean isSetBatchSize();
    
    DataBinding<Duration> getBatchBuildingLinger();
    
    void setBatchBuildingLinger(DataBinding<Duration> value);
    
    void unsetBatchBuildingLinger();
    
    boolean isSetBatchBuildingLinger();
    
    CompressionMode getCompressionMode();
    
    void setCompressionMode(CompressionMode value);
    
    void unsetCompressionMode();
    
    boolean isSetCompressionMode();
    
    /**
     * Value and key serializers are separate SerializationKind settings, so keys and values may
     * use different kinds.
     */
    SerializationKind getValueSerializer();
    
    void setValueSerializer(SerializationKind value);
    
    void unsetValueSerializer();
    
    boolean isSetValueSerializer();
    
    SerializationKind getKeySerializer();
    
    void setKeySerializer(SerializationKind value);
    
    void unsetKeySerializer();
    
    boolean isSetKeySerializer();
}
