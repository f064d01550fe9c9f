/*
 * Declares the consumer-side settings of a Kafka source node on top of AbstractEsbKafka: offset
 * reset policy, consumer count, auto-commit interval, session timeout, two fetch size limits, and
 * key and value deserializers. Counts and sizes are DataBinding of BigDecimal, and times are
 * DataBinding of Duration. Enum choices are stored directly. Every option has unset and isSet, so
 * an option never given can be told apart from one set explicitly.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public interface EsbKafkaSource extends AbstractEsbKafka
{
    AutoOffsetReset getAutoOffsetReset();
    
    void setAutoOffsetReset(AutoOffsetReset value);
    
    void unsetAutoOffsetReset();
    
    boolean isSetAutoOffsetReset();
    
    DataBinding<BigDecimal> getConsumersCount();
    
    void setConsumersCount(DataBinding<BigDecimal> value);
    
    void unsetConsumersCount();
    
    boolean isSetConsumersCount();
    
    DataBinding<Duration> getAutoCommitInterval();
    
    void setAutoCommitInterval(DataBinding<Duration> value);
    
    void unsetAutoCommitInterval();
    
    boolean isSetAutoCommitInterval();
    
    DataBinding<Duration> getSessionTimeout();
    
    void setSessionTimeout(DataBinding<Duration> value);
    
    void unsetSessionTimeout();
    
    boolean isSetSessionTimeout();
    
    /**
     * Two fetch limits are kept, one overall and one per partition, and each can be unset on its
     * own.
     */
    DataBinding<BigDecimal> getMaximumFetchSize();
    
    void setMaximumFetchSize(DataBinding<BigDecimal> value);
    
    void unsetMaximumFetchSize();
    
    boolean isSetMaximumFetchSize();
    
    DataBinding<BigDecimal> getMaximumPartitionFetchSize();
    
    void setMaximumPartitionFetchSize(DataBinding<BigDecimal> value);
    
    void unsetMaximumPartitionFetchSize();
    
    boolean isSetMaximumPartitionFetchSize();
    
    SerializationKind getValueDeserializer();
    
    void setValueDeserializer(SerializationKind value);
    
    void unsetValueDeserializer();
    
    boolean isSetValueDeserializer();
    
    SerializationKind getKeyDeserializer();
    
    void setKeyDeserializer(SerializationKind value);
    
    void unsetKeyDeserializer();
    
    boolean isSetKeyDeserializer();
}
