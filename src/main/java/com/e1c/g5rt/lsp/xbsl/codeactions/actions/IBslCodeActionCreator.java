/*
 * Code action creator that also decides whether it handles a model object.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.ICodeActionCreator;

import org.eclipse.emf.ecore.EObject;

public interface IBslCodeActionCreator extends ICodeActionCreator {
	boolean canHandle(EObject currentModel);
}
