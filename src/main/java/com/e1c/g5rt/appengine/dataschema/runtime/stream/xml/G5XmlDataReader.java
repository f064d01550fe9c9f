/*
 * Turns a pull-style XML node stream into a flat sequence of data tokens. Each element becomes
 * NODE_NAME, then VALUE_TYPE when it carries xsi:nil or xsi:type or is the root with root-name
 * typing, then either a scalar STRING_VALUE or UNDEFINED_VALUE, or MAP_START, its children and
 * MAP_END. readTokenIfExist is the state machine that advances from the current token. A
 * LevelState chain tracks nesting depth and whether each level was opened as a sequence, so the
 * closing tag becomes SEQUENCE_END or MAP_END. Type information is parsed lazily from the current
 * element's attributes and cached until the token moves on.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.DataReadG5Exception;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfo;
import com.e1c.g5rt.appliedobjects.xml.common.XmlNodeKindG5Enum;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlReader;
import com.e1c.g5rt.appliedobjects.xml.runtime.util.XmlUtil;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public final class G5XmlDataReader implements IDataReader {

    private final G5XmlReader xmlReader;
    private final XmlDataReaderParameters parameters;
    /**
     * Current token; null before the first element and after the root value has been fully read.
     */
    private DataToken token;
    /**
     * The four fields below hold the parsed type info and are valid only while typeInfoInitialized
     * is true.
     */
    private String namespace;
    private String type;
    private DataKind dataKind;
    private ValueEncoding valueEncoding;
    /**
     * Cleared whenever the reader leaves NODE_NAME or VALUE_TYPE, so the next type getter re-reads
     * the attributes of the element now under the cursor.
     */
    private boolean typeInfoInitialized;
    /**
     * Starts at the root level, which has no previous level; each map or sequence start moves one
     * level deeper.
     */
    private LevelState levelState = new LevelState(null);
    /**
     * Set when skipToValue has already advanced the XML reader to the first node after a start
     * tag; the next readSignificantNodeIfExist then returns that node instead of advancing again.
     */
    private boolean nextNodeReaded;

    public static G5XmlDataReader create(G5XmlReader xmlReader, XmlDataReaderParameters parameters) {
        return new G5XmlDataReader(xmlReader, parameters);
    }

    public G5XmlDataReader(G5XmlReader xmlReader, XmlDataReaderParameters parameters) {
        this.xmlReader = xmlReader;
        this.parameters = parameters;
    }

    @Override
    public boolean readTokenIfExist() {

        // Попытка инициалиаизации чтения токена, либо переходя к следующему токену.
        if (token != null) {
            // From NODE_NAME the reader goes to VALUE_TYPE only when the element has type info;
            // otherwise it goes straight to the value.
            switch (token) {
                case NODE_NAME:
                    if (typeInfoExists()) {
                        typeInfoInitialized = false;
                        token = DataToken.VALUE_TYPE;
                    } else {
                        skipToValue();
                    }
                    return true;
                case VALUE_TYPE:
                    typeInfoInitialized = false;
                    skipToValue();
                    return true;
                case MAP_START:
                case SEQUENCE_START:
                    // The first node inside the container was already read by skipToValue, so
                    // readSignificantNode only consumes the nextNodeReaded flag. processNextItem
                    // then gives NODE_NAME for a child, or MAP_END or SEQUENCE_END for an empty
                    // container. Example: for <a><b>1</b></a>, skipToValue on a reads <b> and
                    // yields MAP_START, and this step turns <b> into NODE_NAME.
                    levelState = levelState.getOrCreateNext();
                    levelState.setSequence(DataToken.SEQUENCE_START == token);
                    readSignificantNode();
                    processNextItem();
                    return true;
                case MAP_END:
                case SEQUENCE_END:
                    // Closing a container returns to the parent level first, so processValueEnd
                    // sees whether the closed container was the root.
                    levelState = levelState.getPrevious();
                    return processValueEnd();
                case STRING_VALUE:
                case NUMBER_VALUE:
                case BOOLEAN_VALUE:
                case BYTES_VALUE:
                case UUID_VALUE:
                case DATE_TIME_VALUE:
                case DATE_VALUE:
                case TIME_VALUE:
                case DURATION_VALUE:
                case INSTANT_VALUE:
                case UNDEFINED_VALUE:
                    // For a string the cursor is on the text node, and for UNDEFINED_VALUE it is
                    // still on the nil start tag. In both cases the next significant node must be
                    // the element's end tag, otherwise an invalid-node error is raised.
                    readSignificantNode(XmlNodeKindG5Enum.END_ELEMENT);
                    return processValueEnd();
                default:
                    throw new IllegalStateException();
            }
        } else if (xmlReader.getNodeType() != null || readSignificantNodeIfExist()) {
            if (XmlNodeKindG5Enum.START_ELEMENT == xmlReader.getNodeType()) {
                token = DataToken.NODE_NAME;
                return true;
            }
            throw createInvalidNodeKindException(xmlReader.getNodeType(), XmlNodeKindG5Enum.START_ELEMENT);
        }
        return false;
    }

    @Override
    public DataToken readToken() {
        if (!readTokenIfExist()) {
            // Reached when the stream has no further token.
            throw createDataReadException(IMessageList.Messages.token_not_found());
        }
        return getToken();
    }

    @Override
    public void readToken(DataToken requiredToken) {
        readToken();
        if (token != requiredToken) {
            // A map start is accepted where a sequence is required and is retagged, because both
            // are an element with child elements in XML. The next readTokenIfExist then marks the
            // new level as a sequence, so its closing tag reads as SEQUENCE_END.
            if (token == DataToken.MAP_START && requiredToken == DataToken.SEQUENCE_START) {
                setToken(DataToken.SEQUENCE_START);
            } else {
                throw createInvalidTokenException(token, requiredToken);
            }
        }
    }

    @Override
    public void skipToValue() {
        if (token == null) {
            // Called with no token, it first reads the element's NODE_NAME.
            readToken();
        }
        if (token.isValue()) {
            return;
        }
        // Only NODE_NAME or VALUE_TYPE can lead to a value; container start and end tokens cannot.
        if (DataToken.NODE_NAME != token && DataToken.VALUE_TYPE != token) {
            throw new IllegalStateException();
        }
        typeInfoInitialized = false;
        // A nil element becomes UNDEFINED_VALUE without moving the XML reader.
        if (isUndefined()) {
            token = DataToken.UNDEFINED_VALUE;
        } else {
            // The first node after the start tag decides the kind. Text means a scalar string,
            // while a child start tag or an immediate end tag means a map, so <a/> reads as an
            // empty map. The node read here is kept through nextNodeReaded for the MAP_START step.
            readSignificantNode();
            switch (xmlReader.getNodeType()) {
                case START_ELEMENT:
                case END_ELEMENT:
                    token = DataToken.MAP_START;
                    nextNodeReaded = true;
                    break;
                case TEXT:
                    token = DataToken.STRING_VALUE;
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public DataToken getToken() {
        return token;
    }

    @Override
    public void setToken(DataToken token) {
        this.token = token;
    }

    @Override
    public String getName() {
        // At NODE_NAME the XML reader still sits on the element's start tag, so its local name is
        // the entry name.
        checkToken(token, DataToken.NODE_NAME);
        return xmlReader.getLocalName();
    }

    @Override
    public String getNamespace() {
        // Type getters are valid only at VALUE_TYPE; each call parses the attributes at most once
        // per element.
        initializeTypeInfoIfRequired();
        return namespace;
    }

    @Override
    public String getType() {
        initializeTypeInfoIfRequired();
        return type;
    }

    @Override
    public DataKind getDataKind() {
        initializeTypeInfoIfRequired();
        return dataKind;
    }

    @Override
    public ValueEncoding getValueEncoding() {
        initializeTypeInfoIfRequired();
        return valueEncoding;
    }

    @Override
    public String getString() {
        checkToken(token, DataToken.STRING_VALUE);
        // The cursor is on the text node found by skipToValue.
        return xmlReader.getValue();
    }

    @Override
    public BigDecimal getNumber() {
        // XML carries only text, so numbers, booleans, bytes and the other scalars all arrive as
        // STRING_VALUE. The caller picks the decoder from the declared type.
        checkToken(token, DataToken.STRING_VALUE);
        return XmlUtils.decodeNumber(getString());
    }

    @Override
    public boolean getBoolean() {
        checkToken(token, DataToken.STRING_VALUE);
        return XmlUtils.decodeBoolean(getString());
    }

    @Override
    public ByteString getBytes(ValueEncoding bytesEncoding) {
        checkToken(token, DataToken.STRING_VALUE);
        // A null encoding falls back to the configured default; encodings other than base64 and
        // base16 are rejected.
        if (bytesEncoding == null) {
            bytesEncoding = parameters.getBytesEncoding();
        }
        switch (bytesEncoding) {
            case BYTES_BASE_64:
                return XmlUtils.decodeBase64(getString());
            case BYTES_BASE_16:
                return XmlUtil.decodeByte(getString());
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public java.util.UUID getUuid() {
        checkToken(token, DataToken.STRING_VALUE);
        return XmlUtil.decodeUuid(getString());
    }

    @Override
    public LocalDateTime getDateTime() {
        checkToken(token, DataToken.STRING_VALUE);
        return XmlUtil.decodeLocalDateTime(getString());
    }

    @Override
    public LocalDate getDate() {
        checkToken(token, DataToken.STRING_VALUE);
        // In this mode dates are stored as date-times at midnight. A value whose time part is not
        // 00:00 is rejected rather than truncated.
        if (parameters.dateContainEmptyTime()) {
            LocalDateTime dateWithEmptyTime = XmlUtil.decodeLocalDateTime(getString());
            // Проверяем, что время в дате отсутствует.
            if (!LocalTime.MIN.equals(dateWithEmptyTime.toLocalTime())) {
                throw createDataReadException(IMessageList.Messages.error_read_date_time_not_empty(getString()));
            }
            return dateWithEmptyTime.toLocalDate();
        }
        return XmlUtil.decodeLocalDate(getString());
    }

    @Override
    public LocalTime getTime() {
        checkToken(token, DataToken.STRING_VALUE);
        return XmlUtil.decodeLocalTime(getString());
    }

    @Override
    public Duration getDuration() {
        checkToken(token, DataToken.STRING_VALUE);
        return XmlUtil.decodeDuration(getString());
    }

    @Override
    public Instant getInstant() {
        checkToken(token, DataToken.STRING_VALUE);
        return XmlUtil.decodeInstant(getString(), ZoneId.systemDefault());
    }

    /**
     * Doubly linked chain of nesting levels. Deeper nodes are kept and reused, so each depth is
     * allocated once however many containers are read.
     */
    private static class LevelState {

        LevelState next;
        private final LevelState previous;
        boolean sequence;

        private LevelState(LevelState previous) {
            this.previous = previous;
        }

        public LevelState getPrevious() {
            return previous;
        }

        public LevelState getNext() {
            return next;
        }

        public boolean isSequence() {
            return sequence;
        }

        public void setSequence(boolean sequence) {
            this.sequence = sequence;
        }

        /**
         * A reused node may still carry the sequence flag of an earlier container at this depth,
         * so the flag is reset.
         */
        public LevelState getOrCreateNext() {
            if (next == null) {
                next = new LevelState(this);
            } else {
                next.setSequence(false);
            }
            return next;
        }

        public boolean isRoot() {
            // Уровень является корневым, если не указан предыдущий уровень на который указывает. 
            return previous == null;
        }
    }

    /**
     * At the root level the whole value is done: token becomes null and false ends reading.
     * Otherwise the next node after the end tag is a sibling's start or the parent's end. Example:
     * for <a><b>1</b></a>, after the text of b the level is not root, </a> is read and gives
     * MAP_END; that token then returns to the root and yields false.
     */
    private boolean processValueEnd() {
        if (levelState.isRoot()) {
            token = null;
        } else {
            readSignificantNode();
            processNextItem();
            return true;
        }
        return false;
    }

    private void processNextItem() {
        switch (xmlReader.getNodeType()) {
            case START_ELEMENT:
                token = DataToken.NODE_NAME;
                break;
            case END_ELEMENT:
                if (levelState.isSequence()) {
                    token = DataToken.SEQUENCE_END;
                } else {
                    token = DataToken.MAP_END;
                }
                break;
            default:
                throw new IllegalStateException();
        }
    }

    private void readSignificantNode(XmlNodeKindG5Enum requiredNode) {
        readSignificantNode();
        if (requiredNode != xmlReader.getNodeType()) {
            throw createInvalidNodeKindException(xmlReader.getNodeType(), requiredNode);
        }
    }

    /**
     * Nodes of any kind other than start, end or text are skipped.
     */
    private boolean readSignificantNodeIfExist() {
        if (nextNodeReaded) {
            nextNodeReaded = false;
            return true;
        }

        while (xmlReader.next()) {
            XmlNodeKindG5Enum node = xmlReader.getNodeType();
            if (XmlNodeKindG5Enum.START_ELEMENT == node
                    || XmlNodeKindG5Enum.END_ELEMENT == node
                    || XmlNodeKindG5Enum.TEXT == node) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws when the XML ends where a node is still needed.
     */
    private void readSignificantNode() {
        if (!readSignificantNodeIfExist()) {
            throw createDataReadException(IMessageList.Messages.xml_node_not_found());
        }
    }

    private boolean isUndefined() {
        return "true".equals(xmlReader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil"));
    }

    private boolean typeInfoExists() {
        // VALUE_TYPE is produced for nil elements, for elements with xsi:type, and for the root
        // element when the root name is used as the type name.
        return isUndefined()
                || xmlReader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type") != null
                || parameters.useRootNameAsTypeName() && levelState.isRoot();
    }

    private void initializeTypeInfoIfRequired() {
        checkToken(token, DataToken.VALUE_TYPE);
        if (typeInfoInitialized) {
            return;
        }
        // All four fields are reset so that values from a previous element never carry over.
        typeInfoInitialized = true;
        namespace = null;
        type = null;
        dataKind = null;
        valueEncoding = null;
        if ("true".equals(xmlReader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil"))) {
            dataKind = DataKind.UNDEFINED;
        } else {
            // Attribute values are compared as written; only the exact text "true" counts as nil.
            final String fullTypeName = xmlReader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                    "type");
            if (fullTypeName == null) {
                if (levelState.isRoot() && parameters.useRootNameAsTypeName()) {
                    type = xmlReader.getLocalName();
                    namespace = xmlReader.getNamespaceURI();
                }
            } else {

                // The attribute text is first looked up as a prefixed predefined name. If that
                // fails, the prefix is resolved through the in-scope namespace declarations and
                // the lookup is retried by namespace and local name. Example: "p:Item" with p
                // bound to U gives type "Item" and namespace U. When the first lookup succeeds,
                // type and namespace stay null.
                IPredefinedTypeInfo predefinedTypeName = parameters.getPredefinedTypeInfoResolver().findByPrefixedName(fullTypeName);
                if (predefinedTypeName == null) {

                    final int namespacePrefixIndex = fullTypeName.indexOf(":");
                    if (namespacePrefixIndex != -1) {
                        final String namespacePrefix = fullTypeName.substring(0, namespacePrefixIndex);
                        // An empty prefix or local part, as in ":x" or "x:", fails with
                        // IllegalStateException.
                        Preconditions.checkState(!namespacePrefix.isEmpty());
                        type = fullTypeName.substring(namespacePrefixIndex + 1);
                        Preconditions.checkState(!type.isEmpty());
                        namespace = xmlReader.getNamespaceURIByPrefix(namespacePrefix);
                        predefinedTypeName = parameters.getPredefinedTypeInfoResolver().findByName(namespace, type);
                    } else {
                        // An unprefixed name takes the namespace of the default namespace
                        // declaration.
                        type = fullTypeName;
                        namespace = xmlReader.getNamespaceURIByPrefix("");
                        predefinedTypeName = parameters.getPredefinedTypeInfoResolver().findByName(namespace, type);
                    }

                }

                // When a predefined type matches, the kind and encoding come from it; otherwise
                // they stay null and only the namespace and type name describe the value.
                if (predefinedTypeName != null) {
                    dataKind = predefinedTypeName.getDataKind();
                    valueEncoding = predefinedTypeName.getValueEncoding();
                }
            }
            // An empty or missing namespace is replaced by the configured default, for predefined
            // and user types alike.
            if (Strings.isNullOrEmpty(namespace)
                    && parameters.getDefaultNamespace() != null) {
                namespace = parameters.getDefaultNamespace();
            }
        }
    }

    private void checkToken(DataToken actual, DataToken expected) {
        if (actual != expected) {
            throw createInvalidTokenException(actual, expected);
        }
    }

    private DataReadG5Exception createInvalidTokenException(DataToken actual, DataToken expected) {
        return createDataReadException(IMessageList.Messages.invalid_token(actual.name(), expected.name()));
    }

    private DataReadG5Exception createInvalidNodeKindException(XmlNodeKindG5Enum actual, XmlNodeKindG5Enum expected) {
        return createDataReadException(IMessageList.Messages.invalid_xml_node(actual.presentation(), expected.presentation()));
    }

    /**
     * The message is built from the general read error, the detail and the XML reader's current
     * line and column, joined with ". ".
     */
    private DataReadG5Exception createDataReadException(String message) {
        return new DataReadG5Exception(IMessageList.Messages.error_read_xml() + ". "
                + message + ". "
                + IMessageList.Messages.read_location(xmlReader.getLocation().getLineNumber(), xmlReader.getLocation().getColumnNumber())
                + ".");
    }

}
