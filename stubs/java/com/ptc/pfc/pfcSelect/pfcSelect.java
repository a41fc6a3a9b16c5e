// Stand-in for PTC's J-Link: makes selections of model items.
package com.ptc.pfc.pfcSelect;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcAssembly.ComponentPath;
import com.ptc.pfc.pfcModelItem.ModelItem;

public class pfcSelect {

    public static Selection CreateModelItemSelection(ModelItem item, ComponentPath path) throws jxthrowable {
        return new Selection(item);
    }
}
