/*
 * Defines the fixed set of built-in ESB metrics and the parameters they can be split by. Each
 * outer constant's constructor turns its names, id, description and parameter list into two
 * runtime metadata objects. The metric info describes the metric and its parameters. The updating
 * metric says where each parameter value comes from, when an update applies and what value it
 * adds. Parameter data comes from the nested enum. The static name and id sets are gathered from
 * all constants after construction.
 */
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ConstantValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ElementNameValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FileExtensionValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IPredicateRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IUpdatingMetricRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IValueSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MessageParameterValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricParameterInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricParameterSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SimplePredicateRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.UpdatingMetricRtMetadataBuilder;
import com.e1c.g5rt.esb.api.EsbNodeParamsMessages;
import com.e1c.g5rt.esb.api.IMessageList;
import com.e1c.g5rt.esb.api.metric.MetricInfo;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.metric.predicates.ComparisonKind;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Набор метрик ESB по умолчанию
 */
public enum DefaultMetric
{
    /**
     * Arguments in order are English name, escaped second name, monitoring name, id, description,
     * parameters, condition and value source; with the last two null this becomes an unconditional
     * counter split by node name.
     */
    NODE_MESSAGE_COUNTER("NodeMessageCounter",
        "\u0421\u0447\u0435\u0442\u0447\u0438\u043a\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439\u0423\u0437\u043b\u043e\u0432",
        "node_message_counter",
        FastUUID.parseUUID("70202fa2-4d4b-4ef2-b90f-2ccc0ecb689a"),
        IMessageList.Messages.nodeMessageCounter(),
        List.of(DefaultMetricParameters.NODE_NAME_PARAMETER),
        null, null),
    /**
     * Its id is the shared MetricInfo constant rather than a parsed literal, so the same value is
     * reachable through MetricInfo.
     */
    NODE_MESSAGE_COUNTER_AFTER_PROCESS_START("NodeMessageCounterAfterProcessStart",
        "\u0421\u0447\u0435\u0442\u0447\u0438\u043a\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439\u0423\u0437\u043b\u043e\u0432\u041f\u043e\u0441\u043b\u0435\u0421\u0442\u0430\u0440\u0442\u0430\u041f\u0440\u043e\u0446\u0435\u0441\u0441\u0430",
        "node_message_counter_after_process_start",
        MetricInfo.NODE_MESSAGE_COUNTER_AFTER_PROCESS_START_ID,
        IMessageList.Messages.nodeMessageCounterAfterProcessStart(),
        List.of(DefaultMetricParameters.NODE_NAME_PARAMETER),
        null, null),
    /**
     * Two parameters, so updates are split both per node name and per HTTP response code.
     */
    HTTP_NODE_MESSAGE_COUNTER("HttpNodeMessageCounter",
        "\u0421\u0447\u0435\u0442\u0447\u0438\u043a\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439Http\u0423\u0437\u043b\u043e\u0432",
        "http_node_message_counter",
        FastUUID.parseUUID("27fb1c23-f882-486d-afa1-05dc10a636c4"),
        IMessageList.Messages.httpNodeMessageCounter(),
        List.of(DefaultMetricParameters.NODE_NAME_PARAMETER, DefaultMetricParameters.RESPONSE_CODE_PARAMETER),
        null, null),
    /**
     * The only constant with a condition: an update applies when message parameter
     * ESB_TRANSLATOR_IS_BODY_CHANGED equals the constant true; the null value source still makes
     * it a counter.
     */
    TRANSLATOR_NODE_CHANGED_MESSAGE_COUNTER("TranslatorNodeChangedMessageCounter",
        "\u0421\u0447\u0435\u0442\u0447\u0438\u043a\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u043d\u044b\u0445\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439\u0422\u0440\u0430\u043d\u0441\u043b\u044f\u0442\u043e\u0440\u043e\u0432",
        "translator_node_changed_message_counter",
        FastUUID.parseUUID("d38ecd00-30ab-4014-ad32-adcddbad84b4"),
        IMessageList.Messages.translatorNodeChangedMessageCounter(),
        List.of(DefaultMetricParameters.NODE_NAME_PARAMETER),
        SimplePredicateRtMetadataBuilder.create()
            .setComparisonKind(ComparisonKind.EQUALS)
            .setLeftValueSource(MessageParameterValueSourceRtMetadataBuilder.create()
                .setParameter("ESB_TRANSLATOR_IS_BODY_CHANGED")
                .build())
            .setRightValueSource(ConstantValueSourceRtMetadataBuilder.create()
                .setValue(true)
                .build()),
        null),
    /**
     * Split per node name and per file extension.
     */
    FILE_NODE_MESSAGE_COUNTER("FileNodeMessageCounter",
        "\u0421\u0447\u0435\u0442\u0447\u0438\u043a\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439\u0424\u0430\u0439\u043b\u043e\u0432\u044b\u0445\u0423\u0437\u043b\u043e\u0432",
        "file_node_message_counter",
        FastUUID.parseUUID("79cffc55-4b16-4367-bf8e-946ca691695b"),
        IMessageList.Messages.fileNodeMessageCounter(),
        List.of(DefaultMetricParameters.NODE_NAME_PARAMETER, DefaultMetricParameters.FILE_EXTENSION_PARAMETER),
        null, null),
    /**
     * Keyed by schema element name instead of node name; the id comes from MetricInfo.
     */
    ERROR_COUNTER("ErrorCounter",
        "\u0421\u0447\u0435\u0442\u0447\u0438\u043a\u041e\u0448\u0438\u0431\u043e\u043a",
        "error_counter",
        MetricInfo.ERROR_COUNTER_ID,
        IMessageList.Messages.errorCounter(),
        List.of(DefaultMetricParameters.ELEMENT_NAME_PARAMETER),
        null, null),
    /**
     * Id from MetricInfo; split by node name only.
     */
    NODE_UNDELIVERED_MESSAGE_COUNTER("NodeUndeliveredMessageCounter",
        "\u0421\u0447\u0435\u0442\u0447\u0438\u043a\u041d\u0435\u0434\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u0445\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439\u0423\u0437\u043b\u043e\u0432",
        "node_undelivered_message_counter",
        MetricInfo.NODE_UNDELIVERED_MESSAGE_COUNTER_ID,
        IMessageList.Messages.nodeUndeliveredMessageCounter(),
        List.of(DefaultMetricParameters.NODE_NAME_PARAMETER),
        null, null);

