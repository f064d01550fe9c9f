/*
 * Converts element issues to and from Lucene documents, and builds documents for platform issues,
 * each of which pairs a source path or runtime metadata path with a set of UUIDs. Every document
 * carries an element_issue_type term (IDE or PLATFORM), so the service can select one kind with a
 * term query. Platform documents also carry platform_issue_type (SOURCE or RUNTIME), which
 * toPlatformDiagnostic reads to pick the decoder. Fields meant for lookup are written as indexed
 * StringFields and the rest as stored-only fields, and each field name a writer uses must match
 * the one its reader uses. URIs are stored relative to the workspace root and made absolute again
 * on read.
 */
package com.e1c.g5.lsp.commons.g5.internal.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5.lsp.commons.g5.validation.ElementIssueServiceException;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssue;
import com.e1c.g5.lsp.commons.g5.validation.IssueType;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.google.common.base.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collection;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Singleton;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.index.IndexableField;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.validation.CheckType;

@Singleton
public class ElementIssueMapper {
    /**
     * Joins UUID strings and Base64 items into one field value. Neither UUID text nor the Base64
     * alphabet contains ';', so splitting on it recovers the parts.
     */
    private static final String DELIMITER = ";";

    /**
     * These field names are shared with ElementIssueService, which builds term queries on
     * element_issue_type and id. Renaming a constant changes the stored schema, so documents
     * already in the index would no longer match.
     */
    static final String ID_FILED = "id";
    static final String SEVERITY_FIELD = "severity";
    static final String MESSAGE_FIELD = "message";
    static final String CODE_FIELD = "code";
    static final String TYPE_FIELD = "type";
    static final String URI_TO_PROBLEM_FIELD = "uri_to_problem";
    static final String LINE_NUMBER_FIELD = "line_number";
    static final String LINE_NUMBER_END_FIELD = "line_number_end";
    static final String COLUMN_FIELD = "column";
    static final String COLUMN_END_FIELD = "column_end";
    static final String OFFSET_FIELD = "offset";
    static final String LENGTH_FIELD = "length";
    static final String IS_SYNTAX_ERROR_FIELD = "is_syntax_error";
    static final String DATA_FIELD = "data";
    static final String URI_TO_PROBLEM_FILE_FIELD = "uri_to_problem_file";
    static final String EMF_FEATURE_NAME_FIELD = "emf_feature_name";
    static final String EMF_FEATURE_CLASS_FIELD = "emf_feature_class";
    static final String EMF_FEATURE_PACKAGE_FIELD = "emf_feature_package";
    static final String ISSUE_TYPE_FIELD = "issue_type";
    static final String ELEMENT_ISSUE_TYPE_FIELD = "element_issue_type";
    static final String PLATFORM_SOURCE_PATH_FIELD = "platform_source_path";
    static final String PLATFORM_RT_METADATA_PATH_FIELD = "platform_rt_metadata_path";
    static final String PLATFORM_IDS_FIELD = "platform_ids";
    static final String PLATFORM_ISSUE_TYPE_FIELD = "platform_issue_type";

