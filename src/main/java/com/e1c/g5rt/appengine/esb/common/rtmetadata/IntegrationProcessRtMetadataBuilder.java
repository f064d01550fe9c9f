/*
 * Collects the runtime metadata of an integration process through chained setters, then freezes
 * it: the same object is the mutable builder and, after build(), the read-only
 * IIntegrationProcessRtMetadata that build() returns. Every setter, add method and setFieldByName
 * first calls checkNotLocked, so they work only until build() succeeds. build() checks the nine
 * required fields, replaces the two maps with MdCollectionsBuilder.copyMap results and sets
 * _locked. The parameters and metricsViews maps stay null while empty, and their getters return
 * MdMap.empty() instead. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call
 * build() first, so comparing or hashing an unfinished builder either locks it or throws
 * RtMetadataFieldNotInitializedException.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

/**
 * Builder of the runtime metadata of an integration process
 */
@IgnoreInDumpHash
public final class IntegrationProcessRtMetadataBuilder
	implements IIntegrationProcessRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

	private String description;

	/**
	 * Required by build(). It holds either the SchemaRtMetadataBuilder made by buildSchema() or
	 * any ISchemaRtMetadata from setSchema(). equals and the hash methods cast it to
	 * IRtMetadataBuilt, so a schema that does not implement that interface fails there with
	 * ClassCastException.
	 */
	private ISchemaRtMetadata schema;

	/**
	 * Optional. It stays null until the first add or a non-empty set, and an empty map is stored
	 * as null, so getParameters() reports no entries either way. build() replaces it with the
	 * result of MdCollectionsBuilder.copyMap.
	 */
	private MdMap<String, IParameterRtMetadata> parameters;

	private CatalogObjectG5ProjectType participantsCatalog;

	private QName participantsCatalogViewName;

	/**
	 * Required by build(); it can be set through setProcessType or setFieldByName("processType").
	 */
	private IntegrationProcessTypes.ProcessG5ProjectType processType;

	private QName participantsView;

	private QName participantGroupsView;

	private QName participantChannelsView;

	private QName esbQueueChannelsView;

	private QName esbQueueChannelsParticipantsView;

	/**
	 * Optional map from UUID keys to view names, handled like parameters: null while empty, read
	 * as MdMap.empty() through metricsViews(), and replaced by build() with a copyMap result.
	 * Unlike parameter values, its values are compared with Objects.equals.
	 */
	private MdMap<UUID, QName> metricsViews;

	private QName undeliveredMessagesView;

	private QName undeliveredMessagesParametersView;

	private QName deliveredMessagesView;

	private QName fileSourceKeysView;

	private QName processCountersView;

	private CatalogObjectG5ProjectType participantsCatalogItemType;

	/**
	 * The pictureSvg reference and pictureSvgContent bytes, like the pictureAreasJson pair below,
	 * are each required on their own by build(). Setting a reference does not fill its content,
	 * and setting the content does not fill the reference.
	 */
	private G5BinaryObjectRef pictureSvg;

	private ByteString pictureSvgContent;

	private G5BinaryObjectRef pictureAreasJson;

	private ByteString pictureAreasJsonContent;

	private String namespace;

	private Term name;

	/**
	 * Set by the first successful build() and never cleared, so freezing is one-way.
	 * checkNotLocked reads it to refuse changes afterwards. A copy made by create(obj) always
	 * starts unlocked.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create methods.
	 */
	private IntegrationProcessRtMetadataBuilder()
	{}

	/**
	 * Sets description field
	 */
	public IntegrationProcessRtMetadataBuilder setDescription(String description)
	{
		// Throws RtMetadataLockedException once build() has succeeded. The same guard opens every
		// mutator in this class.
		checkNotLocked();

		this.description = description;
		// Returning this lets the setters be chained in one expression.
		return this;
	}

	@Override
	public String description()
	{
		// Readable before build(); it returns null until the field is set.
		return this.description;
	}

	/**
	 * Initializes new SchemaRtMetadata object and sets schema field.
	 */
	public SchemaRtMetadataBuilder buildSchema()
	{
		checkNotLocked();

		// The nested builder is stored at once and also returned, so the caller fills it in place.
		// This builder's build() only checks that schema is non-null and never calls build() on
		// it.
		final SchemaRtMetadataBuilder builder = SchemaRtMetadataBuilder.create();
		this.schema = builder;
		return builder;
	}

	/**
	 * Sets schema field
	 */
	public IntegrationProcessRtMetadataBuilder setSchema(ISchemaRtMetadata schema)
	{
		checkNotLocked();

		// Replaces any nested builder stored earlier by buildSchema(). A null argument is kept
		// here and rejected only later by build().
		this.schema = schema;
		return this;
	}

	@Override
	public ISchemaRtMetadata schema()
	{
		// Returns the stored object itself. When buildSchema() set it, that is the nested builder,
		// which this builder's own lock does not reach.
		return this.schema;
	}

	/**
	 * Adds new ParameterRtMetadata object to parameters map and returns corresponding builder.
	 */
	public ParameterRtMetadataBuilder addParameters(String key)
	{
		checkNotLocked();

		// The map is created lazily on the first add, so a builder with no parameters keeps the
		// field null.
		if (this.parameters == null)
		{
			this.parameters = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}

		// The new, empty parameter builder goes into the map now and is handed back for the caller
		// to fill after the put.
		final ParameterRtMetadataBuilder v = ParameterRtMetadataBuilder.create();
		this.parameters.put(key, v);
		return v;
	}

	/**
	 * Adds value to parameters.
	 */
	public IntegrationProcessRtMetadataBuilder addParameters(String key, IParameterRtMetadata obj)
	{
		checkNotLocked();

		if (this.parameters == null)
		{
			this.parameters = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}

		// The given object is stored as is. equals and the hash methods cast every parameter value
		// to IRtMetadataBuilt, so values must implement it for those methods to work.
		this.parameters.put(key, obj);
		return this;
	}

	/**
	 * Sets parameters field
	 */
	public IntegrationProcessRtMetadataBuilder setParameters(MdMap<String, IParameterRtMetadata> parameters)
	{
		checkNotLocked();

		// An empty map is turned into null, matching the never-added state. A null argument throws
		// NullPointerException from isEmpty. A non-empty map is kept by reference, not copied
		// here.
		if (parameters.isEmpty())
		{
			this.parameters = null;
			return this;
		}

		this.parameters = parameters;
		return this;
	}

	@Override
	public MdMap<String, IParameterRtMetadata> getParameters()
	{
		// Never returns null: a missing map reads as MdMap.empty(), so callers can iterate without
		// a null check.
		if (this.parameters == null)
		{
			return MdMap.empty();
		}

		return this.parameters;
	}

	/**
	 * Sets participantsCatalog field
	 */
	public IntegrationProcessRtMetadataBuilder setParticipantsCatalog(@Nullable CatalogObjectG5ProjectType participantsCatalog)
	{
		checkNotLocked();

		// Null is accepted and kept. build() does not require this field, as with every setter
		// marked @Nullable.
		this.participantsCatalog = participantsCatalog;
		return this;
	}

	@Override
	public CatalogObjectG5ProjectType participantsCatalog()
	{
		return this.participantsCatalog;
	}

	/**
	 * Sets participantsCatalogViewName field
	 */
	public IntegrationProcessRtMetadataBuilder setParticipantsCatalogViewName(@Nullable QName participantsCatalogViewName)
	{
		checkNotLocked();

		// Optional view name; null is stored as given and never checked.
		this.participantsCatalogViewName = participantsCatalogViewName;
		return this;
	}

	@Override
	public QName participantsCatalogViewName()
	{
		return this.participantsCatalogViewName;
	}

	/**
	 * Sets processType field
	 */
	public IntegrationProcessRtMetadataBuilder setProcessType(IntegrationProcessTypes.ProcessG5ProjectType processType)
	{
		checkNotLocked();

		// There is no null check here. A null left in place makes build() throw for "processType".
		this.processType = processType;
		return this;
	}

	@Override
	public IntegrationProcessTypes.ProcessG5ProjectType processType()
	{
		return this.processType;
	}

	/**
	 * Sets participantsView field
	 */
	public IntegrationProcessRtMetadataBuilder setParticipantsView(@Nullable QName participantsView)
	{
		checkNotLocked();

		// Each of the view-name setters from here to processCountersView accepts null and is
		// optional for build().
		this.participantsView = participantsView;
		return this;
	}

	@Override
	public QName participantsView()
	{
		return this.participantsView;
	}

	/**
	 * Sets participantGroupsView field
	 */
	public IntegrationProcessRtMetadataBuilder setParticipantGroupsView(@Nullable QName participantGroupsView)
	{
		checkNotLocked();

		this.participantGroupsView = participantGroupsView;
		return this;
	}

	@Override
	public QName participantGroupsView()
	{
		return this.participantGroupsView;
	}

	/**
	 * Sets participantChannelsView field
	 */
	public IntegrationProcessRtMetadataBuilder setParticipantChannelsView(@Nullable QName participantChannelsView)
	{
		checkNotLocked();

		this.participantChannelsView = participantChannelsView;
		return this;
	}

	@Override
	public QName participantChannelsView()
	{
		return this.participantChannelsView;
	}

	/**
	 * Sets esbQueueChannelsView field
	 */
	public IntegrationProcessRtMetadataBuilder setEsbQueueChannelsView(@Nullable QName esbQueueChannelsView)
	{
		checkNotLocked();

		this.esbQueueChannelsView = esbQueueChannelsView;
		return this;
	}

	@Override
	public QName esbQueueChannelsView()
	{
		return this.esbQueueChannelsView;
	}

	/**
	 * Sets esbQueueChannelsParticipantsView field
	 */
	public IntegrationProcessRtMetadataBuilder setEsbQueueChannelsParticipantsView(@Nullable QName esbQueueChannelsParticipantsView)
	{
		checkNotLocked();

		this.esbQueueChannelsParticipantsView = esbQueueChannelsParticipantsView;
		return this;
	}

	@Override
	public QName esbQueueChannelsParticipantsView()
	{
		return this.esbQueueChannelsParticipantsView;
	}

	/**
	 * Adds value to metricsViews.
	 */
	public IntegrationProcessRtMetadataBuilder addMetricsViews(UUID key, QName obj)
	{
		checkNotLocked();

		// The map is created on the first call. Each call then puts one UUID key with its view
		// name, which may itself be null.
		if (this.metricsViews == null)
		{
			this.metricsViews = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}

		this.metricsViews.put(key, obj);
		return this;
	}

	/**
	 * Sets metricsViews field
	 */
	public IntegrationProcessRtMetadataBuilder setMetricsViews(MdMap<UUID, QName> metricsViews)
	{
		checkNotLocked();

		// Same empty-to-null rule as setParameters. A null argument throws NullPointerException
		// from isEmpty.
		if (metricsViews.isEmpty())
		{
			this.metricsViews = null;
			return this;
		}

		this.metricsViews = metricsViews;
		return this;
	}

	@Override
	public MdMap<UUID, QName> metricsViews()
	{
		// Returns MdMap.empty() instead of null, so the equals and hash loops over it simply do
		// nothing when no views were added.
		if (this.metricsViews == null)
		{
			return MdMap.empty();
		}

		return this.metricsViews;
	}

	/**
	 * Sets undeliveredMessagesView field
	 */
	public IntegrationProcessRtMetadataBuilder setUndeliveredMessagesView(@Nullable QName undeliveredMessagesView)
	{
		checkNotLocked();

		this.undeliveredMessagesView = undeliveredMessagesView;
		return this;
	}

	@Override
	public QName undeliveredMessagesView()
	{
		return this.undeliveredMessagesView;
	}

	/**
	 * Sets undeliveredMessagesParametersView field
	 */
	public IntegrationProcessRtMetadataBuilder setUndeliveredMessagesParametersView(@Nullable QName undeliveredMessagesParametersView)
	{
		checkNotLocked();

		this.undeliveredMessagesParametersView = undeliveredMessagesParametersView;
		return this;
	}

	@Override
	public QName undeliveredMessagesParametersView()
	{
		return this.undeliveredMessagesParametersView;
	}

	/**
	 * Sets deliveredMessagesView field
	 */
	public IntegrationProcessRtMetadataBuilder setDeliveredMessagesView(@Nullable QName deliveredMessagesView)
	{
		checkNotLocked();

		this.deliveredMessagesView = deliveredMessagesView;
		return this;
	}

	@Override
	public QName deliveredMessagesView()
	{
		return this.deliveredMessagesView;
	}

	/**
	 * Sets fileSourceKeysView field
	 */
	public IntegrationProcessRtMetadataBuilder setFileSourceKeysView(@Nullable QName fileSourceKeysView)
	{
		checkNotLocked();

		this.fileSourceKeysView = fileSourceKeysView;
		return this;
	}

	@Override
	public QName fileSourceKeysView()
	{
		return this.fileSourceKeysView;
	}

	/**
	 * Sets processCountersView field
	 */
	public IntegrationProcessRtMetadataBuilder setProcessCountersView(@Nullable QName processCountersView)
	{
		checkNotLocked();

		this.processCountersView = processCountersView;
		return this;
	}

	@Override
	public QName processCountersView()
	{
		return this.processCountersView;
	}

	/**
	 * Sets participantsCatalogItemType field
	 */
	public IntegrationProcessRtMetadataBuilder setParticipantsCatalogItemType(@Nullable CatalogObjectG5ProjectType participantsCatalogItemType)
	{
		checkNotLocked();

		this.participantsCatalogItemType = participantsCatalogItemType;
		return this;
	}

	@Override
	public CatalogObjectG5ProjectType participantsCatalogItemType()
	{
		return this.participantsCatalogItemType;
	}

	/**
	 * Sets pictureSvg field
	 */
	public IntegrationProcessRtMetadataBuilder setPictureSvg(G5BinaryObjectRef pictureSvg)
	{
		checkNotLocked();

		// Required by build(), separately from pictureSvgContent.
		this.pictureSvg = pictureSvg;
		return this;
	}

	@Override
	public G5BinaryObjectRef pictureSvg()
	{
		return this.pictureSvg;
	}

	/**
	 * Sets pictureSvgContent field
	 */
	public IntegrationProcessRtMetadataBuilder setPictureSvgContent(ByteString pictureSvgContent)
	{
		checkNotLocked();

		// Required by build(); this is the content belonging to pictureSvg, set on its own.
		this.pictureSvgContent = pictureSvgContent;
		return this;
	}

	@Override
	public ByteString pictureSvgContent()
	{
		return this.pictureSvgContent;
	}

	/**
	 * Sets pictureAreasJson field
	 */
	public IntegrationProcessRtMetadataBuilder setPictureAreasJson(G5BinaryObjectRef pictureAreasJson)
	{
		checkNotLocked();

		this.pictureAreasJson = pictureAreasJson;
		return this;
	}

	@Override
	public G5BinaryObjectRef pictureAreasJson()
	{
		return this.pictureAreasJson;
	}

	/**
	 * Sets pictureAreasJsonContent field
	 */
	public IntegrationProcessRtMetadataBuilder setPictureAreasJsonContent(ByteString pictureAreasJsonContent)
	{
		checkNotLocked();

		this.pictureAreasJsonContent = pictureAreasJsonContent;
		return this;
	}

	@Override
	public ByteString pictureAreasJsonContent()
	{
		return this.pictureAreasJsonContent;
	}

	/**
	 * Sets namespace field
	 */
	public IntegrationProcessRtMetadataBuilder setNamespace(String namespace)
	{
		checkNotLocked();

		// Required by build(); it is compared with String.equals.
		this.namespace = namespace;
		return this;
	}

	@Override
	public String namespace()
	{
		return this.namespace;
	}

	/**
	 * Sets name field
	 */
	public IntegrationProcessRtMetadataBuilder setName(Term name)
	{
		checkNotLocked();

		// Required by build(). It is the last field build() checks, so it is reported only when
		// all other required fields are present.
		this.name = name;
		return this;
	}

	@Override
	public Term name()
	{
		return this.name;
	}

	/**
	 * Creates a new empty object of {@link IntegrationProcessRtMetadataBuilder} type.
	 */
	public static IntegrationProcessRtMetadataBuilder create()
	{
		// The new object has every field null, both maps null and _locked false, so nothing can be
		// read back until set.
		return new IntegrationProcessRtMetadataBuilder();
	}

	/**
	 * Creates a copy of object. New object is not locked.
	 */
	public static IntegrationProcessRtMetadataBuilder create(IIntegrationProcessRtMetadata obj)
	{
		// Each field takes whatever the source getter returns, so the schema is shared with obj;
		// the maps' entries are put into new maps of the copy's own, which stay null when obj has
		// none. Required fields are not checked until build().
		final IntegrationProcessRtMetadataBuilder newObj = create();
		newObj.description = obj.description();
		newObj.schema = obj.schema();
		// Entries are added one by one in the order getParameters() iterates them. The value
		// objects themselves are the same instances held by obj.
		for (final Pair<String, IParameterRtMetadata> parameter : obj.getParameters())
		{
			newObj.addParameters(parameter.getFirst(), parameter.getSecond());
		}
		newObj.participantsCatalog = obj.participantsCatalog();
		newObj.participantsCatalogViewName = obj.participantsCatalogViewName();
		// A null processType is copied as is; the copy then fails build() on that field.
		newObj.processType = obj.processType();
		newObj.participantsView = obj.participantsView();
		newObj.participantGroupsView = obj.participantGroupsView();
		newObj.participantChannelsView = obj.participantChannelsView();
		newObj.esbQueueChannelsView = obj.esbQueueChannelsView();
		newObj.esbQueueChannelsParticipantsView = obj.esbQueueChannelsParticipantsView();
		// UUID keys and view names are reused as they are, so the copy's map holds the same key
		// and value objects as obj.
		for (final Pair<UUID, QName> metricsView : obj.metricsViews())
		{
			newObj.addMetricsViews(metricsView.getFirst(), metricsView.getSecond());
		}
		newObj.undeliveredMessagesView = obj.undeliveredMessagesView();
		newObj.undeliveredMessagesParametersView = obj.undeliveredMessagesParametersView();
		newObj.deliveredMessagesView = obj.deliveredMessagesView();
		newObj.fileSourceKeysView = obj.fileSourceKeysView();
		newObj.processCountersView = obj.processCountersView();
		newObj.participantsCatalogItemType = obj.participantsCatalogItemType();
		newObj.pictureSvg = obj.pictureSvg();
		newObj.pictureSvgContent = obj.pictureSvgContent();
		newObj.pictureAreasJson = obj.pictureAreasJson();
		newObj.pictureAreasJsonContent = obj.pictureAreasJsonContent();
		newObj.namespace = obj.namespace();
		newObj.name = obj.name();
		return newObj;
	}

	/**
	 * The body is empty: calling it changes nothing and does not check the lock.
	 */
	public void rewrapCollections()
	{
		// do nothing
	}

	/**
	 * Locks metadata
	 */
	@Override
	public IIntegrationProcessRtMetadata build()
	{
		// A second call returns at once without rechecking anything. This is what lets equals and
		// hashCode call build() on every invocation.
		if (this._locked)
		{
			return this;
		}

		// Required fields are checked in declaration order, and the first null one names the
		// exception. For example, with description and schema both null, the exception names
		// "description".
		if (this.description == null)
		{
			throw new RtMetadataFieldNotInitializedException("description");
		}

		if (this.schema == null)
		{
			throw new RtMetadataFieldNotInitializedException("schema");
		}

		if (this.parameters != null)
		{
			// This replacement happens between the checks. If a later required field is missing,
			// the exception leaves parameters already replaced and the object still unlocked, so
			// it can be completed and built again.
			this.parameters = MdCollectionsBuilder.copyMap(this.parameters);
		}

		if (this.processType == null)
		{
			throw new RtMetadataFieldNotInitializedException("processType");
		}

		if (this.metricsViews != null)
		{
			// The metricsViews map is treated the same way as parameters: it is replaced only when
			// present, and an empty one was already stored as null.
			this.metricsViews = MdCollectionsBuilder.copyMap(this.metricsViews);
		}

		// The four picture fields are checked one after another, each with its own field name in
		// the exception.
		if (this.pictureSvg == null)
		{
			throw new RtMetadataFieldNotInitializedException("pictureSvg");
		}

		if (this.pictureSvgContent == null)
		{
			throw new RtMetadataFieldNotInitializedException("pictureSvgContent");
		}

		if (this.pictureAreasJson == null)
		{
			throw new RtMetadataFieldNotInitializedException("pictureAreasJson");
		}

		if (this.pictureAreasJsonContent == null)
		{
			throw new RtMetadataFieldNotInitializedException("pictureAreasJsonContent");
		}

		if (this.namespace == null)
		{
			throw new RtMetadataFieldNotInitializedException("namespace");
		}

		if (this.name == null)
		{
			throw new RtMetadataFieldNotInitializedException("name");
		}

		// Reached only when all nine required fields are non-null. From here on, every mutator
		// throws RtMetadataLockedException.
		this._locked = true;
		return this;
	}

	/**
	 * Throws RtMetadataLockedException after a successful build(), and does nothing before it.
	 */
	private void checkNotLocked()
	{
		if (this._locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets one field from a name and an untyped value with unchecked casts, so a value of the
	 * wrong type throws ClassCastException; for the maps, the generic parameters are not checked
	 * at all. The parameters field is reached as "getParameters", not "parameters". The lock check
	 * comes first, so a locked object throws RtMetadataLockedException even for an unknown name.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();

		if (name.equals("description"))
		{
			// Casting null succeeds, so a null value is stored as is; only build() rejects nulls
			// in required fields.
			this.description = (String) obj;
			return;
		}

		if (name.equals("schema"))
		{
			this.schema = (ISchemaRtMetadata) obj;
			return;
		}

		if (name.equals("getParameters"))
		{
			// Same empty-to-null rule as setParameters. A null obj throws NullPointerException at
			// isEmpty.
			if (((MdMap<String, IParameterRtMetadata>) obj).isEmpty())
			{
				this.parameters = null;
				return;
			}

			this.parameters = (MdMap<String, IParameterRtMetadata>) obj;
			return;
		}

		if (name.equals("participantsCatalog"))
		{
			this.participantsCatalog = (CatalogObjectG5ProjectType) obj;
			return;
		}

		if (name.equals("participantsCatalogViewName"))
		{
			this.participantsCatalogViewName = (QName) obj;
			return;
		}

		if (name.equals("processType"))
		{
			this.processType = (IntegrationProcessTypes.ProcessG5ProjectType) obj;
			return;
		}

		if (name.equals("participantsView"))
		{
			this.participantsView = (QName) obj;
			return;
		}

		if (name.equals("participantGroupsView"))
		{
			this.participantGroupsView = (QName) obj;
			return;
		}

		if (name.equals("participantChannelsView"))
		{
			this.participantChannelsView = (QName) obj;
			return;
		}

		if (name.equals("esbQueueChannelsView"))
		{
			this.esbQueueChannelsView = (QName) obj;
			return;
		}

		if (name.equals("esbQueueChannelsParticipantsView"))
		{
			this.esbQueueChannelsParticipantsView = (QName) obj;
			return;
		}

		if (name.equals("metricsViews"))
		{
			// The same rule applies to metricsViews: an empty map becomes null and a null obj
			// fails at isEmpty.
			if (((MdMap<UUID, QName>) obj).isEmpty())
			{
				this.metricsViews = null;
				return;
			}

			this.metricsViews = (MdMap<UUID, QName>) obj;
			return;
		}

		if (name.equals("undeliveredMessagesView"))
		{
			this.undeliveredMessagesView = (QName) obj;
			return;
		}

		if (name.equals("undeliveredMessagesParametersView"))
		{
			this.undeliveredMessagesParametersView = (QName) obj;
			return;
		}

		if (name.equals("deliveredMessagesView"))
		{
			this.deliveredMessagesView = (QName) obj;
			return;
		}

		if (name.equals("fileSourceKeysView"))
		{
			this.fileSourceKeysView = (QName) obj;
			return;
		}

		if (name.equals("processCountersView"))
		{
			this.processCountersView = (QName) obj;
			return;
		}

		if (name.equals("participantsCatalogItemType"))
		{
			this.participantsCatalogItemType = (CatalogObjectG5ProjectType) obj;
			return;
		}

		if (name.equals("pictureSvg"))
		{
			this.pictureSvg = (G5BinaryObjectRef) obj;
			return;
		}

		if (name.equals("pictureSvgContent"))
		{
			this.pictureSvgContent = (ByteString) obj;
			return;
		}

		if (name.equals("pictureAreasJson"))
		{
			this.pictureAreasJson = (G5BinaryObjectRef) obj;
			return;
		}

		if (name.equals("pictureAreasJsonContent"))
		{
			this.pictureAreasJsonContent = (ByteString) obj;
			return;
		}

		if (name.equals("namespace"))
		{
			this.namespace = (String) obj;
			return;
		}

		if (name.equals("name"))
		{
			this.name = (Term) obj;
			return;
		}

		// Any name not matched above, including "parameters", ends here with
		// IllegalArgumentException.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calls build() first, which locks this object or throws
	 * RtMetadataFieldNotInitializedException; obj itself is not built. Any
	 * IIntegrationProcessRtMetadata implementation can be equal. It is compared through its
	 * accessors field by field in declaration order, returning false at the first difference.
	 */
	@Override
	public boolean equals(Object obj)
	{
		this.build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof IIntegrationProcessRtMetadata))
			return false;

		final IIntegrationProcessRtMetadata o = (IIntegrationProcessRtMetadata) obj;

		// The null check reads the accessor and the comparison reads the field; for this class
		// both give the same value.
		if (this.description() == null)
		{
			if (o.description() != null)
			{
				return false;
			}
		}
		else if (!this.description.equals(o.description()))
		{
			return false;
		}

		// The schema is compared with equalsNoContainer rather than equals, through the
		// IRtMetadataBuilt cast.
		if (this.schema() == null)
		{
			if (o.schema() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) this.schema).equalsNoContainer(o.schema()))
		{
			return false;
		}

		if (this.getParameters() == null)
		{
			if (o.getParameters() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.getParameters() == null)
			{
				return false;
			}

			// Equal sizes plus every own key mapping to an equal value in o mean both maps hold
			// the same entries, whatever their order. Each value of o is looked up with get by
			// this map's key and compared through RtMetadataUtils.equalsNoContainer.
			if (o.getParameters().size() != this.getParameters().size())
			{
				return false;
			}

			for (final Iterator<Pair<String, IParameterRtMetadata>> iterator = this.getParameters().iterator(); iterator.hasNext();)
			{
				final Pair<String, IParameterRtMetadata> val = iterator.next();
				final Object otherValue = o.getParameters().get(val.getFirst());
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), otherValue))
				{
					return false;
				}
			}
		}

		// Each remaining scalar field follows the same pattern: two nulls match, one null does
		// not, otherwise the field's own equals decides.
		if (this.participantsCatalog() == null)
		{
			if (o.participantsCatalog() != null)
			{
				return false;
			}
		}
		else if (!this.participantsCatalog.equals(o.participantsCatalog()))
		{
			return false;
		}

		if (this.participantsCatalogViewName() == null)
		{
			if (o.participantsCatalogViewName() != null)
			{
				return false;
			}
		}
		else if (!this.participantsCatalogViewName.equals(o.participantsCatalogViewName()))
		{
			return false;
		}

		if (this.processType() == null)
		{
			if (o.processType() != null)
			{
				return false;
			}
		}
		else if (!this.processType.equals(o.processType()))
		{
			return false;
		}

		if (this.participantsView() == null)
		{
			if (o.participantsView() != null)
			{
				return false;
			}
		}
		else if (!this.participantsView.equals(o.participantsView()))
		{
			return false;
		}

		if (this.participantGroupsView() == null)
		{
			if (o.participantGroupsView() != null)
			{
				return false;
			}
		}
		else if (!this.participantGroupsView.equals(o.participantGroupsView()))
		{
			return false;
		}

		if (this.participantChannelsView() == null)
		{
			if (o.participantChannelsView() != null)
			{
				return false;
			}
		}
		else if (!this.participantChannelsView.equals(o.participantChannelsView()))
		{
			return false;
		}

		if (this.esbQueueChannelsView() == null)
		{
			if (o.esbQueueChannelsView() != null)
			{
				return false;
			}
		}
		else if (!this.esbQueueChannelsView.equals(o.esbQueueChannelsView()))
		{
			return false;
		}

		if (this.esbQueueChannelsParticipantsView() == null)
		{
			if (o.esbQueueChannelsParticipantsView() != null)
			{
				return false;
			}
		}
		else if (!this.esbQueueChannelsParticipantsView.equals(o.esbQueueChannelsParticipantsView()))
		{
			return false;
		}

		if (this.metricsViews() == null)
		{
			if (o.metricsViews() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.metricsViews() == null)
			{
				return false;
			}

			// Same size-then-lookup scheme as parameters, but values are compared with
			// Objects.equals, so two null view names match.
			if (o.metricsViews().size() != this.metricsViews().size())
			{
				return false;
			}

			for (final Iterator<Pair<UUID, QName>> iterator = this.metricsViews().iterator(); iterator.hasNext();)
			{
				final Pair<UUID, QName> val = iterator.next();
				final Object otherValue = o.metricsViews().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), otherValue))
				{
					return false;
				}
			}
		}

		if (this.undeliveredMessagesView() == null)
		{
			if (o.undeliveredMessagesView() != null)
			{
				return false;
			}
		}
		else if (!this.undeliveredMessagesView.equals(o.undeliveredMessagesView()))
		{
			return false;
		}

		if (this.undeliveredMessagesParametersView() == null)
		{
			if (o.undeliveredMessagesParametersView() != null)
			{
				return false;
			}
		}
		else if (!this.undeliveredMessagesParametersView.equals(o.undeliveredMessagesParametersView()))
		{
			return false;
		}

		if (this.deliveredMessagesView() == null)
		{
			if (o.deliveredMessagesView() != null)
			{
				return false;
			}
		}
		else if (!this.deliveredMessagesView.equals(o.deliveredMessagesView()))
		{
			return false;
		}

		if (this.fileSourceKeysView() == null)
		{
			if (o.fileSourceKeysView() != null)
			{
				return false;
			}
		}
		else if (!this.fileSourceKeysView.equals(o.fileSourceKeysView()))
		{
			return false;
		}

		if (this.processCountersView() == null)
		{
			if (o.processCountersView() != null)
			{
				return false;
			}
		}
		else if (!this.processCountersView.equals(o.processCountersView()))
		{
			return false;
		}

		if (this.participantsCatalogItemType() == null)
		{
			if (o.participantsCatalogItemType() != null)
			{
				return false;
			}
		}
		else if (!this.participantsCatalogItemType.equals(o.participantsCatalogItemType()))
		{
			return false;
		}

		if (this.pictureSvg() == null)
		{
			if (o.pictureSvg() != null)
			{
				return false;
			}
		}
		else if (!this.pictureSvg.equals(o.pictureSvg()))
		{
			return false;
		}

		if (this.pictureSvgContent() == null)
		{
			if (o.pictureSvgContent() != null)
			{
				return false;
			}
		}
		else if (!this.pictureSvgContent.equals(o.pictureSvgContent()))
		{
			return false;
		}

		if (this.pictureAreasJson() == null)
		{
			if (o.pictureAreasJson() != null)
			{
				return false;
			}
		}
		else if (!this.pictureAreasJson.equals(o.pictureAreasJson()))
		{
			return false;
		}

		if (this.pictureAreasJsonContent() == null)
		{
			if (o.pictureAreasJsonContent() != null)
			{
				return false;
			}
		}
		else if (!this.pictureAreasJsonContent.equals(o.pictureAreasJsonContent()))
		{
			return false;
		}

		if (this.namespace() == null)
		{
			if (o.namespace() != null)
			{
				return false;
			}
		}
		else if (!this.namespace.equals(o.namespace()))
		{
			return false;
		}

		if (this.name() == null)
		{
			if (o.name() != null)
			{
				return false;
			}
		}
		else if (!this.name.equals(o.name()))
		{
			return false;
		}

		// Reached only when all fields have matched.
		return true;
	}

	/**
	 * Runs the same build() call and the same field checks as equals, in the same order. In both
	 * methods, schema and parameter values already use their no-container comparisons.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		this.build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof IIntegrationProcessRtMetadata))
			return false;

		final IIntegrationProcessRtMetadata o = (IIntegrationProcessRtMetadata) obj;

		if (this.description() == null)
		{
			if (o.description() != null)
			{
				return false;
			}
		}
		else if (!this.description.equals(o.description()))
		{
			return false;
		}

		if (this.schema() == null)
		{
			if (o.schema() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) this.schema).equalsNoContainer(o.schema()))
		{
			return false;
		}

		if (this.getParameters() == null)
		{
			if (o.getParameters() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.getParameters() == null)
			{
				return false;
			}

			if (o.getParameters().size() != this.getParameters().size())
			{
				return false;
			}

			for (final Iterator<Pair<String, IParameterRtMetadata>> iterator = this.getParameters().iterator(); iterator.hasNext();)
			{
				final Pair<String, IParameterRtMetadata> val = iterator.next();
				final Object otherValue = o.getParameters().get(val.getFirst());
				// Parameter values are compared through RtMetadataUtils.equalsNoContainer exactly
				// as in equals.
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), otherValue))
				{
					return false;
				}
			}
		}

		if (this.participantsCatalog() == null)
		{
			if (o.participantsCatalog() != null)
			{
				return false;
			}
		}
		else if (!this.participantsCatalog.equals(o.participantsCatalog()))
		{
			return false;
		}

		if (this.participantsCatalogViewName() == null)
		{
			if (o.participantsCatalogViewName() != null)
			{
				return false;
			}
		}
		else if (!this.participantsCatalogViewName.equals(o.participantsCatalogViewName()))
		{
			return false;
		}

		if (this.processType() == null)
		{
			if (o.processType() != null)
			{
				return false;
			}
		}
		else if (!this.processType.equals(o.processType()))
		{
			return false;
		}

		if (this.participantsView() == null)
		{
			if (o.participantsView() != null)
			{
				return false;
			}
		}
		else if (!this.participantsView.equals(o.participantsView()))
		{
			return false;
		}

		if (this.participantGroupsView() == null)
		{
			if (o.participantGroupsView() != null)
			{
				return false;
			}
		}
		else if (!this.participantGroupsView.equals(o.participantGroupsView()))
		{
			return false;
		}

		if (this.participantChannelsView() == null)
		{
			if (o.participantChannelsView() != null)
			{
				return false;
			}
		}
		else if (!this.participantChannelsView.equals(o.participantChannelsView()))
		{
			return false;
		}

		if (this.esbQueueChannelsView() == null)
		{
			if (o.esbQueueChannelsView() != null)
			{
				return false;
			}
		}
		else if (!this.esbQueueChannelsView.equals(o.esbQueueChannelsView()))
		{
			return false;
		}

		if (this.esbQueueChannelsParticipantsView() == null)
		{
			if (o.esbQueueChannelsParticipantsView() != null)
			{
				return false;
			}
		}
		else if (!this.esbQueueChannelsParticipantsView.equals(o.esbQueueChannelsParticipantsView()))
		{
			return false;
		}

		if (this.metricsViews() == null)
		{
			if (o.metricsViews() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.metricsViews() == null)
			{
				return false;
			}

			if (o.metricsViews().size() != this.metricsViews().size())
			{
				return false;
			}

			for (final Iterator<Pair<UUID, QName>> iterator = this.metricsViews().iterator(); iterator.hasNext();)
			{
				final Pair<UUID, QName> val = iterator.next();
				final Object otherValue = o.metricsViews().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), otherValue))
				{
					return false;
				}
			}
		}

		if (this.undeliveredMessagesView() == null)
		{
			if (o.undeliveredMessagesView() != null)
			{
				return false;
			}
		}
		else if (!this.undeliveredMessagesView.equals(o.undeliveredMessagesView()))
		{
			return false;
		}

		if (this.undeliveredMessagesParametersView() == null)
		{
			if (o.undeliveredMessagesParametersView() != null)
			{
				return false;
			}
		}
		else if (!this.undeliveredMessagesParametersView.equals(o.undeliveredMessagesParametersView()))
		{
			return false;
		}

		if (this.deliveredMessagesView() == null)
		{
			if (o.deliveredMessagesView() != null)
			{
				return false;
			}
		}
		else if (!this.deliveredMessagesView.equals(o.deliveredMessagesView()))
		{
			return false;
		}

		if (this.fileSourceKeysView() == null)
		{
			if (o.fileSourceKeysView() != null)
			{
				return false;
			}
		}
		else if (!this.fileSourceKeysView.equals(o.fileSourceKeysView()))
		{
			return false;
		}

		if (this.processCountersView() == null)
		{
			if (o.processCountersView() != null)
			{
				return false;
			}
		}
		else if (!this.processCountersView.equals(o.processCountersView()))
		{
			return false;
		}

		if (this.participantsCatalogItemType() == null)
		{
			if (o.participantsCatalogItemType() != null)
			{
				return false;
			}
		}
		else if (!this.participantsCatalogItemType.equals(o.participantsCatalogItemType()))
		{
			return false;
		}

		if (this.pictureSvg() == null)
		{
			if (o.pictureSvg() != null)
			{
				return false;
			}
		}
		else if (!this.pictureSvg.equals(o.pictureSvg()))
		{
			return false;
		}

		if (this.pictureSvgContent() == null)
		{
			if (o.pictureSvgContent() != null)
			{
				return false;
			}
		}
		else if (!this.pictureSvgContent.equals(o.pictureSvgContent()))
		{
			return false;
		}

		if (this.pictureAreasJson() == null)
		{
			if (o.pictureAreasJson() != null)
			{
				return false;
			}
		}
		else if (!this.pictureAreasJson.equals(o.pictureAreasJson()))
		{
			return false;
		}

		if (this.pictureAreasJsonContent() == null)
		{
			if (o.pictureAreasJsonContent() != null)
			{
				return false;
			}
		}
		else if (!this.pictureAreasJsonContent.equals(o.pictureAreasJsonContent()))
		{
			return false;
		}

		if (this.namespace() == null)
		{
			if (o.namespace() != null)
			{
				return false;
			}
		}
		else if (!this.namespace.equals(o.namespace()))
		{
			return false;
		}

		if (this.name() == null)
		{
			if (o.name() != null)
			{
				return false;
			}
		}
		else if (!this.name.equals(o.name()))
		{
			return false;
		}

		return true;
	}

	/**
	 * Calls build() first, like equals, so hashing an unfinished builder locks it or throws. It
	 * starts from 58 and folds each non-null scalar field in as 31 * result + hash; a null field
	 * is skipped entirely. Example: with a description hash of 100, result becomes 31 * 58 + 100 =
	 * 1898 before schema is folded in.
	 */
	@Override
	public int hashCode()
	{
		this.build();
		int result = 58;

		if (this.description != null)
		{
			result = 31 * result + this.description.hashCode();
		}

		if (this.schema != null)
		{
			// Uses hashCodeNoContainer, matching equals, which compares the schema with
			// equalsNoContainer.
			result = 31 * result + ((IRtMetadataBuilt) this.schema).hashCodeNoContainer();
		}

		if (this.getParameters() != null)
		{
			// Each map entry adds its key hash XOR its value hash, so entry order does not count, as
			// in equals. Parameter values contribute through hashCodeNoContainer.
			for (final Iterator<Pair<String, IParameterRtMetadata>> iterator = this.getParameters().iterator(); iterator.hasNext();)
			{
				// Example: one entry with key hash 12 and value hash 10 adds 12 ^ 10 = 6 to
				// result. The entry sum is added without multiplying by 31.
				final Pair<String, IParameterRtMetadata> val = iterator.next();
				result += val.getFirst().hashCode() ^ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
			}
		}

		// Scalar fields are folded in the same order in which equals checks them.
		if (this.participantsCatalog != null)
		{
			result = 31 * result + this.participantsCatalog.hashCode();
		}

		if (this.participantsCatalogViewName != null)
		{
			result = 31 * result + this.participantsCatalogViewName.hashCode();
		}

		if (this.processType != null)
		{
			result = 31 * result + this.processType.hashCode();
		}

		if (this.participantsView != null)
		{
			result = 31 * result + this.participantsView.hashCode();
		}

		if (this.participantGroupsView != null)
		{
			result = 31 * result + this.participantGroupsView.hashCode();
		}

		if (this.participantChannelsView != null)
		{
			result = 31 * result + this.participantChannelsView.hashCode();
		}

		if (this.esbQueueChannelsView != null)
		{
			result = 31 * result + this.esbQueueChannelsView.hashCode();
		}

		if (this.esbQueueChannelsParticipantsView != null)
		{
			result = 31 * result + this.esbQueueChannelsParticipantsView.hashCode();
		}

		// An empty map, which metricsViews() returns when none were added, adds nothing to result.
		if (this.metricsViews() != null)
		{
			for (final Iterator<Pair<UUID, QName>> iterator = this.metricsViews().iterator(); iterator.hasNext();)
			{
				final Pair<UUID, QName> val = iterator.next();
				// A null QName value contributes 0 through Objects.hashCode, leaving its UUID key's
				// hash alone.
				result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}

		// After the map sum, the fold resumes multiplying by 31, so the map's contribution is
		// scaled again by each later non-null field.
		if (this.undeliveredMessagesView != null)
		{
			result = 31 * result + this.undeliveredMessagesView.hashCode();
		}

		if (this.undeliveredMessagesParametersView != null)
		{
			result = 31 * result + this.undeliveredMessagesParametersView.hashCode();
		}

		if (this.deliveredMessagesView != null)
		{
			result = 31 * result + this.deliveredMessagesView.hashCode();
		}

		if (this.fileSourceKeysView != null)
		{
			result = 31 * result + this.fileSourceKeysView.hashCode();
		}

		if (this.processCountersView != null)
		{
			result = 31 * result + this.processCountersView.hashCode();
		}

		if (this.participantsCatalogItemType != null)
		{
			result = 31 * result + this.participantsCatalogItemType.hashCode();
		}

		if (this.pictureSvg != null)
		{
			result = 31 * result + this.pictureSvg.hashCode();
		}

		if (this.pictureSvgContent != null)
		{
			result = 31 * result + this.pictureSvgContent.hashCode();
		}

		if (this.pictureAreasJson != null)
		{
			result = 31 * result + this.pictureAreasJson.hashCode();
		}

		if (this.pictureAreasJsonContent != null)
		{
			result = 31 * result + this.pictureAreasJsonContent.hashCode();
		}

		if (this.namespace != null)
		{
			result = 31 * result + this.namespace.hashCode();
		}

		if (this.name != null)
		{
			result = 31 * result + this.name.hashCode();
		}

		// Overflow simply wraps around in int arithmetic, as usual for hash codes.
		return result;
	}

	/**
	 * Computes the same value as hashCode by identical steps, so the two always agree for the same
	 * built object.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		this.build();
		// Same seed, 58, as hashCode.
		int result = 58;

		if (this.description != null)
		{
			result = 31 * result + this.description.hashCode();
		}

		if (this.schema != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) this.schema).hashCodeNoContainer();
		}

		if (this.getParameters() != null)
		{
			for (final Iterator<Pair<String, IParameterRtMetadata>> iterator = this.getParameters().iterator(); iterator.hasNext();)
			{
				final Pair<String, IParameterRtMetadata> val = iterator.next();
				// Parameter values contribute through RtMetadataUtils.hashCodeNoContainer, as in
				// hashCode.
				result += val.getFirst().hashCode() ^ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
			}
		}

		if (this.participantsCatalog != null)
		{
			result = 31 * result + this.participantsCatalog.hashCode();
		}

		if (this.participantsCatalogViewName != null)
		{
			result = 31 * result + this.participantsCatalogViewName.hashCode();
		}

		if (this.processType != null)
		{
			result = 31 * result + this.processType.hashCode();
		}

		if (this.participantsView != null)
		{
			result = 31 * result + this.participantsView.hashCode();
		}

		if (this.participantGroupsView != null)
		{
			result = 31 * result + this.participantGroupsView.hashCode();
		}

		if (this.participantChannelsView != null)
		{
			result = 31 * result + this.participantChannelsView.hashCode();
		}

		if (this.esbQueueChannelsView != null)
		{
			result = 31 * result + this.esbQueueChannelsView.hashCode();
		}

		if (this.esbQueueChannelsParticipantsView != null)
		{
			result = 31 * result + this.esbQueueChannelsParticipantsView.hashCode();
		}

		if (this.metricsViews() != null)
		{
			for (final Iterator<Pair<UUID, QName>> iterator = this.metricsViews().iterator(); iterator.hasNext();)
			{
				final Pair<UUID, QName> val = iterator.next();
				// A null view name adds just its UUID key's hash, since Objects.hashCode(null) is
				// 0.
				result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}

		if (this.undeliveredMessagesView != null)
		{
			result = 31 * result + this.undeliveredMessagesView.hashCode();
		}

		if (this.undeliveredMessagesParametersView != null)
		{
			result = 31 * result + this.undeliveredMessagesParametersView.hashCode();
		}

		if (this.deliveredMessagesView != null)
		{
			result = 31 * result + this.deliveredMessagesView.hashCode();
		}

		if (this.fileSourceKeysView != null)
		{
			result = 31 * result + this.fileSourceKeysView.hashCode();
		}

		if (this.processCountersView != null)
		{
			result = 31 * result + this.processCountersView.hashCode();
		}

		if (this.participantsCatalogItemType != null)
		{
			result = 31 * result + this.participantsCatalogItemType.hashCode();
		}

		if (this.pictureSvg != null)
		{
			result = 31 * result + this.pictureSvg.hashCode();
		}

		if (this.pictureSvgContent != null)
		{
			result = 31 * result + this.pictureSvgContent.hashCode();
		}

		if (this.pictureAreasJson != null)
		{
			result = 31 * result + this.pictureAreasJson.hashCode();
		}

		if (this.pictureAreasJsonContent != null)
		{
			result = 31 * result + this.pictureAreasJsonContent.hashCode();
		}

		if (this.namespace != null)
		{
			result = 31 * result + this.namespace.hashCode();
		}

		if (this.name != null)
		{
			result = 31 * result + this.name.hashCode();
		}

		// For this class the no-container hash equals hashCode, consistent with equalsNoContainer
		// matching equals.
		return result;
	}

}
