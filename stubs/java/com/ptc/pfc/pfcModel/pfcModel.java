// Stand-in for PTC's J-Link: makes model descriptors.
package com.ptc.pfc.pfcModel;

import com.ptc.cipjava.jxthrowable;

public class pfcModel {

    public static ModelDescriptor ModelDescriptor_CreateFromFileName(String fileName) throws jxthrowable {
        return new ModelDescriptor(fileName);
    }
}
