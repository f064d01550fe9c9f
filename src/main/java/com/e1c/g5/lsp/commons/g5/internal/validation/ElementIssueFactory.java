/*
 * Turns an Xtext issue and an optional diagnostic into an ElementIssue. It copies every message,
 * position and data field of the issue, takes the id from the diagnostic and stores the file URI
 * it was given. It then decides the issue type: a ProjectElementDiagnostic gives PROJECT_ELEMENT
 * plus its feature, and anything else, null included, gives UNKNOWN.
 */
package com.e1c.g5.lsp.commons.g5.internal.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssue;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssueFactory;
import com.e1c.g5.lsp.commons.g5.validation.IssueType;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnostic;
import com.google.common.base.Preconditions;

import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.validation.Issue;

@Singleton
public class ElementIssueFactory
        implements IElementIssueFactory {

    /**
     * Creates and returns IElementIssue instance.
     *
     * @param diagnostic     Diagnostic entity, or <b>null</b>
     * @param issue          Issue instance
     * @param problemFileUri URI to file with this Issue
     * @param workspaceRoot  Workspace root folder
     * @return Instance of <b>IElementIssue</b>
     */
    @Override
    public IElementIssue create(
            @Nullable
            IDiagnostic diagnostic,
            Issue issue,
            URI problemFileUri,
            URI workspaceRoot) {
        // Fails with IllegalArgumentException on a null issue before any copying starts.
        Preconditions.checkArgument(issue != null, "issue must not be null");

        ElementIssue elementIssue = new ElementIssue();
        // Without a diagnostic the id stays null, so the result's removeOnRequest is false.
        elementIssue.setId(diagnostic != null ? diagnostic.getId() : null);
        elementIssue.setSeverity(issue.getSeverity());
        elementIssue.setMessage(issue.getMessage());
        elementIssue.setCode(issue.getCode());
        elementIssue.setType(issue.getType());
        // The problem file URI is kept apart from the issue's own uriToProblem set on the next
        // line.
        elementIssue.setUriToProblemFile(problemFileUri);
        elementIssue.setUriToProblem(issue.getUriToProblem());
        elementIssue.setLineNumber(issue.getLineNumber());
        elementIssue.setLineNumberEnd(issue.getLineNumberEnd());
        elementIssue.setColumn(issue.getColumn());
        elementIssue.setColumnEnd(issue.getColumnEnd());
        elementIssue.setOffset(issue.getOffset());
        elementIssue.setLength(issue.getLength());
        elementIssue.setSyntaxError(issue.isSyntaxError());
        // The data array is passed on so getData with a key can read entries from it later.
        elementIssue.setData(issue.getData());

        // instanceof is false for null, so a missing diagnostic falls through to UNKNOWN.
        if (diagnostic instanceof ProjectElementDiagnostic) {
            ProjectElementDiagnostic projectElementDiagnostic = (ProjectElementDiagnostic) diagnostic;
            // When the diagnostic has no feature, the field stays null, meaning the issue is not
            // tied to one.
            if (projectElementDiagnostic.getFeature() != null) {
                elementIssue.setFeature(projectElementDiagnostic.getFeature());
            }
            elementIssue.setIssueType(IssueType.PROJECT_ELEMENT);
        } else {
            elementIssue.setIssueType(IssueType.UNKNOWN);
        }
        return elementIssue;
    }
}
