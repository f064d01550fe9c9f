package com.e1c.g5rt.lsp.xbsl.symbol;

import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.resource.DefaultLocationInFileProvider;

/**
 * {@link DefaultLocationInFileProvider} with overridden {@link #getLocationNodes(EObject)}
 * for {@link DynamicMethodInvocation} and {@link StaticMethodInvocation}.
 * Uses the prefix of the invocation for the location nodes.
 */
public final class BslLocationInFileProvider extends DefaultLocationInFileProvider {

	/**
	 * Invocations report the nodes of their prefix, so their location covers the prefix rather
	 * than the whole invocation text.
	 */
	@Override
	protected List<INode> getLocationNodes(EObject obj) {
		EObject object = obj;
		if (object instanceof DynamicMethodInvocation) {
			object = ((DynamicMethodInvocation) object).getPrefix();
		} else if (object instanceof StaticMethodInvocation) {
			object = ((StaticMethodInvocation) object).getPrefix();
		}

		return super.getLocationNodes(object);
	}

}
