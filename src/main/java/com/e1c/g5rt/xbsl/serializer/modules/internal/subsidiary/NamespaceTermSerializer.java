/*
 * Converts a namespace term to and from a single JSON string, using the same bilingual string
 * format as TermSerializer.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class NamespaceTermSerializer implements ISerializationSupport<NamespaceTerm> {

    public static final NamespaceTermSerializer INSTANCE = new NamespaceTermSerializer();

    private static final String DELIMITER = " / ";

    private NamespaceTermSerializer() {
    }

    @Override
    public void serialize(NamespaceTerm namespace, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        String nameRu = namespace.ru().asString();
        String nameEn = namespace.en().asString();
        
        // When the English and Russian names match, only one is written. Otherwise the string is
        // English, " / ", then Russian: English A with Russian B becomes "A / B".
        if (nameEn.equals(nameRu)) {
            generator.writeString(nameEn);
        } else {
            generator.writeString(nameEn + DELIMITER + nameRu);
        }
    }

    @Override
    public NamespaceTerm deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        String termStr = parser.getText();
        // The delimiter's presence selects the two-part form, whose parts go to create in the
        // order written, English first. Any other text becomes the whole argument of the
        // one-argument create.
        if (termStr.contains(DELIMITER)) {
            String[] names = termStr.split(DELIMITER);
            return NamespaceTerm.create(Namespace.create(names[0]), Namespace.create(names[1]));
        } else {
            return NamespaceTerm.create(termStr);
        }
    }
}