    /**
     * Builds an IDE document. Only the type markers, the id and the two relative URIs are indexed
     * and thus searchable; everything else is stored for toIssue to read back. A null value adds
     * no field.
     */
    public Document toDocument(IElementIssue issue, URI workspaceRoot) {
        Preconditions.checkArgument(issue != null, "issue must not be null");

        Document document = new Document();

        // Marks the document as IDE so that getIssues, and the PLATFORM removal in
        // setPlatformIssues, can tell the two kinds apart.
        addIfNonNullAsIndex(ElementIssueType.IDE, Enum::toString, ELEMENT_ISSUE_TYPE_FIELD, document);
        // Indexed so that remove can delete issues with a TermsQuery on their ids.
        addIfNonNullAsIndex(issue.getId(), UUID::toString, ID_FILED, document);
        addIfNonNullAsIndex(ElementPlatformIssueType.RUNTIME, Enum::toString, PLATFORM_ISSUE_TYPE_FIELD, document);

        // Severity, message, code and type are stored only: they are read back but never queried.
        addIfNonNullAsStored(issue.getSeverity(), Enum::toString, SEVERITY_FIELD, document);
        addIfNonNullAsStored(issue.getMessage(), String::toString, MESSAGE_FIELD, document);
        addIfNonNullAsStored(issue.getCode(), String::toString, CODE_FIELD, document);
        addIfNonNullAsStored(issue.getType(), Enum::toString, TYPE_FIELD, document);
        // Both URIs are indexed in relative form, so any query on them must use workspace-relative
        // text.
        addIfNonNullAsIndex(UriUtils.toRelativeUri(issue.getUriToProblem(), workspaceRoot), Object::toString,
                URI_TO_PROBLEM_FIELD, document);
        addIfNonNullAsIndex(UriUtils.toRelativeUri(issue.getFileUri(), workspaceRoot), Object::toString,
                URI_TO_PROBLEM_FILE_FIELD, document);
        // The Integer overload stores numbers as numeric values, which toIssue reads back through
        // numericValue().
        addIfNonNullAsStored(issue.getLineNumber(), LINE_NUMBER_FIELD, document);
        addIfNonNullAsStored(issue.getLineNumberEnd(), LINE_NUMBER_END_FIELD, document);
        addIfNonNullAsStored(issue.getColumn(), COLUMN_FIELD, document);
        addIfNonNullAsStored(issue.getColumnEnd(), COLUMN_END_FIELD, document);
        addIfNonNullAsStored(issue.getOffset(), OFFSET_FIELD, document);
        addIfNonNullAsStored(issue.getLength(), LENGTH_FIELD, document);
        addIfNonNullAsStored(issue.isSyntaxError(), Object::toString, IS_SYNTAX_ERROR_FIELD, document);
        // toBase64 packs the string array into one value; for example, {"a","b"} becomes
        // "YQ==;Yg==".
        addIfNonNullAsStored(issue.getData(), this::toBase64, DATA_FIELD, document);

        // The EMF feature is kept as three parts: its name, its containing class name and its
        // package namespace URI. toIssue needs all three to look it up again in the EPackage
        // registry.
        addIfNonNullAsStored(issue.getFeature(), ENamedElement::getName, EMF_FEATURE_NAME_FIELD, document);
        addIfNonNullAsStored(issue.getFeature(), f -> f.getEContainingClass().getName(), EMF_FEATURE_CLASS_FIELD,
                document);
        addIfNonNullAsStored(issue.getFeature(), f -> f.getEContainingClass().getEPackage().getNsURI(),
                EMF_FEATURE_PACKAGE_FIELD, document);

        addIfNonNullAsStored(issue.getIssueType(), Enum::toString, ISSUE_TYPE_FIELD, document);

        return document;
    }

    /**
     * Builds a PLATFORM document for a runtime metadata path. The ids go into a single indexed
     * value joined by ';', and the RUNTIME tag tells toPlatformDiagnostic to decode the path with
     * RtMetadataPath.deserializeFromString.
     */
    public Document toDocument(RtMetadataPath rtMetadataPath, Collection<UUID> ids) {
        Preconditions.checkArgument(rtMetadataPath != null, "rtMetadataPath must not be null");
        Preconditions.checkArgument(ids != null, "ids must not be null");

        var document = new Document();

        addIfNonNullAsIndex(ElementIssueType.PLATFORM, Enum::toString, ELEMENT_ISSUE_TYPE_FIELD, document);
        addIfNonNullAsIndex(ids, this::toString, PLATFORM_IDS_FIELD, document);
        addIfNonNullAsIndex(rtMetadataPath, RtMetadataPath::serializeToString, PLATFORM_RT_METADATA_PATH_FIELD,
                document);
        addIfNonNullAsIndex(ElementPlatformIssueType.RUNTIME, Enum::toString, PLATFORM_ISSUE_TYPE_FIELD,
                document);

        return document;
    }

    /**
     * Uses the same layout as the runtime variant, but stores the normalized source path and tags
     * it SOURCE so that it is rebuilt with SourcePath.of.
     */
    public Document toDocument(SourcePath sourcePath, Collection<UUID> ids) {
        Preconditions.checkArgument(sourcePath != null, "sourcePath must not be null");
        Preconditions.checkArgument(ids != null, "ids must not be null");

        var document = new Document();

        addIfNonNullAsIndex(ElementIssueType.PLATFORM, Enum::toString, ELEMENT_ISSUE_TYPE_FIELD, document);
        addIfNonNullAsIndex(ids, this::toString, PLATFORM_IDS_FIELD, document);
        addIfNonNullAsIndex(sourcePath, SourcePath::normalizedPath, PLATFORM_SOURCE_PATH_FIELD, document);
        addIfNonNullAsIndex(ElementPlatformIssueType.SOURCE, Enum::toString, PLATFORM_ISSUE_TYPE_FIELD,
                document);

        return document;
    }

