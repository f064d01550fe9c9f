/*
 * Static helpers for walking up the EMF containment tree, finding source positions through the
 * Xtext node model, and deciding whether an expression can be assigned. Deep copies made by copy
 * carry an OriginsAdapter on their root that records the copier's original-to-copy map. Later,
 * restoreAdaptersFromCopy can move the originals' INode adapters onto the copies, or getOriginal
 * can map a copy back to the parsed object that has a node.
 */
package com.e1c.g5rt.xbsl.language.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * Navigation and copy helpers over the AST.
 */
public final class AstUtil
{
	/**
	 * Whether an expression may stand on the left of an assignment.
	 */
	public enum CanBeTargetOfAssignmentResult
	{
		/**
		 * The expression may be assigned as it is.
		 */
		CAN,
		/** Not a variable, field or index access. */
		NOT_ASSIGNABLE,
		/** A field reached through safe navigation (?.). */
		SAFE_ACCESS
	}

	private AstUtil()
	{
	}

	/**
	 * The object itself or its nearest container of the given type, or null.
	 */
	public static <T> T getContainerOfType( EObject object, Class<T> type )
	{
		// The walk starts at the object itself, so an object of the wanted type returns itself.
		for( EObject e = object; e != null; e = e.eContainer() )
		{
			if( type.isInstance( e ) )
				return type.cast( e );
		}
		return null;
	}

	/**
	 * The object itself when it is a statement, else its nearest containing statement, or null. An expression
	 * is a statement only where it stands alone in a list of statements, not as a part of another one.
	 */
	public static Statement getContainerStatement( EObject object )
	{
		for( EObject e = object; e != null; e = e.eContainer() )
		{
			// An expression counts as a statement only when it is held by a feature named
			// "statements"; a call nested in an argument keeps climbing.
			if( e instanceof Statement && ( !( e instanceof Expression ) || e.eContainmentFeature() != null
				&& "statements".equals( e.eContainmentFeature().getName() ) ) ) //$NON-NLS-1$
				return (Statement)e;
		}
		return null;
	}

	/**
	 * Line and column (1-based) where the object's text starts, or null when it has no node.
	 */
	public static LineAndColumn getStartLineAndColumn( EObject object )
	{
		INode node = NodeModelUtils.getNode( object );
		// Uses the node's own offset, so hidden leading text is counted as the node covers it.
		return node == null ? null : NodeModelUtils.getLineAndColumn( node, node.getOffset() );
	}

	/**
	 * Variable accesses, field accesses and index accesses can be assigned. A field reached through
	 * safe navigation can be assigned only when {@code allowSafeAccess} is set.
	 */
	public static CanBeTargetOfAssignmentResult canBeTargetOfAssignment( Expression expression,
		boolean allowSafeAccess )
	{
		// Safe navigation blocks assignment only when the caller forbids it; a plain dynamic
		// access is always CAN.
		if( expression instanceof DynamicVariableAccess )
			return ( (DynamicVariableAccess)expression ).isSafe() && !allowSafeAccess
				? CanBeTargetOfAssignmentResult.SAFE_ACCESS
				: CanBeTargetOfAssignmentResult.CAN;
		if( expression instanceof StaticVariableAccess || expression instanceof IndexAccess )
			return CanBeTargetOfAssignmentResult.CAN;
		return CanBeTargetOfAssignmentResult.NOT_ASSIGNABLE;
	}

	/**
	 * A deep copy of the tree. The copy remembers its originals, so that
	 * {@link #restoreAdaptersFromCopy(EObject)} can give it their node model later.
	 */
	public static <T extends EObject> T copy( T root )
	{
		// The copier keeps each original mapped to its copy; OriginsAdapter later reads this map.
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		@SuppressWarnings( "unchecked" )
		T result = (T)copier.copy( root );
		// Must run after copy so that references between objects inside the tree point to the
		// copies rather than the originals.
		copier.copyReferences();
		// The adapter goes on the root only, so lookups must start from the copy's root container.
		result.eAdapters().add( new OriginsAdapter( copier ) );
		return result;
	}

	/**
	 * Attaches to each object of a tree made by {@link #copy(EObject)} the node model adapters of
	 * its original, so that node lookups work on the copy. Trees not made by copy are left as they
	 * are.
	 */
	public static void restoreAdaptersFromCopy( EObject copyRoot )
	{
		OriginsAdapter origins = (OriginsAdapter)EcoreUtil.getExistingAdapter( copyRoot, OriginsAdapter.class );
		if( origins == null )
			return;
		// Removed first, so a second call finds no adapter and returns without adding nodes twice.
		copyRoot.eAdapters().remove( origins );
		// Keys are originals and values are their copies.
		for( Map.Entry<EObject, EObject> entry : origins.copier.entrySet() )
		{
			List<Adapter> nodes = new ArrayList<>();
			for( Adapter adapter : entry.getKey().eAdapters() )
			{
				// Only node model adapters are shared; other adapters, such as an OriginsAdapter
				// on a copied root, stay with the original.
				if( adapter instanceof INode )
					nodes.add( adapter );
			}
			entry.getValue().eAdapters().addAll( nodes );
		}
	}

	/**
	 * The object of the parsed tree that a copy made by {@link #copy(EObject)} stands for, following
	 * copies of copies, so that the copy's text positions are those of its original. An object that
	 * has a node model, or that is no copy, is itself.
	 */
	public static EObject getOriginal( EObject object )
	{
		EObject result = object;
		// Follows a chain of copies. For a copy of a copy, the first step maps it to the inner
		// copy, which has no node, and the second step maps that to the parsed object, which has
		// one.
		while( NodeModelUtils.getNode( result ) == null )
		{
			OriginsAdapter origins = (OriginsAdapter)EcoreUtil.getExistingAdapter(
				EcoreUtil.getRootContainer( result ), OriginsAdapter.class );
			EObject original = origins == null ? null : origins.originalOf( result );
			if( original == null )
				return result;
			result = original;
		}
		return result;
	}

	private static final class OriginsAdapter
		extends AdapterImpl
	{
		private final EcoreUtil.Copier copier;
		/**
		 * Inverse of the copier map (copy to original), built on first use.
		 */
		private Map<EObject, EObject> originals;

		OriginsAdapter( EcoreUtil.Copier copier )
		{
			this.copier = copier;
		}

		@Override
		public boolean isAdapterForType( Object type )
		{
			// Lets EcoreUtil.getExistingAdapter find this adapter by its class.
			return type == OriginsAdapter.class;
		}

		/**
		 * Synchronized so that concurrent callers build the inverse map only once.
		 */
		synchronized EObject originalOf( EObject copy )
		{
			if( originals == null )
			{
				originals = new HashMap<>();
				copier.forEach( ( original, copied ) -> originals.put( copied, original ) );
			}
			return originals.get( copy );
		}
	}
}
