/*
 * Converts WriteParameters to and from a JSON object that holds optional "prefix" and "postfix"
 * strings and a nested "values" object mapping parameter names to typed values. Both directions
 * first load the WRITE operation metadata for the entity type behind the parameters' type pack,
 * and that metadata decides whether prefix and postfix may appear. Reading builds an empty
 * WriteParameters from the metadata and the injected contexts and exchange-plan services, then
 * fills it field by field in whatever order the fields arrive. Writing emits prefix and postfix
 * only when allowed and non-null, and always emits "values".
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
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

public final class WriteParametersSerializationSupport implements ISerializationSupport<WriteParameters>
{
    /**
     * Field names shared by serialize and deserialize; changing one without the other makes
     * previously written JSON unreadable.
     */
    private static final String PREFIX = "prefix"; //$NON-NLS-1$
    private static final String POSTFIX = "postfix"; //$NON-NLS-1$
    private static final String VALUES = "values"; //$NON-NLS-1$

    private final ISystemContextsService contextsService;
    private final IExchangePlanRuntimeService exchangePlanRuntimeService;
    private final IRtMetadataProvider rtMetadataProvider;

    public WriteParametersSerializationSupport(ISystemContextsService contextsService,
            IExchangePlanRuntimeService exchangePlanRuntimeService,
            IRtMetadataProvider rtMetadataProvider)
    {
        this.contextsService = contextsService;
        this.exchangePlanRuntimeService = exchangePlanRuntimeService;
        this.rtMetadataProvider = rtMetadataProvider;
    }

    /**
     * Expects the parser on the outer START_OBJECT and leaves it on the matching END_OBJECT, so an
     * enclosing deserializer can continue from there.
     */
    @Override
    public WriteParameters deserialize(JsonParser p, IDeserializer.DeserializationServices services) throws Exception
    {
        IG5Type type = services.getExpectedG5Type();
        // The metadata lookup below needs the type pack of a WriteParametersType, so any other
        // expected type is refused before any token is read.
        if (!(type instanceof WriteParametersType))
        {
            throw new IllegalArgumentException("Type is not WriteParametersType - " //$NON-NLS-1$
                    + type.getSignature(LangAlias.English));
        }

        var writeParametersType = (WriteParametersType)type;
        var writeOperationMetadata = getEntityOperationParametersMetadata(writeParametersType);
        // The target object exists before the loop so each field can be applied through its setter
        // as soon as it is read.
        var writeParameters = createWriteParameters(writeParametersType, writeOperationMetadata);

        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        // Ends when the next token is not a field name, which for well-formed input is the outer
        // END_OBJECT checked after the loop.
        while (p.nextToken() == JsonToken.FIELD_NAME)
        {
            var fieldName = p.currentName();
            // Moves onto the field's value so that each case below sees the value, not the name,
            // as the current token.
            p.nextToken();

            switch (fieldName)
            {
            case PREFIX:
                // A prefix in the JSON for an entity whose write metadata has no prefix fails the
                // read instead of being dropped silently.
                if (!writeOperationMetadata.getHasPrefix())
                {
                    throw new IllegalStateException();
                }

                services.assertCurrentTokenIs(JsonToken.VALUE_STRING);
                writeParameters.setPrefix(p.getText());
                break;

            case POSTFIX:
                if (!writeOperationMetadata.getHasPostfix())
                {
                    throw new IllegalStateException();
                }

                services.assertCurrentTokenIs(JsonToken.VALUE_STRING);
                writeParameters.setPostfix(p.getText());
                break;

            // Here the current token is the nested object's start; the inner loop reads name and
            // value pairs, for example {"values":{"A":x}} leads to setParameterValue("A", x) with
            // x read as a typed value.
            case VALUES:

                while (p.nextToken() == JsonToken.FIELD_NAME)
                {
                    var parameterName = p.currentName();
                    p.nextToken();
                    var parameterValue = services.deserializeTypedValue(p, G5TypesSerializationSupportProvider.TYPE_DOMAINS);
                    writeParameters.setParameterValue(parameterName, parameterValue);
                }

                // The inner loop stops on the nested object's END_OBJECT; the outer loop then
                // advances past it to the next outer field.
                services.assertCurrentTokenIs(JsonToken.END_OBJECT);
                break;

            // Any field other than prefix, postfix or values makes the whole read fail.
            default:
                throw new IllegalStateException();
            }
        }

        services.assertCurrentTokenIs(JsonToken.END_OBJECT);
        return writeParameters;
    }

    /**
     * Casts the value's G5 type to WriteParametersType, so a value carrying any other type throws
     * ClassCastException before anything is written.
     */
    @Override
    public void serialize(WriteParameters value, JsonGenerator g, ISerializer.SerializationServices services)
            throws Exception
    {
        WriteParametersType type = (WriteParametersType)value.getG5Type();
        var writeOperationMetadata = getEntityOperationParametersMetadata(type);

        g.writeStartObject();
        // A null prefix is left out, so reading the JSON back never calls setPrefix.
        if (writeOperationMetadata.getHasPrefix() && value.getPrefix() != null)
        {
            g.writeStringField(PREFIX, value.getPrefix());
        }
        if (writeOperationMetadata.getHasPostfix() && value.getPostfix() != null)
        {
            g.writeStringField(POSTFIX, value.getPostfix());
        }

        // Written even when no parameters are set, giving "values":{}; entry order follows the
        // map's iteration order.
        g.writeFieldName(VALUES);
        g.writeStartObject();
        for (Map.Entry<String, Object> parameterValue : value.getAllParametersValues().entrySet())
        {
            g.writeFieldName(parameterValue.getKey());
            // Typed output is required because deserialize reads each value back with
            // deserializeTypedValue.
            services.serializeTypedG5Value(parameterValue.getValue(), g);
        }

        g.writeEndObject();
        g.writeEndObject();
    }

    @NotNull
    private WriteParameters createWriteParameters(WriteParametersType writeParametersType,
            IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata writeOperationMetadata)
    {
        var writeParameters = WriteParameters
                .create(writeParametersType, writeOperationMetadata, contextsService, exchangePlanRuntimeService);
        return writeParameters;
    }

    /**
     * Casts the type pack to IEntityTypePackBase, takes its entity type, loads the operations
     * metadata stored at that type's path, and returns the entry for the WRITE operation.
     */
    private IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata getEntityOperationParametersMetadata(
            WriteParametersType writeParametersType)
    {
        var typePack = (IEntityTypePackBase)writeParametersType.getTypePack();
        IG5Type entityType = typePack.getEntityType();
        IEntityOperationsParametersMetadata entityOperationsMetadata = rtMetadataProvider
                .getRtMetadata(IEntityOperationsParametersMetadata.getPath(entityType),
                        IEntityOperationsParametersMetadata.class);

        return entityOperationsMetadata.getOperation(IEntityOperationsParametersMetadata.EntityOperationKind.WRITE);
    }
}
