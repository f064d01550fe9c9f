/*
 * Declares the request-scoped bindings of the binary runtime. It binds one implementation each for
 * the object store, uploader, blob reference repository, store inspector and reference serializer.
 * It also adds set elements: handlers for entity and record write and delete events, a
 * client-server support part and an after-apply handler. A binding without @IntoSet makes its
 * class the one answer for that interface within a request. A binding with @IntoSet adds one
 * element to a set that other modules may also fill.
 */
package com.e1c.g5rt.appengine.binary.runtime.component;

import com.e1c.g5rt.appengine.binary.runtime.G5BinaryDataUploader;
import com.e1c.g5rt.appengine.binary.runtime.G5ObjectStore;
import com.e1c.g5rt.appengine.binary.runtime.G5ObjectStoreInspector;
import com.e1c.g5rt.appengine.binary.runtime.IBinaryDataRefSerializer;
import com.e1c.g5rt.appengine.binary.runtime.IPersistentBlobRefRepository;
import com.e1c.g5rt.appengine.binary.runtime.internal.AfterWriteEntityEventHandler;
import com.e1c.g5rt.appengine.binary.runtime.internal.AfterWriteRecordsEventHandler;
import com.e1c.g5rt.appengine.binary.runtime.internal.BeforeDeleteEntityEventHandler;
import com.e1c.g5rt.appengine.binary.runtime.internal.BeforeDeleteRecordsEventHandler;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRefViewFillAfterApply;
import com.e1c.g5rt.appengine.binary.runtime.internal.PersistentBlobRefRepository;
import com.e1c.g5rt.appengine.binary.runtime.internal.serialization.BinaryDataRefClientServerSupportPart;
import com.e1c.g5rt.appengine.binary.runtime.internal.serialization.BinaryDataRefSerializer;
import com.e1c.g5rt.appengine.core.binary.IG5BinaryDataUploader;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteRecordsEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteRecordsEvent;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.spi.IPerRequestClientServerSupportPart;
import com.e1c.g5rt.blobstorage.api.IObjectStoreInspector;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface RequestBinaryRuntimeServices {

    @RequestScope
    @Binds
    IG5ObjectStore objectStore(G5ObjectStore impl);

    /**
     * Each handler is typed by its event parameter, so each lands in a different set: after-write
     * and before-delete, for entities and for records.
     */
    @RequestScope
    @Binds
    @IntoSet
    IHandleEvents<AfterWriteEntityEvent> afterWriteEntity(AfterWriteEntityEventHandler eventsHandler);

    @RequestScope
    @Binds
    @IntoSet
    IHandleEvents<BeforeDeleteEntityEvent> beforeDeleteEntity(BeforeDeleteEntityEventHandler eventsHandler);

    @RequestScope
    @Binds
    @IntoSet
    IHandleEvents<AfterWriteRecordsEvent> afterWriteRecords(AfterWriteRecordsEventHandler eventsHandler);

    @RequestScope
    @Binds
    @IntoSet
    IHandleEvents<BeforeDeleteRecordsEvent> beforeDeleteRecords(BeforeDeleteRecordsEventHandler eventsHandler);

    @RequestScope
    @Binds
    @IntoSet
    IPerRequestClientServerSupportPart binaryDataRefClientServerSupportPart(BinaryDataRefClientServerSupportPart supportPart);

    @Binds
    @RequestScope
    IG5BinaryDataUploader binaryDataUploader(G5BinaryDataUploader impl);

    /**
     * Within one request, every injection point of IPersistentBlobRefRepository shares a single
     * PersistentBlobRefRepository instance.
     */
    @Binds
    @RequestScope
    IPersistentBlobRefRepository blobRefRepository(PersistentBlobRefRepository impl);

    @Binds
    @RequestScope
    @IntoSet
    IAfterApplyHandler blobRefViewFillAfterApplyHandler(BlobRefViewFillAfterApply blobRefViewFillAfterApply);

    /**
     * G5ObjectStoreInspector serves as the request's single IObjectStoreInspector.
     */
    @Binds
    @RequestScope
    IObjectStoreInspector objectStoreInspector(G5ObjectStoreInspector g5ObjectStoreInspector);

    @Binds
    @RequestScope
    IBinaryDataRefSerializer binaryDataRefSerializer(BinaryDataRefSerializer binaryDataRefSerializer);
}
