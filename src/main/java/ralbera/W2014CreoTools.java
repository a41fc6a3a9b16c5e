/*
 * Wraps one Creo session: connect() stores the session, and every call that uses it needs that to
 * have succeeded first. Files are copied on disk with java.nio, or models are copied through the
 * session, and then retrieved by file name; openModel returns a Model that thin wrappers cast to
 * Part, Assembly or Drawing. Parameters, dimensions, sheets and assembly constraints go through
 * API objects, while replace, suppress, delete, merge and erase are sent as macro strings acting
 * on the active window, so callers make one with createWindow first. API and copy failures are
 * printed and turned into null, 0, false or no effect.
 */
package ralbera;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JOptionPane;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcAssembly.Assembly;
import com.ptc.pfc.pfcAsyncConnection.pfcAsyncConnection;
import com.ptc.pfc.pfcComponentFeat.ComponentConstraint;
import com.ptc.pfc.pfcComponentFeat.ComponentConstraintType;
import com.ptc.pfc.pfcComponentFeat.ComponentConstraints;
import com.ptc.pfc.pfcComponentFeat.pfcComponentFeat;
import com.ptc.pfc.pfcDimension.Dimension;
import com.ptc.pfc.pfcDrawing.Drawing;
import com.ptc.pfc.pfcModel.Model;
import com.ptc.pfc.pfcModel.pfcModel;
import com.ptc.pfc.pfcModelItem.ModelItemType;
import com.ptc.pfc.pfcModelItem.ParamValue;
import com.ptc.pfc.pfcModelItem.Parameter;
import com.ptc.pfc.pfcModelItem.pfcModelItem;
import com.ptc.pfc.pfcPart.Part;
import com.ptc.pfc.pfcSelect.pfcSelect;
import com.ptc.pfc.pfcSession.Session;
import com.ptc.pfc.pfcSolid.Solid;
import com.ptc.pfc.pfcWindow.Windows;

/**
 * Drives Creo through J-Link: files, models, parameters, dimensions, windows, assembly, drawings and mapkeys.
 * Creo writes model files in lower case, so files are named that way here too.
 */
public class W2014CreoTools {

    /**
     * Set only by connect(); it stays null until then, so any session call before a successful
     * connect throws NullPointerException.
     */
    private Session session;

    // ---------------------------------------------------------------- Session

