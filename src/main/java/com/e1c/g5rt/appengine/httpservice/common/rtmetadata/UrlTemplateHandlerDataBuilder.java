/*
 * Builds the runtime metadata for one URL template handler: its name, its path template,
 * per-HTTP-method data, a default handler, an access-control flag and access settings. Nested
 * values are either passed in whole through the set methods or started with buildTemplate,
 * buildDefaultHandlerData and buildAccessSettings, which store a fresh child builder and return it
 * for the caller to fill. build() checks that the name and the template are present, replaces the
 * method map via MdCollectionsBuilder.copyMap and locks this object, but it does not build the
 * children. A UrlTemplateBuilder or ServiceActionHandlerDataBuilder child is only checked and
 * locked when a comparison or hash reaches it, through its equalsNoContainer or
 * hashCodeNoContainer.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

@IgnoreInDumpHash
public final class UrlTemplateHandlerDataBuilder implements IUrlTemplateHandlerData, IRtMetadataBuilder, IRtMetadataBuilt {
	private String templateName;
	private IUrlTemplate template;
	/**
	 * Null stands for "no entries": the add methods create the map on first use, the set paths
	 * store null for an empty map, and httpMethodsData() turns null into MdMap.empty().
	 */
	private MdMap<HttpMethod, IUrlTemplateHttpMethodData> httpMethodsData;
	private IServiceActionHandlerData defaultHandlerData;
	/**
	 * Primitive field, so it is false unless it is set.
	 */
	private boolean hasAccessControl;
	private IUrlTemplateOrHttpMethodAccessSettings accessSettings;
	
	private boolean _locked = false;
	
	private UrlTemplateHandlerDataBuilder() {}
	public UrlTemplateHandlerDataBuilder setTemplateName(String templateName) {
		checkNotLocked();
		this.templateName = templateName;
		return this;
	}
	@Override
	public String templateName() {
		return this.templateName;
	}
	/**
	 * Replaces any earlier template with a new, empty UrlTemplateBuilder and returns it; the
	 * caller must still set its path, because build() here only checks that template is non-null,
	 * and a missing path surfaces only when the child is built, compared or hashed.
	 */
	public UrlTemplateBuilder buildTemplate() {
		checkNotLocked();
		UrlTemplateBuilder builder = UrlTemplateBuilder.create();
		this.template = builder;
		return builder;
	}
	public UrlTemplateHandlerDataBuilder setTemplate(IUrlTemplate template) {
		checkNotLocked();
		this.template = template;
		return this;
	}
	@Override
	public IUrlTemplate template() {
		return this.template;
	}
	/**
	 * Creates the map on first use, stores a new child builder under key and returns that child
	 * for filling, not this builder.
	 */
	public UrlTemplateHttpMethodDataBuilder addHttpMethodsData(HttpMethod key) {
		checkNotLocked();
		if (httpMethodsData == null) {
			this.httpMethodsData = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<HttpMethod, IUrlTemplateHttpMethodData>());
		}
		UrlTemplateHttpMethodDataBuilder v = UrlTemplateHttpMethodDataBuilder.create();
		httpMethodsData.put(key, v);
		return v;
	}
	/**
	 * Same lazy map creation as the other overload, but it stores a ready value and returns this
	 * builder for chaining.
	 */
	public UrlTemplateHandlerDataBuilder addHttpMethodsData(HttpMethod key, IUrlTemplateHttpMethodData obj) {
		checkNotLocked();
		if (httpMethodsData == null) {
			this.httpMethodsData = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<HttpMethod, IUrlTemplateHttpMethodData>());
		}
		this.httpMethodsData.put(key, obj);
		return this;
	}
	/**
	 * An empty map is stored as null, so httpMethodsData() reports MdMap.empty(); a non-empty map
	 * is kept by reference until build(), and a null argument fails on isEmpty().
	 */
	public UrlTemplateHandlerDataBuilder setHttpMethodsData(MdMap<HttpMethod, IUrlTemplateHttpMethodData> httpMethodsData) {
		checkNotLocked();
		if (httpMethodsData.isEmpty()) {
			this.httpMethodsData = null;
			return this;
		}
		this.httpMethodsData = httpMethodsData;
		return this;
	}
	@Override
	public MdMap<HttpMethod, IUrlTemplateHttpMethodData> httpMethodsData() {
		// Turns the internal null into an empty map, so callers, including equals and the hash
		// methods below, always get a map.
		if (this.httpMethodsData == null) {
			return MdMap.<HttpMethod, IUrlTemplateHttpMethodData>empty();
		}
		return this.httpMethodsData;
	}
	/**
	 * Like buildTemplate: it overwrites the current default handler with a fresh
	 * ServiceActionHandlerDataBuilder that the caller must fill.
	 */
	public ServiceActionHandlerDataBuilder buildDefaultHandlerData() {
		checkNotLocked();
		ServiceActionHandlerDataBuilder builder = ServiceActionHandlerDataBuilder.create();
		this.defaultHandlerData = builder;
		return builder;
	}
	public UrlTemplateHandlerDataBuilder setDefaultHandlerData(@Nullable IServiceActionHandlerData defaultHandlerData) {
		checkNotLocked();
		this.defaultHandlerData = defaultHandlerData;
		return this;
	}
	@Override
	public IServiceActionHandlerData defaultHandlerData() {
		return this.defaultHandlerData;
	}
	public UrlTemplateHandlerDataBuilder setHasAccessControl(boolean hasAccessControl) {
		checkNotLocked();
		this.hasAccessControl = hasAccessControl;
		return this;
	}
	@Override
	public boolean hasAccessControl() {
		return this.hasAccessControl;
	}
	/**
	 * Overwrites any earlier access settings with a new child builder and hands it back for
	 * filling.
	 */
	public UrlTemplateOrHttpMethodAccessSettingsBuilder buildAccessSettings() {
		checkNotLocked();
		UrlTemplateOrHttpMethodAccessSettingsBuilder builder = UrlTemplateOrHttpMethodAccessSettingsBuilder.create();
		this.accessSettings = builder;
		return builder;
	}
	public UrlTemplateHandlerDataBuilder setAccessSettings(@Nullable IUrlTemplateOrHttpMethodAccessSettings accessSettings) {
		checkNotLocked();
		this.accessSettings = accessSettings;
		return this;
	}
	@Override
	public IUrlTemplateOrHttpMethodAccessSettings accessSettings() {
		return this.accessSettings;
	}
	
	
	public static UrlTemplateHandlerDataBuilder create() {
		return new UrlTemplateHandlerDataBuilder();
	}
	
	/**
	 * Gives an unlocked builder pre-filled from obj, which is the way to derive a changed value
	 * from one that is already locked.
	 */
	public static UrlTemplateHandlerDataBuilder create(IUrlTemplateHandlerData obj) {
		UrlTemplateHandlerDataBuilder newObj = UrlTemplateHandlerDataBuilder.create();
		newObj.templateName = obj.templateName();
		newObj.template = obj.template();
		// The entries are copied into a map of this builder, so addHttpMethodsData leaves obj's map
		// alone; an empty source leaves the field null.
		for (Pair<HttpMethod, IUrlTemplateHttpMethodData> entry : obj.httpMethodsData()) {
			newObj.addHttpMethodsData(entry.getFirst(), entry.getSecond());
		}
		newObj.defaultHandlerData = obj.defaultHandlerData();
		newObj.hasAccessControl = obj.hasAccessControl();
		newObj.accessSettings = obj.accessSettings();
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public IUrlTemplateHandlerData build() {
		if (_locked) {
			return this;
		}
		// Only templateName and template are required; the method map, the default handler and the
		// access settings may remain unset.
		if (templateName == null) {
			throw new RtMetadataFieldNotInitializedException("templateName");
		}
		if (template == null) {
			throw new RtMetadataFieldNotInitializedException("template");
		}
		// Before locking, the map reference is replaced by what MdCollectionsBuilder.copyMap
		// returns for it; a null map stays null.
		if (httpMethodsData != null) {
			httpMethodsData = MdCollectionsBuilder.copyMap(httpMethodsData);
		}
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("templateName")) {
			this.templateName = (String) obj;
			return;
		}
		if (name.equals("template")) {
			this.template = (IUrlTemplate) obj;
			return;
		}
		// The cast to MdMap is unchecked, and as in setHttpMethodsData an empty map is stored as
		// null.
		if (name.equals("httpMethodsData")) {
			if (((MdMap<HttpMethod, IUrlTemplateHttpMethodData>) obj).isEmpty()) {
				this.httpMethodsData = null;
				return;
			}
			this.httpMethodsData = (MdMap<HttpMethod, IUrlTemplateHttpMethodData>) obj;
			return;
		}
		if (name.equals("defaultHandlerData")) {
			this.defaultHandlerData = (IServiceActionHandlerData) obj;
			return;
		}
		// The value is unboxed from Boolean, so passing null throws NullPointerException.
		if (name.equals("hasAccessControl")) {
			this.hasAccessControl = (Boolean) obj;
			return;
		}
		if (name.equals("accessSettings")) {
			this.accessSettings = (IUrlTemplateOrHttpMethodAccessSettings) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Builds this object first, so an incomplete handler throws here instead of comparing
		// unequal.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUrlTemplateHandlerData)) {
			return false;
		}
		IUrlTemplateHandlerData o = (IUrlTemplateHandlerData) obj;
		if (this.templateName() == null) {
			if (o.templateName() != null) {
				return false;
			}
		} else
		if (!this.templateName.equals(o.templateName())) {
			return false;
		}
		if (this.template() == null) {
			if (o.template() != null) {
				return false;
			}
		} else
		if (!((IRtMetadataBuilt)this.template).equalsNoContainer(o.template())) {
			return false;
		}
		if (this.httpMethodsData() == null) {
			if (o.httpMethodsData() != null) {
				return false;
			}
		} else
		if (o.httpMethodsData() == null) {
			return false;
		} else
		if (o.httpMethodsData().size() != this.httpMethodsData().size()) {
			return false;
		} else {
			Iterator<Pair<HttpMethod, IUrlTemplateHttpMethodData>> i1 = this.httpMethodsData().iterator();
			while (i1.hasNext()) {
				Pair<HttpMethod, IUrlTemplateHttpMethodData> val = i1.next();
				Object el = o.httpMethodsData().get(val.getFirst());
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
					return false;
				}
			}
		}
		if (this.defaultHandlerData() == null) {
			if (o.defaultHandlerData() != null) {
				return false;
			}
		} else
		if (!((IRtMetadataBuilt)this.defaultHandlerData).equalsNoContainer(o.defaultHandlerData())) {
			return false;
		}
		// Compared directly as primitives, so false on one side and true on the other is a
		// mismatch.
		if (this.hasAccessControl != o.hasAccessControl()) {
			return false;
		}
		if (this.accessSettings() == null) {
			if (o.accessSettings() != null) {
				return false;
			}
		} else
		if (!((IRtMetadataBuilt)this.accessSettings).equalsNoContainer(o.accessSettings())) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same field-by-field comparison as equals.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IUrlTemplateHandlerData)) {
			return false;
		}
		IUrlTemplateHandlerData o = (IUrlTemplateHandlerData) obj;
		if (this.templateName() == null) {
			if (o.templateName() != null) {
				return false;
			}
		} else
		if (!this.templateName.equals(o.templateName())) {
			return false;
		}
		if (this.template() == null) {
			if (o.template() != null) {
				return false;
			}
		} else
		if (!((IRtMetadataBuilt)this.template).equalsNoContainer(o.template())) {
			return false;
		}
		if (this.httpMethodsData() == null) {
			if (o.httpMethodsData() != null) {
				return false;
			}
		} else
		if (o.httpMethodsData() == null) {
			return false;
		} else
		if (o.httpMethodsData().size() != this.httpMethodsData().size()) {
			return false;
		} else {
			Iterator<Pair<HttpMethod, IUrlTemplateHttpMethodData>> i1 = this.httpMethodsData().iterator();
			while (i1.hasNext()) {
				Pair<HttpMethod, IUrlTemplateHttpMethodData> val = i1.next();
				Object el = o.httpMethodsData().get(val.getFirst());
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
					return false;
				}
			}
		}
		if (this.defaultHandlerData() == null) {
			if (o.defaultHandlerData() != null) {
				return false;
			}
		} else
		if (!((IRtMetadataBuilt)this.defaultHandlerData).equalsNoContainer(o.defaultHandlerData())) {
			return false;
		}
		if (this.hasAccessControl != o.hasAccessControl()) {
			return false;
		}
		if (this.accessSettings() == null) {
			if (o.accessSettings() != null) {
				return false;
			}
		} else
		if (!((IRtMetadataBuilt)this.accessSettings).equalsNoContainer(o.accessSettings())) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		this.build();
		// Folds the fields in declaration order, starting from 58 with multiplier 31; each map
		// entry adds its key hash and then its value's container-free hash. With only the name
		// (hash h) and the template (hash t) set and the flag false, the result is ((1798 + h) *
		// 31 + t) * 31.
		int result = 58;
		if (templateName != null) {
			result = 31 * result + this.templateName.hashCode();
		}
		if (template != null) {
			result = 31 * result + ((IRtMetadataBuilt)this.template).hashCodeNoContainer();
		}
		if (httpMethodsData() != null) {
			Iterator<Pair<HttpMethod, IUrlTemplateHttpMethodData>> i1 = this.httpMethodsData().iterator();
			while (i1.hasNext()) {
				Pair<HttpMethod, IUrlTemplateHttpMethodData> val = i1.next();
				result = result * 31 + val.getFirst().hashCode();
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
			}
		}
		if (defaultHandlerData != null) {
			result = 31 * result + ((IRtMetadataBuilt)this.defaultHandlerData).hashCodeNoContainer();
		}
		// The flag always contributes, 1 for true and 0 for false, while the optional fields are
		// skipped when they are null.
		result = 31 * result + (this.hasAccessControl ? 1: 0);
		if (accessSettings != null) {
			result = 31 * result + ((IRtMetadataBuilt)this.accessSettings).hashCodeNoContainer();
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		this.build();
		// Same formula as hashCode.
		int result = 58;
		if (templateName != null) {
			result = 31 * result + this.templateName.hashCode();
		}
		if (template != null) {
			result = 31 * result + ((IRtMetadataBuilt)this.template).hashCodeNoContainer();
		}
		if (httpMethodsData() != null) {
			Iterator<Pair<HttpMethod, IUrlTemplateHttpMethodData>> i1 = this.httpMethodsData().iterator();
			while (i1.hasNext()) {
				Pair<HttpMethod, IUrlTemplateHttpMethodData> val = i1.next();
				result = result * 31 + val.getFirst().hashCode();
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
			}
		}
		if (defaultHandlerData != null) {
			result = 31 * result + ((IRtMetadataBuilt)this.defaultHandlerData).hashCodeNoContainer();
		}
		result = 31 * result + (this.hasAccessControl ? 1: 0);
		if (accessSettings != null) {
			result = 31 * result + ((IRtMetadataBuilt)this.accessSettings).hashCodeNoContainer();
		}
		return result;
	}
}
