/*
 * Converts compile-time literal values of runtime metadata into runtime values, with one instance
 * per request scope; BslModuleLoader passes it to Module.load. Values are dispatched to the first
 * injected part whose declared class matches, and that part gets a metadata provider built from
 * the resolver and the request's metadata snapshot. Values that no part claims are built directly
 * by the value factory from the same snapshot.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslLiteralLoaderPart;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.utils.common.MutableBoolean;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;

import java.util.Set;

import javax.inject.Inject;

@RequestScope
public class BslLiteralLoader implements ILiteralLoader {

    private final Set<IBslLiteralLoaderPart> parts;
    private final IValueFactory valueFactory;
    private final RtMetadataSnapshot mdSnapshot;
    private final IRtMetadataResolver mdResolver;

    @Inject
    BslLiteralLoader(
            Set<IBslLiteralLoaderPart<?>> parts,
            IValueFactory valueFactory,
            IRtMetadataResolver mdResolver,
            RtMetadataSnapshot mdSnapshot) {
        this.parts = (Set) parts;
        this.valueFactory = valueFactory;
        this.mdResolver = mdResolver;
        this.mdSnapshot = mdSnapshot;
    }

    @Override
    public boolean supports(Object val) {
        return val instanceof IValueRtMetadata;
    }

    @Override
    public Object transformCtValueIntoRt(Object ctValue, MutableBoolean isDeeplyImmutable, Object... addParams) {
        // Both branches cast ctValue to IValueRtMetadata, so callers are expected to have checked
        // supports first; otherwise a ClassCastException follows.
        IBslLiteralLoaderPart loader = findLoader(ctValue);
        if (loader != null) {
            // A matching part takes over the conversion, and the isDeeplyImmutable flag and the
            // extra parameters are passed on to it unchanged.
            return loader.transformCtValueIntoRt(mdResolver.createProvider(mdSnapshot),
                    (IValueRtMetadata) ctValue, isDeeplyImmutable, addParams);
        } else {
            // The fallback path accepts no extra parameters; any are rejected with the value's
            // class name as the message.
            if (addParams.length != 0) {
                throw new IllegalStateException(ctValue.getClass().toString());
            }
            isDeeplyImmutable.andTrue();
            return valueFactory.createValue((IValueRtMetadata) ctValue, mdSnapshot);
        }
    }

    @Nullable
    private IBslLiteralLoaderPart findLoader(Object ctValue) {
        for (IBslLiteralLoaderPart part : parts) {
            if (part.ctValueClass().isInstance(ctValue)) {
                return part;
            }
        }
        return null;
    }

}
