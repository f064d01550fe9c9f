/*
 * Builds range values from range metadata. Both bounds are created through the shared services,
 * and an undefined result becomes a null open end. The declared type then decides whether a closed
 * range or a general range is produced.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.value.parts;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IRangeValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.ClosedRange;
import com.e1c.g5rt.types.vals.Range;

import javax.inject.Inject;

public final class StdRangeValueFactoryPart 
implements IValueFactoryPart<IRangeValueRtMetadata, Range<?>> {
    
    @Inject
    StdRangeValueFactoryPart() {
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
        // Accepts any range metadata without inspecting its type, so every type lacking a
        // closed-range base falls through to Range.create.
        return md instanceof IRangeValueRtMetadata;
    }

    @SuppressWarnings("unchecked")
	@Override
    public Range<?> createValue(IRangeValueRtMetadata md, RtMetadataSnapshot mdSnapshot, ValueFactoryPartServices services) {
    	
    	// The from bound is created before the to bound, and either may come back null to mark an
    	// open end.
    	Comparable from = getBound(md.from(), mdSnapshot, services);
    	Comparable to = getBound(md.to(), mdSnapshot, services);
    	
    	
    	// Example: for a closed-range type with bounds 1 and 5, ClosedRange.create receives from 1
    	// and to 5; if the to bound is undefined, it receives to as null.
    	if (md.type().getGenericBase(ClosedRangeG5Type.INSTANCE) != null) {
    		return ClosedRange.create((G5GenType)md.type(), from, to);
    	}
    	
    	return Range.create((G5GenType)md.type(), from, to);
    }
    
    /** An undefined bound means an open end of the range. */
    @SuppressWarnings("unchecked")
	@Nullable
    private Comparable getBound(IValueRtMetadata bound, RtMetadataSnapshot mdSnapshot,
    		ValueFactoryPartServices services) {
    	// The bound goes through the full dispatch, so it can be any value kind a part produces.
    	Object resolved = services.createValue(bound, mdSnapshot);
    	// Compared by identity with the single undefined instance, so only that exact object marks
    	// an open end.
    	if (resolved == UndefinedG5Type.VALUE_INSTANCE) {
    		return null;
    	}
    	// Any other value must implement Comparable, or this cast throws ClassCastException.
    	return (Comparable)resolved;
    }
}
