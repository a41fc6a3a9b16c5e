// Stand-in for PTC's J-Link: an in-process Creo session. It keeps the models retrieved into it, reads a
// model from its working directory, else from its search path, and keeps the windows; it computes no geometry.
package com.ptc.pfc.pfcSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcAssembly.Assembly;
import com.ptc.pfc.pfcDrawing.Drawing;
import com.ptc.pfc.pfcModel.Model;
import com.ptc.pfc.pfcModel.ModelDescriptor;
import com.ptc.pfc.pfcPart.Part;
import com.ptc.pfc.pfcWindow.Window;
import com.ptc.pfc.pfcWindow.Windows;

public class Session {

    private final File dir;
    private final String searchPath;
    private final List<Model> models = new ArrayList<Model>();
    private final List<Window> windows = new ArrayList<Window>();
    private Window current;

    public Session(File dir, String searchPath) {
        this.dir = dir;
        this.searchPath = searchPath;
    }

    public String GetCurrentDirectory() throws jxthrowable {
        return dir.getAbsolutePath() + File.separator;
    }

    public Model RetrieveModel(ModelDescriptor descr) throws jxthrowable {
        String name = descr.GetFileName().toUpperCase();
        for (Model model : models) {
            if (model.GetFileName().equals(name)) {
                return model;
            }
        }
        File file = new File(dir, name.toLowerCase());
        for (String folder : searchPath.split(File.pathSeparator)) {
            if (!file.exists() && !folder.isEmpty()) {
                file = new File(folder, name.toLowerCase());
            }
        }
        if (!file.exists()) {
            throw new jxthrowable("RetrieveModel: " + name + " not found");
        }
        Model model;
        if (name.endsWith(".PRT")) {
            model = new Part(this, name, file);
        } else if (name.endsWith(".ASM")) {
            model = new Assembly(this, name, file);
        } else {
            model = new Drawing(this, name, file);
        }
        models.add(model);
        return model;
    }

    // A mapkey is recorded on the model in the active window.
    public void RunMacro(String macro) throws jxthrowable {
        // With no active window the macro is dropped; J-Link queues it to run when control returns
        // to Creo, and this stub runs nothing.
        if (current != null) {
            current.GetModel().macros.add(macro);
        }
    }

    public Window CreateModelWindow(Model model) throws jxthrowable {
        Window window = new Window(this, model);
        windows.add(window);
        return window;
    }

    public Window GetCurrentWindow() throws jxthrowable {
        if (current == null) {
            throw new jxthrowable("GetCurrentWindow: no window is open");
        }
        return current;
    }

    public Windows ListWindows() throws jxthrowable {
        return new Windows(new ArrayList<Window>(windows));
    }

    // The stand-in's own bookkeeping, called by Model and Window.
    public void saveDependents(Model model) throws jxthrowable {
        if (!(model instanceof Part)) {
            for (Model m : new ArrayList<Model>(models)) {
                if (!(m instanceof Drawing) && m.modified()) {
                    m.Save();
                }
            }
        }
    }

    public void erase(Model model) {
        models.remove(model);
    }

    public void activate(Window window) {
        current = window;
    }

    public void close(Window window) {
        windows.remove(window);
        if (current == window) {
            current = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        }
    }
}
