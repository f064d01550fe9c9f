/*
 * Builds the runtime metadata for a global client event, made of a name and an ordered list of
 * parameter metadata, and then serves as that metadata itself. Setters, both addParameters
 * overloads and setFieldByName fill the fields while the object is unlocked. build() checks that a
 * name is set, copies the parameter list and locks the object, after which every mutator throws
 * RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call
 * build() first, so comparing or hashing also locks the object, and throws if the name is still
 * unset.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@IgnoreInDumpHash
public final class GlobalClientEventExMetadataBuilder implements IGlobalClientEventExMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    
            /**
             * Null stands for no parameters: the setters store an empty list as null, and
             * parameters() turns null back into MdList.empty().
             */
            private MdList<? extends IParameterInfoEx> parameters;
            /**
             * This field is required; build() throws RtMetadataFieldNotInitializedException while
             * it is null.
             */
            private String name;
    
    
            public ParameterInfoExBuilder addParameters() {checkNotLocked();
                if (parameters == null) {
                    // The list is created on the first add, and the raw List cast below lets both
                    // overloads add elements to a field typed with a wildcard.
                    parameters = MdCollectionsBuilder.<ParameterInfoExBuilder>wrapMutableList(new ArrayList<>());
                }
                // The new child builder is returned empty, and the caller fills it in after it is
                // already in the list.
                ParameterInfoExBuilder parameter = ParameterInfoExBuilder.create();
                ((List)parameters).add(parameter);
                return parameter;
            }
    
    
            /**
             * The given object itself is added, not a copy, and this is returned so calls can be
             * chained.
             */
            public GlobalClientEventExMetadataBuilder addParameters(IParameterInfoEx obj) {checkNotLocked();
                if (parameters == null) {
                    parameters = MdCollectionsBuilder.<ParameterInfoExBuilder>wrapMutableList(new ArrayList<>());
                }
                ((List)parameters).add(obj);
                return this;
            }
    
    
            public GlobalClientEventExMetadataBuilder setParameters(MdList<? extends IParameterInfoEx> parameters) {
                checkNotLocked();
                // A null argument throws NullPointerException here, and an empty one is stored as
                // null to keep the rule that null means no parameters.
                if (parameters.isEmpty()) {
                    this.parameters = null;
                } else {
                    this.parameters = parameters;
                }
                return this;
            }
    
            
            @Override
            public MdList<? extends IParameterInfoEx> parameters() {
                if (parameters == null) {
                    return MdList.empty();
                } else {
                    return parameters;
                }
            }
            
    
            /**
             * This accepts null; a missing name is caught only by build().
             */
            public GlobalClientEventExMetadataBuilder setName(String name) {
                checkNotLocked();
                this.name = name;
                return this;
            }
    
            
            @Override
            public String name() { return name; }
            
    
        
        /**
         * The constructor is private, so instances come only from the two create methods.
         */
        private GlobalClientEventExMetadataBuilder() {
        }
        
        public static GlobalClientEventExMetadataBuilder create() {
            return new GlobalClientEventExMetadataBuilder();
        }
        
        /**
         * Copies the fields from obj without locking, so the result stays editable until build().
         * The parameters go into a list of the builder's own; an empty one from obj stays null.
         */
        public static GlobalClientEventExMetadataBuilder create(IGlobalClientEventExMetadata obj) {
            GlobalClientEventExMetadataBuilder newObj = create();
                    // Each source parameter is added by reference, so this builder and obj share
                    // the same parameter elements.
                    for (IParameterInfoEx parameter : obj.parameters()) {
                        newObj.addParameters(parameter);
                    }
                    // The name is set directly rather than through setName; a fresh object is
                    // never locked, so the lock check would have no effect.
                    newObj.name = obj.name();
            return newObj;
        }
        
        public void rewrapCollections() {
                    }
        
        @Override
        public IGlobalClientEventExMetadata build() {
            // A repeated build() returns at once, so the copy below runs only once even though
            // equals and hashCode call build() every time.
            if (_locked) { return this; }
                
            {
                        // parameters
                        if (parameters != null) {
                            // This copy happens before the name check, so a build() that throws
                            // for a missing name has already swapped in the copied list while
                            // leaving the object unlocked.
                            parameters = MdCollectionsBuilder.copyList(parameters);
                        }
            }
                
            {
                        // name
                        if (name == null) { throw new RtMetadataFieldNotInitializedException("name"); }
            }
                // The lock is set last, so a failed check above leaves the object open to further
                // edits.
                _locked = true;
            return this;
        }
        
        private void checkNotLocked() {
            // Every mutator calls this first, so the object cannot change after it is locked.
            if (_locked) { throw new RtMetadataLockedException(); }
        }
    
        /**
         * Sets a field by its string name: "parameters" takes an MdList, with an empty one stored
         * as null, and "name" takes a String. A value of the wrong type throws ClassCastException,
         * a null parameters value throws NullPointerException, and any other name throws
         * IllegalArgumentException.
         */
        @Override
        public void setFieldByName(String name, Object obj) {
            checkNotLocked();
            if (name.equals("parameters")) {
                if (((MdList)obj).isEmpty()) {
                    this.parameters = null;
                } else {
                    this.parameters = (MdList<? extends IParameterInfoEx>)obj;
                }
            } else
            if (name.equals("name")) {
                this.name = (String)obj;
            } else {
                throw new IllegalArgumentException("Unknown field: " + name);
            }
        }
        
        /**
         * This stays false until build() succeeds and is never reset, so locking works only one
         * way.
         */
        private boolean _locked = false;
    
            @Override
            public boolean equals(Object obj) {
                // The object is locked before the comparison; if the name is unset, this throws
                // RtMetadataFieldNotInitializedException instead of returning false.
                build();
                if (obj == this) {
                    return true;
                }
                if (obj == null) {
                    return false;
                }
                // Any implementation of the interface can compare equal, not only this builder
                // class.
                if (!(obj instanceof IGlobalClientEventExMetadata)) {
                    return false;
                }
        
                IGlobalClientEventExMetadata o = (IGlobalClientEventExMetadata)obj;
                    {
                        if (this.parameters() == null) {
                            if (o.parameters() != null) {
                                return false;
                            }
                        } else {
                            if (o.parameters() == null) {
                                return false;
                            }
                            // Parameters must match pairwise and in order. Each element here must
                            // implement IRtMetadataBuilt for the cast, and the check after the
                            // loop rejects an o with extra elements.
                            Iterator it1 = this.parameters().iterator();
                            Iterator it2 = o.parameters().iterator();
                            while (it1.hasNext()) {
                                    if (!it2.hasNext()) {
                                        return false;
                                    }
                                        if (!RtMetadataUtils.equalsNoContainer(
                                            ((IRtMetadataBuilt)it1.next()),
                                            it2.next()
                                        )) {
                                    return false;
                                }
                            }
                            if (it2.hasNext()) {
                                return false;
                            }
                        }
                    }
                    {
                        if (this.name() == null) {
                            if (o.name() != null) {
                                return false;
                            }
                        } else {
                            if (!name.equals(o.name())) {
                                return false;
                            }
                        }
                    }
                return true;
            }
    
            @Override
            public boolean equalsNoContainer(Object obj) {
                // The checks are the same as in equals, so both methods give the same answer for
                // any argument.
                build();
                if (obj == this) {
                    return true;
                }
                if (obj == null) {
                    return false;
                }
                if (!(obj instanceof IGlobalClientEventExMetadata)) {
                    return false;
                }
        
                IGlobalClientEventExMetadata o = (IGlobalClientEventExMetadata)obj;
                    {
                        if (this.parameters() == null) {
                            if (o.parameters() != null) {
                                return false;
                            }
                        } else {
                            if (o.parameters() == null) {
                                return false;
                            }
                            Iterator it1 = this.parameters().iterator();
                            Iterator it2 = o.parameters().iterator();
                            while (it1.hasNext()) {
                                    if (!it2.hasNext()) {
                                        return false;
                                    }
                                        if (!RtMetadataUtils.equalsNoContainer(
                                            ((IRtMetadataBuilt)it1.next()),
                                            it2.next()
                                        )) {
                                    return false;
                                }
                            }
                            if (it2.hasNext()) {
                                return false;
                            }
                        }
                    }
                    {
                        if (this.name() == null) {
                            if (o.name() != null) {
                                return false;
                            }
                        } else {
                            if (!name.equals(o.name())) {
                                return false;
                            }
                        }
                    }
                return true;
            }
    
            @Override
            public int hashCode() {
                // The seed is 58, and each part is folded in as result * 31 + part. For example,
                // no parameters and the name "a" give 58 * 31 + 97 = 1895, because the empty list
                // adds nothing in the loop.
                build();
                int result = 58;
                    if (this.parameters() != null) {
                        Iterator it1 = this.parameters().iterator();
                        while (it1.hasNext()) {
                        
                                // Elements are hashed with the no-container variant, matching the
                                // equalsNoContainer check that equals uses, so equal lists hash
                                // alike.
                                result = result * 31 + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt)it1.next()));
                        }
                    }
                    if (name != null) {
                        result = result * 31 + name.hashCode();
                    }
                return result;
            }
    
            @Override
            public int hashCodeNoContainer() {
                // The computation is the same as in hashCode, so both hashes agree for every
                // object.
                build();
                int result = 58;
                    if (this.parameters() != null) {
                        Iterator it1 = this.parameters().iterator();
                        while (it1.hasNext()) {
                        
                                result = result * 31 + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt)it1.next()));
                        }
                    }
                    if (name != null) {
                        result = result * 31 + name.hashCode();
                    }
                return result;
            }
}
