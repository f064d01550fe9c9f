/*
 * Wires the entity runtime services into the request scope, so each request gets its own
 * instances. Most entries bind an interface to one implementation. Seven entity and record event
 * types go into a map keyed by event class, and seven handler sets are declared so they exist even
 * when empty. A static method builds the value converter from four injected services. A nested
 * class module supplies the view entity type provider from the current request.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.component;

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslProcessProvider;
import com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeProvider;
import com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeResolver;
import com.e1c.g5rt.appengine.core.entity.runtime.BslProcessValueTypeResolver;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityStructureCopyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectIterableNoVersionControlFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectIterableWithVersionControlFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IObsoleteRecordKeyReferencesService;
import com.e1c.g5rt.appengine.core.entity.runtime.IPermissionsComputeDataFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceManager;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectIterableNoVersionControlFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectIterableWithVersionControlFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteRecordsEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteRecordsEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeWriteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeWriteRecordsEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.CoreEntityRequestClientServerSupportPart;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.EntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.EntityStructureCopyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.ObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.ObsoleteRecordKeyReferencesService;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.PermissionsComputeDataFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.RecordKeyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.RecordKeyReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.RecordKeyReferenceManager;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.events.AfterDeleteEntityEventType;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.events.AfterWriteEntityEventType;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.events.AfterWriteRecordsEventType;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.events.BeforeDeleteEntityEventType;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.events.BeforeDeleteRecordsEventType;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.events.BeforeWriteEntityEventType;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.events.BeforeWriteRecordsEventType;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.persistence.ObjectDatabasePersister;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.eventbus.IEventType;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.spi.IPerRequestClientServerSupportPart;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

@Module(includes = RequestEntityServices.RequestEntityServicesProvides.class)
public interface RequestEntityServices
{
	@Binds
	@RequestScope
	IItemPersister itemPersister(ObjectDatabasePersister persister);

	@Binds
	@RequestScope
	IEntityManagerProvider entityManagerProvider(EntityManagerProvider provider);

	@Binds
	@RequestScope
	IObjectReferenceFactory itemReferenceFactory(ObjectReferenceFactory factory);

	@Binds
	@RequestScope
	IRecordKeyReferenceFactory recordKeyReferenceFactory(RecordKeyReferenceFactory factory);

	@Binds
	@RequestScope
	IRecordKeyReferenceManager recordKeyReferenceManager(RecordKeyReferenceManager manager);

	@Binds
	@RequestScope
	IRecordKeyFactory recordKeyFactory(RecordKeyFactory factory);

	@Binds
	@RequestScope
	IPermissionsComputeDataFactory permissionsComputeDataFactory(PermissionsComputeDataFactory factory);

	////////////////////////////////////////////////////////////////////////////////////////////////
	// Event type and it implementations
	@RequestScope
	@Binds
	@IntoMap
	@ClassKey(BeforeDeleteEntityEvent.class)
	IEventType<?> beforeDeleteEntity(BeforeDeleteEntityEventType eventType);

	@RequestScope
	@Binds
	@IntoMap
	@ClassKey(BeforeDeleteRecordsEvent.class)
	IEventType<?> beforeDeleteEntities(BeforeDeleteRecordsEventType eventType);

	@RequestScope
	@Binds
	@IntoMap
	@ClassKey(AfterWriteEntityEvent.class)
	IEventType<?> afterWriteEntity(AfterWriteEntityEventType eventType);

	@RequestScope
	@Binds
	@IntoMap
	@ClassKey(AfterWriteRecordsEvent.class)
	IEventType<?> afterWriteEntities(AfterWriteRecordsEventType eventType);

	@RequestScope
	@Binds
	@IntoMap
	@ClassKey(AfterDeleteEntityEvent.class)
	IEventType<?> afterDeleteEntity(AfterDeleteEntityEventType eventType);

	@RequestScope
	@Binds
	@IntoMap
	@ClassKey(BeforeWriteEntityEvent.class)
	IEventType<?> beforeWriteEntity(BeforeWriteEntityEventType eventType);

	@RequestScope
	@Binds
	@IntoMap
	@ClassKey(BeforeWriteRecordsEvent.class)
	IEventType<?> beforeWriteRecords(BeforeWriteRecordsEventType eventType);
	////////////////////////////////////////////////////////////////////////////////////////////////

	@Multibinds
	Set<IHandleEvents<BeforeWriteEntityEvent>> beforeWriteEntityHandlers();

	@Multibinds
	Set<IHandleEvents<BeforeDeleteEntityEvent>> beforeDeleteEntityHandlers();

	@Multibinds
	Set<IHandleEvents<BeforeDeleteRecordsEvent>> beforeDeleteEntitiesHandlers();

	@Multibinds
	Set<IHandleEvents<AfterWriteEntityEvent>> afterWriteEntityHandlers();

	@Multibinds
	Set<IHandleEvents<AfterWriteRecordsEvent>> afterWriteEntitiesHandlers();

	@Multibinds
	Set<IHandleEvents<AfterDeleteEntityEvent>> afterDeleteEntityHandlers();

	@Multibinds
	Set<IHandleEvents<BeforeWriteRecordsEvent>> beforeWriteEntitiesHandlers();

	@RequestScope
	@Binds
	IEntityStructureCopyFactory entityDataStructureFactory(EntityStructureCopyFactory factory);

	@RequestScope
	@Binds
	IObjectIterableWithVersionControlFactory withVersionControlFactory(ObjectIterableWithVersionControlFactory factory);

	@RequestScope
	@Binds
	IObjectIterableNoVersionControlFactory noVersionControlFactory(ObjectIterableNoVersionControlFactory factory);

	@RequestScope
	@Binds
	IObsoleteRecordKeyReferencesService obsoleteRecordKeyReferencesService(ObsoleteRecordKeyReferencesService service);

	@Provides
	@RequestScope
	static BaseValueConverter<IG5Type> baseValueConverter(
			IStructureLayoutExProvider structureLayoutProvider,
			ITypeMirrorRegistry<IG5Type> typeMirrorRegistry,
			IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider,
			IBslProcessProvider bslProcessProvider)
	{
		// The first three dependencies are passed as they are. The fourth is wrapped by
		// BslProcessValueTypeResolver.create, so the converter gets a type resolver built on the
		// BSL process provider rather than the provider itself.
		return G5BaseValueConverter.create(
				structureLayoutProvider,
				typeMirrorRegistry,
				additionalStructuralValueFactoryProvider,
				BslProcessValueTypeResolver.create(bslProcessProvider));
	}

	@RequestScope
	@Binds
	@IntoSet
	IPerRequestClientServerSupportPart coreEntityRequestClientServerSupportPart(
			CoreEntityRequestClientServerSupportPart part);

	/**
	 * Holds no fields, so its instance only serves as the receiver for the provider method below.
	 */
	@Module
	class RequestEntityServicesProvides
	{
		@RequestScope
		@Provides
		public IViewEntityTypeProvider viewEntityTypeProvider(IViewEntityTypeResolver resolver,
				IRuntimeRequest request)
		{
			// The provider is bound to the snapshot held by the current request, so view entity
			// types resolve against that snapshot. @RequestScope makes later injections in the
			// same request reuse the first result.
			return resolver.createProvider(request.getSnapshot());
		}
	}
}
