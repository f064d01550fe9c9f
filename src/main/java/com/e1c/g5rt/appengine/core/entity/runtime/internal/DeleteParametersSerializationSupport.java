/*
 * Reads and writes delete parameters as JSON of the form {"values": {name: typedValue, ...}}. On
 * reading, the parameters object is first built from the expected G5 type: the entity type behind
 * that type is looked up, the DELETE operation is fetched from its runtime metadata, and
 * DeleteParameters.create receives both services. Then each named typed value is read and set on
 * it. Writing emits every entry of getAllParametersValues under the same field name, each through
 * the typed value serializer, so both directions share one layout.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.DeleteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Serialization support for delete parameters
 */
public final class DeleteParametersSerializationSupport implements ISerializationSupport<DeleteParameters>
{
    /**
     * Name of the single outer field that holds the name-to-value object; reading and writing must
     * both use it.
     */
    private static final String VALUES = "values";

    /**
     * Passed only into DeleteParameters.create when parameters are built during reading.
     */
    private final ISystemContextsService contextsService;
    private final IExchangePlanRuntimeService exchangePlanRuntimeService;
    private final IRtMetadataProvider rtMetadataProvider;

    public DeleteParametersSerializationSupport(
            ISystemContextsService contextsService,
            IExchangePlanRuntimeService exchangePlanRuntimeService,
            IRtMetadataProvider rtMetadataProvider)
    {
        this.contextsService = contextsService;
        this.exchangePlanRuntimeService = exchangePlanRuntimeService;
        this.rtMetadataProvider = rtMetadataProvider;
    }

    @Override
    public DeleteParameters deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
            throws Exception
    {
        // Create delete parameters object
        DeleteParameters deleteParameters = createDeleteParameters(services.getExpectedG5Type());

        // Expects the parser to sit on the outer '{' already, then checks for the "values" field
        // and its opening '{'.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        services.assertNextTokenIsField(VALUES);
        services.assertNextTokenIs(JsonToken.START_OBJECT);

        // Each pass starts on a field name. An empty values object ends the loop at once on its
        // closing '}'.
        while (parser.nextToken() == JsonToken.FIELD_NAME)
        {
            String fieldName = parser.currentName();
            // Moves onto the value token, which deserializeTypedValue expects as its current
            // token.
            parser.nextToken();
            Object value = services
                    .deserializeTypedValue(parser, G5TypesSerializationSupportProvider.TYPE_DOMAINS);
            // Values are set in document order; the parameters object decides what a repeated name
            // does.
            deleteParameters.setParameterValue(fieldName, value);
        }

        // The loop leaves the parser on the inner '}', and the next token must close the outer
        // object.
        services.assertCurrentTokenIs(JsonToken.END_OBJECT);
        services.assertNextTokenIs(JsonToken.END_OBJECT);

        return deleteParameters;
    }

    @Override
    public void serialize(DeleteParameters value, JsonGenerator generator, ISerializer.SerializationServices services)
            throws Exception
    {
        generator.writeStartObject();
        // Opens the "values" object; entries follow in the iteration order of the map returned by
        // getAllParametersValues.
        generator.writeObjectFieldStart(VALUES);

        for (Map.Entry<String, Object> entry : value.getAllParametersValues().entrySet())
        {
            generator.writeFieldName(entry.getKey());
            services.serializeTypedG5Value(entry.getValue(), generator);
        }

        // The first call closes "values" and the second closes the outer object, mirroring the two
        // checks at the end of deserialize.
        generator.writeEndObject();
        generator.writeEndObject();
    }

    @NotNull
    private DeleteParameters createDeleteParameters(IG5Type type)
    {
        if (!(type instanceof G5EntityDeleteParametersProjectType))
        {
            // The message uses the type's English signature so that the rejected type can be
            // identified.
            throw new IllegalArgumentException("Type is not G5EntityDeleteParametersProjectType - "
                    + type.getSignature(LangAlias.English));
        }

        G5EntityDeleteParametersProjectType deleteParametersType =
                (G5EntityDeleteParametersProjectType)type;

        // The type pack is cast to IEntityTypePackBase without a check, so a pack of another kind
        // fails with ClassCastException.
        final IG5Type entityType =
                ((IEntityTypePackBase)deleteParametersType.getTypePack()).getEntityType();

        // The runtime metadata path is derived from the entity type, not from the delete
        // parameters type.
        IEntityOperationsParametersMetadata entityOperationsParametersMetadata =
                rtMetadataProvider.getRtMetadata(
                        IEntityOperationsParametersMetadata.getPath(entityType),
                        IEntityOperationsParametersMetadata.class);

        final DeleteParameters deleteParameters =
                DeleteParameters.create(
                        deleteParametersType,
                        entityOperationsParametersMetadata.getOperation(
                                IEntityOperationsParametersMetadata.EntityOperationKind.DELETE),
                        contextsService,
                        exchangePlanRuntimeService);
        return deleteParameters;
    }
}
