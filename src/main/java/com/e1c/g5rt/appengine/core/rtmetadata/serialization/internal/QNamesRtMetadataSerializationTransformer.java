/*
 * Writes bilingual QNames values as one string and reads them back. transform writes the English
 * full name; only when the two languages differ does it add ';' and the Russian full name. restore
 * splits on ';' and parses each half with a three-step fallback parser. It then rebuilds either a
 * single-language QNames or one whose namespace and name pair the English and Russian parts.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

public class QNamesRtMetadataSerializationTransformer implements IRtMetadataSerializationTransformer<QNames, String> {

    private static final String TYPE_NAME = "QNames";

    @Override
    public Class<QNames> getInClass() {
        return QNames.class;
    }

    @Override
    public Class<String> getOutClass() {
        return String.class;
    }

    @Override
    public String getInClassSerializationName() {
        return TYPE_NAME;
    }

    @Override
    public String transform(QNames name, ITransformServices services) {
        G5Preconditions.checkArgumentNotNull(name);
        StringBuilder builder = new StringBuilder();
        builder.append(name.getFullName(LangAlias.English));
        if (!name.isNameSameInTwoLangs()) {
            builder.append(';');
            builder.append(name.getFullName(LangAlias.Russian));
        }
        return builder.toString();
    }

    @Override
    public QNames restore(String nameStr, IRestoreServices services) {
        G5Preconditions.checkIsNotNullOrEmpty(nameStr);
        // Commas become "::" before the split, so "a,B;c,D" yields the parts "a::B" and "c::D".
        // Exactly two parts give a bilingual result; one part, or more than two, use only
        // parts[0].
        String[] parts = nameStr.replaceAll(",", "::").split(";");
        QName enQName = parseQName(parts[0]);
        if (parts.length == 2) {
            QName ruQName = parseQName(parts[1]);
            return QNames.create(
                NamespaceTerm.create(enQName.getNamespace(), ruQName.getNamespace()),
                Term.term(enQName.getName(), ruQName.getName()));
        } else {
            return QNames.create(enQName);
        }
    }

    /**
     * Tries parseQName, then legacyParseQName, then parseBogusName cast to QName. Each later
     * parser runs only when the one before it throws NameFormatException.
     */
    private QName parseQName(String name) {
        try {
            return NamespaceUtils.parseQName(name);
        } catch(NameFormatException e) {
            try {
                return NamespaceUtils.legacyParseQName(name);
            } catch(NameFormatException e2) {
                return (QName) NamespaceUtils.parseBogusName(name);
            }
        }
    }
}
