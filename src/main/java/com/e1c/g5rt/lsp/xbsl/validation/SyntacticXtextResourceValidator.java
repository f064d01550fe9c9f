/*
 * Runs only the resource-level diagnostics of an Xtext resource, the errors and warnings already
 * stored on it, and returns them as issues. The override calls collectResourceDiagnostics and
 * nothing else. Cancellation is checked once, up front, through the injected
 * OperationCanceledManager. During collection, a cancel exception is rethrown, while any other
 * runtime failure is logged and the list gathered so far is returned.
 */
package com.e1c.g5rt.lsp.xbsl.validation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.service.OperationCanceledError;
import org.eclipse.xtext.service.OperationCanceledManager;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.util.IAcceptor;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.CheckType;
import org.eclipse.xtext.validation.Issue;
import org.eclipse.xtext.validation.ResourceValidatorImpl;

/**
 * Синтаксический проверщик Xtext ресурсов
 *
 */
@Singleton
public class SyntacticXtextResourceValidator extends ResourceValidatorImpl {

    private static final Logger LOGGER = Logger.getLogger(SyntacticXtextResourceValidator.class);

    private final OperationCanceledManager operationCanceledManager;

    @Inject
    public SyntacticXtextResourceValidator(OperationCanceledManager operationCanceledManager) {
        this.operationCanceledManager = operationCanceledManager;
    }

    @Override
    public List<Issue> validate(Resource resource, CheckMode mode, CancelIndicator indicator) throws OperationCanceledError {
        // A null indicator is replaced by the never-cancelling NullImpl, so the later checks need
        // no null test.
        CancelIndicator monitor = (indicator == null ? CancelIndicator.NullImpl : indicator);
        operationCanceledManager.checkCanceled(monitor);
        // Sized for the resource's errors plus warnings, which are what get collected; for
        // example, 2 errors and 3 warnings give an initial capacity of 5.
        List<Issue> result = new ArrayList<>(resource.getErrors().size() + resource.getWarnings().size());
        // A mode that does not include FAST checks skips collection and gets the empty list.
        if (mode.shouldCheck(CheckType.FAST)) {
            try {
                IAcceptor<Issue> acceptor = createAcceptor(result);
                collectResourceDiagnostics(resource, monitor, acceptor);
            } catch (RuntimeException re) {
                // A cancel exception leaves here as an error so the caller sees the cancellation;
                // any other exception falls through to logging, and the issues accepted before it
                // are still returned.
                operationCanceledManager.propagateAsErrorIfCancelException(re);
                LOGGER.error(re.getMessage(), re);
            }
        }
        return result;
    }

}
