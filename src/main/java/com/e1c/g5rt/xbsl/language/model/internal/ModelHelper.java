/*
 * Static helpers over the parsed XBSL model that turn AST pieces into plain values: dotted type
 * names, `IName` objects, `TypeInfo`, visibility scopes and source-like strings for method
 * invocations and method references. They read the Xtext node model behind an `EObject` in two
 * cases: to find a leading doc comment, and to take the raw text of a literal. Every method is
 * stateless and works only on its arguments, so the methods can be called in any order.
 */
package com.e1c.g5rt.xbsl.language.model.internal;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.annotations.G5VisibilityScopeAnnotation;
import com.e1c.g5rt.types.annotations.G5VisibilityScopeAnnotationsHelper;
import com.e1c.g5rt.types.annotations.ImplementationG5Annotation;
import com.e1c.g5rt.types.annotations.OverrideG5Annotation;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.IResolvableLiteral;
import com.e1c.g5rt.xbsl.language.model.ITypeName;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.google.common.base.Strings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

public class ModelHelper
{
	public static final String NL_RULE_NAME = "NL"; //$NON-NLS-1$
	public static final String DOC_COMMENT_TERMINAL_NAME = "DOC_COMMENT"; //$NON-NLS-1$

	/**
	 * Joins the segments with dots, with no leading or trailing dot, so ["a", "b", "C"] gives
	 * "a.b.C"; an empty list gives "".
	 */
	public static String getTypeName( List<String> segments )
	{
		StringBuilder sb = new StringBuilder();
		for( String segment : segments )
		{
			if( sb.length() != 0 )
				sb.append( '.' );
			sb.append( segment );
		}
		return sb.toString();
	}

	public static IName asName( List<String> namespaces, String name )
	{
		// Without namespaces the result is a simple `Name`; otherwise the list becomes one
		// `Namespace` that qualifies the name.
		return namespaces.isEmpty()
			? new Name( name )
			: QName.create( Namespace.create( namespaces ), name );
	}

	/**
	 * Builds type info from the resolved types of a compound type name: a missing or empty name is
	 * unknown, while a single unresolved member makes the whole result an error.
	 */
	public static TypeInfo produceTypeInfo( CompoundTypeName ctn )
	{
		if( ctn == null || ctn.getTypeNames().isEmpty() )
			return TypeInfo.T_UNKNOWN;

		EList<ITypeName> typeNames = ctn.getTypeNames();
		// A set, so a type written twice in the compound name counts once.
		Set<IG5Type> types = new HashSet<IG5Type>( typeNames.size() );

		for( ITypeName tn : typeNames )
		{
			// Returns on the first unresolved member without looking at the rest, so [Number,
			// <unresolved>, String] gives `T_ERROR`.
			if( tn.getG5Type() == null )
				return TypeInfo.T_ERROR;
			types.add( tn.getG5Type() );
		}

		return TypeInfo.emptyToError( types );
	}

	/**
	 * Unlike `produceTypeInfo`, this does not rebuild anything; it returns whatever type info the
	 * node already holds, and only null maps to unknown.
	 */
	public static TypeInfo getTypeInfo( CompoundTypeName ctn )
	{
		if( ctn == null )
			return TypeInfo.T_UNKNOWN;
		return ctn.getTypeInfo();
	}

	public static String findComment( EObject o )
	{
		final ICompositeNode node = NodeModelUtils.getNode( o );
		if( node != null )
		{
			// The tree iterator yields nodes in document order, so the first leaves seen are the
			// hidden tokens in front of the object's first real token.
			Iterator iterator = node.getAsTreeIterable().iterator();
			while( iterator.hasNext() )
			{
				INode abstractNode = (INode)iterator.next();
				// Only leaves carry token text; composite nodes are skipped.
				if( !( abstractNode instanceof ILeafNode ) )
					continue;

				// The first visible token ends the search, so only a doc comment placed before the
				// object's own text is found, never one inside its body.
				if( !( (ILeafNode)abstractNode ).isHidden() )
					break;

				// Matches the terminal rule name without regard to case; other hidden tokens, such
				// as whitespace or ordinary comments, are passed over.
				if( abstractNode.getGrammarElement() instanceof TerminalRule
					&& DOC_COMMENT_TERMINAL_NAME.equalsIgnoreCase(
						(
						(TerminalRule)abstractNode.getGrammarElement() ).getName() ) )
					return ( (ILeafNode)abstractNode ).getText();
			}
		}
		// Reached when the object has no node or no leading doc comment.
		return null;
	}

