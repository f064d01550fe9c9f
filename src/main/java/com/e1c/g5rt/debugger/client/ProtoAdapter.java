/*
 * Static conversions from debugger protocol messages into the runtime's contract types: qualified
 * names, call stacks, variables and remote caller info. The call stack conversion builds each
 * frame by converting its module name and variables through the other overloads.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.core.debug.StackObjectInfo;
import com.e1c.g5rt.core.lang.QNameInfo;
import com.e1c.g5rt.debugger.protocol.Protocol;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public final class ProtoAdapter {

	public static final int START_FRAME_ID = 0;

	public static QNameInfo fromProtoToContract(Protocol.QName name) {
		return new QNameInfo(name.getNamespace(), name.getName());
	}

	public static List<StackFrameInfo> fromProtoToContract(Protocol.CallStack callStack) {
		// Frames are numbered in list order starting at START_FRAME_ID, so the first protocol
		// frame gets 0, the next 1, and so on. The counter is an AtomicInteger because a lambda
		// cannot change a local int.
		var i = new AtomicInteger(START_FRAME_ID);
		return callStack.getFrameList().stream()
				.map(frame -> new StackFrameInfo(i.getAndIncrement(),
						frame.getDebugModuleId(),
						fromProtoToContract(frame.getModuleName()),
						frame.getChecksum().toByteArray(),
						frame.getMethod(),
						frame.getLineNumber(),
						frame.getVariableList()
							.stream()
							.map(ProtoAdapter::fromProtoToContract)
							.collect(Collectors.toList())))
				.collect(Collectors.toList());
	}

	public static StackObjectInfo fromProtoToContract(Protocol.Variable variable) {
		return new StackObjectInfo(
				variable.getName(),
				variable.getEvaluationIndex(),
				variable.getType(),
				variable.getValue(),
				variable.getVariableReference(),
				variable.getNumberOfIndexedElements(),
				variable.getNumberOfNamedFields());
	}

	public static IRemoteCallerInfo fromProtoToContract(Protocol.RemoteCallerInfo remoteCaller) {
		return new RemoteCallerInfo(remoteCaller.getId(), remoteCaller.getDebugState());
	}

	private ProtoAdapter() {}

}