    public IElementIssue toIssue(Document doc, URI workspaceRoot) {
        Preconditions.checkArgument(doc != null, "doc must not be null");
        Preconditions.checkArgument(workspaceRoot != null, "workspaceRoot must not be null");

        var issue = new ElementIssue();

        // The id is stored as the UUID's canonical text and parsed back with UUID.fromString.
        issue.setId(getValueIfNonNull(ID_FILED, f -> UUID.fromString(f.stringValue()), doc));
        issue.setSeverity(getValueIfNonNull(SEVERITY_FIELD, f -> Severity.valueOf(f.stringValue()), doc));
        issue.setMessage(getValueIfNonNull(MESSAGE_FIELD, IndexableField::stringValue, doc));
        issue.setCode(getValueIfNonNull(CODE_FIELD, IndexableField::stringValue, doc));
        issue.setType(getValueIfNonNull(TYPE_FIELD, f -> CheckType.valueOf(f.stringValue()), doc));

        // Stored URIs are relative, and toAbsoluteUri resolves them against the workspace root
        // passed to this call.
        var uriToProblemField = getValueIfNonNull(URI_TO_PROBLEM_FIELD, f -> URI.createURI(f.stringValue()), doc);
        issue.setUriToProblem(UriUtils.toAbsoluteUri(uriToProblemField, workspaceRoot));

        var uriToProblemFile = getValueIfNonNull(URI_TO_PROBLEM_FILE_FIELD, f -> URI.createURI(f.stringValue()), doc);
        issue.setUriToProblemFile(UriUtils.toAbsoluteUri(uriToProblemFile, workspaceRoot));
        issue.setLineNumber(getValueIfNonNull(LINE_NUMBER_FIELD, f -> f.numericValue().intValue(), doc));
        issue.setLineNumberEnd(getValueIfNonNull(LINE_NUMBER_END_FIELD, f -> f.numericValue().intValue(), doc));
        issue.setColumn(getValueIfNonNull(COLUMN_FIELD, f -> f.numericValue().intValue(), doc));
        issue.setColumnEnd(getValueIfNonNull(COLUMN_END_FIELD, f -> f.numericValue().intValue(), doc));
        issue.setOffset(getValueIfNonNull(OFFSET_FIELD, f -> f.numericValue().intValue(), doc));
        issue.setLength(getValueIfNonNull(LENGTH_FIELD, f -> f.numericValue().intValue(), doc));
        // A missing flag counts as false, because Boolean.TRUE.equals(null) is false.
        issue.setSyntaxError(Boolean.TRUE
                .equals(getValueIfNonNull(IS_SYNTAX_ERROR_FIELD, f -> Boolean.valueOf(f.stringValue()), doc)));
        issue.setData(getValueIfNonNull(DATA_FIELD, f -> base64ToStringArray(f.stringValue()), doc));

        issue.setIssueType(getValueIfNonNull(ISSUE_TYPE_FIELD, f -> IssueType.valueOf(f.stringValue()), doc));

        var serializedFeature = getValueIfNonNull(EMF_FEATURE_NAME_FIELD, IndexableField::stringValue, doc);
        var serializedClass = getValueIfNonNull(EMF_FEATURE_CLASS_FIELD, IndexableField::stringValue, doc);
        var serializedPackage = getValueIfNonNull(EMF_FEATURE_PACKAGE_FIELD, IndexableField::stringValue, doc);
        // The feature is restored only when all three parts are present, the namespace URI is
        // registered and the classifier is an EClass; otherwise it stays unset.
        // getEStructuralFeature returns null for an unknown feature name.
        if (serializedFeature != null && serializedClass != null && serializedPackage != null) {
            var ePackage = EPackage.Registry.INSTANCE.getEPackage(serializedPackage);
            if (ePackage != null) {
                EClassifier eClassifier = ePackage.getEClassifier(serializedClass);
                if (eClassifier instanceof EClass) {
                    issue.setFeature(((EClass) eClassifier).getEStructuralFeature(serializedFeature));
                }
            }
        }

        return issue;
    }

    /**
     * Dispatches on the platform_issue_type value and returns the path object paired with its ids.
     * getValue throws IllegalStateException if that field is missing, and valueOf fails on an
     * unknown name.
     */
    public Tuple2<Object, Collection<UUID>> toPlatformDiagnostic(Document document) {
        var issueType = getValue(PLATFORM_ISSUE_TYPE_FIELD, f -> ElementPlatformIssueType.valueOf(f.stringValue()),
                document);

        switch (issueType) {
            case SOURCE:
                return toSourceIssue(document);
            case RUNTIME:
                return toRtIssue(document);
            default:
                throw new ElementIssueServiceException("Unknown issue type: " + issueType);
        }
    }

    private Tuple2<Object, Collection<UUID>> toRtIssue(Document document) {
        Preconditions.checkArgument(document != null, "document must not be null");

        // Both fields are required; a document lacking either one makes getValue throw
        // IllegalStateException.
        Collection<UUID> id = getValue(PLATFORM_IDS_FIELD, f -> toUUID(f.stringValue()), document);
        RtMetadataPath rtMetadataPath = getValue(PLATFORM_RT_METADATA_PATH_FIELD,
                f -> RtMetadataPath.deserializeFromString(f.stringValue()), document);

        return new Tuple2<Object, Collection<UUID>>(rtMetadataPath, id);
    }

