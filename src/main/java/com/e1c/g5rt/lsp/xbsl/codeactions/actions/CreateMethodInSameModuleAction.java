/*
 * Supplies the same-module variant of the create-method quick fix by answering the base class's
 * questions about where and how to create the method. The call to act on is either the current
 * node or one side of an assignment. A bare method reference counts only when it has no segments.
 * The new method goes into the module that encloses the call, with local visibility and never as a
 * contract, and is inserted right after the end of the method that contains the call.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.util.MethodTemplateGenerator;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.Range;
import org.eclipse.xtext.EcoreUtil2;

/**
 * Предоставляет быстрое исправление для определения метода
 * при обращении к несуществующему методу в модуле, где он был вычислен.
 */
@Singleton
public final class CreateMethodInSameModuleAction extends AbstractCreateMethodAction<StaticMethodInvocation> {

	@Inject
	public CreateMethodInSameModuleAction(
			IIdeSupportManager ideSupportManager,
			BslCodeActionHelper helper,
			RangeExtractor rangeExtractor,
			NewModuleItemAnnotationCopier moduleItemAnnotationCopier,
			MethodTemplateGenerator methodTemplateGenerator,
			IConfigurationManager configurationManager) {
		super(ideSupportManager, helper, rangeExtractor, moduleItemAnnotationCopier, methodTemplateGenerator,
				configurationManager);
	}

	@Override
	protected StaticMethodInvocation retrieveMethodInvocation(CodeActionContext context) {
		final EObject currentModel = context.getCurrentModel();
		// A static call under the cursor is used directly, with no further lookup.
		if (currentModel instanceof StaticMethodInvocation) {
			return (StaticMethodInvocation) currentModel;
		}
		// For an assignment the right side is tried before the left, so when both sides are static
		// calls the right one is chosen.
		if (currentModel instanceof AssignExpression) {
			AssignExpression simpleStatement = (AssignExpression) currentModel;
			if (simpleStatement.getRight() instanceof StaticMethodInvocation)
				return (StaticMethodInvocation) simpleStatement.getRight();
			if (simpleStatement.getLeft() instanceof StaticMethodInvocation)
				return (StaticMethodInvocation) simpleStatement.getLeft();
		}
		return null;
	}

	@Override
	protected StaticVariableAccess retrieveNamedTargetOfMethodRef(CodeActionContext context) {
		// Only an unqualified reference qualifies: the name must sit directly in a MethodRef whose
		// segment list is empty, and any qualified reference yields null.
		return context.getCurrentModel() instanceof StaticVariableAccess
				&& context.getCurrentModel().eContainer() instanceof MethodRef
				&& ((MethodRef) context.getCurrentModel().eContainer()).getSegments().isEmpty()
				? (StaticVariableAccess) context.getCurrentModel() : null;
	}

	@Override
	protected Module findTargetModule(StaticMethodInvocation invocation) {
		// The nearest enclosing Module is the target, so the new method lands in the caller's own
		// module.
		return EcoreUtil2.getContainerOfType(invocation, Module.class);
	}

	@Override
	protected Module findTargetModule(MethodRef methodRef) {
		// Same rule as for invocations: the module that encloses the reference receives the
		// method.
		return EcoreUtil2.getContainerOfType(methodRef, Module.class);
	}

	@Override
	protected VisibilityScope calculateVisibilityScope(Method containerMethod, Module targetModule) {
		// Visibility is fixed to local whatever the container method or module, because the caller
		// and the new method share one module.
		return VisibilityScope.LOCAL;
	}

	@Override
	protected boolean isTargetModuleContract(Module targetModule) {
		// Creation in the caller's own module is never treated as a contract module.
		return false;
	}

	@Override
	protected Range calculateInsertionRange(MethodCreationParams creationParams) {
		// Inserting at the end range of the container method places the new method directly after
		// its caller.
		return rangeExtractor.getEObjectEndRange(creationParams.getContainerMethod());
	}

}
