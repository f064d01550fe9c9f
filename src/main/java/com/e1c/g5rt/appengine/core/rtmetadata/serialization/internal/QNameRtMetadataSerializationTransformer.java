/*
 * Writes QName values as their full-name string under the serialization name "QName" and parses
 * them back.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;

public class QNameRtMetadataSerializationTransformer implements IRtMetadataSerializationTransformer<QName, String> {

    private static final String TYPE_NAME = "QName";

    @Override
    public Class<QName> getInClass() {
        return QName.class;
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
    public String transform(QName name, ITransformServices services) {
        G5Preconditions.checkArgumentNotNull(name);
        return name.getFullName();
    }

    @Override
    public QName restore(String nameStr, IRestoreServices services) {
        G5Preconditions.checkIsNotNullOrEmpty(nameStr);
        // The current format is tried first. If NamespaceUtils.parseQName throws
        // NameFormatException, the same string is retried with legacyParseQName, so strings in the
        // legacy format still restore. An exception from the legacy parser is not caught here and
        // leaves restore.
        try {
            return NamespaceUtils.parseQName(nameStr);
        } catch(NameFormatException e) {
            return NamespaceUtils.legacyParseQName(nameStr);
        }
    }
}
