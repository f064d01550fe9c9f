/*
 * Extends an Xtext issue with four extra values: a diagnostic UUID, the URI of the file with the
 * problem, an issue type and an EMF structural feature. Callers fill them through setters, as
 * ElementIssueFactory does after copying the base issue fields. removeOnRequest depends only on
 * whether an id was set. equals and hashCode look at just the four extra fields and ignore the
 * inherited message, severity and position.
 */
package com.e1c.g5.lsp.commons.g5.internal.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5.lsp.commons.g5.validation.ElementIssueDataKey;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssue;
import com.e1c.g5.lsp.commons.g5.validation.IssueType;

import java.util.Objects;
import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.validation.Issue;

/**
 * Issue in specific element of project.
 */
public class ElementIssue
        extends Issue.IssueImpl
        implements IElementIssue {
    /**
     * Diagnostic UUID.
     */
    private UUID id;

    /**
     * URI to file with problem.
     */
    private URI uriToProblemFile;

    /**
     * Type of issue.
     */
    private IssueType issueType;

    /**
     * Structural features of the affected PO or null if this issue is not related to the PO.
     */
    private EStructuralFeature feature;

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public URI getFileUri() {
        return uriToProblemFile;
    }

    public void setUriToProblemFile(URI uriToProblemFile) {
        this.uriToProblemFile = uriToProblemFile;
    }

    /**
     * A null id is allowed and makes removeOnRequest return false.
     */
    public void setId(
            @Nullable
            UUID id) {
        this.id = id;
    }

    @Override
    public String getData(
            ElementIssueDataKey key) {
        // Looks the key up in the inherited data array that putData or setData stored.
        return ElementIssueDataKey.getFromData(getData(), key);
    }

    @Override
    public void putData(
            String[] data) {
        // Replaces the whole inherited data array, not single entries.
        setData(data);
    }

    @Override
    public IssueType getIssueType() {
        return issueType;
    }

    public void setIssueType(
            IssueType issueType) {
        this.issueType = issueType;
    }

    @Override
    public EStructuralFeature getFeature() {
        return feature;
    }

    @Override
    public boolean removeOnRequest() {
        // Issues built without a diagnostic get a null id from the factory, so they report false
        // here.
        return id != null;
    }

    public void setFeature(
            EStructuralFeature feature) {
        this.feature = feature;
    }

    @Override
    public String toString() {
        return "ElementIssue{" +
                "id=" + id +
                ", uriToProblemFile=" + uriToProblemFile +
                ", issueType=" + issueType +
                ", feature=" + feature +
                '}';
    }

    @Override
    public boolean equals(
            Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a plain ElementIssue.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ElementIssue that = (ElementIssue) o;
        // Two issues with the same id, file, type and feature are equal even if their messages or
        // line numbers differ.
        return Objects.equals(id, that.id) &&
                Objects.equals(uriToProblemFile, that.uriToProblemFile) &&
                issueType == that.issueType &&
                Objects.equals(feature, that.feature);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal issues get equal hash codes.
        return Objects.hash(id, uriToProblemFile, issueType, feature);
    }
}
