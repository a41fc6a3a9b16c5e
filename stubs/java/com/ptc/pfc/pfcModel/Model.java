// Stand-in for PTC's J-Link: a Creo model in the stand-in's session. Its file is plain text, a line each:
// param NAME VALUE, dim NAME VALUE, sheets N, comp MODEL COMPCSYS ASSYCSYS, macro TEXT. Files are written
// into the session's working directory in lower case, as Creo writes them. As in Creo, saving an assembly
// or a drawing saves the modified models it depends on: the stand-in keeps no references, so it saves
// every modified part and assembly in session.
package com.ptc.pfc.pfcModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcModelItem.ParamValue;
import com.ptc.pfc.pfcModelItem.Parameter;
import com.ptc.pfc.pfcSession.Session;

public class Model {

    protected final Session session;
    private String name;
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    public final Map<String, Double> dims = new LinkedHashMap<String, Double>();
    public final List<String[]> comps = new ArrayList<String[]>();
    public final List<String> macros = new ArrayList<String>();
    public int sheets;
    private String saved;

    public Model(Session session, String name, File file) throws jxthrowable {
        this.session = session;
        this.name = name;
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                String[] f = line.split(" ", 3);
                if (f[0].equals("param")) {
                    params.put(f[1], f.length > 2 ? f[2] : "");
                } else if (f[0].equals("dim")) {
                    dims.put(f[1], Double.valueOf(f[2]));
                } else if (f[0].equals("sheets")) {
                    sheets = Integer.parseInt(f[1]);
                } else if (f[0].equals("comp")) {
                    comps.add(line.substring(5).split(" "));
                } else if (f[0].equals("macro")) {
                    macros.add(line.substring(6));
                }
            }
        } catch (IOException e) {
            throw new jxthrowable("RetrieveModel: " + name + ": " + e.getMessage());
        }
        saved = text();
    }

    public String GetFileName() throws jxthrowable {
        return name;
    }

    /**
     * The descriptor is ignored here; J-Link uses it to name copies of dependencies.
     */
    public void Copy(String newName, ModelDescriptor descr) throws jxthrowable {
        write(newName + name.substring(name.lastIndexOf('.')));
    }

    public void Save() throws jxthrowable {
        write(name);
        saved = text();
        session.saveDependents(this);
    }

    public boolean modified() {
        return !text().equals(saved);
    }

    public void Erase() throws jxthrowable {
        session.erase(this);
    }

    /**
     * renameFilesToo is ignored and no file on disk changes, whereas J-Link renames the model's
     * files too when it is true.
     */
    public void Rename(String newName, Boolean renameFilesToo) throws jxthrowable {
        name = newName.toUpperCase() + name.substring(name.lastIndexOf('.'));
    }

    public Parameter GetParam(String paramName) throws jxthrowable {
        return params.containsKey(paramName) ? new Parameter(this, paramName) : null;
    }

    public Parameter CreateParam(String paramName, ParamValue value) throws jxthrowable {
        if (params.containsKey(paramName)) {
            throw new jxthrowable("CreateParam: " + paramName + " exists in " + name);
        }
        Parameter param = new Parameter(this, paramName);
        param.SetValue(value);
        return param;
    }

    private String text() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            text.append("param ").append(p.getKey()).append(' ').append(p.getValue()).append('\n');
        }
        for (Map.Entry<String, Double> d : dims.entrySet()) {
            text.append("dim ").append(d.getKey()).append(' ').append(d.getValue()).append('\n');
        }
        if (sheets > 0) {
            text.append("sheets ").append(sheets).append('\n');
        }
        for (String[] c : comps) {
            text.append("comp ").append(String.join(" ", c)).append('\n');
        }
        for (String m : macros) {
            text.append("macro ").append(m).append('\n');
        }
        return text.toString();
    }

    private void write(String fileName) throws jxthrowable {
        File file = new File(session.GetCurrentDirectory(), fileName.toLowerCase());
        try {
            Files.write(file.toPath(), text().getBytes());
        } catch (IOException e) {
            throw new jxthrowable("Save: " + file + ": " + e.getMessage());
        }
    }
}
