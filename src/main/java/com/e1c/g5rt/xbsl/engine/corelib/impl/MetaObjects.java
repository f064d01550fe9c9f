/*
 * Keeps two lazily built lookup tables from a standard type to its meta-object, one for
 * compile-time meta-objects and one for runtime ones. Each table is built once per compatibility
 * mode and kept for the life of the class. A lookup fetches or builds the whole table for the
 * mode, then finds the type by the owner each meta-object reports. Runtime meta-objects wrap the
 * BslImpl singletons of this package and of the collections package. emptyMO gives a member-less
 * meta-object for any type.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.engine.corelib.BooleanCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.BooleanRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.BytesRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.CloseableRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ClosedRangeRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.MatchRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.UuidRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.VersionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ByteSizeRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.CharsRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.DateRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.DateTimeRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.DurationRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ExceptionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.IllegalArgumentExceptionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.IllegalFormatExceptionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.IllegalStateExceptionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.IndexOutOfBoundsExceptionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.InstantRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.NumberRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PatternRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.StringRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.TimeRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.TypeRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.UnsupportedOperationExceptionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ByteSizeCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.BytesCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.CharsCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.CloseableCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ClosedRangeCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ComparableCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.DateCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.DateTimeCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.DurationCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.IllegalArgumentExceptionCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.IllegalFormatExceptionCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.IllegalStateExceptionCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.IndexOutOfBoundsExceptionCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.InstantCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.KeyAndValueCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.KeyAndValueRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.MatchCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.NumberCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PatternCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.RandomGeneratorCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.StringCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.StringsCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.StringsRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.TimeCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.TypeCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.UndefinedCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.UnsupportedOperationExceptionCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.UuidCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.VersionCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IterableCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.MapCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.MapRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.MutableArrayCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.MutableArrayRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.MutableCollectionCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.MutableCollectionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.MutableMapCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.MutableMapRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.ReadableArrayCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.ReadableMapCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.ReadableMapRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.SequenceCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.SequenceRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.ArrayRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.CollectionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IterableRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.ReadableArrayRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.ReadableCollectionRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.SetRtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.ArrayBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.CollectionBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.IterableBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.ReadableArrayBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.ReadableCollectionBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.MapBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.MutableArrayBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.MutableCollectionBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.MutableMapBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.ReadableMapBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.BilingualStringCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.FullBilingualNameCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.PropertyReflectionCtMetaObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The compile-time meta-objects of the standard library's types and the runtime ones of the types
 * that have an implementation here, one set per compatibility mode; and the meta-objects that
 * stand for a type no environment describes.
 */
public final class MetaObjects {

    /**
     * Runtime tables by mode. Entries are only added, never removed, so a table built once serves
     * every later call in that mode. Its inner HashMap is filled completely inside computeIfAbsent
     * and only read after that.
     */
    private static final Map<G5CompatibilityMode, Map<G5TypeSpec, IMetaObject>> BY_MODE = new ConcurrentHashMap<>();

    /**
     * Compile-time tables by mode. They are built and kept the same way as BY_MODE but
     * independently, so asking for one kind never builds the other.
     */
    private static final Map<G5CompatibilityMode, Map<G5TypeSpec, ICompileTimeMetaObject>> CT_BY_MODE =
            new ConcurrentHashMap<>();

    /**
     * No instances; all state lives in the two static maps.
     */
    private MetaObjects() {
    }

    /**
     * The runtime meta-object of a standard type in the given mode, or null when the type has none
     * here.
     */
    public static @Nullable IMetaObject getMetaObject(G5TypeSpec type, G5CompatibilityMode cmptMode) {
        // ConcurrentHashMap runs create at most once per mode and holds back other callers for
        // that mode until it finishes, so no caller sees a half-filled table. create must not call
        // getMetaObject itself, since a mapping function may not update its own map. A type that
        // matches no owner gets null from the HashMap.
        return BY_MODE.computeIfAbsent(cmptMode, MetaObjects::create).get(type);
    }

    /**
     * The compile-time meta-object of a standard type in the given mode, or null when the type has
     * none here.
     */
    public static @Nullable ICompileTimeMetaObject getCtMetaObject(G5TypeSpec type, G5CompatibilityMode cmptMode) {
        // Same scheme as getMetaObject, on CT_BY_MODE with createCt; createCt likewise must not
        // call back into getCtMetaObject.
        return CT_BY_MODE.computeIfAbsent(cmptMode, MetaObjects::createCt).get(type);
    }

