/*
 * Turns handler function values into '@'-separated string ids and back within the current request.
 * createHandlerId accepts instance method refs whose holder is a singleton type, non-anonymous
 * local method refs (converted to instance refs first) and type method refs. resolveHandler parses
 * an id back into a ref, taking a singleton instance from the current process environment. The
 * fields are the holder type id, instance flag, static flag, owner id, name, signature, an
 * optional N for named methods, the skipped count, then the argument type sets. checkHandlerParams
 * separately checks call arguments against a handler's parameter types.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.IMessageList;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslHandlerEncoder;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslProcessProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.BslExceptions;
import com.e1c.g5rt.xbsl.engine.runtime.func.BslInstanceMethRef;
import com.e1c.g5rt.xbsl.engine.runtime.func.BslLocalMethRef;
import com.e1c.g5rt.xbsl.engine.runtime.func.BslTypeMethRef;
import com.e1c.g5rt.xbsl.engine.runtime.func.RefInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@RequestScope
public final class BslHandlerEncoder implements IBslHandlerEncoder {
    
    private final IBslProcessProvider processProvider;
    private final ITypeProvider typeProvider;

    @Inject
    BslHandlerEncoder(IBslProcessProvider processProvider,
                      ITypeProvider typeProvider) {
        this.processProvider = processProvider;
        this.typeProvider = typeProvider;
    }
    
    @Override
    public IG5FuncVal resolveHandler(String handlerId) {
    	// Any failure while decoding, such as a skipped count that is not a number, is rethrown as
    	// HandlerResolveException carrying the id; an id with fewer than seven fields yields null
    	// instead.
    	try {
    		return decodeHandler(handlerId);
    	} catch (Exception e) {
    		throw new HandlerResolveException(handlerId, e);
    	}
    }
    
    @Override
    public String createHandlerId(IG5FuncVal handler) {
    	return encodeHandler(handler);
    }

    @Override
    public void checkHandlerParams(IG5FuncVal handler, Object... params) {
		// Assumes the handler's type is a generic function type; any other type throws
		// ClassCastException.
		G5GenType funcType = (G5GenType) handler.getG5Type();
    	IRuntimeEnvironment env = processProvider.getProcess().getEnvironment();
    	
    	// Only positions 0 to params.length - 1 are checked, and the first mismatch throws a
    	// type-check exception listing the actual and expected types.
    	for (int i = 0; i < params.length; i++) {
			Set<? extends IG5Type> expected = FuncG5Type.extractParamTypes(funcType, i);
			IG5Type actual = env.getType(params[i]);
			if (!actual.canBeAssignedTo(expected))
				throw BslExceptions.TypeCheckG5Exception(Collections.singleton(actual), expected, env);
		}
    }

    private String encodeHandler(IG5FuncVal handler) {
    	IRuntimeEnvironment env = processProvider.getProcess().getEnvironment();
    	G5CompatibilityMode cmptMode = env.getCompatibilityMode();

    	// Named local refs are re-expressed as instance refs so they share the instance encoding;
    	// anonymous ones fall through to the unexpected-type error.
    	if (handler instanceof BslLocalMethRef && !((BslLocalMethRef) handler).isAnonymous())
    		handler = ((BslLocalMethRef) handler).asInstanceMethRef();

    	boolean instance;
		IG5Type holderType;
    	MetaRefBuilder.MetaRef meta;
    	RefInfo info;
    	if (handler instanceof BslInstanceMethRef) {
    		var ref = (BslInstanceMethRef) handler;
    		instance = true;
    		holderType = env.getType(ref.getInstance());
    		meta = ref.getMetaRef();
    		info = ref.getRefInfo();

    		// Only singleton holders are accepted, because decoding recovers the instance from the
    		// type alone through its metaobject.
    		if (!(holderType instanceof G5SingletonType))
    			throw new IllegalArgumentG5Exception(IMessageList.Messages.error_wrong_handler_type(holderType.toString()));
    	} else if (handler instanceof BslTypeMethRef) {
    		var ref = (BslTypeMethRef) handler;
    		instance = false;
    		holderType = ref.getOwnerType();
    		meta = ref.getMetaRef();
    		info = ref.getRefInfo();
    	} else {
    		throw new IllegalArgumentG5Exception(IMessageList.Messages.error_unexpected_handler_type());
    	}

    	return encodeHandler(holderType, meta, info, instance, cmptMode);
    }
    
    private @Nullable IG5FuncVal decodeHandler(String handler) {
    	// Example: 'T@1@0@@m@s@0' splits into seven fields, the empty fourth meaning the owner is
    	// T itself; a named method adds 'N' before the skipped count, giving eight.
    	var parts = handler.split("@");
    	if (parts.length < 7)
    		return null;

    	IBslProcess process = processProvider.getProcess();
		IG5Type type = IG5Type.deserializeById(parts[0], typeProvider);
		
		G5TypeSpec owner;
		// An empty owner field means the owner is the holder type, which must then be a
		// G5TypeSpec.
		if (parts[3].isEmpty())
			owner = (G5TypeSpec) type;
		else
			owner = typeProvider.getById(parts[3]);
		
		boolean isStatic = parts[2].equals("1");
		var name = parts[4];
		name = NamespaceUtils.getName(NamespaceUtils.parsePName(name));
		var signature = parts[5];
		var refInfo = decodeRefInfo(parts);
		// Field 6 is either N or the skipped count, so the same field sets the named flag here and
		// decides where decodeRefInfo starts.
		boolean isNamed = parts[6].equals("N");
		
		var ref = new MetaRefBuilder.MetaRef(isStatic, owner, name, signature, isNamed);
		boolean isInstance = parts[1].equals("1");
		if (isInstance) {
			// The holder type must be a singleton type here, matching the check made when the id
			// was written.
			Object instance = process.getEnvironment().getMetaObject((G5SingletonType) type).getInstance(process);
			return BslInstanceMethRef.create(ref, refInfo, instance, process);
		} else
			return BslTypeMethRef.create(ref, refInfo, type, process);
    }
        
    private static String encodeHandler(IG5Type holderType, MetaRefBuilder.MetaRef meta, RefInfo info, boolean instance, G5CompatibilityMode cmptMode) {
    	if (instance && !(holderType instanceof G5SingletonType))
    		throw new IllegalArgumentException(holderType.toString());
    	
		// The owner field stays empty when the method belongs to the holder type itself;
		// decodeHandler restores the owner from field 0.
		return holderType.serializeById() + "@"
			+ (instance ? "1" : "0") + "@"
			+ (meta.isStatic ? "1" : "0") + "@"
			+ (holderType.equals(meta.owner) ? "" : meta.owner.getUniqueId()) + "@"
			+ meta.name + "@"
			+ meta.signature + "@"
			// Признак именованного метода пишется только начиная с режима совместимости 7.0
			+ (cmptMode.ge(G5CompatibilityMode.CMODE_7_0) && meta.isNamed ? "N@" : "")
			+ encodeRefInfo(info);
	}
    
    /**
     * Writes the skipped count, then each argument type set preceded by '@'; with no arguments
     * only the count is written.
     */
    private static String encodeRefInfo(RefInfo info) {
    	var sb = new StringBuilder();
        sb.append(info.skipped);
        for (G5TypeSet arg : info.args) {
        	sb.append("@");
        	sb.append(arg.serializeById());
        }
        return sb.toString();
    }
    
    private RefInfo decodeRefInfo(String[] parts) {
    	// Starts after the six fixed fields and steps over an N marker if present.
    	int refStart = 6;
    	if (parts[refStart].equals("N"))
    		refStart++;
    	int skipped = Integer.parseInt(parts[refStart]);
    	// No argument type sets follow the count, so a ref carrying only the skipped count is
    	// built.
    	if (parts.length == refStart+1)
    		return new RefInfo(skipped);
    	List<G5TypeSet> genArgs = new ArrayList<>(parts.length - refStart - 1);
    	for (int i = refStart + 1; i < parts.length; i++)
            genArgs.add(G5TypeSet.deserializeById(parts[i], typeProvider));
        return new RefInfo(skipped, genArgs);
    }

}
