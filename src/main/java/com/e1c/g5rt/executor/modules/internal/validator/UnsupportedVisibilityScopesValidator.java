/*
 * Walks annotations in a module tree and reports an error for each visibility-scope annotation
 * whose scope is not GLOBAL or LOCAL. The scope is named in the message in the configured
 * language. Each path ends with the superclass visit, so traversal of children is left to the base
 * validator. Errors go to the collector given at construction.
 */
package com.e1c.g5rt.executor.modules.internal.validator;

import com.e1c.g5rt.executor.modules.ExecutorDiagnosticCodes;
import com.e1c.g5rt.executor.modules.IMessagesList;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.annotations.G5VisibilityScopeAnnotationType;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import java.util.Set;

import java8.util.Sets;

public final class UnsupportedVisibilityScopesValidator extends AbstractValidator {

	public UnsupportedVisibilityScopesValidator(IDiagnosticsCollector diagnosticsCollector, LangAlias language) {
		super(diagnosticsCollector);
		this.language = language;
	}

	@Override
	public boolean visit(Annotation node) {
		// An annotation with no type info cannot be classified, so it is passed on without a
		// check.
		if (node.getTypeInfo() == null) {
			return super.visit(node);
		}

		final TypeInfo typeInfo = node.getTypeInfo();
		final IG5Type type = typeInfo.getSingleType();
		// Only a single resolved type is inspected. Any other annotation type falls through
		// untouched.
		if (type instanceof G5VisibilityScopeAnnotationType) {
			final VisibilityScope scope = ((G5VisibilityScopeAnnotationType) type).getAnnotationScopeValue();
			if (!SUPPORTED_SCOPES.contains(scope)) {
				// The scope is rendered with inLang(language), so the message matches the language
				// chosen for this validator.
				final String message = IMessagesList.Messages.visibility_scope_not_supported(scope.inLang(language));
				diagnosticsCollector.error(message, node, ExecutorDiagnosticCodes.UNSUPPORTED_VISIBILITY_SCOPES);
			}
		}
		return super.visit(node);
	}

	private final LangAlias language;

	/**
	 * Adding a scope here is enough to stop it being reported.
	 */
	private static final Set<VisibilityScope> SUPPORTED_SCOPES = Sets.of(
			VisibilityScope.GLOBAL,
			VisibilityScope.LOCAL
	);
}