	public static boolean isAbstractMethod( EObject o )
	{
		// An object counts as abstract by where it sits in the model, namely in the module's
		// abstract-methods containment, not by any flag on the object itself.
		return o.eContainingFeature() == ModelPackage.Literals.MODULE__ABSTRACT_METHODS;
	}

	public static boolean hasImplementation( ModuleItem o )
	{
		for( Annotation annotation : o.getAnnotations() )
		{
			// Compares by identity with the singleton annotation instance, so the result depends
			// only on the resolved instance, not on how the annotation is spelled.
			if( annotation.getInstance() == ImplementationG5Annotation.INSTANCE )
				return true;
		}
		return false;
	}

	public static boolean hasOverrideAnnotation( ModuleItem o )
	{
		for( Annotation annotation : o.getAnnotations() )
		{
			if( annotation.getInstance() == OverrideG5Annotation.INSTANCE )
				return true;
		}
		return false;
	}

	/**
	 * Returns the scope given by the first annotation that names one; an item with no such
	 * annotation is `LOCAL`.
	 */
	public static VisibilityScope getScope( ModuleItem o )
	{
		for( Annotation annotation : o.getAnnotations() )
		{
			// Annotations with a null or empty name are skipped before anything else is checked.
			if( Strings.isNullOrEmpty( annotation.getName() ) )
				continue;

			// A resolved scope annotation gives its scope straight from its type; otherwise the
			// scope is looked up by the annotation's written name.
			if( annotation.getInstance() instanceof G5VisibilityScopeAnnotation )
				return ( (G5VisibilityScopeAnnotation)annotation.getInstance() ).getG5Type()
					.getAnnotationScopeValue();

			IPName pname = annotation.asName();
			// A package-qualified name is turned into a `QName` for the lookup; any other name is
			// used as a `Name`.
			IName name = pname instanceof PQName
				? QName.create( (PQName)pname )
				: (Name)pname;

			VisibilityScope scope = G5VisibilityScopeAnnotationsHelper.getScopeByName( name );
			if( scope != null )
				return scope;
		}

		return VisibilityScope.LOCAL;
	}

	/**
	 * Uses each element's `toString`, so `join([a, b], "; ")` gives "a; b".
	 */
	public static String join( List<? extends Object> nodes, String delim )
	{
		return StreamSupport.stream( nodes ).map( Object::toString )
			.collect( Collectors.joining( delim ) );
	}

	public static String toStringMI( MethodInvocation dmi )
	{
		// The parameters are rendered through the `ParamsContainer`'s own string form; generic
		// arguments, if any, come between the prefix and "(".
		return dmi.getPrefix() + toStringGenParams( dmi.getGenParams() )
			+ "(" + dmi.getParams() + ")";
	}

	/**
	 * Renders arguments comma-separated, with named ones as "name = value", so a named `a` with
	 * value 1 followed by an unnamed 2 gives "a = 1, 2".
	 */
	public static String toStringPC( ParamsContainer pc )
	{
		StringBuilder sb = new StringBuilder();
		for( NamedParam p : pc.getParams() )
		{
			if( sb.length() != 0 )
				sb.append( ", " ); //$NON-NLS-1$
			if( p.hasName() )
			{
				sb.append( p.getName() );
				sb.append( " = " ); //$NON-NLS-1$
			}
			sb.append( p.getValue() );
		}
		return sb.toString();
	}

	private static String toStringGenParams( List<GenParam> genArgs )
	{
		return toStringTypes( "<", genArgs, ">" );
	}

