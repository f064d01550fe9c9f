/*
 * Base for runtime properties of a type. Each property stores its owning type spec, a name term,
 * its allowed types and a visibility scope, which is GLOBAL unless one is given. The untyped get
 * and set calls cast the receiver to TPropertyHolder and delegate to the abstract getFrom and
 * setTo. Whether writes are allowed is left to subclasses through isWriteable.
 */
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public abstract class RuntimeMetaProperty<TPropertyHolder> implements ITypeRtMetaProperty {

	private final G5TypeSpec                         owner;
	private final Collection<? extends IG5TypeRef>   types;
	private final Term                               name;
	private final VisibilityScope					 scope;
	
	protected RuntimeMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types) {
	    // Delegates with GLOBAL visibility, so the two constructors differ only in the scope.
	    this(owner, name, types, VisibilityScope.GLOBAL);
	}
	
	protected RuntimeMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types
	        , VisibilityScope scope) {
	    this.owner = owner;
		this.name  = name;
		this.types = types;
		this.scope = scope;
	}
	
	@Override
	public Term getNameTerm() {
		return this.name;
	}
	
	@Override
	public VisibilityScope getVisibilityScope() {
		return this.scope;
	}
	
	@Override
	public G5TypeSpec owner() {
	    return this.owner;
	}
	
	/**
	 * Unchecked cast, so a receiver of the wrong class is only rejected inside a subclass's typed
	 * getFrom or setTo.
	 */
	@Override
	public Object get(Object receiver, IBslProcess bslProcess) {
		return getFrom((TPropertyHolder) receiver, bslProcess);
	}
	
	@Override
	public void set(Object receiver, Object value, IBslProcess bslProcess) {
		setTo((TPropertyHolder) receiver, value, bslProcess);
	}
	
	@Override
	public Collection<? extends IG5TypeRef> getTypes() {
		return this.types;
	}
	
	public abstract Object getFrom(TPropertyHolder receiver, IBslProcess bslProcess);
	public abstract void setTo(TPropertyHolder receiver, Object value, IBslProcess bslProcess);
	
	/**
	 * Runtime properties always report no annotations.
	 */
	@Override
	public Set<G5Annotation> getAnnotations() {
		return Collections.emptySet();
	}
}
