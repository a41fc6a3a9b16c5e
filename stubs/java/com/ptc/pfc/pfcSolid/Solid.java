// Stand-in for PTC's J-Link: a part or assembly. A dimension or coordinate system that the model lacks is
// made when first asked for; regeneration and mass properties compute nothing.
package com.ptc.pfc.pfcSolid;

import java.io.File;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcDimension.Dimension;
import com.ptc.pfc.pfcModel.Model;
import com.ptc.pfc.pfcModelItem.ModelItem;
import com.ptc.pfc.pfcModelItem.ModelItemType;
import com.ptc.pfc.pfcSession.Session;

public class Solid extends Model {

    public Solid(Session session, String name, File file) throws jxthrowable {
        super(session, name, file);
    }

    public ModelItem GetItemByName(ModelItemType type, String itemName) throws jxthrowable {
        if (type == ModelItemType.ITEM_DIMENSION) {
            dims.putIfAbsent(itemName, 0.0);
            return new Dimension(this, itemName);
        }
        return new ModelItem(itemName);
    }

    /**
     * Does nothing here, whereas Creo regenerates the solid.
     */
    public void Regenerate(RegenInstructions instructions) throws jxthrowable {
    }

    /**
     * Computes nothing here, unlike Creo.
     */
    public MassProperty GetMassProperty(String coordSysName) throws jxthrowable {
        return new MassProperty();
    }
}
