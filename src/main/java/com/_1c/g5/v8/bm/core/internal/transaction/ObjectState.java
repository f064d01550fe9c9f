/*
 * Bundles the state of one object: its container id and feature, its FQN with a lower-case form, a
 * list of feature values and a property map. All fields are set only in the constructor and read
 * through getters; there are no setters.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IFqn;

import java.util.List;
import java.util.Map;

final class ObjectState {

	private long containerId;
	private IBmFeature containerFeature;
	private IFqn fqn;
	private IFqn lowerCaseFqn;
	private List<FeatureValue> featureValues;
	private Map<String, String> properties;

	public ObjectState(long containerId, IBmFeature containerFeature, IFqn fqn, IFqn lowerCaseFqn,
					   List<FeatureValue> featureValues, Map<String, String> properties) {
		this.containerId = containerId;
		this.containerFeature = containerFeature;
		this.fqn = fqn;
		this.lowerCaseFqn = lowerCaseFqn;
		// The list and map are kept as the same references the caller passed in, so later changes
		// to them show through the getters.
		this.featureValues = featureValues;
		this.properties = properties;
	}

	public long getContainerId() {
		return containerId;
	}

	public IBmFeature getContainerFeature() {
		return containerFeature;
	}

	public IFqn getFqn() {
		return fqn;
	}

	public IFqn getLowerCaseFqn() {
		return lowerCaseFqn;
	}

	public List<FeatureValue> getFeatureValues() {
		return featureValues;
	}

	public Map<String, String> getProperties() {
		return properties;
	}
}
