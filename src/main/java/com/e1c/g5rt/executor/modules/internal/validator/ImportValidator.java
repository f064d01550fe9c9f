/*
 * Rejects namespace imports in executor modules: when the walk reaches the module node, one error
 * is reported for each import, anchored at that import's node, and the walk then goes on as the
 * base visitor decides.
 */
package com.e1c.g5rt.executor.modules.internal.validator;

import com.e1c.g5rt.executor.modules.ExecutorDiagnosticCodes;
import com.e1c.g5rt.executor.modules.IMessagesList;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;

/**
 * Reports an error for every namespace import of a module: executor modules do not support them.
 */
public final class ImportValidator extends AbstractValidator {

	public ImportValidator(IDiagnosticsCollector diagnosticsCollector) {
		super(diagnosticsCollector);
	}

	@Override
	public boolean visit(AstNode node) {
		if (node instanceof Module module) {
			for (NamespaceName namespaceImport : module.getImports()) {
				diagnosticsCollector.error(IMessagesList.Messages.import_namespace_not_supported(), namespaceImport,
						ExecutorDiagnosticCodes.IMPORT_NOT_SUPPORTED);
			}
		}
		// The result is the base visitor's, so this validator never changes which child nodes are
		// walked.
		return super.visit(node);
	}
}
