/*
 * Converts a ChoiceListItem to and from a JSON object with four fields in a fixed order: value,
 * presentation, displayStyle and selections. serialize writes them in that order, and deserialize
 * reads them back with strict token assertions in the same order. The two methods must stay in
 * step: renaming, reordering or adding a field on one side breaks reading on the other. The class
 * keeps no state, so the single INSTANCE can be shared.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.ui.shared.runtime.ChoiceListItem;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.vals.ClosedRange;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ChoiceListItemSerializationSupport 
    implements ISerializationSupport<ChoiceListItem>
{
    public static final ChoiceListItemSerializationSupport INSTANCE = new ChoiceListItemSerializationSupport();
    
    private static final String VALUE_FIELD_NAME = "value";
    
    private static final String PRESENTATION_FIELD_NAME = "presentation";
    
    private static final String SELECTIONS_FIELD_NAME = "selections";
    
    private static final String DISPLAY_STYLE_FIELD_NAME = "displayStyle";
    
    /**
     * Private so that INSTANCE is the only instance.
     */
    private ChoiceListItemSerializationSupport()
    {
    }

    @Override
    public void serialize(
        ChoiceListItem value, 
        JsonGenerator generator, 
        ISerializer.SerializationServices services
    ) throws Exception
    {
        generator.writeStartObject();
        generator.writeFieldName(VALUE_FIELD_NAME);
        // The value is written with its type because its G5 type varies per item; deserialize
        // relies on this and expects the value to start with an object.
        services.serializeTypedG5Value(value.getValue(), generator);
        generator.writeStringField(PRESENTATION_FIELD_NAME, value.getPresentation());
        // The enum constant name is written so that DisplayStyle.valueOf can restore it on
        // reading.
        generator.writeStringField(DISPLAY_STYLE_FIELD_NAME, value.getDisplayStyle().name());
        
        generator.writeArrayFieldStart(SELECTIONS_FIELD_NAME);
        for(ClosedRange<BigDecimal> highlightedPart : value.getSelectionRange())
        {
            // Written untyped because every element is a ClosedRange<BigDecimal>, and the reader
            // supplies that type itself.
            services.serializeUntypedG5Value(highlightedPart, generator);
        }
        generator.writeEndArray();
        generator.writeEndObject();
    }

    @Override
    public ChoiceListItem deserialize(
        JsonParser parser, 
        IDeserializer.DeserializationServices services
    ) throws Exception
    {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        
        services.assertNextTokenIsField(VALUE_FIELD_NAME);
        services.assertNextTokenIs(JsonToken.START_OBJECT);
        Object value = services.deserializeTypedG5Value(parser);
       
        services.assertNextTokenIsField(PRESENTATION_FIELD_NAME);
        services.assertNextTokenIs(JsonToken.VALUE_STRING);
        String presentation = parser.getText();
        
        services.assertNextTokenIsField(DISPLAY_STYLE_FIELD_NAME);
        services.assertNextTokenIs(JsonToken.VALUE_STRING);
        // valueOf throws IllegalArgumentException if the text matches no DisplayStyle constant.
        ChoiceListItem.DisplayStyle style = ChoiceListItem.DisplayStyle.valueOf(parser.getText());
        
        List<ClosedRange<BigDecimal>> selections = new ArrayList<>();
        services.assertNextTokenIsField(SELECTIONS_FIELD_NAME);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        // Each nextToken moves onto the first token of the next range. For an empty array the
        // first call returns END_ARRAY, so selections stays empty.
        while (parser.nextToken() != JsonToken.END_ARRAY)
        {
            // The element type is rebuilt as a closed range over numbers, matching the untyped
            // write in serialize, which is why the cast holds.
            @SuppressWarnings("unchecked")
            ClosedRange<BigDecimal> selection = 
                (ClosedRange<BigDecimal>) services.deserializeUntypedG5Value(
                    ClosedRangeG5Type.of(NumberG5Type.INSTANCE), 
                    parser
                );
            selections.add(selection);
        }
        // The object must close right after selections, so any extra field makes deserialization
        // fail.
        services.assertNextTokenIs(JsonToken.END_OBJECT);
        
        return new ChoiceListItem(
            value, 
            presentation, 
            style, 
            selections
        );
    }
}
