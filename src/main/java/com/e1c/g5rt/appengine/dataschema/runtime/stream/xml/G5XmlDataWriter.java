/*
 * Serialises a stream of data-writer calls into XML. A value's element is opened by
 * startWriteValueType at the root, or by writeMapEntryKey or writeSequenceElementName below it.
 * The type goes into the element name at the root and into an xsi:type attribute elsewhere, and
 * each scalar writer emits the content and closes the element. Maps and sequences open no element;
 * their end methods close the element opened for them. A LevelState chain keeps a per-depth prefix
 * for map keys, taken from the namespaced type written just before the map starts. Namespace
 * mappings are written on the element unless the parameters declare them at the root.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriterXmlSupport;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfo;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlWriter;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class G5XmlDataWriter implements IDataWriter, IDataWriterXmlSupport {

    private final G5XmlWriter xmlWriter;
    private final XmlDataWriterParameters parameters;
    /**
     * Root level with no previous level; every map or sequence start except the root map moves one
     * level deeper.
     */
    private LevelState levelState = new LevelState(null);
    /**
     * Признак того, что писатель находится в корне, никакие данные еще не писались. Нужно
     * для того, чтобы корректно обработалось пространство имен.
     */
    private boolean isRoot = true;
    /**
     * Prefix of the last namespaced type written. It waits for startWriteMap to adopt it for that
     * map's keys and is null when the type had no namespace.
     */
    private String valueTypePrefix;

    public static G5XmlDataWriter create(G5XmlWriter xmlWriter, XmlDataWriterParameters parameters) {
        return new G5XmlDataWriter(xmlWriter, parameters);
    }

    private G5XmlDataWriter(G5XmlWriter xmlWriter, XmlDataWriterParameters parameters) {
        this.xmlWriter = xmlWriter;
        this.parameters = parameters;
    }

    private static class LevelState {

        /**
         * Deeper nodes are kept and reused; getOrCreateNext clears a reused node's prefix so it
         * cannot leak from an earlier container at that depth.
         */
        LevelState next;
        private final LevelState previous;
        private String prefix;

        private LevelState(LevelState previous) {
            this.previous = previous;
        }

        public LevelState getPrevious() {
            return previous;
        }

        public LevelState getNext() {
            return next;
        }

        public LevelState getOrCreateNext() {
            if (next == null) {
                next = new LevelState(this);
            } else {
                next.prefix = null;
            }
            return next;
        }

    }

    @Override
    public void writeMapEntryKey(String key) {
        Preconditions.checkNotNull(key);
        // Keys take the current level's prefix, so the entries of a map typed p:T are written as
        // p:key.
        if (levelState.prefix == null) {
            xmlWriter.writeStartElement(key);
        } else {
            xmlWriter.writeStartElement(levelState.prefix + ":" + key);
        }
    }

    @Override
    public void startWriteMap() {
        // The root map uses the existing root level, because its element was already opened by
        // startWriteValueType. isRoot is cleared only here and in startWriteSequence, so
        // startWriteValueType takes the root branch until the first map or sequence starts.
        if (isRoot) {
            isRoot = false;
        } else {
            levelState = levelState.getOrCreateNext();
        }
        // The map adopts the pending prefix. Clearing it stops it from reaching a later map whose
        // type had no namespace.
        levelState.prefix = valueTypePrefix;
        valueTypePrefix = null;
    }

    @Override
    public void endWriteMap() {
        // Closes the map's own element, opened earlier by a key, a sequence item name or the root
        // start, then returns to the parent level.
        xmlWriter.writeEndElement();
        levelState = levelState.getPrevious();
        valueTypePrefix = null;
    }

    @Override
    public void startWriteSequence() {
        // A sequence takes no prefix. Its level's prefix is null, because the level is either new
        // or reset, and its items are named by writeSequenceElementName.
        isRoot = false;
        levelState = levelState.getOrCreateNext();
    }

    @Override
    public void endWriteSequence() {
        xmlWriter.writeEndElement();
        levelState = levelState.getPrevious();
    }

    @Override
    public void writeString(String value) {
        // Each scalar writer writes content and closes the element holding it, so the caller must
        // not close that element again.
        xmlWriter.writeText(value);
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeNumber(BigDecimal value) {
        xmlWriter.writeNumber(value);
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeBoolean(boolean value) {
        xmlWriter.writeBoolean(value);
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeBytes(ByteString value, ValueEncoding bytesEncoding) {
        // A null encoding uses the configured default. Base64 is written as text, and base16 goes
        // through the XML writer's byte output.
        if (bytesEncoding == null) {
            bytesEncoding = parameters.getBytesEncoding();
        }
        switch (bytesEncoding) {
            case BYTES_BASE_64:
                xmlWriter.writeText(XmlUtils.encodeBase64(value));
                break;
            case BYTES_BASE_16:
                xmlWriter.writeBytes(value);
                break;
            default:
                throw new IllegalStateException();
        }
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeUuid(UUID value) {
        xmlWriter.writeUUID(value);
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeDateTime(LocalDateTime value) {
        xmlWriter.writeDateTime(value);
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeDate(LocalDate value) {
        // In empty-time mode a date is written as a date-time at midnight, the form the reader's
        // empty-time check expects.
        if (!parameters.dateContainEmptyTime()) {
            xmlWriter.writeDate(value);
        } else {
            xmlWriter.writeDateTime(LocalDateTime.of(value, LocalTime.MIN));
        }
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeTime(LocalTime value) {
        xmlWriter.writeTime(value);
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeDuration(Duration value) {
        xmlWriter.writeDuration(value);
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeInstant(Instant value) {
        xmlWriter.writeInstant(value);
        xmlWriter.writeEndElement();
    }

    @Override
    public void writeUndefined() {
        // An undefined value is an empty element with xsi:nil="true"; the xsi mapping is written
        // first unless the root already declares it.
        writeXmlSchemaInstanceNamespaceMappingIfRequired();
        xmlWriter.writeAttributeBoolean("nil", "http://www.w3.org/2001/XMLSchema-instance", Boolean.TRUE);
        xmlWriter.writeEndElement();
    }

    @Override
    public void startWriteValueType(String namespace, String type) {
        // At the root, a value in no namespace or in the default namespace uses its type as the
        // element name, or the configured root name when the type is null. Any other namespace
        // gives a prefixed element name, and that prefix is kept for the root map's keys.
        if (isRoot) {
            if (Strings.isNullOrEmpty(namespace)
                    || namespace.equals(parameters.getDefaultNamespace())) {
                xmlWriter.writeStartElement(type != null ? type : parameters.getDefaultRootElementName());
                if (parameters.isWriteDataPartMode(namespace)) {
                    xmlWriter.writeAttributeBoolean("dataPart", Boolean.TRUE);
                }
            } else {
                Preconditions.checkNotNull(type);
                valueTypePrefix = parameters.getPrefixByNamespace(namespace);
                xmlWriter.writeStartElement(valueTypePrefix + ":" + type);
                writeNamespaceMappingIfRequired(valueTypePrefix, namespace);
            }
            // Пишем пространства имен в корень.
            if (parameters.getRootNamespaces() != null) {
                // Every configured root namespace is declared once on the root element under its
                // configured prefix, so nested elements can skip those mappings.
                for (String rootNamespace : parameters.getRootNamespaces()) {
                    xmlWriter.writeNamespaceMapping(
                            parameters.getPrefixByNamespace(rootNamespace),
                            rootNamespace);
                }
            }
            if (parameters.getDefaultNamespace() != null && parameters.isWriteDefaultNamespace()) {
                xmlWriter.writeNamespaceMapping("", parameters.getDefaultNamespace());
            }
        } else {
            // Below the root the element is already open, so the type becomes an xsi:type
            // attribute, prefixed when it has a namespace.
            Preconditions.checkNotNull(type);
            // Обычный тип.
            if (!Strings.isNullOrEmpty(namespace)) {
                valueTypePrefix = parameters.getPrefixByNamespace(namespace);
                writeNamespaceMappingIfRequired(valueTypePrefix, namespace);
                writeTypeName(valueTypePrefix + ":" + type);
            } else {
                valueTypePrefix = null;
                writeTypeName(type);
            }
        }
    }

    @Override
    public void startWriteValueType(DataKind dataKind, ValueEncoding valueEncoding) {
        // Only scalar kinds are accepted. Bytes with no encoding use the default, so the resolver
        // always receives a concrete encoding for them.
        Preconditions.checkState(dataKind.isScalar());
        if (DataKind.BYTES == dataKind && valueEncoding == null) {
            valueEncoding = parameters.getBytesEncoding();
        }
        writeTypeName(parameters.getPredefinedTypeInfoResolver().getByDataKind(dataKind, valueEncoding));
    }

    /**
     * The type is already written as the element name or an attribute; only a prefix that no map
     * took is dropped, so that it cannot reach a later map.
     */
    @Override
    public void endWriteTypeName() {
        valueTypePrefix = null;
    }

    @Override
    public void writeSequenceElementName(String name) {
        xmlWriter.writeStartElement(name != null ? name : parameters.getDefaultSequenceItemElementName());
    }

    private void writeTypeName(IPredefinedTypeInfo predefinedTypeName) {
        // The predefined type's namespace is mapped to its own prefix before the prefixed name is
        // written.
        writeNamespaceMappingIfRequired(predefinedTypeName.getPrefix(), predefinedTypeName.getNamespace());
        writeTypeName(predefinedTypeName.getPrefixedName());
    }

    private void writeTypeName(String typeName) {
        writeXmlSchemaInstanceNamespaceMappingIfRequired();
        xmlWriter.writeAttribute("type", "http://www.w3.org/2001/XMLSchema-instance", typeName);
    }

    private void writeXmlSchemaInstanceNamespaceMappingIfRequired() {
        // Если пространство имен xsi уже объявлено в корне, повторно его не пишем.
        if (parameters.isRootNamespacesContainXmlSchemaInstance()) {
            return;
        }
        xmlWriter.writeNamespaceMapping("xsi", "http://www.w3.org/2001/XMLSchema-instance");
    }

    private void writeNamespaceMappingIfRequired(String prefix, String namespace) {

        // Пространства имен, уже объявленные в корне, повторно не пишем.
        if (Objects.equals("http://www.w3.org/2001/XMLSchema", namespace)
                && parameters.isRootNamespacesContainXmlSchema()) {
            return;
        }

        if (parameters.getRootNamespaces() != null) {
            if (parameters.getRootNamespaces().contains(namespace)) {
                return;
            }
        }
        xmlWriter.writeNamespaceMapping(prefix, namespace);
    }

}
