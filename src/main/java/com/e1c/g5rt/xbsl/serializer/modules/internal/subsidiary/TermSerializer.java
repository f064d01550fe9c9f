/*
 * Stores a bilingual term as one JSON string, and deserialize reverses that encoding.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public final class TermSerializer implements ISerializationSupport<Term> {

    public static final TermSerializer INSTANCE = new TermSerializer();

    private static final String DELIMITER = " / ";

    @Override
    public void serialize(Term term, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        // Equal English and Russian forms give a single string. Differing forms give English, " /
        // ", then Russian, so English A with Russian B becomes "A / B".
        if (term.en().equals(term.ru())) {
            generator.writeString(term.en());
        } else {
            generator.writeString(term.en() + DELIMITER + term.ru());
        }
    }

    @Override
    public Term deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        String termStr = parser.getText();
        // The presence of " / " selects the two-part form, split into English then Russian. Any
        // other text goes whole to the one-argument Term.term.
        if (termStr.contains(DELIMITER)) {
            String[] names = termStr.split(DELIMITER);
            return Term.term(names[0], names[1]);
        } else {
            return Term.term(termStr);
        }
    }
}
