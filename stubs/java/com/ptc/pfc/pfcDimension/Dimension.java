// Stand-in for PTC's J-Link: a dimension of a solid, kept as a dim line of its model.
package com.ptc.pfc.pfcDimension;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcModel.Model;
import com.ptc.pfc.pfcModelItem.ModelItem;

public class Dimension extends ModelItem {

    private final Model owner;

    public Dimension(Model owner, String name) {
        super(name);
        this.owner = owner;
    }

    public double GetDimValue() throws jxthrowable {
        return owner.dims.get(GetName());
    }

    public void SetDimValue(double value) throws jxthrowable {
        owner.dims.put(GetName(), value);
    }
}