    public boolean connect() {
        try {
            // Takes the session from a new asynchronous connection; the directory printed next is
            // the one alreadyExists later searches.
            session = pfcAsyncConnection.AsyncConnection_Connect(null, null, null, null).GetSession();
            System.out.println("Connected to Creo in " + session.GetCurrentDirectory());
            return true;
        } catch (jxthrowable e) {
            System.out.println("Creo connection failed: " + e.getMessage());
            // On failure the user sees a dialog as well as the console line, and the caller gets
            // false with session still unset.
            JOptionPane.showMessageDialog(null, "Could not connect to Creo: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns null if the session call fails; new File(null, child) then treats the child alone as
     * the path, relative to the program's own folder.
     */
    public String getWorkingDirectory() {
        try {
            return session.GetCurrentDirectory();
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

    public boolean alreadyExists(String name) {
        // Looks for the lower-cased name plus .asm in the working directory, so JOB42 is checked
        // as job42.asm, the way Creo writes its files.
        if (new File(getWorkingDirectory(), name.toLowerCase() + ".asm").exists()) {
            JOptionPane.showMessageDialog(null, "Job " + name + " already exists in " + getWorkingDirectory());
            return true;
        }
        return false;
    }

    public void pauseSeconds(int seconds) {
        try {
            // The multiplication runs in long because of 1000L, so large counts cannot overflow
            // int; an interrupt is printed and ends the pause early.
            Thread.sleep(seconds * 1000L);
        } catch (InterruptedException e) {
            System.out.println(e);
        }
    }

    // ---------------------------------------------------------------- Files

    public static void copyParticularFiles(String fromDir, String file, String toDir) {
        // Keeps the same file name on both sides; copyFile lower-cases them.
        copyFile(fromDir, file, toDir, file);
    }

    // Copies each old file to its new name, keeping the old file's extension.
    public void copyBracing(String[] oldNames, String[] newNames, String fromDir, String toDir) {
        // oldNames and newNames pair by index, so newNames needs at least as many elements.
        // Example: old brace_a.prt with new JOB1_BR gives JOB1_BR.prt, written to disk as
        // job1_br.prt. An old name with no dot makes lastIndexOf return -1 and substring throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < oldNames.length; i++) {
            copyFile(fromDir, oldNames[i], toDir, newNames[i] + oldNames[i].substring(oldNames[i].lastIndexOf('.')));
        }
    }

    private static void copyFile(String fromDir, String from, String toDir, String to) {
        try {
            // Both names are lower-cased so copies land under the names Creo uses;
            // REPLACE_EXISTING overwrites a file already at the target.
            Files.copy(Paths.get(fromDir, from.toLowerCase()), Paths.get(toDir, to.toLowerCase()),
                    StandardCopyOption.REPLACE_EXISTING);
            System.out.println("Copied " + from + " to " + to);
        } catch (IOException e) {
            // IOException is only printed, so a batch copy carries on past a missing source.
            System.out.println("Could not copy " + from + ": " + e);
        }
    }

    /**
     * Copies the files, then retrieves each copy by its new name with the old extension, in
     * oldNames order; a copy that fails to open leaves null at its place in the Vector.
     */
    public Vector copyReplaceCopy(String[] oldNames, String[] newNames, String fromDir, String toDir) {
        copyBracing(oldNames, newNames, fromDir, toDir);
        Vector models = new Vector();
        for (int i = 0; i < oldNames.length; i++) {
            models.add(openModel(newNames[i] + oldNames[i].substring(oldNames[i].lastIndexOf('.'))));
        }
        return models;
    }

    // ---------------------------------------------------------------- Models

    public Model openModel(String name) {
        try {
            // Builds a descriptor from the file name, extension included, and retrieves the model
            // into the session; any API failure yields null.
            return session.RetrieveModel(pfcModel.ModelDescriptor_CreateFromFileName(name));
        } catch (jxthrowable e) {
            System.out.println("Could not open " + name + ": " + e.getMessage());
            return null;
        }
    }

    public Part openPart(String name) {
        // A null from openModel stays null through the cast; a model of another kind throws
        // ClassCastException.
        return (Part) openModel(name);
    }

    public Assembly openAssy(String name) {
        return (Assembly) openModel(name);
    }

    public Drawing openDrawing(String name) {
        return (Drawing) openModel(name);
    }

    public Part copyPart(String template, String newName) {
        return (Part) copyModel(template, newName);
    }

    public Assembly copyAssy(String template, String newName) {
        return (Assembly) copyModel(template, newName);
    }

    // Copies a template (and its drawing of the same name, where it has one) and opens the copy.
    private Model copyModel(String template, String newName) {
        // Example: upright.PRT gives base upright, so the drawing looked for is upright.DRW. A
        // template without a dot throws here, outside any try.
        String base = template.substring(0, template.lastIndexOf('.'));
        try {
            // Creates the copy under newName; if this fails, the drawing is not attempted and null
            // is returned.
            session.RetrieveModel(pfcModel.ModelDescriptor_CreateFromFileName(template)).Copy(newName, null);
        } catch (jxthrowable e) {
            System.out.println("Could not copy " + template + ": " + e.getMessage());
            return null;
        }
        try {
            // The drawing copy is optional: its failure only prints, and the model copy stands.
            session.RetrieveModel(pfcModel.ModelDescriptor_CreateFromFileName(base + ".DRW")).Copy(newName, null);
        } catch (jxthrowable e) {
            System.out.println("No drawing for " + template);
        }
        // Opens the new model with the template's extension, e.g. newName JOB1_UP and template
        // upright.PRT give JOB1_UP.PRT.
        return openModel(newName + template.substring(template.lastIndexOf('.')));
    }

    public void saveModel(Model model) {
        if (model == null) {
            return; // not opened or copied; that was printed then
        }
        try {
            model.Save();
            System.out.println("Saved " + model.GetFileName());
        } catch (jxthrowable e) {
            System.out.println("Could not save: " + e.getMessage());
        }
    }

    /**
     * Retrieves the model by name first; if that fails, the null passes on and nothing is saved.
     */
    public void saveModel(String name) {
        saveModel(openModel(name));
    }

    /**
     * Unlike saveModel there is no null check, so a null model throws NullPointerException here.
     */
    public void eraseModel(Model model) {
        try {
            model.Erase();
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    public void renameModel(Model model, String newName) {
        try {
            model.Rename(newName, null);
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    public void regenerateModel(Solid solid) {
        try {
            solid.Regenerate(null);
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    public void updateMassProperties(Solid solid) {
        try {
            // The returned mass property is not kept; only the call is made.
            solid.GetMassProperty(null);
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- Parameters and dimensions

    public void setGeneralParameters(W2014Information info, Model model) {
        // These names pair by position with the values below, so both arrays must keep the same
        // order and length, eleven each.
        String[] names = {"CUSTOMER", "QUOTE_REFERENCE", "CUST_CONTACT", "LEAD_TIME", "TOTAL_COST",
            "INSTALLATION_COST", "DELIVERY_COST", "WICKENS_CONTACT", "DATE", "JOB_NUMBER", "ENGINEER"};
        String[] values = {info.customer, info.quote_reference, info.cust_contact, info.lead_time,
            info.total_cost, info.installation_cost, info.delivery_cost, info.wickens_contact, info.date,
            info.job_number, info.engineer};
        // Every general parameter is written as a string, so even TOTAL_COST is stored as text.
        String[] types = new String[names.length];
        Arrays.fill(types, "STRING");
        modSpecificParameters(model, names, types, values);
    }

    public void modSpecificParameter(Model model, String name, String value) {
        modSpecificParameters(model, new String[] {name}, new String[] {"STRING"}, new String[] {value});
    }

    // Sets each parameter, creating those the model lacks; type REAL gives a number, others a string.
    public void modSpecificParameters(Model model, String[] names, String[] types, String[] values) {
        // names, types and values are parallel arrays walked by index.
        for (int i = 0; i < names.length; i++) {
            try {
                // Only the exact type REAL is parsed; a non-numeric value throws
                // NumberFormatException, which the jxthrowable catch does not take, so the method
                // exits there.
                ParamValue value = types[i].equals("REAL")
                        ? pfcModelItem.CreateDoubleParamValue(Double.parseDouble(values[i]))
                        : pfcModelItem.CreateStringParamValue(values[i]);
                // A null from GetParam is taken as a missing parameter and created with the value;
                // otherwise the existing one is overwritten.
                Parameter param = model.GetParam(names[i]);
                if (param == null) {
                    model.CreateParam(names[i], value);
                } else {
                    param.SetValue(value);
                }
            } catch (jxthrowable e) {
                // A failure on one parameter is printed and the loop goes on to the next.
                System.out.println("Could not set parameter " + names[i] + ": " + e.getMessage());
            }
        }
    }

    /**
     * Finds the item by name among the solid's dimensions and casts it to Dimension before setting
     * the value.
     */
    public void modSpecificDimension(Solid solid, String name, double value) {
        try {
            ((Dimension) solid.GetItemByName(ModelItemType.ITEM_DIMENSION, name)).SetDimValue(value);
        } catch (jxthrowable e) {
            System.out.println("Could not set dimension " + name + ": " + e.getMessage());
        }
    }

    public void modSpecificDimensions(Solid solid, String[] names, double[] values) {
        // names and values pair by index; each failure is printed per dimension, and the rest are
        // still set.
        for (int i = 0; i < names.length; i++) {
            modSpecificDimension(solid, names[i], values[i]);
        }
    }

    public double readDimensionFromPart(String partName, String dimName) {
        try {
            Part part = openPart(partName);
            // Returns 0 both when the part cannot be opened and when the read fails, so 0 cannot
            // be told apart from a real zero dimension.
            return part == null ? 0 : ((Dimension) part.GetItemByName(ModelItemType.ITEM_DIMENSION, dimName)).GetDimValue();
        } catch (jxthrowable e) {
            System.out.println("Could not read dimension " + dimName + ": " + e.getMessage());
            return 0;
        }
    }

    // ---------------------------------------------------------------- Windows

    public void createWindow(Model model) {
        try {
            // The new window is activated so the macros that follow act on it.
            session.CreateModelWindow(model).Activate();
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    public void closeActiveWindow() {
        try {
            session.GetCurrentWindow().Close();
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    public void closeAllWindows() {
        try {
            Windows windows = session.ListWindows();
            for (int i = 0; i < windows.getarraysize(); i++) {
                windows.get(i).Close();
            }
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    public void hardActivateWindow() {
        try {
            // Re-activates the current window without creating a new one.
            session.GetCurrentWindow().Activate();
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- Assembly

    public void assembleAssyCsys(Solid comp, String compCsys, Assembly assy, String assyCsys) {
        try {
            // One coordinate-system constraint pairs the assembly's csys named assyCsys with the
            // component's csys named compCsys, placing the component's frame on the assembly's.
            ComponentConstraint constraint = pfcComponentFeat.ComponentConstraint_Create(
                    ComponentConstraintType.ASM_CONSTRAINT_CSYS);
            constraint.SetAssemblyReference(pfcSelect.CreateModelItemSelection(
                    assy.GetItemByName(ModelItemType.ITEM_COORD_SYS, assyCsys), null));
            constraint.SetComponentReference(pfcSelect.CreateModelItemSelection(
                    comp.GetItemByName(ModelItemType.ITEM_COORD_SYS, compCsys), null));
            ComponentConstraints constraints = ComponentConstraints.create();
            constraints.append(constraint);
            // AssembleComponent adds comp to the assembly and the one-item constraint list is
            // applied to the new component feature; any failure on the way is printed with the
            // assembly csys name.
            assy.AssembleComponent(comp, null).SetConstraints(constraints, null);
        } catch (jxthrowable e) {
            System.out.println("Could not assemble at " + assyCsys + ": " + e.getMessage());
        }
    }

    public void assembleDefault(Solid comp, Assembly assy) {
        try {
            // A single default-placement constraint, which takes no references.
            ComponentConstraints constraints = ComponentConstraints.create();
            constraints.append(pfcComponentFeat.ComponentConstraint_Create(
                    ComponentConstraintType.ASM_CONSTRAINT_DEF_PLACEMENT));
            assy.AssembleComponent(comp, null).SetConstraints(constraints, null);
        } catch (jxthrowable e) {
            System.out.println("Could not assemble: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- Drawings

    public void setSheetNumber(String drawing, int sheet) {
        try {
            // The drawing is retrieved by name on every call; if it cannot be opened, nothing is
            // changed.
            Drawing model = openDrawing(drawing);
            if (model != null) {
                model.SetCurrentSheetNumber(sheet);
            }
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    public void deleteSheet(String drawing, int sheet) {
        try {
            Drawing model = openDrawing(drawing);
            if (model != null) {
                model.DeleteSheet(sheet);
            }
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    public int getNumberofSheets(Drawing drawing) {
        try {
            // Returns 0 on failure, the same as a drawing with no sheets.
            return drawing.GetNumberOfSheets();
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
            return 0;
        }
    }

    public void reorderSheet(Drawing drawing, int from, int to) {
        try {
            drawing.ReorderSheet(from, to);
        } catch (jxthrowable e) {
            System.out.println(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- Mapkeys, run on the active window

    public void runMapKey(String macro) {
        try {
            // Sends the macro text to the session; it acts on the active window, so a window must
            // be made active before this runs.
            session.RunMacro(macro);
        } catch (jxthrowable e) {
            System.out.println("Mapkey failed: " + e.getMessage());
        }
    }

    private String selectComp(String id) {
        // Builds the macro prefix that opens the model-tree search, enters id in its option field
        // and confirms, selecting the matching item; commands are separated by ';' with
        // back-quoted arguments, and id is inserted exactly as given.
        return "~ Command `ProCmdMdlTreeSearch`;~ Input `selspecdlg0` `SelOptionRadio` `" + id + "`;"
                + "~ Activate `selspecdlg0` `OkPB`;";
    }

    public void replaceFamilyCompMap(String instance, String featureId) {
        // After selecting featureId, replaces it with the family-table instance named instance.
        runMapKey(selectComp(featureId) + "~ Command `ProCmdReplace`;~ Select `replace_dlg` `FamTableRB`;"
                + "~ Input `replace_dlg` `InstName` `" + instance + "`;~ Activate `replace_dlg` `OkPB`;");
    }

    public void replaceFamilyBoltMap(String row, String column, String featureId) {
        // Like replaceFamilyCompMap, but the instance is picked by a row and column of the family
        // table.
        runMapKey(selectComp(featureId) + "~ Command `ProCmdReplace`;~ Select `replace_dlg` `FamTableRB`;"
                + "~ Select `famtab_dlg` `Table` `" + row + "` `" + column + "`;~ Activate `replace_dlg` `OkPB`;");
    }

    public void suppressCompMap(String featureId) {
        // Suppresses the selected component and confirms the message dialog.
        runMapKey(selectComp(featureId) + "~ Command `ProCmdEditSuppress`;~ Activate `del_sup_msg` `ok`;");
    }

    public void mergeDrawingMapkey(String drawing) {
        // Enters the drawing name in the open dialog and confirms the merge into the active
        // drawing.
        runMapKey("~ Command `ProCmdDwgMerge`;~ Input `file_open` `Inputname` `" + drawing + "`;"
                + "~ Activate `file_open` `Open`;~ Activate `merge_dlg` `OkPB`;");
    }

    public void eraseAllMapkey() {
        // Closes the window group, then erases models not displayed and confirms the erase dialog.
        runMapKey("~ Command `ProCmdWinCloseGroup`;~ Command `ProCmdFileEraseNotDisp`;"
                + "~ Activate `file_erase_nd` `ok_pb`;");
    }

    // ---------------------------------------------------------------- Used by XcreateBoltedUpright

    public void deleteFeatureByID(Assembly assy, int id) {
        // The assembly window is made active first so the delete macro acts on it; id becomes the
        // search text.
        createWindow(assy);
        runMapKey(selectComp(String.valueOf(id)) + "~ Command `ProCmdEditDelete`;~ Activate `del_sup_msg` `ok`;");
    }

    public void replaceFamilyModel(String generic, String instance, String assyName) {
        // The assembly is retrieved and shown in an active window; generic goes in as the search
        // text that selects the component to replace.
        createWindow(openAssy(assyName));
        replaceFamilyCompMap(instance, generic);
    }

    public void supressComponent(String component, String assyName) {
        // component is the search text that selects what gets suppressed.
        createWindow(openAssy(assyName));
        suppressCompMap(component);
    }

    public void replaceFamilyCompByID(Part generic, String instance, int id, Assembly assy) {
        // id becomes the search text; instance names the family-table instance to use.
        createWindow(assy);
        replaceFamilyCompMap(instance, String.valueOf(id));
    }
}