    /**
     * The same id goes into the metric info metadata and into ALL_IDS.
     */
    private final UUID id;
    /**
     * Holds the English name and the second name; both forms are added to ALL_NAMES.
     */
    private final Term name;
    /**
     * Carries monitoring name, id, description and one parameter info per listed parameter.
     */
    private final IMetricInfoRtMetadata metricInfoMetadata;
    /**
     * Carries the English name, one parameter source per parameter, the optional condition and the
     * value source.
     */
    private final IUpdatingMetricRtMetadata metricMetadata;

    /**
     * Predicate and valueSource may be null; parameters must not be, since forEach is called on
     * it.
     */
    DefaultMetric(String enName, String ruName,
        String nameForMonitoring, UUID id, String description,
        List<DefaultMetricParameters> parameters,
        @Nullable
        IPredicateRtMetadata predicate,
        @Nullable
        IValueSourceRtMetadata valueSource)
    {
        this.id = id;
        this.name = Term.term(enName, ruName);

        // Two builders are filled side by side: both get the English name, only the info builder
        // gets monitoring name, id and description.
        MetricInfoRtMetadataBuilder metricInfoBuilder = MetricInfoRtMetadataBuilder.create();
        UpdatingMetricRtMetadataBuilder metricBuilder = UpdatingMetricRtMetadataBuilder.create();
        metricInfoBuilder.setName(enName);
        metricBuilder.setName(enName);
        metricInfoBuilder.setNameForMonitoring(nameForMonitoring);
        metricInfoBuilder.setId(id);
        metricInfoBuilder.setDescription(description);

        // Each parameter adds one entry to each builder in list order, so info and source entries
        // line up by index and share param.name.
        parameters.forEach(param -> {
            metricInfoBuilder.addParameterInfos(createMetricParameterInfoRtMetadata(param));
            metricBuilder.addMetricParameterSources(createMetricParameterSourceRtMetadata(param));
        });

        // Without an explicit value source the metric works as a counter
        if(valueSource == null)
        {
            // Replacing null with a constant source means every metric built here has a value
            // source; each update adds UpdatingMetric.COUNTER_INCREASE_VALUE.
            valueSource = ConstantValueSourceRtMetadataBuilder.create()
                .setValue(UpdatingMetric.COUNTER_INCREASE_VALUE)
                .build();
        }
        // A null predicate is passed through as is, so metrics other than the translator counter
        // get no condition from this constructor.
        metricBuilder.setCondition(predicate);
        metricBuilder.setValueSource(valueSource);

        // Built once when the constant is created; the getters below return these same objects.
        this.metricInfoMetadata = metricInfoBuilder.build();
        this.metricMetadata = metricBuilder.build();
    }

    /**
     * Copies a parameter's name, monitoring name, id and description into the metadata that
     * describes it.
     */
    private static IMetricParameterInfoRtMetadata createMetricParameterInfoRtMetadata(DefaultMetricParameters param)
    {
        MetricParameterInfoRtMetadataBuilder paramInfoBuilder = MetricParameterInfoRtMetadataBuilder.create();
        paramInfoBuilder.setName(param.name);
        paramInfoBuilder.setNameForMonitoring(param.nameForMonitoring);
        paramInfoBuilder.setId(param.id);
        paramInfoBuilder.setDescription(param.description);
        return paramInfoBuilder.build();
    }

