/*
 * Gives the rest of the program access to the issue store: ElementIssueMapper converts IDE issues
 * and platform issues into Lucene documents, which are kept in one ElementIssueStorage and told
 * apart by the element_issue_type term. initialize must run first, because it sets the workspace
 * root used for URI conversion and prepares the storage directory. Every other public method is
 * synchronized, opens the storage for the length of the call, commits after writes and turns
 * IOException into ElementIssueServiceException.
 */
package com.e1c.g5.lsp.commons.g5.internal.validation;

import static com.e1c.g5.lsp.commons.g5.internal.validation.ElementIssueMapper.ELEMENT_ISSUE_TYPE_FIELD;
import static com.e1c.g5.lsp.commons.g5.internal.validation.ElementIssueMapper.ID_FILED;

import com.e1c.g5.lsp.commons.g5.validation.ElementIssueServiceException;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssue;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssueService;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.Term;
import org.apache.lucene.queries.TermsQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;
import org.eclipse.emf.common.util.URI;

@Singleton
public class ElementIssueService implements IElementIssueService {
    private static final Logger LOGGER = Logger.getLogger(ElementIssueService.class);
    private final ElementIssueMapper issueMapper;
    private final ElementIssueStorage elementIssueStorage;
    /**
     * Set by initialize and used to convert issue URIs in getIssues and setIssues; it is not final
     * because it is assigned after construction.
     */
    private URI workspaceRoot;
    private Path storageDir;

    @Inject
    public ElementIssueService(ElementIssueMapper issueMapper, ElementIssueStorage elementIssueStorage) {
        this.issueMapper = issueMapper;
        this.elementIssueStorage = elementIssueStorage;
    }

    @Override
    public void initialize(URI workspaceRoot, Path storageDir) throws ElementIssueServiceException {
        Preconditions.checkArgument(workspaceRoot != null, "workspaceRoot cannot be null");
        this.workspaceRoot = workspaceRoot;
        this.storageDir = storageDir;

        try {
            elementIssueStorage.initialize(storageDir);
            LOGGER.info("Initialized with workspace root: " + workspaceRoot + " and storage dir: " + storageDir);
        } catch (IOException e) {
            throw new ElementIssueServiceException(e);
        }
    }

    @Override
    public synchronized Map<URI, List<IElementIssue>> getIssues() {
        try (var issueStorage = elementIssueStorage.open()) {
            Term term = new Term(ELEMENT_ISSUE_TYPE_FIELD, ElementIssueType.IDE.toString());
            Query query = new TermQuery(term);
            return issueStorage.getDocuments(query).stream() //
                    .map(doc -> issueMapper.toIssue(doc, workspaceRoot)) //
                    .collect(Collectors.groupingBy(IElementIssue::getFileUri));
        } catch (IOException e) {
            throw new ElementIssueServiceException(e);
        }
    }

    @Override
    public synchronized void setIssues(Map<URI, List<IElementIssue>> elementIssues) {
        Preconditions.checkArgument(elementIssues != null, "elementIssues must not be null");

        if (elementIssues.isEmpty()) {
            return;
        }

        // The full map is logged only at trace level; otherwise only the total is logged, so two
        // files with 3 and 4 issues log 7.
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Setting issues: " + elementIssues);
        } else {
            LOGGER.info("Setting issues with total count: "
                    + elementIssues.values().stream().mapToInt(Collection::size).sum());
        }

        try (var issueStorage = elementIssueStorage.open()) {
            elementIssues.entrySet().stream() //
                    .flatMap(entry -> entry.getValue().stream() //
                            .map(issue -> issueMapper.toDocument(issue, workspaceRoot))) //
                    .forEach(document -> addDocument(document, issueStorage));

            issueStorage.commit();
        } catch (IOException e) {
            throw new ElementIssueServiceException(e);
        }
    }

    @Override
    public synchronized void setPlatformIssues(Map<Object, Collection<UUID>> issues)
            throws ElementIssueServiceException {
        Term term = new Term(ELEMENT_ISSUE_TYPE_FIELD, ElementIssueType.PLATFORM.toString());
        Query query = new TermQuery(term);

        LOGGER.info("Removing platform issues: " + issues);

        try (var issueStorage = elementIssueStorage.open()) {
            issueStorage.removeDocuments(query);

            issues.forEach((key, value) -> {
                if (key instanceof SourcePath) {
                    var document = issueMapper.toDocument((SourcePath) key, value);
                    addDocument(document, issueStorage);
                } else if (key instanceof RtMetadataPath) {
                    var document = issueMapper.toDocument((RtMetadataPath) key, value);
                    addDocument(document, issueStorage);
                } else {
                    throw new ElementIssueServiceException("Unsupported type: " + key.getClass());
                }
            });

            issueStorage.commit();
        } catch (IOException e) {
            throw new ElementIssueServiceException(e);
        }
    }

    @Override
    public synchronized Map<Object, Collection<UUID>> getPlatformIssues() throws ElementIssueServiceException {
        Term term = new Term(ELEMENT_ISSUE_TYPE_FIELD, ElementIssueType.PLATFORM.toString());
        Query query = new TermQuery(term);

        try (var issueStorage = elementIssueStorage.open()) {
            return issueStorage.getDocuments(query).stream() //
                    .map(issueMapper::toPlatformDiagnostic) //
                    .collect(Collectors.toMap(ElementIssueMapper.Tuple2::getFirst,
                            ElementIssueMapper.Tuple2::getSecond));
        } catch (IOException e) {
            throw new ElementIssueServiceException(e);
        }
    }

    @Override
    public synchronized void remove(Collection<UUID> ids) {
        Preconditions.checkArgument(ids != null, "ids must not be null");

        if (ids.isEmpty()) {
            return;
        }

        LOGGER.info("Removing issues: " + ids);

        List<Term> terms = ids.stream() //
                .map(id -> new Term(ID_FILED, id.toString())) //
                .collect(Collectors.toList());

        Query query = new TermsQuery(terms);

        try (var issueStorage = elementIssueStorage.open()) {
            issueStorage.removeDocuments(query);
            issueStorage.commit();
        } catch (IOException e) {
            throw new ElementIssueServiceException(e);
        }
    }

    @Override
    public synchronized void clean() throws ElementIssueServiceException {
        LOGGER.info("Cleaning issues");

        try (var issueStorage = elementIssueStorage.open()) {
            issueStorage.removeAll();
            issueStorage.commit();
        } catch (IOException e) {
            throw new ElementIssueServiceException(e);
        }
    }

    /**
     * Wraps the checked IOException so that this call can be used inside stream and forEach
     * lambdas, which cannot throw it.
     */
    private void addDocument(Document document, ElementIssueStorage issueStorage) {
        try {
            issueStorage.addDocument(document);
        } catch (IOException e) {
            throw new ElementIssueServiceException(e);
        }
    }
}
