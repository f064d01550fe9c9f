/*
 * Immutable wrapper over a G5TypeSet, handed out by declarations and type names in the model.
 * Instances come only from the shared constants or from factories that first copy the input into
 * an ImmutableSet; the emptyTo factories map null or empty input to a sentinel. Because isError,
 * isUnknown, equals and toString test the sentinels by identity, code must pass the constants
 * around rather than build an empty TypeInfo of its own.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

/**
 * The set of G5 types the binder found for an AST node. {@link #T_UNKNOWN} (nothing known) and
 * {@link #T_ERROR} (resolution failed) both hold no types and are told apart by identity.
 */
public final class TypeInfo
{
	public static final TypeInfo T_UNKNOWN = new TypeInfo( ImmutableSet.of() );
	public static final TypeInfo T_ERROR = new TypeInfo( ImmutableSet.of() );
	public static final TypeInfo T_OBJECT = new TypeInfo( ImmutableSet.of( ObjectG5Type.INSTANCE ) );
	public static final TypeInfo T_BOOLEAN = new TypeInfo( ImmutableSet.of( BooleanG5Type.INSTANCE ) );
	public static final TypeInfo T_UNDEFINED = new TypeInfo( ImmutableSet.of( UndefinedG5Type.INSTANCE ) );
	/**
	 * Holds ObjectG5Type and UndefinedG5Type, so isTypeSet() and hasUndef() are both true for it.
	 */
	public static final TypeInfo T_OBJECT_UNDEF = new TypeInfo(
		ImmutableSet.of( ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE ) );

	private final G5TypeSet types;

	/**
	 * Private, so every instance comes from the constants or factories; the input set is converted
	 * once into the G5TypeSet kept in the final field.
	 */
	private TypeInfo( Set<IG5Type> types )
	{
		this.types = G5TypeSet.typeSet( types );
	}

	/**
	 * Copies the input, so later changes to the caller's collection don't reach this object and
	 * duplicates collapse. An empty collection gives a fresh empty TypeInfo that is neither
	 * T_UNKNOWN nor T_ERROR.
	 */
	public static TypeInfo create( Collection<? extends IG5Type> types )
	{
		return new TypeInfo( ImmutableSet.copyOf( types ) );
	}

	public static TypeInfo typeInfo( IG5Type... types )
	{
		return new TypeInfo( ImmutableSet.copyOf( types ) );
	}

	/**
	 * Null and empty input both map to the shared T_ERROR, so isError() holds; for example an
	 * empty list gives T_ERROR, while a one-type list goes through create.
	 */
	public static TypeInfo emptyToError( Collection<? extends IG5Type> types )
	{
		return types == null || types.isEmpty() ? T_ERROR : create( types );
	}

	public static TypeInfo emptyToUnknown( Collection<? extends IG5Type> types )
	{
		return types == null || types.isEmpty() ? T_UNKNOWN : create( types );
	}

	public G5TypeSet getTypes()
	{
		return types;
	}

	/**
	 * The only type, or null when there are none or several.
	 */
	public IG5Type getSingleType()
	{
		return types.size() == 1 ? types.iterator().next() : null;
	}

	public boolean isSingle()
	{
		return types.size() == 1;
	}

	/**
	 * Whether several types are possible.
	 */
	public boolean isTypeSet()
	{
		return types.size() > 1;
	}

	public boolean hasUndef()
	{
		return types.contains( UndefinedG5Type.INSTANCE );
	}

	public boolean contains( IG5Type type )
	{
		return types.contains( type );
	}

	/**
	 * Subset test: true when every type of other is also here, so an other with no types, such as
	 * T_UNKNOWN, always gives true.
	 */
	public boolean contains( TypeInfo other )
	{
		return types.containsAll( other.types );
	}

	public boolean isError()
	{
		return this == T_ERROR;
	}

	public boolean isUnknown()
	{
		return this == T_UNKNOWN;
	}

	/**
	 * The sentinels equal only themselves, so T_UNKNOWN, T_ERROR and any empty TypeInfo from
	 * create all differ even though each holds an empty set. Other instances compare by their type
	 * sets.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( this == obj )
			return true;
		if( !( obj instanceof TypeInfo ) || this == T_UNKNOWN || this == T_ERROR || obj == T_UNKNOWN
			|| obj == T_ERROR )
			return false;
		return types.equals( ( (TypeInfo)obj ).types );
	}

	@Override
	public int hashCode()
	{
		return types.hashCode();
	}

	@Override
	public String toString()
	{
		if( this == T_UNKNOWN )
			return "<unknown>"; //$NON-NLS-1$
		if( this == T_ERROR )
			return "<error>"; //$NON-NLS-1$
		return types.toString();
	}
}