    private static Map<G5TypeSpec, ICompileTimeMetaObject> createCt(G5CompatibilityMode cmptMode) {
        // Most entries are the same singletons in every mode; only the ones fetched with
        // get(cmptMode) differ between modes. Some types use the CT_INSTANCE of their runtime
        // meta-object class instead of a separate Ct class. A type left out of this list gets null
        // from getCtMetaObject.
        List<ICompileTimeMetaObject> metaObjects = List.of(
                BooleanCtMetaObject.INSTANCE,
                ByteSizeCtMetaObject.INSTANCE,
                BytesCtMetaObject.INSTANCE,
                CharsCtMetaObject.INSTANCE,
                CloseableCtMetaObject.INSTANCE,
                ClosedRangeCtMetaObject.INSTANCE,
                ComparableCtMetaObject.INSTANCE,
                DateCtMetaObject.INSTANCE,
                DateTimeCtMetaObject.INSTANCE,
                DurationCtMetaObject.INSTANCE,
                ExceptionRtMetaObject.CT_INSTANCE,
                ReadableCollectionRtMetaObject.CT_INSTANCE,
                CollectionRtMetaObject.CT_INSTANCE,
                ArrayRtMetaObject.CT_INSTANCE,
                IllegalArgumentExceptionCtMetaObject.INSTANCE,
                IllegalFormatExceptionCtMetaObject.INSTANCE,
                IllegalStateExceptionCtMetaObject.INSTANCE,
                IndexOutOfBoundsExceptionCtMetaObject.INSTANCE,
                InstantCtMetaObject.INSTANCE,
                KeyAndValueCtMetaObject.INSTANCE,
                MatchCtMetaObject.INSTANCE,
                ObjectCtMetaObject.INSTANCE,
                PatternCtMetaObject.INSTANCE,
                PresentableCtMetaObject.INSTANCE,
                RandomGeneratorCtMetaObject.INSTANCE,
                StringsCtMetaObject.INSTANCE,
                TimeCtMetaObject.INSTANCE,
                TypeCtMetaObject.INSTANCE,
                UndefinedCtMetaObject.INSTANCE,
                UnsupportedOperationExceptionCtMetaObject.INSTANCE,
                UuidCtMetaObject.INSTANCE,
                VersionCtMetaObject.INSTANCE,
                MapCtMetaObject.INSTANCE,
                MutableCollectionCtMetaObject.INSTANCE,
                MutableMapCtMetaObject.INSTANCE,
                ReadableArrayCtMetaObject.INSTANCE,
                BilingualStringCtMetaObject.INSTANCE,
                FullBilingualNameCtMetaObject.INSTANCE,
                PropertyReflectionCtMetaObject.INSTANCE,
                NumberCtMetaObject.get(cmptMode),
                StringCtMetaObject.get(cmptMode),
                IterableCtMetaObject.get(cmptMode),
                MutableArrayCtMetaObject.get(cmptMode),
                ReadableMapCtMetaObject.get(cmptMode),
                SequenceCtMetaObject.get(cmptMode),
                noOwnMembers(ReadableSetG5Type.INSTANCE),
                SetRtMetaObject.CT_INSTANCE);
        // Each entry is keyed by its own owner(), so list order matters only when two entries
        // report the same owner; then HashMap.put keeps the later one.
        Map<G5TypeSpec, ICompileTimeMetaObject> result = new HashMap<>();
        for (ICompileTimeMetaObject metaObject : metaObjects) {
            result.put(metaObject.owner(), metaObject);
        }
        // The map stays mutable, but nothing changes it after this point; getCtMetaObject only
        // reads it.
        return result;
    }

    /**
     * The meta-object of a type that has no members of its own, as the sets: its members are those of its base
     * types.
     */
    private static IMetaObject noOwnMembers(G5TypeSpec owner) {
        // The anonymous subclass fixes only owner(); all other behaviour comes from
        // MetaObjectBase. Each call makes a new instance, so the two tables do not share this
        // entry.
        return new MetaObjectBase() {
            @Override
            public G5TypeSpec owner() {
                return owner;
            }
        };
    }

