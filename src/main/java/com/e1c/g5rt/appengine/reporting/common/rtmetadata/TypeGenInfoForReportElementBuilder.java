/*
 * Assembles a three-level metadata tree: a top record with scope, uuid, cfgObjName, cfgObjectType,
 * namespace and a list of enum entries, each entry holding a typeName, an optional
 * defaultValueIndex and a list of items that each carry a name and a presentation. Each level is
 * filled through chained setters, add methods or setFieldByName. Then build() checks the required
 * fields, passes any list through MdCollectionsBuilder.copyList and sets a lock, after which every
 * mutator throws RtMetadataLockedException. build() returns the builder itself, so one instance
 * serves as both the writable builder and the read view. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer all call build() first, so comparing or hashing an incomplete builder throws
 * RtMetadataFieldNotInitializedException, and comparing or hashing a complete one locks it.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Top-level builder. The enum list is its only optional part and is held as null when empty, while
 * scope, uuid, cfgObjName, cfgObjectType and namespace must all be non-null by the time build()
 * runs.
 */
@IgnoreInDumpHash
@SuppressWarnings("nls")
public final class TypeGenInfoForReportElementBuilder
    implements ITypeGenInfoForReportElement, IRtMetadataBuilder, IRtMetadataBuilt
{

    /**
     * Null stands for no entries. addEnums creates the list on first use, and setEnums or
     * setFieldByName reset it to null when handed an empty list, so read it through getEnums()
     * rather than directly.
     */
    private MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo>
                                      enums;
    private VisibilityScope           scope;
    private String                    uuid;
    private Term                      cfgObjName;
    private String                    cfgObjectType;
    private NamespaceTerm             namespace;
    /**
     * Set by a successful build() and never cleared; checkNotLocked reads it at the start of every
     * mutator.
     */
    private boolean                   _locked = false;

    // Prohibit direct instantiation
    private TypeGenInfoForReportElementBuilder()
    {
    }

    /**
     * Appends a fresh, unbuilt enum builder and returns that child rather than this, so the caller
     * goes on to fill the child. The child has no typeName yet, and its own build() fails until
     * one is set.
     */
    public ReportParameterValueEnumTypeGetInfoBuilder addEnums()
    {
        checkNotLocked();
        // Lazy creation keeps an unused list as null, which matches the rule the other setters
        // follow of storing empty as null.
        if (enums == null)
        {
            enums = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // The child is added before it is filled, so the list already holds it while the caller
        // sets its fields.
        ReportParameterValueEnumTypeGetInfoBuilder _v = ReportParameterValueEnumTypeGetInfoBuilder.create();
        enums.add(_v);
        return _v;
    }

    /**
     * Appends obj exactly as given, without building it, and returns this for chaining, unlike the
     * no-argument overload.
     */
    public TypeGenInfoForReportElementBuilder addEnums(ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo obj)
    {
        checkNotLocked();
        if (enums == null)
        {
            enums = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        enums.add(obj);
        return this;
    }

    /**
     * Keeps the caller's list by reference until build() passes it through copyList. A null
     * argument throws NullPointerException at isEmpty().
     */
    public TypeGenInfoForReportElementBuilder setEnums(MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo> enums)
    {
        checkNotLocked();
        if (enums.isEmpty())
        {
            this.enums = null;
            return this;
        }
        this.enums = enums;
        return this;
    }

    @Override
    public MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo> getEnums()
    {
        // Maps the null field to MdList.empty(), so callers get an empty list, not null, both when
        // nothing was added and when an empty list was set.
        if (enums == null)
        {
            return MdList.empty();
        }
        return enums;
    }

    /**
     * This and the other four scalar setters check the lock first and store the value without
     * validation. A null is accepted here and rejected only later, by build().
     */
    public TypeGenInfoForReportElementBuilder setScope(VisibilityScope scope)
    {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    /**
     * Returns whatever was stored, null included; only after a successful build() is this known to
     * be non-null.
     */
    @Override
    public VisibilityScope scope()
    {
        return scope;
    }

    public TypeGenInfoForReportElementBuilder setUuid(String uuid)
    {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid()
    {
        return uuid;
    }

    public TypeGenInfoForReportElementBuilder setCfgObjName(Term cfgObjName)
    {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName()
    {
        return cfgObjName;
    }

    public TypeGenInfoForReportElementBuilder setCfgObjectType(String cfgObjectType)
    {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType()
    {
        return cfgObjectType;
    }

    public TypeGenInfoForReportElementBuilder setNamespace(NamespaceTerm namespace)
    {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace()
    {
        return namespace;
    }

    /**
     * The private constructor leaves every field null and the builder unlocked, so each required
     * field must be set before build().
     */
    public static TypeGenInfoForReportElementBuilder create()
    {
        return new TypeGenInfoForReportElementBuilder();
    }

    /**
     * Fills a new, unlocked builder from obj's getters; nothing is checked until build(). The enums
     * go into a list of the builder's own, and an empty one stays null.
     */
    public static TypeGenInfoForReportElementBuilder create(ITypeGenInfoForReportElement obj)
    {
        TypeGenInfoForReportElementBuilder newObj = create();
        for (ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo item : obj.getEnums())
        {
            // Each element reference from obj is added unchanged; the elements are not built here,
            // and the list is created only when there is at least one element.
            newObj.addEnums(item);
        }
        // Fields are assigned directly rather than through the setters, which is fine because a
        // builder that was just created cannot be locked.
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    /**
     * Has an empty body, so calling it changes nothing at this level.
     */
    public void rewrapCollections()
    {
    }

    @Override
    public ITypeGenInfoForReportElement build()
    {
        // Repeated calls return at once, which makes build() idempotent and cheap after the first
        // success.
        if (_locked)
        {
            return this;
        }
        // The list is replaced before the required-field checks. If a check below throws, the
        // builder stays unlocked holding the replaced list, and it can still be completed and
        // built again.
        if (enums != null)
        {
            enums = MdCollectionsBuilder.copyList(enums);
        }
        // The checks run in field order, so when several fields are missing the exception names
        // the first missing one of scope, uuid, cfgObjName, cfgObjectType and namespace.
        if (scope == null)
        {
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if (uuid == null)
        {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if (cfgObjName == null)
        {
            throw new RtMetadataFieldNotInitializedException("cfgObjName");
        }
        if (cfgObjectType == null)
        {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (namespace == null)
        {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        // Because the lock is set only after every check passes, a failed build() leaves all
        // setters usable.
        _locked = true;
        return this;
    }

    /**
     * Guards each mutator, setFieldByName included; once build() has succeeded it throws
     * RtMetadataLockedException.
     */
    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Sets a field by a string key with an unchecked cast. A value of the wrong type throws
     * ClassCastException, and a null name throws NullPointerException at the first equals call.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        // The enum list is addressed by the key "getEnums", while each scalar field uses its bare
        // accessor name such as "scope". The key "enums" therefore falls through to the
        // IllegalArgumentException at the end.
        if (name.equals("getEnums"))
        {
            // A null obj throws NullPointerException here, and an empty list is stored as null,
            // the same way setEnums handles it.
            if (((MdList<?>)obj).isEmpty())
            {
                enums = null;
            }
            else
            {
                enums = (MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo>)obj;
            }
            return;
        }
        if (name.equals("scope"))
        {
            scope = (VisibilityScope)obj;
            return;
        }
        if (name.equals("uuid"))
        {
            uuid = (String)obj;
            return;
        }
        if (name.equals("cfgObjName"))
        {
            cfgObjName = (Term)obj;
            return;
        }
        if (name.equals("cfgObjectType"))
        {
            cfgObjectType = (String)obj;
            return;
        }
        if (name.equals("namespace"))
        {
            namespace = (NamespaceTerm)obj;
            return;
        }
        // Any other key is rejected, including a key that differs from a known one only in letter
        // case, because the comparison is case-sensitive.
        throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public boolean equals(Object obj)
    {
        // Only this side is built here. On an incomplete builder the call throws instead of
        // returning false, and on a complete one it locks against further setters.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Any implementation of the interface can match, not only this builder, so a builder and
        // another implementation with equal fields compare as equal.
        if (!(obj instanceof ITypeGenInfoForReportElement))
        {
            return false;
        }
        ITypeGenInfoForReportElement o = (ITypeGenInfoForReportElement)obj;
        // Because getEnums() here turns a null field into an empty list, two objects without enums
        // both reach the element walk and match after zero iterations. The null branches handle an
        // o whose getEnums() returns null.
        if (getEnums() == null)
        {
            if (o.getEnums() != null)
                return false;
        }
        else if (o.getEnums() == null)
        {
            return false;
        }
        else
        {
            // Walks both lists in step, so order matters. For example, [A,B] against [A] fails at
            // the i2.hasNext() check inside the loop, and [A] against [A,B] fails at the check
            // after it.
            Iterator<?> i1 = this.getEnums().iterator();
            Iterator<?> i2 = o.getEnums().iterator();
            while (i1.hasNext())
            {
                if (!i2.hasNext())
                {
                    return false;
                }
                // The cast requires each element of this list to implement IRtMetadataBuilt. That
                // holds for the builders that addEnums() creates; any other element type throws
                // ClassCastException.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
                {
                    return false;
                }
            }
            if (i2.hasNext())
            {
                return false;
            }
        }
        // After build() all five scalar fields on this side are non-null, so each comparison
        // reduces to field.equals(o.field()), taken in the same order that build() checks them.
        if (scope() == null)
        {
            if (o.scope() != null)
                return false;
        }
        else if (!scope.equals(o.scope()))
            return false;
        if (uuid() == null)
        {
            if (o.uuid() != null)
                return false;
        }
        else if (!uuid.equals(o.uuid()))
            return false;
        if (cfgObjName() == null)
        {
            if (o.cfgObjName() != null)
                return false;
        }
        else if (!cfgObjName.equals(o.cfgObjName()))
            return false;
        if (cfgObjectType() == null)
        {
            if (o.cfgObjectType() != null)
                return false;
        }
        else if (!cfgObjectType.equals(o.cfgObjectType()))
            return false;
        if (namespace() == null)
        {
            if (o.namespace() != null)
                return false;
        }
        else if (!namespace.equals(o.namespace()))
            return false;
        return true;
    }

    /**
     * Compares exactly the same fields in the same way as equals, and also calls build() on this
     * side first.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof ITypeGenInfoForReportElement))
        {
            return false;
        }
        ITypeGenInfoForReportElement o = (ITypeGenInfoForReportElement)obj;
        if (getEnums() == null)
        {
            if (o.getEnums() != null)
                return false;
        }
        else if (o.getEnums() == null)
        {
            return false;
        }
        else
        {
            Iterator<?> i1 = this.getEnums().iterator();
            Iterator<?> i2 = o.getEnums().iterator();
            while (i1.hasNext())
            {
                if (!i2.hasNext())
                {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
                {
                    return false;
                }
            }
            if (i2.hasNext())
            {
                return false;
            }
        }
        if (scope() == null)
        {
            if (o.scope() != null)
                return false;
        }
        else if (!scope.equals(o.scope()))
            return false;
        if (uuid() == null)
        {
            if (o.uuid() != null)
                return false;
        }
        else if (!uuid.equals(o.uuid()))
            return false;
        if (cfgObjName() == null)
        {
            if (o.cfgObjName() != null)
                return false;
        }
        else if (!cfgObjName.equals(o.cfgObjName()))
            return false;
        if (cfgObjectType() == null)
        {
            if (o.cfgObjectType() != null)
                return false;
        }
        else if (!cfgObjectType.equals(o.cfgObjectType()))
            return false;
        if (namespace() == null)
        {
            if (o.namespace() != null)
                return false;
        }
        else if (!namespace.equals(o.namespace()))
            return false;
        return true;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public int hashCode()
    {
        // Folds from the seed 58 with the multiplier 31. With no enums and a scope hash s, the
        // value after scope is 58*31 + s = 1798 + s, and each later field multiplies by 31 again
        // before adding its hash; int overflow wraps silently.
        build();
        int result = 58;
        // getEnums() is non-null here, so the loop runs over zero or more elements. Each element
        // is hashed with RtMetadataUtils.hashCodeNoContainer, matching the element comparison in
        // equals.
        if (getEnums() != null)
        {
            Iterator<?> i1 = this.getEnums().iterator();
            while (i1.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
            }
        }
        // A null field is skipped rather than mixed in as a fixed value. After build() all five
        // fields are non-null, so each one adds a step.
        if (scope != null)
        {
            result = 31 * result + scope.hashCode();
        }
        if (uuid != null)
        {
            result = 31 * result + uuid.hashCode();
        }
        if (cfgObjName != null)
        {
            result = 31 * result + cfgObjName.hashCode();
        }
        if (cfgObjectType != null)
        {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null)
        {
            result = 31 * result + namespace.hashCode();
        }
        return result;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public int hashCodeNoContainer()
    {
        // Runs the same computation as hashCode, so on one object both methods return the same
        // value.
        build();
        int result = 58;
        if (getEnums() != null)
        {
            Iterator<?> i1 = this.getEnums().iterator();
            while (i1.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
            }
        }
        if (scope != null)
        {
            result = 31 * result + scope.hashCode();
        }
        if (uuid != null)
        {
            result = 31 * result + uuid.hashCode();
        }
        if (cfgObjName != null)
        {
            result = 31 * result + cfgObjName.hashCode();
        }
        if (cfgObjectType != null)
        {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null)
        {
            result = 31 * result + namespace.hashCode();
        }
        return result;
    }

    /** Builder for ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo */
    @IgnoreInDumpHash
    public static final class ReportParameterValueEnumTypeGetInfoBuilder
        implements ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo, IRtMetadataBuilder, IRtMetadataBuilt
    {

        /**
         * typeName is the only required field of an enum entry; items may stay empty and
         * defaultValueIndex may stay null through build().
         */
        private Term                      typeName;
        private MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo>
                                          items;
        /**
         * Nullable and not range-checked: any Integer is accepted, negatives included, and nothing
         * here compares it with the number of items.
         */
        private Integer                   defaultValueIndex;
        /**
         * Set only by a successful build() at this level, independently of the outer builder's
         * lock and the item builders' locks.
         */
        private boolean                   _locked = false;

        // Prohibit direct instantiation
        private ReportParameterValueEnumTypeGetInfoBuilder()
        {
        }

        public ReportParameterValueEnumTypeGetInfoBuilder setTypeName(Term typeName)
        {
            checkNotLocked();
            this.typeName = typeName;
            return this;
        }

        @Override
        public Term typeName()
        {
            return typeName;
        }

        /**
         * Follows the same lazy-list pattern as the outer addEnums() and returns the new item
         * builder. That item builder needs both name and presentation before its own build()
         * succeeds.
         */
        public ReportParameterValueEnumItemTypeGetInfoBuilder addItems()
        {
            checkNotLocked();
            if (items == null)
            {
                items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            }
            ReportParameterValueEnumItemTypeGetInfoBuilder _v = ReportParameterValueEnumItemTypeGetInfoBuilder.create();
            items.add(_v);
            return _v;
        }

        public ReportParameterValueEnumTypeGetInfoBuilder addItems(ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo obj)
        {
            checkNotLocked();
            if (items == null)
            {
                items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            }
            items.add(obj);
            return this;
        }

        /**
         * A null argument throws NullPointerException at isEmpty(). An empty list clears items to
         * null, and a non-empty one is kept by reference until build().
         */
        public ReportParameterValueEnumTypeGetInfoBuilder setItems(MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo> items)
        {
            checkNotLocked();
            if (items.isEmpty())
            {
                this.items = null;
                return this;
            }
            this.items = items;
            return this;
        }

        @Override
        public MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo> items()
        {
            // Returns MdList.empty() in place of null, so callers get an empty list when no items
            // are held.
            if (items == null)
            {
                return MdList.empty();
            }
            return items;
        }

        public ReportParameterValueEnumTypeGetInfoBuilder setDefaultValueIndex(@Nullable Integer defaultValueIndex)
        {
            checkNotLocked();
            this.defaultValueIndex = defaultValueIndex;
            return this;
        }

        @Override
        public Integer defaultValueIndex()
        {
            return defaultValueIndex;
        }

        public static ReportParameterValueEnumTypeGetInfoBuilder create()
        {
            return new ReportParameterValueEnumTypeGetInfoBuilder();
        }

        /**
         * Takes typeName and defaultValueIndex as they are, and appends each item reference
         * through addItems, so an empty obj.items() leaves items null. The result is unlocked even
         * when obj was built.
         */
        public static ReportParameterValueEnumTypeGetInfoBuilder create(ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo obj)
        {
            ReportParameterValueEnumTypeGetInfoBuilder newObj = create();
            newObj.typeName = obj.typeName();
            for (ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo item : obj.items())
            {
                newObj.addItems(item);
            }
            newObj.defaultValueIndex = obj.defaultValueIndex();
            return newObj;
        }

        public void rewrapCollections()
        {
        }

        @Override
        public ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo build()
        {
            if (_locked)
            {
                return this;
            }
            // Unlike the outer build(), the required check runs before the list is replaced, so a
            // missing typeName throws and leaves items untouched.
            if (typeName == null)
            {
                throw new RtMetadataFieldNotInitializedException("typeName");
            }
            if (items != null)
            {
                items = MdCollectionsBuilder.copyList(items);
            }
            // The lock is set only after typeName passes its check and any items have gone through
            // copyList.
            _locked = true;
            return this;
        }

        private void checkNotLocked()
        {
            if (_locked)
            {
                throw new RtMetadataLockedException();
            }
        }

        @Override
        public void setFieldByName(String name, Object obj)
        {
            // The list key here is "items", the accessor name, whereas the outer builder uses
            // "getEnums". The other rules match the outer setFieldByName: unchecked casts, an
            // empty list stored as null, and unknown keys rejected.
            checkNotLocked();
            if (name.equals("typeName"))
            {
                typeName = (Term)obj;
                return;
            }
            if (name.equals("items"))
            {
                if (((MdList<?>)obj).isEmpty())
                {
                    items = null;
                }
                else
                {
                    items = (MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo>)obj;
                }
                return;
            }
            if (name.equals("defaultValueIndex"))
            {
                defaultValueIndex = (Integer)obj;
                return;
            }
            throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public boolean equals(Object obj)
        {
            // Checks run in this order: build this side, identity, null, interface type, then
            // typeName, then items element by element, then defaultValueIndex.
            build();
            if (obj == this)
            {
                return true;
            }
            if (obj == null)
            {
                return false;
            }
            if (!(obj instanceof ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo))
            {
                return false;
            }
            ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo o = (ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo)obj;
            if (typeName() == null)
            {
                if (o.typeName() != null)
                    return false;
            }
            else if (!typeName.equals(o.typeName()))
                return false;
            // items() returns an empty list rather than null here, so two entries without items
            // both reach the walk and match. A different count or order of items returns false.
            if (items() == null)
            {
                if (o.items() != null)
                    return false;
            }
            else if (o.items() == null)
            {
                return false;
            }
            else
            {
                Iterator<?> i1 = this.items().iterator();
                Iterator<?> i2 = o.items().iterator();
                while (i1.hasNext())
                {
                    if (!i2.hasNext())
                    {
                        return false;
                    }
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
                    {
                        return false;
                    }
                }
                if (i2.hasNext())
                {
                    return false;
                }
            }
            // Since defaultValueIndex may stay null after build(), this null-safe comparison is
            // what handles it. Null matches only null, and Integer.equals compares by value, so
            // two separately boxed 1000s still match.
            if (defaultValueIndex() == null)
            {
                if (o.defaultValueIndex() != null)
                    return false;
            }
            else if (!defaultValueIndex.equals(o.defaultValueIndex()))
                return false;
            return true;
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public boolean equalsNoContainer(Object obj)
        {
            // Same field-by-field comparison as equals, in the same order, with build() called on
            // this side first.
            build();
            if (obj == this)
            {
                return true;
            }
            if (obj == null)
            {
                return false;
            }
            if (!(obj instanceof ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo))
            {
                return false;
            }
            ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo o = (ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo)obj;
            if (typeName() == null)
            {
                if (o.typeName() != null)
                    return false;
            }
            else if (!typeName.equals(o.typeName()))
                return false;
            if (items() == null)
            {
                if (o.items() != null)
                    return false;
            }
            else if (o.items() == null)
            {
                return false;
            }
            else
            {
                Iterator<?> i1 = this.items().iterator();
                Iterator<?> i2 = o.items().iterator();
                while (i1.hasNext())
                {
                    if (!i2.hasNext())
                    {
                        return false;
                    }
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
                    {
                        return false;
                    }
                }
                if (i2.hasNext())
                {
                    return false;
                }
            }
            if (defaultValueIndex() == null)
            {
                if (o.defaultValueIndex() != null)
                    return false;
            }
            else if (!defaultValueIndex.equals(o.defaultValueIndex()))
                return false;
            return true;
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        @Override
        public int hashCode()
        {
            // Fields fold in the order typeName, items, defaultValueIndex. For example, with no
            // items and a null defaultValueIndex the result is 58*31 + typeName.hashCode() = 1798
            // + typeName.hashCode().
            build();
            int result = 58;
            if (typeName != null)
            {
                result = 31 * result + typeName.hashCode();
            }
            if (items() != null)
            {
                Iterator<?> i1 = this.items().iterator();
                while (i1.hasNext())
                {
                    result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
                }
            }
            // A null index leaves the result R unchanged, while 0 turns it into 31*R + 0, so a
            // null index and a zero index usually hash differently.
            if (defaultValueIndex != null)
            {
                result = 31 * result + defaultValueIndex.hashCode();
            }
            return result;
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        @Override
        public int hashCodeNoContainer()
        {
            // Identical to hashCode, so both methods give the same value for one entry.
            build();
            int result = 58;
            if (typeName != null)
            {
                result = 31 * result + typeName.hashCode();
            }
            if (items() != null)
            {
                Iterator<?> i1 = this.items().iterator();
                while (i1.hasNext())
                {
                    result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
                }
            }
            if (defaultValueIndex != null)
            {
                result = 31 * result + defaultValueIndex.hashCode();
            }
            return result;
        }

        /** Builder for ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo */
        @IgnoreInDumpHash
        public static final class ReportParameterValueEnumItemTypeGetInfoBuilder
            implements ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo, IRtMetadataBuilder, IRtMetadataBuilt
        {

            /**
             * Both fields are required: build() rejects a null name first, then a null
             * presentation.
             */
            private Term                      name;
            private String                    presentation;
            private boolean                   _locked = false;

            // Prohibit direct instantiation
            private ReportParameterValueEnumItemTypeGetInfoBuilder()
            {
            }

            public ReportParameterValueEnumItemTypeGetInfoBuilder setName(Term name)
            {
                checkNotLocked();
                this.name = name;
                return this;
            }

            @Override
            public Term name()
            {
                return name;
            }

            public ReportParameterValueEnumItemTypeGetInfoBuilder setPresentation(String presentation)
            {
                checkNotLocked();
                this.presentation = presentation;
                return this;
            }

            @Override
            public String presentation()
            {
                return presentation;
            }

            public static ReportParameterValueEnumItemTypeGetInfoBuilder create()
            {
                return new ReportParameterValueEnumItemTypeGetInfoBuilder();
            }

            /**
             * Copies the two references from obj without building anything, so the new builder is
             * unlocked even if obj was already built.
             */
            public static ReportParameterValueEnumItemTypeGetInfoBuilder create(ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo obj)
            {
                ReportParameterValueEnumItemTypeGetInfoBuilder newObj = create();
                newObj.name = obj.name();
                newObj.presentation = obj.presentation();
                return newObj;
            }

            public void rewrapCollections()
            {
            }

            @Override
            public ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo build()
            {
                // With no list at this level, build() only validates and locks.
                if (_locked)
                {
                    return this;
                }
                if (name == null)
                {
                    throw new RtMetadataFieldNotInitializedException("name");
                }
                if (presentation == null)
                {
                    throw new RtMetadataFieldNotInitializedException("presentation");
                }
                _locked = true;
                return this;
            }

            private void checkNotLocked()
            {
                if (_locked)
                {
                    throw new RtMetadataLockedException();
                }
            }

            @Override
            public void setFieldByName(String name, Object obj)
            {
                // The parameter name hides the field, which is why the assignment below goes
                // through this.name. The accepted keys are "name" and "presentation".
                checkNotLocked();
                if (name.equals("name"))
                {
                    this.name = (Term)obj;
                    return;
                }
                if (name.equals("presentation"))
                {
                    presentation = (String)obj;
                    return;
                }
                throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
            }

            @Override
            public boolean equals(Object obj)
            {
                // There is no list at this level. After build() both fields on this side are
                // non-null, so equality reduces to name.equals(o.name()) and
                // presentation.equals(o.presentation()).
                build();
                if (obj == this)
                {
                    return true;
                }
                if (obj == null)
                {
                    return false;
                }
                if (!(obj instanceof ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo))
                {
                    return false;
                }
                ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo o = (ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo)obj;
                if (name() == null)
                {
                    if (o.name() != null)
                        return false;
                }
                else if (!name.equals(o.name()))
                    return false;
                if (presentation() == null)
                {
                    if (o.presentation() != null)
                        return false;
                }
                else if (!presentation.equals(o.presentation()))
                    return false;
                return true;
            }

            @Override
            public boolean equalsNoContainer(Object obj)
            {
                // Same two comparisons as equals, in the same order, also preceded by build().
                build();
                if (obj == this)
                {
                    return true;
                }
                if (obj == null)
                {
                    return false;
                }
                if (!(obj instanceof ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo))
                {
                    return false;
                }
                ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo o = (ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo)obj;
                if (name() == null)
                {
                    if (o.name() != null)
                        return false;
                }
                else if (!name.equals(o.name()))
                    return false;
                if (presentation() == null)
                {
                    if (o.presentation() != null)
                        return false;
                }
                else if (!presentation.equals(o.presentation()))
                    return false;
                return true;
            }

            @Override
            public int hashCode()
            {
                // Example: 58 becomes 31*58 + h(name) = 1798 + h(name), then 31*(1798 + h(name)) +
                // h(presentation) = 55738 + 31*h(name) + h(presentation), wrapping on int
                // overflow.
                build();
                int result = 58;
                if (name != null)
                {
                    result = 31 * result + name.hashCode();
                }
                if (presentation != null)
                {
                    result = 31 * result + presentation.hashCode();
                }
                return result;
            }

            @Override
            public int hashCodeNoContainer()
            {
                // Same computation as hashCode, so the two methods agree for every item.
                build();
                int result = 58;
                if (name != null)
                {
                    result = 31 * result + name.hashCode();
                }
                if (presentation != null)
                {
                    result = 31 * result + presentation.hashCode();
                }
                return result;
            }

        }
    }

}
