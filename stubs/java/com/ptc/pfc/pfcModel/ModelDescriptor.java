// Stand-in for PTC's J-Link: names a model by its file name (NAME.EXT).
package com.ptc.pfc.pfcModel;

import com.ptc.cipjava.jxthrowable;

public class ModelDescriptor {

    private final String fileName;

    ModelDescriptor(String fileName) {
        this.fileName = fileName;
    }

    public String GetFileName() throws jxthrowable {
        return fileName;
    }
}
