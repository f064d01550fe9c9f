/*
 * Describes where a value comes from: a fixed value, a binding path and an ordered expression made
 * of parts, all of them optional. It follows the same build-then-lock pattern as the router
 * builder. Here, though, build has no required fields and throws nothing of its own; before
 * locking, it only replaces a non-empty expression list with the result of
 * MdCollectionsBuilder.copyList. The expression field is null whenever it would be empty, and
 * getExpression turns that null into MdList.empty(). equals and hashCode call build, so they lock
 * the instance as a side effect.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Информация об источнике значения: само значение, путь выбора и выражение
 */
@IgnoreInDumpHash
public final class DataBindingRtMetadataBuilder
    implements IDataBindingRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * The value is untyped; equals and hashCode rely on its own equals and hashCode.
     */
    private Object value;

    /**
     * Путь выбора значения
     */
    private String binding;

    /**
     * Последовательность частей выражения, задающего значение
     */
    private MdList<IExpressionPartRtMetadata> expression;

    /**
     * Set by build; afterwards setValue, setBinding, both addExpression methods, setExpression and
     * setFieldByName throw RtMetadataLockedException.
     */
    private boolean _locked = false;

    private DataBindingRtMetadataBuilder()
    {

    }

    /**
     * @param value
     * @return this (for chaining)
     */
    public DataBindingRtMetadataBuilder setValue(@Nullable Object value)
    {
        checkNotLocked();
        this.value = value;
        return this;
    }

    @Override
    public Object getValue()
    {
        return value;
    }

    /**
     * @param binding
     * @return this (for chaining)
     */
    public DataBindingRtMetadataBuilder setBinding(@Nullable String binding)
    {
        checkNotLocked();
        this.binding = binding;
        return this;
    }

    /**
     * @return Путь выбора значения
     */
    @Override
    public String getBinding()
    {
        return binding;
    }

    /**
     * Add and return new {@link #expression} element
     * @return just created element
     */
    public ExpressionPartRtMetadataBuilder addExpression()
    {
        checkNotLocked();
        if (expression == null)
        {
            // The list is created only when the first part is added, so an expression with no
            // parts keeps the field null.
            expression = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // The returned part is an unlocked builder kept by reference in the list; this class's
        // build does not call build on it.
        ExpressionPartRtMetadataBuilder element = ExpressionPartRtMetadataBuilder.create();
        expression.add(element);
        return element;
    }

    /**
     * Add new element to {@link #expression}
     * @param obj element to add
     * @return this (for chaining)
     */
    public DataBindingRtMetadataBuilder addExpression(IExpressionPartRtMetadata obj)
    {
        checkNotLocked();
        if (expression == null)
        {
            expression = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        expression.add(obj);
        return this;
    }

    /**
     * @param expression new {@link #expression} collection
     * @return this (for chaining)
     */
    public DataBindingRtMetadataBuilder setExpression(@Nullable MdList<IExpressionPartRtMetadata> expression)
    {
        checkNotLocked();
        // Null is accepted here and treated like an empty list; both leave the field null.
        if (expression == null || expression.isEmpty())
        {
            this.expression = null;
            return this;
        }
        // The list is kept by reference until build replaces it with the copyList result.
        this.expression = expression;
        return this;
    }

    /**
     * @return Последовательность частей выражения, задающего значение
     */
    @Override
    public MdList<IExpressionPartRtMetadata> getExpression()
    {
        // Returns MdList.empty() for the absent case, so this getter never returns null.
        if (expression == null)
        {
            return MdList.empty();
        }
        return expression;
    }

    public static DataBindingRtMetadataBuilder create()
    {
        return new DataBindingRtMetadataBuilder();
    }

    /**
     * Copies references into an unlocked builder without checks. The expression parts are added
     * to a new list of the builder's own, which stays null when obj has none.
     */
    public static DataBindingRtMetadataBuilder create(IDataBindingRtMetadata obj)
    {
        DataBindingRtMetadataBuilder newObj = create();
        newObj.value = obj.getValue();
        newObj.binding = obj.getBinding();
        // Adding the parts one at a time keeps the field null when obj has none, since the list is
        // created only on the first add.
        for (IExpressionPartRtMetadata part : obj.getExpression())
        {
            newObj.addExpression(part);
        }
        return newObj;
    }

    public void rewrapCollections()
    {
        
    }

    @Override
    public IDataBindingRtMetadata build()
    {
        // A locked instance is returned as it is; nothing is rechecked or recopied.
        if (_locked)
        {
            return this;
        }
        // Copy collections before locking
        if (expression != null)
        {
            // This runs before the lock, so the stored list is the copyList result and not the
            // list a caller passed in.
            this.expression = MdCollectionsBuilder.copyList(expression);
        }
        // Finally do lock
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
        checkNotLocked();
        switch (name)
        {
            // Keys are getter names. The binding case casts to String, so a value of the wrong
            // type throws ClassCastException, and an unknown key throws IllegalArgumentException.
            case "getValue":
            {
                value = obj;
                return;
            }
            case "getBinding":
            {
                binding = (String)obj;
                return;
            }
            case "getExpression":
            {
                // Here a null obj fails on isEmpty, unlike in setExpression; an empty list becomes
                // null.
                if (((MdList)obj).isEmpty())
                {
                    this.expression = null;
                    return;
                }
                this.expression = (MdList)obj;
                return;
            }
            default:
            {
                throw new IllegalArgumentException("Unknown field: " + name);
            }
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Locks this instance; since no field is required, this never fails because a field is
        // unset.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IDataBindingRtMetadata))
        {
            return false;
        }
        IDataBindingRtMetadata o = (IDataBindingRtMetadata)obj;
        if (getValue() == null)
        {
            if (o.getValue() != null)
            {
                return false;
            }
        }
        else if (!this.value.equals(o.getValue()))
        {
            return false;
        }
        if (getBinding() == null)
        {
            if (o.getBinding() != null)
            {
                return false;
            }
        }
        else if (!this.binding.equals(o.getBinding()))
        {
            return false;
        }
        if (getExpression() == null)
        {
            if (o.getExpression() != null)
            {
                return false;
            }
        }
        else
        {
            if (o.getExpression() == null)
            {
                return false;
            }
            // Parts are compared pairwise in order through RtMetadataUtils.equalsNoContainer, so
            // the same parts in a different order are unequal. Each of this list's parts is cast
            // to IRtMetadataBuilt and must implement it.
            Iterator<?> iterator = getExpression().iterator();
            Iterator<?> otherIterator = o.getExpression().iterator();
            while (iterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            // Parts left over on the other side mean the lists differ in length, so the bindings
            // are unequal.
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        // Performs the same comparison as equals, so the two methods agree.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IDataBindingRtMetadata))
        {
            return false;
        }
        IDataBindingRtMetadata o = (IDataBindingRtMetadata)obj;
        if (getValue() == null)
        {
            if (o.getValue() != null)
            {
                return false;
            }
        }
        else if (!this.value.equals(o.getValue()))
        {
            return false;
        }
        if (getBinding() == null)
        {
            if (o.getBinding() != null)
            {
                return false;
            }
        }
        else if (!this.binding.equals(o.getBinding()))
        {
            return false;
        }
        if (getExpression() == null)
        {
            if (o.getExpression() != null)
            {
                return false;
            }
        }
        else
        {
            if (o.getExpression() == null)
            {
                return false;
            }
            Iterator<?> iterator = getExpression().iterator();
            Iterator<?> otherIterator = o.getExpression().iterator();
            while (iterator.hasNext())
            {
                if (!otherIterator.hasNext())
                {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // With nothing set the result stays at the seed, 58. With only a binding whose hash is 7,
        // it is 31 * 58 + 7 = 1805. Each expression part then folds in, in order, as result * 31 +
        // its hashCodeNoContainer.
        int result = 58;
        if (value != null)
        {
            result = 31 * result + value.hashCode();
        }
        if (binding != null)
        {
            result = 31 * result + binding.hashCode();
        }
        if (getExpression() != null)
        {
            Iterator<?> iterator = getExpression().iterator();
            while (iterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        build();
        // Gives the same result as hashCode, which keeps it consistent with equalsNoContainer.
        int result = 58;
        if (value != null)
        {
            result = 31 * result + value.hashCode();
        }
        if (binding != null)
        {
            result = 31 * result + binding.hashCode();
        }
        if (getExpression() != null)
        {
            Iterator<?> iterator = getExpression().iterator();
            while (iterator.hasNext())
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        return result;
    }
}