	/**
	 * An empty list gives "" with neither prefix nor postfix, so a call without generic arguments
	 * gets no "<>"; [A, B] with "<" and ">" gives "<A, B>".
	 */
	private static String toStringTypes( String prefix, List<? extends AstNode> types,
		String postfix )
	{
		if( types.isEmpty() )
			return "";
		StringBuilder sb = new StringBuilder();
		for( AstNode arg : types )
		{
			if( sb.length() != 0 )
				sb.append( ", " ); //$NON-NLS-1$
			sb.append( arg.toString() );
		}
		sb.append( postfix );
		// The prefix is added last because the builder's emptiness is used above to decide where
		// the separators go.
		return prefix + sb;
	}

	/**
	 * Returns the raw source text between the first "{" and the last "}" of the literal's node, so
	 * "x{a{b}c}" gives "a{b}c"; it relies on the node text containing both braces.
	 */
	public static String getLiteralContent( IResolvableLiteral literal )
	{
		final ICompositeNode node = NodeModelUtils.getNode( literal );
		String literalText = node.getText();

		int contentStart = literalText.indexOf( "{" );
		int contentEnd = literalText.lastIndexOf( "}" );

		return literalText.substring( contentStart + 1, contentEnd );
	}

	/**
	 * Rebuilds a method reference as source text starting with "&".
	 */
	public static String toStringMR( MethodRef ref )
	{
		StringBuilder sb = new StringBuilder();
		sb.append( "&" ); //$NON-NLS-1$
		// With a type literal, the reference is either "&T.new" for a constructor or "&T.m"
		// followed by the method's own generic arguments, and only the first segment is used as
		// the method name.
		if( ref.getTypeLiteral() != null )
		{
			sb.append( ref.getTypeLiteral() );
			if( ref.isCtor() )
				sb.append( ".new" ); //$NON-NLS-1$
			else
			{
				sb.append( "." ).append( ref.getSegments().get( 0 ) );
				sb.append( toStringGenParams( ref.getMethGenParams() ) );
			}
		}
		else
		{
			// Only one context prefix is written; an explicit global context takes precedence over
			// an explicit object context.
			if( ref.isExplicitGlobalCtx() )
			{
				sb.append( "global." ); //$NON-NLS-1$
			}
			else if( ref.isExplicitObjectCtx() )
			{
				sb.append( "this." ); //$NON-NLS-1$
			}
			sb.append( ref.getFirst() );
			// Without segments, the generic arguments attach to the first name, and a constructor
			// reference ends in ".new".
			if( ref.getSegments().isEmpty() )
			{
				sb.append( toStringGenParams( ref.getGenParams() ) );
				if( ref.isCtor() )
					sb.append( ".new" );
			}
			else if( ref.isDotAfterGen() )
			{
				List<FeatureName> segments;

				if( ref.isCtor() )
					segments = ref.getSegments();
				else
					segments = ref.getSegments().subList( 0, ref.getSegments().size() - 1 );

				if( !segments.isEmpty() )
					for( FeatureName seg : segments )
						sb.append( "." ).append( seg ); //$NON-NLS-1$
				sb.append( toStringGenParams( ref.getGenParams() ) );
				if( ref.isCtor() )
					sb.append( ".new" );
				else
				{
					FeatureName methName = ref.getSegments().get( ref.getSegments().size() - 1 );
					sb.append( "." ).append( methName );
					sb.append( toStringGenParams( ref.getMethGenParams() ) );
				}
			}
			else
			{
				List<FeatureName> segments = ref.getSegments().subList( 0, ref.getSegments().size() );
				for( FeatureName seg : segments )
					sb.append( "." ).append( seg ); //$NON-NLS-1$
				sb.append( toStringGenParams( ref.getGenParams() ) );
			}
		}
		// Explicit parameter types are listed inside parentheses with no extra brackets, as in
		// "(A, B)".
		if( ref.isExplicitMethodParams() )
			sb.append( "(" ).append( toStringTypes( "", ref.getMethodParams(), "" ) )
				.append( ")" );
		return sb.toString();
	}

	/**
	 * Only the first constructor's bound annotations are returned; an object without constructors
	 * gets an immutable empty set.
	 */
	public static Set<G5Annotation> getCtorAnnotations( BslObject obj )
	{
		if( obj.getCtors().isEmpty() )
			return Collections.emptySet();
		else
			return obj.getCtors().get( 0 ).getBindedAnnotations();
	}
}
