/*
 * Keeps the client's registry of debug agents and their debug targets, and records which target
 * called which. Agents are added from attach messages, and targets are created and bound to an
 * agent that is already registered; removing a target or detaching an agent unlinks them from the
 * maps. When a target starts with a caller id, the caller is notified at once if it is registered;
 * otherwise the notification is stored under the caller's id and run when that target is created.
 * The mutating methods are synchronized on this instance, while the getters read the plain
 * HashMaps without the lock. The manager also hands out the server connection, a message builder
 * with a random sender id, and the locale.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.debugger.protocol.Protocol;
import com.google.common.base.Preconditions;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import java8.util.Lists;

import org.slf4j.Logger;

final class DebugAgentsManager implements IDebugTargetResolver, IDebugAgentsManager {

	private static final Logger LOGGER = ClientLoggerFactory.getLogger();

	/**
	 * Pending caller notifications, keyed by the caller target's id. Entries expire 60 minutes
	 * after their last write, so if a caller never starts, its tasks are dropped without running.
	 */
	private final Cache<String, Set<Runnable>> deferredTasks = CacheBuilder.newBuilder()
			.expireAfterWrite(60, TimeUnit.MINUTES).build();

	private final Map<String, DebugAgent> debugAgents = new HashMap<>();
	private final Map<String, DebugTarget> debugTargets = new HashMap<>();
	/**
	 * Maps a child target id to its caller (parent) target id. The same parent id may appear for
	 * several children.
	 */
	private final Map<String, String> parents = new HashMap<>();

	private final IConnection channelToDebugServer;
	private final DebugClientProtoMessageBuilder protoMessageBuilder;
	private final Locale locale;

	DebugAgentsManager(IConnection channelToDebugServer, Locale locale) {
		this.channelToDebugServer = channelToDebugServer;
		// Each manager instance gets a fresh random sender id, which is passed to the message
		// builder.
		var senderId = UUID.randomUUID().toString();
		protoMessageBuilder = new DebugClientProtoMessageBuilder(senderId);
		this.locale = locale;
	}

	@Override
	public synchronized DebugAgent createAgent(Protocol.DebugAgentAttached agentAttached) {
		LOGGER.debug("Creating new debug agent, agentAttached={}", agentAttached);
		var debugAgent = new DebugAgent(agentAttached);
		// putIfAbsent keeps the first agent registered under an id. A duplicate attach still
		// returns a new DebugAgent, but that agent is not stored.
		debugAgents.putIfAbsent(debugAgent.id(), debugAgent);
		return debugAgent;
	}

	@Override
	public synchronized void removeTarget(String targetId) {
		LOGGER.debug("Removing targetId={}", targetId);
		// remove returns null for an unknown id, and the next line then throws a
		// NullPointerException, so callers must pass a registered id.
		var deleted = debugTargets.remove(targetId);
		var deletedId = deleted.getId();
		// If the removed target is a key here, it still had a recorded parent, and that link is
		// dropped.
		if (parents.containsKey(deletedId)) {
			LOGGER.warn("Suspicious call: parent target={} should not be removed before child target={}.",
					parents.get(deletedId), targetId);
			parents.remove(deletedId);
		}
		// Drops the links where the removed target was the parent, so getParent on its former
		// children now returns null.
		parents.entrySet().removeIf(e -> e.getValue().equals(deletedId));

		var agent = debugAgents.get(deleted.getAgentId());
		if (agent != null) {
			agent.unbindTarget(deletedId);
		}
	}

	@Override
	public synchronized void detachAgent(String agentId) {
		var debugAgent = debugAgents.remove(agentId);
		if (debugAgent == null) {
			return;
		}
		// The keys are copied so that removing from debugTargets inside the stream does not change
		// the collection being iterated.
		List<String> targetsIds = Lists.copyOf(debugTargets.keySet());
		// Each target bound to the agent is removed and then told it has exited; ids that are
		// already gone map to null and are skipped. The parents map is not touched here.
		targetsIds.stream()
				.filter(debugAgent.getDebugTargetIds()::contains)
				.map(debugTargets::remove)
				.filter(Objects::nonNull)
				.forEach(DebugTarget::onExited);
	}

	@Override
	public IDebugAgent getAgent(String agentId) {
		IDebugAgent debugAgent = debugAgents.get(agentId);
		// An unknown id yields the no-op agent rather than null.
		return Optional.ofNullable(debugAgent).orElse(NoOpDebugAgent.INSTANCE);
	}

	@Override
	public synchronized DebugTarget createAndBindTarget(String targetId, Protocol.DebugTargetStarted targetStarted) {
		LOGGER.debug("Creating targetId={}, targetStarted={}", targetId, targetStarted);
		// checkState throws IllegalStateException for an empty id and, on the next check, for an
		// unknown agent; nothing is stored before both checks pass.
		Preconditions.checkState(!targetId.isEmpty(), "Target id can not be empty.");
		var agentId = targetStarted.getAgentId();
		Preconditions.checkState(debugAgents.containsKey(agentId), "Can't add debugTarget without agent");
		DebugAgentType agentType = debugAgents.get(agentId).agentType();
		var agentTypeLocalized = agentType.getLocalizedName();
		var target = new DebugTarget(targetId, agentTypeLocalized, agentId, this);
		// put replaces any earlier target that has the same id.
		debugTargets.put(targetId, target);
		debugAgents.get(agentId).bindNewTarget(targetId);
		var caller = targetStarted.getCaller();
		// This runs after the target is stored, so deferred notifications aimed at this id can
		// find it in debugTargets.
		updateCallerForTargetIfNeeded(targetId, caller);
		return target;
	}

	@Nullable
	DebugTarget getTargetInternal(String targetId) {
		return debugTargets.get(targetId);
	}

	@Override
	public IDebugTarget getTarget(String targetId) {
		var target = getTargetInternal(targetId);
		if (target == null) {
			return NullDebugTarget.INSTANCE;
		}
		return target;
	}

	@Override
	public Collection<? extends IDebugAgent> getAllAgents() {
		// Returns live views of the maps, not copies, and reads them without the lock.
		return debugAgents.values();
	}

	@Override
	public Collection<? extends IDebugTarget> getAllTargets() {
		return debugTargets.values();
	}

	@Override
	public IConnection connectionToDebugServer() {
		return channelToDebugServer;
	}

	@Override
	public DebugClientProtoMessageBuilder protoMessageBuilder() {
		return protoMessageBuilder;
	}

	@Override
	public Locale locale() {
		return locale;
	}

	DebugTarget getParent(DebugTarget child) {
		// With no recorded parent, the lookup falls back to an empty id, which createAndBindTarget
		// never stores, so the result is null.
		String parentId = parents.getOrDefault(child.getId(), "");
		return debugTargets.get(parentId);
	}

	DebugTarget getChild(DebugTarget parent) {
		// Scans every link in turn. If one parent has several children, which child is returned
		// depends on HashMap order.
		return parents.entrySet().stream()
				.filter(e -> e.getValue().equals(parent.getId()))
				.findFirst()
				.map(Map.Entry::getKey)
				.map(debugTargets::get)
				.orElse(null);
	}

	private void updateCallerForTargetIfNeeded(String targetId, Protocol.RemoteCallerInfo protocolCallerInfo) {
		var callerId = protocolCallerInfo.getId();
		// An empty caller id means the target has no caller, and only the deferred tasks run.
		if (!callerId.isEmpty()) {
			IRemoteCallerInfo callerInfo = ProtoAdapter.fromProtoToContract(protocolCallerInfo);
			doOrDeferUpdateCallerForTarget(targetId, callerInfo);
		}
		// Runs tasks queued by children that started before this target. For example, child B with
		// caller A arrives first and queues a task under A; when A is created, that task fires
		// here and A is notified about B.
		runDeferredForTarget(targetId);
	}

	private void doOrDeferUpdateCallerForTarget(String targetId, IRemoteCallerInfo callerInfo) {
		var callerId = callerInfo.id();
		LOGGER.debug("Setting parentTargetId={} is now parent of childTargetId={}",  callerInfo, targetId);
		// The link is recorded at once even if the caller is not registered yet; getParent returns
		// null until the caller appears.
		parents.put(targetId, callerId);
		if (debugTargets.containsKey(callerId)) {
			doNotifyCallerTarget(callerInfo);
		} else {
			LOGGER.debug("Target callerId={} of targetId={} is not registered yet. Deferring notification.",
					callerId, targetId);
			deferNotifyCallerTarget(callerInfo);
		}
	}

	private void runDeferredForTarget(String targetId) {
		var tasks = deferredTasks.getIfPresent(targetId);
		if (tasks == null) {
			return;
		}
		for (Runnable deferred : tasks) {
			if (deferred != null) {
				deferred.run();
			}
		}
		// The tasks are removed after they run, so each one runs only once.
		deferredTasks.invalidate(targetId);
	}

	private void doNotifyCallerTarget(IRemoteCallerInfo callerInfo) {
		var callerId = callerInfo.id();
		var caller = debugTargets.get(callerId);
		if (caller != null) {
			caller.onCalleeTargetStarted(callerInfo);
		} else {
			LOGGER.warn("Caller debug target id={} was not found, but expected to be found. CallerInfo={}",
					callerInfo.id(), callerInfo);
		}
	}

	private void deferNotifyCallerTarget(IRemoteCallerInfo callerInfo) {
		var callerId = callerInfo.id();
		// New tasks are appended to any existing set. Putting the set back also restarts its
		// 60-minute expiry.
		var tasksForTarget = deferredTasks.getIfPresent(callerId);
		if (tasksForTarget == null) {
			tasksForTarget = new HashSet<>();
		}
		tasksForTarget.add(() -> doNotifyCallerTarget(callerInfo));
		deferredTasks.put(callerId, tasksForTarget);
	}

}
