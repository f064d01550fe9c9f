/*
 * Walks an EMF tree depth-first and calls back on its AST nodes. traverse asks dispatchVisit,
 * which picks the most specific visit overload, and descends into the children only when that
 * overload returns true. After the children it calls the matching endVisit. A subclass overrides
 * only the overloads it needs; the others fall through to the AstNode forms, which keep walking
 * and do nothing at the end.
 */
package com.e1c.g5rt.xbsl.compiler.internal.ast.util;

import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Method;

import org.eclipse.emf.ecore.EObject;

/**
 * Walks a bound module tree depth-first. visit is called before the children of a node and decides
 * whether they are walked; endVisit is called after them. The typed overloads fall back to the
 * AstNode ones.
 */
public class AstVisitor {

    public boolean visit(AstNode node) {
        return true;
    }

    public void endVisit(AstNode node) {
    }

    public boolean visit(Method node) {
        return visit((AstNode) node);
    }

    public void endVisit(Method node) {
        endVisit((AstNode) node);
    }

    public boolean visit(Annotation node) {
        return visit((AstNode) node);
    }

    public void endVisit(Annotation node) {
        endVisit((AstNode) node);
    }

    public boolean visit(DynamicMethodInvocation node) {
        return visit((AstNode) node);
    }

    public void endVisit(DynamicMethodInvocation node) {
        endVisit((AstNode) node);
    }

    /**
     * Walks the node and everything under it.
     */
    public final void traverse(EObject node) {
        // An EObject that is not an AstNode gets no callbacks, but its children are still walked,
        // so AST nodes below it are reached.
        if (!(node instanceof AstNode)) {
            for (EObject child : node.eContents()) {
                traverse(child);
            }
            return;
        }
        AstNode astNode = (AstNode) node;
        if (dispatchVisit(astNode)) {
            for (EObject child : node.eContents()) {
                traverse(child);
            }
        }
        // endVisit runs even when visit returned false and the children were skipped.
        dispatchEndVisit(astNode);
    }

    private boolean dispatchVisit(AstNode node) {
        // The kinds are checked in this order, so a node that is more than one of them gets only
        // the first matching overload.
        if (node instanceof Method) {
            return visit((Method) node);
        }
        if (node instanceof Annotation) {
            return visit((Annotation) node);
        }
        if (node instanceof DynamicMethodInvocation) {
            return visit((DynamicMethodInvocation) node);
        }
        return visit(node);
    }

    private void dispatchEndVisit(AstNode node) {
        if (node instanceof Method) {
            endVisit((Method) node);
        } else if (node instanceof Annotation) {
            endVisit((Annotation) node);
        } else if (node instanceof DynamicMethodInvocation) {
            endVisit((DynamicMethodInvocation) node);
        } else {
            endVisit(node);
        }
    }
}
