/*
 * Walks every leaf of the node model behind a parsed root and reports each leaf produced by a call
 * to a terminal rule whose name ends in _KW_UP. It reports one error per such leaf. Each error
 * carries the shared uppercase-keyword code and quotes the leaf text as written.
 */
package com.e1c.g5rt.xbsl.language.validation;

import com.e1c.g5rt.xbsl.language.parser.BslSyntaxError;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Reports keywords written in capitals. The grammar accepts them (through its *_KW_UP terminals)
 * so that the text still parses, and this check marks each one.
 */
public class BslAdditionalValidator
	implements IAdditionalBslValidator
{
	private static final String UPPERCASE_SUFFIX = "_KW_UP"; //$NON-NLS-1$

	@Override
	public List<BslSyntaxError> validate( EObject root, boolean hasSyntaxErrors )
	{
		List<BslSyntaxError> errors = new ArrayList<>();
		// A null root, or a root with no attached node model, gives an empty list rather than an
		// exception.
		ICompositeNode rootNode = root == null ? null : NodeModelUtils.getNode( root );
		if( rootNode == null )
			return errors;
		for( ILeafNode leaf : rootNode.getLeafNodes() )
		{
			// Only leaves made by a terminal rule call count. Leaves matched by any other grammar
			// element are never reported.
			if( leaf.getGrammarElement() instanceof RuleCall call && call.getRule() instanceof TerminalRule
				&& call.getRule().getName().endsWith( UPPERCASE_SUFFIX ) )
				errors.add( new BslSyntaxError( leaf, BslSyntaxErrorCode.UPPERCASE_KW_CODE.getCode(),
					"Keyword '" + leaf.getText() + "' must be written in lower case" ) ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return errors;
	}
}
