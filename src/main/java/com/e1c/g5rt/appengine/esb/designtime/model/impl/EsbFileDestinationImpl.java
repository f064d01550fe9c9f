package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.ExistingFileAction;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbFileDestinationImpl extends BmObject implements EsbFileDestination
{

    /**
     * Not public, so instances come only from subclasses or from code in this package.
     */
    protected EsbFileDestinationImpl()
    {
    }
    
    /**
     * Feature lookups and the reflective feature IDs used below are resolved against this EClass.
     */
    @Override
    protected EClass eStaticClass()
    {
        return IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION;
    }
    
    /**
     * Returning 0 means this class keeps no feature in its own fields. Every accessor below reads
     * and writes through eGet/eSet on the BmObject storage.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getId()
     * <em>Id</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getId()
     */
    @Override
    public UUID getId()
    {
        // The second argument, true, asks eGet to resolve proxies before returning the value.
        // Every getter in this class passes it.
        return (UUID)eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getId()
     * <em>Id</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getId()
     */
    @Override
    public void setId(UUID newId)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getName()
     * <em>Name</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getName()
     */
    @Override
    public String getName()
    {
        return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getName()
     * <em>Name</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getName()
     */
    @Override
    public void setName(String newName)
    {
        eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getX()
     * <em>X</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getX()
     */
    @Override
    public int getX()
    {
        // The cast unboxes to int, so the stored value must be a non-null Integer. The same
        // applies to getY, getWidth and getHeight.
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getX()
     * <em>X</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getX()
     */
    @Override
    public void setX(int newX)
    {
        // eSet takes an Object, so the primitive is boxed. The same holds for the other int and
        // boolean setters.
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, Integer.valueOf(newX));
    }
    
    /**
     * Unsets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getX()
     * <em>X</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getX()
     */
    @Override
    public void unsetX()
    {
        // Clearing the feature is distinct from setting it to any number. Afterwards isSetX
        // reports false until a value is set again.
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
    }
    
    /**
     * Checks if the feature 'X' is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getX()
     */
    @Override
    public boolean isSetX()
    {
        // True only while an explicit value is stored. It tells an explicit value apart from the
        // feature's default, even when both read the same through getX.
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getY()
     * <em>Y</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getY()
     */
    @Override
    public int getY()
    {
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getY()
     * <em>Y</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getY()
     */
    @Override
    public void setY(int newY)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, Integer.valueOf(newY));
    }
    
    /**
     * Unsets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getY()
     * <em>Y</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getY()
     */
    @Override
    public void unsetY()
    {
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
    }
    
    /**
     * Checks if the feature 'Y' is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getY()
     */
    @Override
    public boolean isSetY()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getWidth()
     * <em>Width</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getWidth()
     */
    @Override
    public int getWidth()
    {
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getWidth()
     * <em>Width</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getWidth()
     */
    @Override
    public void setWidth(int newWidth)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, Integer.valueOf(newWidth));
    }
    
    /**
     * Unsets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getWidth()
     * <em>Width</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getWidth()
     */
    @Override
    public void unsetWidth()
    {
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
    }
    
    /**
     * Checks if the feature 'Width' is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getWidth()
     */
    @Override
    public boolean isSetWidth()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getHeight()
     * <em>Height</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getHeight()
     */
    @Override
    public int getHeight()
    {
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getHeight()
     * <em>Height</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getHeight()
     */
    @Override
    public void setHeight(int newHeight)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, Integer.valueOf(newHeight));
    }
    
    /**
     * Unsets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getHeight()
     * <em>Height</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getHeight()
     */
    @Override
    public void unsetHeight()
    {
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
    }
    
    /**
     * Checks if the feature 'Height' is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getHeight()
     */
    @Override
    public boolean isSetHeight()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDescription()
     * <em>Description</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDescription()
     */
    @Override
    public String getDescription()
    {
        return (String)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDescription()
     * <em>Description</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDescription()
     */
    @Override
    public void setDescription(String newDescription)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, newDescription);
    }
    
    /**
     * Unsets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDescription()
     * <em>Description</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDescription()
     */
    @Override
    public void unsetDescription()
    {
        // After this, isSetDescription is false and getDescription falls back to the feature's
        // default.
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
    }
    
    /**
     * Checks if the feature 'Description' is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDescription()
     */
    @Override
    public boolean isSetDescription()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUpdatingMetrics()
     * <em>Updating Metrics</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUpdatingMetrics()
     */
    @Override
    public EList<EsbUpdatingMetric> getUpdatingMetrics()
    {
        // A many-valued feature has no setter, so callers change the metrics by editing the
        // returned list. The cast to the element type is unchecked.
        return (EList<EsbUpdatingMetric>)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
    }
    
    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getMetricsUpdate()
     * <em>Metrics Update</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getMetricsUpdate()
     */
    @Override
    public BslHandler getMetricsUpdate()
    {
        // Handler held as a single-valued feature. Unlike X or Description it has no unset/isSet
        // pair, so null is the only way to clear it.
        return (BslHandler)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getMetricsUpdate()
     * <em>Metrics Update</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getMetricsUpdate()
     */
    @Override
    public void setMetricsUpdate(BslHandler newMetricsUpdate)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDirectory()
     * <em>Directory</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDirectory()
     */
    @Override
    public DataBinding<String> getDirectory()
    {
        // The value is a DataBinding wrapper rather than a plain String. Directory, file name, the
        // path flag and encoding all follow this pattern.
        return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDirectory()
     * <em>Directory</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getDirectory()
     */
    @Override
    public void setDirectory(DataBinding<String> newDirectory)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY, newDirectory);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getFileName()
     * <em>File Name</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getFileName()
     */
    @Override
    public DataBinding<String> getFileName()
    {
        return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getFileName()
     * <em>File Name</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getFileName()
     */
    @Override
    public void setFileName(DataBinding<String> newFileName)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME, newFileName);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUseFileNameWithoutPath()
     * <em>Use File Name Without Path</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUseFileNameWithoutPath()
     */
    @Override
    public DataBinding<Boolean> getUseFileNameWithoutPath()
    {
        return (DataBinding<Boolean>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUseFileNameWithoutPath()
     * <em>Use File Name Without Path</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUseFileNameWithoutPath()
     */
    @Override
    public void setUseFileNameWithoutPath(DataBinding<Boolean> newUseFileNameWithoutPath)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH, newUseFileNameWithoutPath);
    }
    
    /**
     * Unsets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUseFileNameWithoutPath()
     * <em>Use File Name Without Path</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUseFileNameWithoutPath()
     */
    @Override
    public void unsetUseFileNameWithoutPath()
    {
        // Only the path flag among the DataBinding features can be unset. Directory, file name and
        // encoding can only be replaced.
        eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH);
    }
    
    /**
     * Checks if the feature 'Use File Name Without Path' is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getUseFileNameWithoutPath()
     */
    @Override
    public boolean isSetUseFileNameWithoutPath()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getEncoding()
     * <em>Encoding</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getEncoding()
     */
    @Override
    public DataBinding<String> getEncoding()
    {
        return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getEncoding()
     * <em>Encoding</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getEncoding()
     */
    @Override
    public void setEncoding(DataBinding<String> newEncoding)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING, newEncoding);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getExistingFileAction()
     * <em>Existing File Action</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getExistingFileAction()
     */
    @Override
    public ExistingFileAction getExistingFileAction()
    {
        // Returns the enum literal. When the feature is unset this is its default, which
        // isSetExistingFileAction tells apart from an explicit choice.
        return (ExistingFileAction)eGet(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__EXISTING_FILE_ACTION, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getExistingFileAction()
     * <em>Existing File Action</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getExistingFileAction()
     */
    @Override
    public void setExistingFileAction(ExistingFileAction newExistingFileAction)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__EXISTING_FILE_ACTION, newExistingFileAction);
    }
    
    /**
     * Unsets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getExistingFileAction()
     * <em>Existing File Action</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getExistingFileAction()
     */
    @Override
    public void unsetExistingFileAction()
    {
        eUnset(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__EXISTING_FILE_ACTION);
    }
    
    /**
     * Checks if the feature 'Existing File Action' is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getExistingFileAction()
     */
    @Override
    public boolean isSetExistingFileAction()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__EXISTING_FILE_ACTION);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#isAllowNullBody()
     * <em>Allow Null Body</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#isAllowNullBody()
     */
    @Override
    public boolean isAllowNullBody()
    {
        // The cast unboxes to boolean, so the stored value must be a non-null Boolean.
        return (Boolean)eGet(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__ALLOW_NULL_BODY, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#isAllowNullBody()
     * <em>Allow Null Body</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#isAllowNullBody()
     */
    @Override
    public void setAllowNullBody(boolean newAllowNullBody)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__ALLOW_NULL_BODY, Boolean.valueOf(newAllowNullBody));
    }
    
    /**
     * Unsets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#isAllowNullBody()
     * <em>Allow Null Body</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#isAllowNullBody()
     */
    @Override
    public void unsetAllowNullBody()
    {
        eUnset(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__ALLOW_NULL_BODY);
    }
    
    /**
     * Checks if the feature 'Allow Null Body' is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#isAllowNullBody()
     */
    @Override
    public boolean isSetAllowNullBody()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__ALLOW_NULL_BODY);
    }

    /**
     * Returns the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getOnNameSelection()
     * <em>On Name Selection</em>}' feature. 
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getOnNameSelection()
     */
    @Override
    public BslHandler getOnNameSelection()
    {
        // Handler chosen when the file name is selected. It is only settable, never unset.
        return (BslHandler)eGet(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__ON_NAME_SELECTION, true);
    }
    
    /**
     * Sets the value of the '{@link 
     * com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getOnNameSelection()
     * <em>On Name Selection</em>}' feature.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getOnNameSelection()
     */
    @Override
    public void setOnNameSelection(BslHandler newOnNameSelection)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__ON_NAME_SELECTION, newOnNameSelection);
    }

    /**
     * Returns the name as a term, or an empty term when no name is set.
     * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination#getNameTerm()
     */
    @Override
    public Term getNameTerm()
    {
        // A null name returns Term.EMPTY, so Term.term is only ever called with a non-null name.
        String name = this.getName();
        boolean nameIsNull = name == null;
        if (nameIsNull)
        {
            return Term.EMPTY;
        }
        // The name is read a second time rather than reusing the local. Both reads go through the
        // same reflective getter.
        Term _term = Term.term(this.getName());
        return _term;
    }
    
    @Override
    public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass)
    {
        // Maps a feature ID of this class to its ID within the given supertype, or -1 if it has
        // none there. This must stay the exact inverse of eDerivedStructuralFeatureID, or
        // reflective access through a supertype reaches the wrong feature. INamedElement adds no
        // structural features, so it always gets -1. Checking it here keeps the superclass from
        // answering for it.
        if (baseClass == INamedElement.class)
            {
                switch (derivedFeatureID)
                {
                    default:
                        return -1;
                }
            }
            // Feature 1 of this class is the single feature of ISingleNamedElement, at position 0
            // there. That is the name, the only ISingleNamedElement literal used here.
            if (baseClass == ISingleNamedElement.class)
            {
                switch (derivedFeatureID)
                {
                    case 1: return 0;
                    default:
                        return -1;
                }
            }
            // Features 7 and 8 of this class are the two IEsbMeasurable features, at positions 0
            // and 1 there. Renumbering this class's features requires changing these cases and
            // their inverses together.
            if (baseClass == IEsbMeasurable.class)
            {
                switch (derivedFeatureID)
                {
                    case 7: return 0;
                    case 8: return 1;
                    default:
                        return -1;
                }
            }
            return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }
    
    @Override
    public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass)
    {
        // Inverse of eBaseStructuralFeatureID: a supertype feature ID is turned into this class's
        // feature ID. Each case here must mirror a case there, for example 0 to 1 for
        // ISingleNamedElement and 1 to 8 for IEsbMeasurable.
        if (baseClass == INamedElement.class)
            {
                switch (baseFeatureID)
                {
                    default:
                        return -1;
                }
            }
            if (baseClass == ISingleNamedElement.class)
            {
                switch (baseFeatureID)
                {
                    case 0: return 1;
                    default:
                        return -1;
                }
            }
            if (baseClass == IEsbMeasurable.class)
            {
                switch (baseFeatureID)
                {
                    case 0: return 7;
                    case 1: return 8;
                    default:
                        return -1;
                }
            }
            return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
    
    @Override
    public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass)
    {
        // Only ISingleNamedElement contributes an operation, and its operation 0 becomes operation
        // 0 of this class. eInvoke then dispatches that to getNameTerm, so both methods must
        // change in step.
        if (baseClass == INamedElement.class)
            {
                switch (baseOperationID)
                {
                    default:
                        return -1;
                }
            }
            if (baseClass == ISingleNamedElement.class)
            {
                switch (baseOperationID)
                {
                    case 0: return 0;
                    default:
                        return -1;
                }
            }
            if (baseClass == IEsbMeasurable.class)
            {
                switch (baseOperationID)
                {
                    default:
                        return -1;
                }
            }
            return super.eDerivedOperationID(baseOperationID, baseClass);
    }
    
    @Override
    public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException
    {
        // Operation 0 is the one mapped from ISingleNamedElement in eDerivedOperationID. Every
        // other ID goes to the superclass, and the arguments list is not used for this case.
        switch (operationID)
        {
            case 0:
                return getNameTerm();
        }
        return super.eInvoke(operationID, arguments);
    }
    
}