    private Tuple2<Object, Collection<UUID>> toSourceIssue(Document document) {
        Preconditions.checkArgument(document != null, "document must not be null");

        // Mirrors toRtIssue but reads the source path field, so a SOURCE document without a source
        // path fails here.
        Collection<UUID> id = getValue(PLATFORM_IDS_FIELD, f -> toUUID(f.stringValue()), document);
        SourcePath sourcePath = getValue(PLATFORM_SOURCE_PATH_FIELD, f -> SourcePath.of(f.stringValue()),
                document);

        return new Tuple2<Object, Collection<UUID>>(sourcePath, id);
    }

    /**
     * StringField indexes the whole value as one untokenized term and also stores it, so a
     * TermQuery must give the exact string, such as "IDE".
     */
    private <T> void addIfNonNullAsIndex(T object, Function<T, String> toString, String fieldName, Document document) {
        if (object != null) {
            var field = new StringField(fieldName, toString.apply(object), Field.Store.YES);
            document.add(field);
        }
    }

    /**
     * StoredField keeps the value for retrieval only, so these fields cannot be searched.
     */
    private <T> void addIfNonNullAsStored(T object, Function<T, String> toString, String fieldName, Document document) {
        if (object != null) {
            var field = new StoredField(fieldName, toString.apply(object));
            document.add(field);
        }
    }

    /**
     * Stores the int as a numeric stored field rather than as text; it is also retrieval-only.
     */
    private void addIfNonNullAsStored(Integer object, String fieldName, Document document) {
        if (object != null) {
            var field = new StoredField(fieldName, object.intValue());
            document.add(field);
        }
    }

    /**
     * Returns the extracted value of the first field with that name. When the field is absent it
     * returns null without calling the extractor.
     */
    private @Nullable <T> T getValueIfNonNull(String filed, Function<IndexableField, T> valueExtractor,
            Document document) {
        var indexableField = document.getField(filed);

        if (indexableField != null) {
            return valueExtractor.apply(indexableField);
        }

        return null;
    }

    /**
     * Works like getValueIfNonNull, but treats an absent field, or an extractor that returns null,
     * as an error.
     */
    private <T> T getValue(String filed, Function<IndexableField, T> valueExtractor, Document document) {
        var value = getValueIfNonNull(filed, valueExtractor, document);
        if (value == null) {
            throw new IllegalStateException("value must not be null on filed: " + filed);
        }
        return value;
    }

    /**
     * Encodes each item as UTF-8 and then Base64 so that items containing ';' survive the join;
     * for example, "x;y" becomes "eDt5".
     */
    private String toBase64(String[] array) {
        return Stream.of(array) //
                .map(item -> item.getBytes(StandardCharsets.UTF_8)) //
                .map(item -> Base64.getEncoder().encodeToString(item)) //
                .collect(Collectors.joining(DELIMITER));
    }

    /**
     * Reverses toBase64: it splits on ';', decodes each part and reads it as UTF-8, so "YQ==;Yg=="
     * yields {"a","b"}.
     */
    private String[] base64ToStringArray(String base64WithDelimiter) {
        return Stream.of(base64WithDelimiter) //
                .map(string -> string.split(DELIMITER)) //
                .flatMap(Stream::of) //
                .map(item -> Base64.getDecoder().decode(item)) //
                .map(item -> new String(item, StandardCharsets.UTF_8)) //
                .toArray(String[]::new);
    }

    /**
     * Joins the ids in the collection's iteration order; two ids give "<uuid1>;<uuid2>", which
     * toUUID splits back apart.
     */
    private String toString(Collection<UUID> uuids) {
        return uuids.stream() //
                .map(UUID::toString) //
                .collect(Collectors.joining(DELIMITER));
    }

    /**
     * Returns a List in stored order. Any part that is not UUID text makes UUID.fromString throw
     * IllegalArgumentException.
     */
    private Collection<UUID> toUUID(String uuidString) {
        return Stream.of(uuidString) //
                .map(string -> string.split(DELIMITER)) //
                .flatMap(Stream::of) //
                .map(UUID::fromString) //
                .collect(Collectors.toList());
    }

    /**
     * A mutable pair that toPlatformDiagnostic uses to return a path object (a SourcePath or
     * RtMetadataPath, typed as Object) together with its ids.
     */
    public static class Tuple2<K, V> {
        private K first;
        private V second;

        public Tuple2(K first, V second) {
            this.first = first;
            this.second = second;
        }

        public V getSecond() {
            return second;
        }

        public void setSecond(V second) {
            this.second = second;
        }

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }
    }
}