    private static Map<G5TypeSpec, IMetaObject> create(G5CompatibilityMode cmptMode) {
        // The IterableRtMetaObject is created before the list because the sequence meta-object is
        // built on it. The iterable table entry and the sequence both hold this same instance.
        IterableRtMetaObject iterable = new IterableRtMetaObject(IterableBslImpl.INSTANCE, cmptMode);
        // Unlike createCt, every runtime meta-object here is constructed anew for each mode. Each
        // wraps the shared BslImpl singleton that does the work, and those given cmptMode can
        // behave differently per mode. The standard exception kinds each take their own
        // StdExceptionBslImpl constant, while ExceptionRtMetaObject and SetRtMetaObject take no
        // implementation argument.
        List<IMetaObject> metaObjects = List.of(
                new KeyAndValueRtMetaObject(KeyAndValueBslImpl.INSTANCE),
                new MapRtMetaObject(MapBslImpl.INSTANCE),
                new MutableMapRtMetaObject(MutableMapBslImpl.INSTANCE),
                new ReadableMapRtMetaObject(ReadableMapBslImpl.INSTANCE, cmptMode),
                new MutableArrayRtMetaObject(MutableArrayBslImpl.INSTANCE, cmptMode),
                new MutableCollectionRtMetaObject(MutableCollectionBslImpl.INSTANCE),
                new StringsRtMetaObject(StringsBslImpl.INSTANCE),
                new StringRtMetaObject(StringBslImpl.INSTANCE, cmptMode),
                new ExceptionRtMetaObject(),
                new NumberRtMetaObject(NumberBslImpl.INSTANCE, cmptMode),
                new DateRtMetaObject(DateBslImpl.INSTANCE),
                new DateTimeRtMetaObject(DateTimeBslImpl.INSTANCE),
                new TimeRtMetaObject(TimeBslImpl.INSTANCE),
                new PatternRtMetaObject(PatternBslImpl.INSTANCE),
                new CharsRtMetaObject(CharsBslImpl.INSTANCE),
                iterable,
                new SequenceRtMetaObject(iterable, cmptMode),
                new ReadableArrayRtMetaObject(ReadableArrayBslImpl.INSTANCE),
                new ReadableCollectionRtMetaObject(ReadableCollectionBslImpl.INSTANCE),
                new CollectionRtMetaObject(CollectionBslImpl.INSTANCE),
                new ArrayRtMetaObject(ArrayBslImpl.INSTANCE),
                new ByteSizeRtMetaObject(ByteSizeBslImpl.INSTANCE),
                new DurationRtMetaObject(DurationBslImpl.INSTANCE),
                new InstantRtMetaObject(InstantBslImpl.INSTANCE),
                new TypeRtMetaObject(TypeBslImpl.INSTANCE),
                new IllegalArgumentExceptionRtMetaObject(StdExceptionBslImpl.ILLEGAL_ARGUMENT),
                new IllegalFormatExceptionRtMetaObject(StdExceptionBslImpl.ILLEGAL_FORMAT),
                new IllegalStateExceptionRtMetaObject(StdExceptionBslImpl.ILLEGAL_STATE),
                new IndexOutOfBoundsExceptionRtMetaObject(StdExceptionBslImpl.INDEX_OUT_OF_BOUNDS),
                new UnsupportedOperationExceptionRtMetaObject(StdExceptionBslImpl.UNSUPPORTED_OPERATION),
                new ObjectRtMetaObject(ObjectBslImpl.INSTANCE),
                new BooleanRtMetaObject(BooleanBslImpl.INSTANCE),
                new BytesRtMetaObject(BytesBslImpl.INSTANCE),
                new UuidRtMetaObject(UuidBslImpl.INSTANCE),
                new VersionRtMetaObject(VersionBslImpl.INSTANCE),
                new MatchRtMetaObject(MatchBslImpl.INSTANCE),
                new ClosedRangeRtMetaObject(ClosedRangeBslImpl.INSTANCE),
                new CloseableRtMetaObject(CloseableBslImpl.INSTANCE),
                noOwnMembers(ReadableSetG5Type.INSTANCE),
                new SetRtMetaObject());
        // Keyed by owner() exactly as in createCt, so a later entry with the same owner replaces
        // an earlier one.
        Map<G5TypeSpec, IMetaObject> result = new HashMap<>();
        for (IMetaObject metaObject : metaObjects) {
            result.put(metaObject.owner(), metaObject);
        }
        return result;
    }

    /**
     * A meta-object with no members, so every member lookup on the type fails.
     */
    public static EmptyMetaObject emptyMO(G5TypeSpec type) {
        // Nothing is cached: each call returns a new object, so two results for the same type are
        // distinct instances.
        return new EmptyMetaObject(type);
    }

    /**
     * The meta-object of a type that has no members known to the environment.
     */
    public static final class EmptyMetaObject extends MetaObjectBase {

        /**
         * The type this meta-object answers for; given once, it is the only state.
         */
        private final G5TypeSpec owner;

        /**
         * Package-private, so code outside the package obtains instances only through emptyMO.
         */
        EmptyMetaObject(G5TypeSpec owner) {
            this.owner = owner;
        }

        @Override
        public G5TypeSpec owner() {
            return owner;
        }
    }
}