    /**
     * Links the parameter name to the value source that reads its value, using the same name as
     * the matching info entry.
     */
    private static IMetricParameterSourceRtMetadata createMetricParameterSourceRtMetadata(DefaultMetricParameters param)
    {
        MetricParameterSourceRtMetadataBuilder paramSourceBuilder = MetricParameterSourceRtMetadataBuilder.create();
        paramSourceBuilder.setParameterName(param.name);
        paramSourceBuilder.setValueSource(param.valueSource);
        return paramSourceBuilder.build();
    }

    /**
     * @return ID метрики
     */
    public UUID getId()
    {
        return id;
    }

    public Term getName()
    {
        return name;
    }

    public String getNameForMonitoring()
    {
        // Read back from the built info metadata, so it reflects the nameForMonitoring passed to
        // the constructor.
        return metricInfoMetadata.getNameForMonitoring();
    }

    public String getDescription()
    {
        // Also read back from the info metadata, where the constructor stored the description
        // argument.
        return metricInfoMetadata.getDescription();
    }

    public IMetricInfoRtMetadata getMetricInfoMetadata()
    {
        return metricInfoMetadata;
    }

    public IUpdatingMetricRtMetadata getMetricMetadata()
    {
        return metricMetadata;
    }

    /**
     * Enum static fields are initialized after all constants, so values() is complete here; each
     * Term adds its English and second form, so seven constants give up to fourteen names, fewer
     * if any repeat.
     */
    public static final Set<String> ALL_NAMES = Arrays.stream(DefaultMetric.values()).map(s -> s.name)
        .flatMap(s -> Stream.of(s.en(), s.ru()))
        .collect(Collectors.toUnmodifiableSet());
    /**
     * One id per constant, collected into an unmodifiable set.
     */
    public static final Set<UUID> ALL_IDS = Arrays.stream(DefaultMetric.values()).map(s -> s.id)
        .collect(Collectors.toUnmodifiableSet());

    /**
     * Each parameter carries the value source used to read its value when the metric updates.
     */
    public enum DefaultMetricParameters
    {
        /**
         * Value comes from the element-name value source; id from MetricInfo.
         */
        ELEMENT_NAME_PARAMETER(EsbNodeParamsMessages.Messages.schemaElement(),
            "schema_element",
            MetricInfo.ELEMENT_NAME_PARAMETER_ID,
            EsbNodeParamsMessages.Messages.schemaElementInWhichExceptionOccurred(),
            ElementNameValueSourceRtMetadataBuilder.create().build()),
        /**
         * Uses the same element-name value source kind as ELEMENT_NAME_PARAMETER, with its own
         * name, monitoring name and id.
         */
        NODE_NAME_PARAMETER(EsbNodeParamsMessages.Messages.nodeName(),
            "node_name",
            MetricInfo.NODE_NAME_PARAMETER_ID,
            EsbNodeParamsMessages.Messages.nameOfNodeInWhichMetricWasIncreased(),
            ElementNameValueSourceRtMetadataBuilder.create().build()),
        /**
         * Value is read from the message parameter named Http.ResponseCode.
         */
        RESPONSE_CODE_PARAMETER(EsbNodeParamsMessages.Messages.responseCode(),
            "response_code",
            FastUUID.parseUUID("7a62cc89-3c63-455f-a19b-1a34343605bf"),
            EsbNodeParamsMessages.Messages.httpResponseCode(),
            MessageParameterValueSourceRtMetadataBuilder.create()
                .setParameter("Http.ResponseCode")
                .build()),
        /**
         * Value comes from the file-extension value source.
         */
        FILE_EXTENSION_PARAMETER(EsbNodeParamsMessages.Messages.fileExtension(),
            "file_extension",
            FastUUID.parseUUID("8adb6629-84e2-485e-8d08-e9e2dbe239e4"),
            EsbNodeParamsMessages.Messages.fileExtensionForWhichMetricWasIncreased(),
            FileExtensionValueSourceRtMetadataBuilder.create().build());

        /**
         * Used as both the parameter info name and the parameter source name, which ties the two
         * entries together.
         */
        private final String name;
        private final String nameForMonitoring;
        private final UUID id;
        private final String description;
        /**
         * Declared nullable in the constructor, though each constant here supplies one; it becomes
         * the value source of the parameter's source metadata.
         */
        private final IValueSourceRtMetadata valueSource;

        DefaultMetricParameters(String name,
            String nameForMonitoring,
            UUID id,
            String description,
            @Nullable
            IValueSourceRtMetadata valueSource)
        {
            this.name = name;
            this.nameForMonitoring = nameForMonitoring;
            this.id = id;
            this.description = description;
            this.valueSource = valueSource;
        }

        public String getName()
        {
            return name;
        }

        public String getNameForMonitoring()
        {
            return nameForMonitoring;
        }

    }

}
