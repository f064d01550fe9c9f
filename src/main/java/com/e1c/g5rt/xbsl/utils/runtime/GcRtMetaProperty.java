/*
 * Describes a property by a qualified name and a collection of allowed type references, and leaves
 * reading and writing to subclasses. The untyped get and set calls cast the receiver to
 * TPropertyHolder and hand it to the abstract getFrom and setTo. Visibility is always GLOBAL,
 * there is no owning type spec, and the annotation set is always empty.
 */
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public abstract class GcRtMetaProperty<TPropertyHolder> implements IGcRtMetaProperty {
    
    private final Collection<? extends IG5TypeRef> types;
    private final QNames name;
    
    protected GcRtMetaProperty(QNames name, Collection<? extends IG5TypeRef> types) {
        this.name = name;
        this.types = types;
    }
    
    @Override
    public QNames getQNames() {
        return this.name;
    }
    
    @Override
    public Term getNameTerm() {
        // Only the short name term is returned, taken from the stored qualified name.
        return this.name.getName();
    }
    
    @Override
    public VisibilityScope getVisibilityScope() {
        return VisibilityScope.GLOBAL;
    }
    
    @Override
    public G5TypeSpec owner() {
        // These properties report no owning type spec, so callers must handle a null owner.
        return null;
    }
        
    /**
     * The cast is unchecked because of erasure, so a receiver of the wrong class is only rejected
     * inside a subclass's typed getFrom or setTo.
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
        return types;
    }
    
    public abstract Object getFrom(TPropertyHolder receiver, IBslProcess bslProcess);
    public abstract void setTo(TPropertyHolder receiver, Object value, IBslProcess bslProcess);
    
    @Override
    public Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }
}
