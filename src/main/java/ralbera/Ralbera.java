/*
 * Drives a CAD session to build a whole cantilever racking job from the interface form. When the
 * engineering button is pressed, it reads the entries into a W2014Information and works out which
 * rack types share identical arms, uprights, bases, shims, bracing and diagonals. It then copies
 * template models into the working directory under job-based names, sets their dimensions and
 * parameters, and nests them into type, run and job assemblies. The per-type arrays in info and
 * mod are the shared state: each exist_* entry is 999 for a type that builds its own models, or
 * the lower index of the type whose models it reuses, and the analyse methods must set these
 * before any create method runs. The component drawings are then merged into the job drawing, and
 * the type drawings into a bracing layout.
 */
package ralbera;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.UIManager;

import com.ptc.pfc.pfcAssembly.Assembly;
import com.ptc.pfc.pfcPart.Part;

import wickens1.ReadBoltedBaseXML;

/**
 * Owns the interface window and the CAD connection for the life of the process. Each engineering
 * run replaces info and mod, while salesEng, comp and the window carry over from run to run.
 */
public class Ralbera {

    /**
     * Copied from the first program argument in main before the constructor runs. It is passed to
     * the interface, and when it equals "s" doEngineering switches the job to the sales templates
     * and to the quote reference as file name suffix.
     */
    private static String genlayout;
    private W2014Interface w2014Int;
    private W2014CreoTools creoTools;
    private W2014Information info;
    private W2014Models mod;
    /**
     * Maps a type index to the letter used in every generated file name: index 2 gives "_C_". Only
     * indices 0 to 7 exist, so a ninth type would throw ArrayIndexOutOfBoundsException as soon as
     * its names are built.
     */
    private String[] typeLetters = {"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Set in createBoltedBase to the end-plate instance name read from the solution table. A later
     * block of the same call reads it again to look up that plate's hole size. createBoltedUpright
     * declares a local with the same name that hides this field.
     */
    private String comp;
    /**
     * Empty until a button press. "e" selects the engineering templates and the job number; "s"
     * selects the sales templates and the quote reference. While it is still empty, setModelNames
     * sets no template name.
     */
    private String salesEng = "";
    /**
     * Reads the bolted-base solution table. readCompData lists the solution names for the form.
     * readValueFromXMLName looks up one field of a named SOLUTION or SIZE entry, for example the
     * base section of a solution and then the H of that section.
     */
    private ReadBoltedBaseXML bbXML = new ReadBoltedBaseXML();
    
    /**
     * Connects to the CAD session first. If the connection fails it returns before any interface
     * is built, so no window appears and no button can start a job.
     */
    public Ralbera(){
        
        creoTools = new W2014CreoTools();
        if (creoTools.connect() == false){
            return;
        }
        
        // Solution names are read from the bolted-base table once, at start-up, so the form can
        // offer them as choices.
        String[] bbNames =  bbXML.readCompData("SOLUTION", "NAME");
        
        // The same genlayout value reaches the interface here and is read again by doEngineering
        // when a job runs.
        w2014Int = new W2014Interface(genlayout, bbNames);
        // A single handler serves every button and tells them apart by event source, so the order
        // of buttonArray must match the slot indices the handler checks.
        ButtonHandler2014 handler = new ButtonHandler2014();
        for (int i = 0; i<w2014Int.buttonArray.length; i++){
            w2014Int.buttonArray[i].addActionListener(handler);
        }
        w2014Int.setTitle("Wickens Cantilever Racking Design Interface 2020.1"); 
        w2014Int.setLocation(300, 0);
        w2014Int.setResizable(false);
        // pack sizes the frame to its contents. Resizing is switched off just above, so this size
        // stays for the whole session.
        w2014Int.pack();
        w2014Int.setAlwaysOnTop(false);    
        // Closing the window ends the whole process through System.exit, not just the frame.
        w2014Int.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) { System.exit(0);}
        });
       
        w2014Int.setVisible(true);
    }
    
    /**
     * Runs a complete job on the Swing event thread that delivered the button press, so the window
     * does not respond until it returns. The steps are ordered: collect the entries, read the
     * setup paths, choose the name suffix, stop if that job already exists, clear the session,
     * analyse repeats, build the assembly skeleton, create each type's parts, and finally merge
     * the drawings.
     */
    private void doEngineering(){
        
        // Pause between the creation steps.
        int pauseTime = 1; //seconds.
        // The type count is the selected combo index plus one, so index 2 gives three types. That
        // count sizes both info and mod, and every per-type loop below runs to it.
        int tN = w2014Int.genPanel.typeNo.getSelectedIndex() + 1;
        info = new W2014Information(tN);
        w2014Int.gatherInformation(info);
        showInformation();
        // readSetupFile fills the template directory, while the working directory comes from the
        // live session. Every later copy moves files from the first directory to the second.
        W2014FileTools.readSetupFile(info);
        info.setup_Working_Dir = creoTools.getWorkingDirectory(); 
        System.out.println(info.setup_Template_Dir);
        System.out.println(info.setup_Working_Dir);
        mod = new W2014Models(tN);
        // An engineering run names its files after the job number. A sales layout argument, or
        // sales mode, overrides this with the quote reference and forces salesEng to "s", which
        // setModelNames then reads to choose the sales templates.
        String suffix = "";
        
        if(salesEng.equals("e")){
            suffix = info.job_number;
        }
        
        if(genlayout.equals("s") || salesEng.equals("s")){
            suffix = info.quote_reference;
            salesEng = "s";
        }
        
        System.out.println("JOB: " + suffix);
        // The suffix is checked before anything is closed or copied. An existing job is therefore
        // left untouched, and the method returns without showing any message.
        if(creoTools.alreadyExists(suffix)) {
            return;
        }
        
        // The session windows and models are cleared before any template is copied, so the job
        // starts with no models open.
        creoTools.closeAllWindows();
        creoTools.eraseAllMapkey(); 
        
        // Template names must be set before createAssemblyStructures, which copies the type
        // template named here for each type.
        setModelNames(suffix);
        
        // Arm data analysis
        analyseArmDataForRepeats();
        
        // Upright data analysis
        analyseUprightDataForRepeats();
        // The shim analysis reads the same bolted solution entries as the upright analysis above.
        // All the analyses run before creation because each create method branches on the exist_*
        // indices and writes the quantities they compute.
        analyseUprightShimForRepeats();
        
        //Bracing data analysis
        analyseBracingDataforRepeats();
        // Diagonal quantities multiply by diagonalBayNumber, which analyseBracingDataforRepeats
        // sets on the line before, so these two calls must stay in this order.
        analyseDiagonalDataForRepeats();
        
        //Create Assembly Structure
        createAssemblyStructures(suffix);
        
        //Create and open generics
        copyGenerics();
        
        // Types are built in ascending index order. Every exist_* entry points to a lower index,
        // so the models a repeat reuses were already made in an earlier pass of this loop.
        for (int p = 0; p < info.typeNumber; p++){    
            System.out.println("TYPE = " + p + " " + info.welded_bolted[p]);
            
            // The generic models are reopened at the start of every pass, because the previous
            // pass ended with eraseAllMapkey inside createTypeAssembly.
            openGenerics();
            
            //ARMS  
            
            createArm(suffix, p);
        creoTools.pauseSeconds(pauseTime);
            
            //Upright or Bolted Upright
            if(info.welded_bolted[p].equalsIgnoreCase("WELDED")){
              createWeldedUpright(suffix, p);
        creoTools.pauseSeconds(pauseTime);
            }
               
            //Bolted Upright
            else{
                // Bolted types build the base before the upright. The base step stores base_H, and
                // the bolted upright shifts its arm holes and bracing holes by that value.
                createBoltedBase(suffix, p);   
        creoTools.pauseSeconds(pauseTime);
                createBoltedUpright(suffix, p);
        creoTools.pauseSeconds(pauseTime);
            }
            // Arms Assembly
            createArmsAssy(suffix, p);   
        creoTools.pauseSeconds(pauseTime);
            
            // Bracing Assembly
            createBracingAssy(suffix, p);
        creoTools.pauseSeconds(pauseTime);
        
            //Diagonals
            createDiagonal(suffix, p);
        creoTools.pauseSeconds(pauseTime);
           
            // Bracing Assembly (Merge Level)
            createBracingAssemblies(suffix, p);
        creoTools.pauseSeconds(pauseTime);

            // One whole section of bays including uprights, bracing and diagonals.
            createTypeAssembly(p);
        creoTools.pauseSeconds(pauseTime);
              
        } 
        
        // Opened once more because the last type's pass ended with eraseAllMapkey and the merge
        // step needs the generics loaded.
        openGenerics();
        // Combine the drawings.
        mergeDrawings(suffix);        
        
        // Reached only when the job did not already exist; the dialog is parented on the interface
        // window.
        JOptionPane.showMessageDialog(w2014Int,
                "Job " + suffix + " Completed");
        
    }
    
    /**
     * Builds or reuses the arm for type p. When exist_Arm[p] is 999 it copies the arm templates
     * under the job name, then sets section, slope, plate, bolts, pins or end stops, end caps and
     * length, and saves and closes. Otherwise it only copies the plate geometry and model names
     * from the earlier type, whose createArm has already run because that index is lower.
     */
    private void createArm(String fileSuffix, int p) {
        int no;

        // The XML rows are picked by the form's selection indices. Double.valueOf throws
        // NumberFormatException if a numeric column holds any other text.
        if (info.exist_Arm[p] == 999) {
            //Transfer data from XML files to info class
            
            no = info.arm_selection[p];
            info.xml_arm_H[p] = Double.valueOf(w2014Int.armsXML.valH[no]);
            info.xml_arm_B[p] = Double.valueOf(w2014Int.armsXML.valB[no]);
            info.xml_arm_T[p] = Double.valueOf(w2014Int.armsXML.valT[no]);
            info.xml_arm_S[p] = Double.valueOf(w2014Int.armsXML.valS[no]);
            info.xml_arm_R1[p] = Double.valueOf(w2014Int.armsXML.valR1[no]);
            info.xml_arm_TYPE[p] = w2014Int.armsXML.beamType[no];
            info.xml_arm_HEADGUARD[p] = w2014Int.armsXML.headGuard[no];
            info.xml_arm_ASSYMODEL[p] = w2014Int.armsXML.assyModel[no];
            info.xml_arm_DRAWING[p] = w2014Int.armsXML.assyDrawing[no];
            info.xml_arm_ARMMODEL[p] = w2014Int.armsXML.armModel[no];
            info.xml_arm_PIN[p] = w2014Int.armsXML.pin[no];
            info.xml_arm_ENDCAP[p] = w2014Int.armsXML.endCap[no];
            info.xml_welded_end_stop[p] = w2014Int.armsXML.endStop[no];

            // The plate model comes from a separate table, indexed by the plate selection rather
            // than the arm selection.
            no = info.arm_plate_selection[p];

            info.xml_armplate_MODEL[p] = w2014Int.armPlateXML.armPlateModel[no];
        }
        else {
            // A repeat keeps its own entries but takes the plate values that its earlier type read
            // back from its plate part. The upright and base steps use these values for hole
            // sizes, hole positions and base length.
            no = info.exist_Arm[p];
            info.armPlate_C[p] = info.armPlate_C[no];
            info.armPlateHoleSpace[p] = info.armPlateHoleSpace[no];
            info.armPlateHoleDia[p] = info.armPlateHoleDia[no];
            info.armPlateWidth[p] = info.armPlateWidth[no];
        }

        if (info.exist_Arm[p] == 999) {

            // Rename the arm files.
            String armType;
            // RSC and PFC sections share one mitre drawing template, so a PFC arm uses
            // "ARM_RSC_MITRE_DWG.DRW"; other sections use their own type name.
            if (info.xml_arm_TYPE[p].equals("RSC") || info.xml_arm_TYPE[p].equals("PFC")) {
                armType = "RSC";
            }
            else {
                armType = info.xml_arm_TYPE[p];
            }
            // The drawing, assembly and part templates are all renamed to one base, such as
            // J1_A_ARM for suffix J1 and type 0, and differ only by extension. The mitre drawing
            // gets _MITRE instead.
            String[] oldFiles = {info.xml_arm_DRAWING[p],
                info.xml_arm_ASSYMODEL[p], info.xml_arm_ARMMODEL[p],
                "ARM_" + armType + "_MITRE_DWG.DRW"};
            System.out.println(oldFiles.length);
            String[] newFiles = new String[oldFiles.length];

            newFiles[0] = fileSuffix + "_" + typeLetters[p] + "_ARM";
            newFiles[1] = fileSuffix + "_" + typeLetters[p] + "_ARM";
            newFiles[2] = fileSuffix + "_" + typeLetters[p] + "_ARM";
            newFiles[3] = fileSuffix + "_" + typeLetters[p] + "_MITRE";


            mod.assy_arm_name[p] = newFiles[1] + ".ASM";
            mod.drg_arm_name[p] = newFiles[0] + ".DRW";
            mod.part_arm_name[p] = newFiles[2] + ".PRT";
            mod.drg_mitre_name[p] = newFiles[3] + ".DRW";

            // The old-name and new-name arrays are paired by position, so their orders must match.
            creoTools.copyBracing(oldFiles, newFiles, info.setup_Template_Dir, info.setup_Working_Dir);

            System.out.println("====ARM-01====");
            mod.part_arm[p] = creoTools.openPart(mod.part_arm_name[p]);
            // The assembly is opened again and shown in its own window. That window stays open for
            // the component replacements and suppressions below, which name no model, and is
            // closed at the end of the method.
            mod.assy_arm[p] = creoTools.openAssy(mod.assy_arm_name[p]);

            creoTools.openAssy(mod.assy_arm_name[p]);
            creoTools.createWindow(mod.assy_arm[p]);
            
            creoTools.runMapKey("~ Activate `main_dlg_cur` `page_View_control_btn` 1;"
                    + "~ Command `ProCmdViewLyrs`  1;");
            

        } 
        else {
            mod.assy_arm_name[p] = mod.assy_arm_name[info.exist_Arm[p]];
            mod.drg_arm_name[p] = mod.drg_arm_name[info.exist_Arm[p]];
        }   // end of if (info.exist_Arm[p] == 999)
        
        System.out.println("====ARM-02====");
        
        // Regular Welded Arms---------------- ARMS ---------------------
        if (info.exist_Arm[p] == 999) {  

            // Assembly Parameters
            creoTools.setGeneralParameters(info, mod.assy_arm[p]);

            // The slope is applied twice: as the numeric "angle" dimension of the assembly, and
            // converted to text as its MITREANGLE parameter.
            String slopeString = String.valueOf(info.slope_of_arm[p]);

            // QUANTITY is the combined arm count from analyseArmDataForRepeats, which already
            // includes every repeat type. For example, four arms per side, five uprights and two
            // runs, double sided, give 80.
            creoTools.modSpecificParameter(mod.assy_arm[p], "QUANTITY", String.valueOf(info.calc_arm_Number[p]));

            // Mod Finish
            creoTools.modSpecificParameter(mod.assy_arm[p], "FINISH", info.arm_finish[p]);

            // Mod Type 
            creoTools.modSpecificParameter(mod.assy_arm[p], "TYPE", info.arm_type[p]);

            // Mod Slope 
            creoTools.modSpecificDimension(mod.assy_arm[p], "angle", info.slope_of_arm[p]);

            // Mod Mitre Angle
            creoTools.modSpecificParameter(mod.assy_arm[p], "MITREANGLE", slopeString);

            // CL Size
            creoTools.modSpecificParameter(mod.part_arm[p], "CL_SIZE", info.arm_section[p]);
        }
        
        

        
        // ARM PLATE AND BOLTS
        if (info.exist_Arm[p] == 999) {
            
            System.out.println(info.arm_type[p]);
            // Mod Flushed Top Information.
            if("FLUSHED".equals(info.arm_type[p])){
                // Flushed arms use the plate instance with an FT_ prefix. The prefixed name is
                // written back into info, so the dimension reads below and the plate part name use
                // it.
                String flushTop = "FT_" + info.xml_armplate_MODEL[p];
                info.xml_armplate_MODEL[p] = flushTop;
            }
            
            System.out.println(info.xml_armplate_MODEL[p]);
            // Component 39 is replaced with the chosen plate instance before its dimensions are
            // read, so the readings below come from that instance.
            creoTools.replaceFamilyCompMap(info.xml_armplate_MODEL[p], "39");
            
            
            mod.part_armPlate_name[p] = info.xml_armplate_MODEL[p] + ".PRT";   
            
            // Plate width, hole centres, C offset and hole diameter are read back from the plate
            // part itself. They are kept in info for the upright, base and arms steps of this type
            // and of any repeat type.
            info.armPlateWidth[p] = creoTools.readDimensionFromPart(mod.part_armPlate_name[p], "H");
        
            info.armPlateHoleSpace[p] = creoTools.readDimensionFromPart(mod.part_armPlate_name[p],  "hole_centres");    
            info.armPlate_C[p] = creoTools.readDimensionFromPart(mod.part_armPlate_name[p],  "C");
            info.armPlateHoleDia[p] = creoTools.readDimensionFromPart(mod.part_armPlate_name[p],  "holes");
        
            //Re-do the bolts
            String boltNode1 = "";
            // The bolt component ids depend on the arm section. For any section other than RHS,
            // UB, RSC or PFC both ids stay empty strings.
            String boltNode2= "";
            
            if (info.xml_arm_TYPE[p].equals("RHS")){
                boltNode1 = "164";
                boltNode2 = "167";
            }
            if (info.xml_arm_TYPE[p].equals("UB")){
                boltNode1 = "182";
                boltNode2 = "185";
            }
            
            if (info.xml_arm_TYPE[p].equals("RSC") || info.xml_arm_TYPE[p].equals("PFC")){
                boltNode1 = "160";
                boltNode2 = "163";
            }
            
            // The plate hole diameter picks the bolt instance for both bolt components. A diameter
            // other than 14, 18 or 22 leaves the bolts as they are in the template. The test is an
            // exact double comparison, so the value read must be a whole number.
            if(info.armPlateHoleDia[p] == 14){
                creoTools.replaceFamilyCompMap("M12X45_ASSY_24", boltNode1);
                creoTools.replaceFamilyCompMap("M12X45_ASSY_24", boltNode2);
            } 
            if(info.armPlateHoleDia[p] == 18){
                creoTools.replaceFamilyCompMap("M16X50_ASSY_24", boltNode1);
                creoTools.replaceFamilyCompMap("M16X50_ASSY_24", boltNode2);
            }
            if(info.armPlateHoleDia[p] == 22){
                creoTools.replaceFamilyCompMap("M20X70_ASSY_24", boltNode1);
                creoTools.replaceFamilyCompMap("M20X70_ASSY_24", boltNode2);
            }
        }
        
        System.out.println("====ARM-03====");
        
        // Reset armlength
        if (info.exist_Arm[p] == 999 && "FLUSHED".equals(info.arm_type[p])){
            // Flushed arms lose the plate width from their length here, so every later reader of
            // arm_length[p] sees the shortened value: 1000 with a plate width of 20 becomes 980.
            // Both base length formulas add armPlateWidth back, and this only happens for a type
            // that builds its own arm.
            info.arm_length[p] = info.arm_length[p] - info.armPlateWidth[p];
        }   
        
            
        // Pins or NO pins (i.e. Welded endstop).
        
        if (info.exist_Arm[p] == 999) {
            System.out.println(info.xml_welded_end_stop[p]);
            System.out.println(info.xml_arm_PIN[p]);
            System.out.println(mod.assy_arm_name[p]);
            
            // if Retaining Pins (split pins) specified.
            if(info.retaining_pins[p].equalsIgnoreCase("RETAINING PINS")){
                
                // if split pins and RHS
                if (info.xml_arm_TYPE[p].equals("RHS") && !info.xml_arm_PIN[p].equals("TYPE_A5")) {
                    // With retaining pins, RHS arms take the chosen pin at component 159, record
                    // its name in PIN_TYPE and suppress component 209. A TYPE_A5 pin leaves the
                    // template as it is.
                    creoTools.replaceFamilyCompMap(info.xml_arm_PIN[p], 
                            "159");
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            info.xml_arm_PIN[p]);
                    creoTools.suppressCompMap("209");
                    
                }
                
                // if split pins and RSC/PFC
                if ((info.xml_arm_TYPE[p].equals("RSC") || info.xml_arm_TYPE[p].equals("PFC")) && !info.xml_arm_PIN[p].equals("TYPE_A4")) {
                    // RSC and PFC arms do the same at component 158 and suppress 166. A TYPE_A4
                    // pin leaves the template as it is.
                    creoTools.replaceFamilyCompMap(info.xml_arm_PIN[p], "158");
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            info.xml_arm_PIN[p]);
                    creoTools.suppressCompMap("166");
                }
                
                //if Split pins and UB

                if (info.xml_arm_TYPE[p].equals("UB")) {
                    // UB arms with retaining pins only suppress component 188; their pin is
                    // neither replaced nor named.
                    creoTools.suppressCompMap("188");
                }
            }
            
            // else if a no split pins option is given.
            else if (info.retaining_pins[p].equalsIgnoreCase("WELDED END STOPS")) {
                // if no split pins and RHS
                if (info.xml_arm_TYPE[p].equals("RHS")) {
                    // Suppress Existing Pins of Retaining Type
                    creoTools.suppressCompMap("159");
                    
                    // Print PIN TYPE = "NO" 
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            "NO");
                    // Replace with the welded end stop.
                    creoTools.replaceFamilyCompMap(info.xml_welded_end_stop[p], "209");
                }
                 
                //if no split pins and RSC/PFC
                if (info.xml_arm_TYPE[p].equals("RSC") || info.xml_arm_TYPE[p].equals("PFC")) {
                    
                    // For RSC and PFC arms the pin component 158 is suppressed, and the end stop
                    // takes component 166, the same id the retaining-pin case suppresses.
                    creoTools.suppressCompMap("158");
                    
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            "NO");
                    
                    creoTools.replaceFamilyCompMap(info.xml_welded_end_stop[p], 
                            "166");
                }
                
                // if no split pins and UB
                if (info.xml_arm_TYPE[p].equals("UB")) {
                    // UB arms suppress components 179 and 178 and take the end stop at 188, the id
                    // the retaining-pin case suppresses.
                    creoTools.suppressCompMap("179");
                    creoTools.suppressCompMap("178");
                    creoTools.replaceFamilyCompMap(info.xml_welded_end_stop[p], 
                            "188");
                }
                
                
            }
            
            // if no pins/ end stops specified.
            else {
                // if no welded end stops for RHS
                if (info.xml_arm_TYPE[p].equals("RHS")) {
                    // Any other retaining_pins text removes both pins and end stops. Every id used
                    // by the two cases above is suppressed, plus 195 for UB arms, and PIN_TYPE is
                    // set to NO where the section has a pin parameter.
                    creoTools.suppressCompMap("159");
                    // Print PIN TYPE = "NO" 
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            "NO");
                    // Suppress the end stop.
                    creoTools.suppressCompMap("209");
                }
                
                //if no split pins and RSC/PFC
                if (info.xml_arm_TYPE[p].equals("RSC") || info.xml_arm_TYPE[p].equals("PFC")) {
                    
                    creoTools.suppressCompMap("158");
                    
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            "NO");
                    
                    creoTools.suppressCompMap("166");
                }
                
                // if no split pins and UB
                if (info.xml_arm_TYPE[p].equals("UB")) {
                    creoTools.suppressCompMap("179");
                    creoTools.suppressCompMap("178");
                    creoTools.suppressCompMap("188");
                    creoTools.suppressCompMap("195");
                }
          
            
            }

        }
        
        // End caps ----------------------------
        if (info.exist_Arm[p] == 999) {
            // End caps apply to RHS arms only. With caps requested, the cap goes in at 103 with
            // NOTE 0, unless the finish is GALVANISED, in which case 103 is suppressed and NOTE
            // becomes 1. Without caps, 103 is always suppressed and NOTE is 1.
            if (info.xml_arm_TYPE[p].equals("RHS")) {
                if (info.arm_end_caps[p].equalsIgnoreCase("YES") ) { 
                    creoTools.replaceFamilyCompMap(info.xml_arm_ENDCAP[p], 
                            "103");
                    
                    creoTools.modSpecificParameter(mod.assy_arm[p], "NOTE", "0");
                    creoTools.modSpecificParameter(mod.assy_arm[p], "NOTE_A",""); 

                    // if galvanised, suppress the end cap and set the note
                    if(info.arm_finish[p].equals("GALVANISED")){
                        
                        creoTools.suppressCompMap("103");

                        creoTools.modSpecificParameter(mod.assy_arm[p], "NOTE", "1");
                        creoTools.modSpecificParameter(mod.assy_arm[p], "NOTE_A", "");
                    }        
                }    
                
                else {
                    // if galvanised, suppress the end cap and set the note
                    if (info.arm_finish[p].equals("GALVANISED")) { 
                        creoTools.suppressCompMap("103");
                        creoTools.modSpecificParameter(mod.assy_arm[p], "NOTE", "1");                        
                    }
                    else{
                        creoTools.suppressCompMap("103");
                        creoTools.modSpecificParameter(mod.assy_arm[p], "NOTE", "1");
                        creoTools.modSpecificParameter(mod.assy_arm[p], "NOTE_A","");
                    }     
                }  
            }
        }
      
        // Remove holes if finish is not galvanised
        if(info.exist_Arm[p] == 999 && info.xml_arm_TYPE[p].equals("RHS")){
            // RHS arms keep component 184 and the template HOLENUM only when the finish is
            // GALVANISED. Any other finish suppresses 184 and sets HOLENUM to 2.
            if(!info.arm_finish[p].equals("GALVANISED")){
                creoTools.suppressCompMap("184");
                creoTools.modSpecificParameter(mod.assy_arm[p], "HOLENUM", "2"); 
            }
        }
                      
        // Manage the arm dimensions //  
        if (info.exist_Arm[p] == 999) {
            
            // RHS section
            if (info.xml_arm_TYPE[p].equals("RHS")) {
                // RHS sections take no S or R1 dimension. Their last value is the arm length after
                // any flushed reduction.
                String[] dimNames = {"H", "B", "T", "PC_L"};
                double[] armSizes = new double[dimNames.length];
                armSizes[0] = info.xml_arm_H[p];
                armSizes[1] = info.xml_arm_B[p];
                armSizes[2] = info.xml_arm_T[p];

                armSizes[3] = info.arm_length[p];
                creoTools.modSpecificDimensions(mod.part_arm[p], dimNames, 
                        armSizes);    
            }        
            // RSC and PFC Section
            if (info.xml_arm_TYPE[p].equals("RSC") || info.xml_arm_TYPE[p].equals("PFC")) {
                // RSC, PFC and UB all use the same six dimension names, each filled from the XML
                // row copied at the start of the method.
                String[] dimNames = {"H", "B", "S", "T", "R1", "PC_L"};
                double[] armSizes = new double[dimNames.length];
                armSizes[0] = info.xml_arm_H[p];
                armSizes[1] = info.xml_arm_B[p];
                armSizes[2] = info.xml_arm_S[p];
                armSizes[3] = info.xml_arm_T[p];
                armSizes[4] = info.xml_arm_R1[p];                
                armSizes[5] = info.arm_length[p];
                creoTools.modSpecificDimensions(mod.part_arm[p], dimNames, 
                        armSizes);
            }        
            // UB section
            if (info.xml_arm_TYPE[p].equals("UB")) {
                String[] dimNames = {"H", "B", "S", "T", "R1", "PC_L"};
                double[] armSizes = new double[dimNames.length];
                armSizes[0] = info.xml_arm_H[p];
                armSizes[1] = info.xml_arm_B[p];
                armSizes[2] = info.xml_arm_S[p];
                armSizes[3] = info.xml_arm_T[p];
                armSizes[4] = info.xml_arm_R1[p];                  
                armSizes[5] = info.arm_length[p];
                creoTools.modSpecificDimensions(mod.part_arm[p], dimNames, 
                        armSizes);  
            } 
        }
      
        if (info.exist_Arm[p] == 999) {
            // The model is regenerated both before and after updateMassProperties, then saved once
            // as the open object and once by name.
            creoTools.regenerateModel(mod.assy_arm[p]);
            creoTools.updateMassProperties(mod.assy_arm[p]);
            creoTools.regenerateModel(mod.assy_arm[p]);

            creoTools.saveModel(mod.assy_arm[p]);
            creoTools.saveModel(mod.assy_arm_name[p]);

            // Closes the window opened on the arm assembly near the start of the method.
            creoTools.closeActiveWindow();
        }

    }

    /**
     * Builds or reuses the welded upright for one type. A repeat (index below 888) copies the
     * derived upright, base and bracing values and the fixed arm heights from its earlier type. A
     * new one (999) copies the single or double templates, sizes the base and upright from the
     * uprights table, fits stiffeners, guards and shims, sets the arm holes and drawing sheets,
     * then the bracing holes and parameters, and finally saves and closes. The value 888 skips
     * every block.
     */
    private void createWeldedUpright(String fileName, int index) {

        if (info.exist_Upright[index] < 888) {
            int no = info.exist_Upright[index];
            info.upright_S[index] = info.upright_S[no];
            info.upright_H[index] = info.upright_H[no];
            info.base_H[index] = info.base_H[no];
            info.braceOffset[index] = info.braceOffset[no];
            info.bracingPlateHoleCtrs[index] = info.bracingPlateHoleCtrs[no];
            info.bracingOrientation[index] = info.bracingOrientation[no];
            info.braceFirstPos[index] = info.braceFirstPos[no];
            // The copied fixed_arm heights already include the earlier type's plate C offset,
            // added when that type was built, so they are not offset again.
            for (int aa = 0; aa < 10; aa++) info.fixed_arm[aa][index] = info.fixed_arm[aa][no];
        }
        if (info.exist_Upright[index] == 999) {
            // Single and double uprights have separate templates; any value other than SINGLE uses
            // the double set.
            if (info.single_double[index].equalsIgnoreCase("SINGLE")) {
                mod.assy_upright_name[index] = "WELDSINGLE.ASM";
                mod.part_upright_name[index] = "UPRIGHTWELDSINGLE.PRT";
                mod.part_base_name[index] = "BASEWELDSINGLE.PRT";
                mod.drg_upright_name[index] = "WELDSINGLE.DRW";
            } else {
                mod.assy_upright_name[index] = "WELDDOUBLE.ASM";
                mod.part_upright_name[index] = "UPRIGHTWELDDOUBLE.PRT";
                mod.part_base_name[index] = "BASEWELDDOUBLE.PRT";
                mod.drg_upright_name[index] = "WELDDOUBLE.DRW";
            }
        }
        if (info.exist_Upright[index] == 999) {
            String[] oldFiles = new String[4];
            oldFiles[0] = mod.drg_upright_name[index];
            oldFiles[1] = mod.assy_upright_name[index];
            oldFiles[2] = mod.part_upright_name[index];
            oldFiles[3] = mod.part_base_name[index];
            String[] newFiles = new String[oldFiles.length];
            // Assembly, drawing and upright part share one new base name and differ only by
            // extension; the base part gets _BASE.
            newFiles[0] = fileName + "_" + typeLetters[index] + "_UPRIGHT";
            newFiles[1] = fileName + "_" + typeLetters[index] + "_UPRIGHT";
            newFiles[2] = fileName + "_" + typeLetters[index] + "_UPRIGHT";
            newFiles[3] = fileName + "_" + typeLetters[index] + "_BASE";
            mod.assy_upright_name[index] = newFiles[0] + ".ASM";
            mod.drg_upright_name[index] = newFiles[0] + ".DRW";
            mod.part_upright_name[index] = newFiles[2] + ".PRT";
            mod.part_base_name[index] = newFiles[3] + ".PRT";
            creoTools.copyBracing(oldFiles, newFiles, info.setup_Template_Dir, info.setup_Working_Dir);
            System.out.println("UPRIGHT DRG = " + mod.drg_upright_name[index]);
            mod.part_upright[index] = creoTools.openPart(mod.part_upright_name[index]);
            mod.part_base[index] = creoTools.openPart(mod.part_base_name[index]);
            mod.assy_upright[index] = creoTools.openAssy(mod.assy_upright_name[index]);
        }
        if (info.exist_Upright[index] == 999) {
            // Setup dimensions for base and upright
            String[] dimNames = {"H", "B", "S", "T", "R1", "PC_L"};
            double[] baseSizes = new double[dimNames.length];
            double[] uprightSizes = new double[dimNames.length];
            // The base and upright can be different sections, because base_sel and upright_sel
            // pick separate rows of the uprights table. base_H, upright_H and upright_S are kept
            // for the bracing, arms assembly and type dimensions.
            int sel = info.base_sel[index];
            baseSizes[0] = Double.valueOf(w2014Int.uprightsXML.valH[sel]);
            info.base_H[index] = baseSizes[0];
            baseSizes[1] = Double.valueOf(w2014Int.uprightsXML.valB[sel]);

            baseSizes[2] = Double.valueOf(w2014Int.uprightsXML.valS[sel]);

            baseSizes[3] = Double.valueOf(w2014Int.uprightsXML.valT[sel]);

            baseSizes[4] = Double.valueOf(w2014Int.uprightsXML.valR1[sel]);


            sel = info.upright_sel[index];
            uprightSizes[0] = Double.valueOf(w2014Int.uprightsXML.valH[sel]);
            info.upright_H[index] = uprightSizes[0];
            uprightSizes[1] = Double.valueOf(w2014Int.uprightsXML.valB[sel]);
            uprightSizes[2] = Double.valueOf(w2014Int.uprightsXML.valS[sel]);
            info.upright_S[index] = uprightSizes[2];
            uprightSizes[3] = Double.valueOf(w2014Int.uprightsXML.valT[sel]);
            uprightSizes[4] = Double.valueOf(w2014Int.uprightsXML.valR1[sel]);

            //Upright pocket centre length
            if (info.single_double[index].equalsIgnoreCase("DOUBLE")) {
                // The base length covers the upright plus one arm length and plate width on each
                // side. With arm_length 1000, plate width 20 and upright H 203, a double base gets
                // 2243 and a single base 1223.
                baseSizes[5] = (info.arm_length[index] * 2) + (info.armPlateWidth[index] * 2) + info.upright_H[index];
            }
            if (info.single_double[index].equalsIgnoreCase("SINGLE")) {
               baseSizes[5] = (info.arm_length[index]) + (info.armPlateWidth[index]) + info.upright_H[index];
            }
            // The upright part length is the overall height less the base depth: 3000 minus 203
            // gives 2797.
            uprightSizes[5] = info.height[index] - info.base_H[index];
            creoTools.modSpecificDimensions(mod.part_base[index], dimNames, baseSizes);
            creoTools.modSpecificDimensions(mod.part_upright[index], dimNames, uprightSizes);
            creoTools.modSpecificParameter(mod.part_base[index], "LINTELRAILS", String.valueOf(info.lintel_arms[index]));

            creoTools.regenerateModel(mod.assy_upright[index]);
        }
        if (info.exist_Upright[index] == 999) {
            // Opened and shown in a window that stays open until the closeActiveWindow at the end.
            // The stiffener, guard, heel plate and shim swaps below are made by component id while
            // it is open.
            creoTools.openAssy(mod.assy_upright_name[index]);
            creoTools.createWindow(mod.assy_upright[index]);
            //Weld Stiffener
            int sel = info.base_sel[index];

            System.out.println("WELD BASE STIFFENER =" + w2014Int.uprightsXML.baseStiffener[sel]);
            // The same stiffener instance goes to both components 52 and 46. Shims with holes fill
            // four ids and plain shims two, all chosen from the base row.
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.baseStiffener[sel], "52");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.baseStiffener[sel], "46");
            System.out.println("TYRE GUARD =" + w2014Int.uprightsXML.tyreGuard[sel]);
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.tyreGuard[sel], "95");
            // Only single uprights get the heel plate instance at component 109.
            if (info.single_double[index].equalsIgnoreCase("SINGLE")) {
                creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.heelPlate[sel], "109");
            }
            System.out.println("SHIM HOLES =" + w2014Int.uprightsXML.shim[sel]);
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shim[sel], "126");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shim[sel], "125");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shim[sel], "123");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shim[sel], "118");
            System.out.println("SHIM PLAIN =" + w2014Int.uprightsXML.shimPL[sel]);
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shimPL[sel], "134");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shimPL[sel], "127");
            // A NO answer suppresses components: retaining pins at 148 and 147, the tyre guard at
            // 95, and for floor fixings every shim id filled above plus 144 down to 141. Any other
            // answer keeps them.
            if (info.retaining_pins[index].equalsIgnoreCase("NO")) {
                creoTools.suppressCompMap("148");
                creoTools.suppressCompMap("147");
            }
            if (info.tyre_guards[index].equalsIgnoreCase("NO")) {
                creoTools.suppressCompMap("95");
            }
            if (info.floor_fixings[index].equalsIgnoreCase("NO")) {
                creoTools.suppressCompMap("134");
                creoTools.suppressCompMap("127");
                creoTools.suppressCompMap("126");
                creoTools.suppressCompMap("125");
                creoTools.suppressCompMap("123");
                creoTools.suppressCompMap("118");
                creoTools.suppressCompMap("144");
                creoTools.suppressCompMap("143");
                creoTools.suppressCompMap("142");
                creoTools.suppressCompMap("141");
            }
        }
        if (info.exist_Upright[index] == 999) {
            //Setup adjustable upright only
            if (info.bolted_adjustable_arms[index].equalsIgnoreCase("YES")) {
                creoTools.modSpecificParameter(mod.part_upright[index], "NONADJ", "0");
                creoTools.regenerateModel(mod.part_upright[index]);
                //Calculate Arm Plate Hole positions
                if (info.height[index] >= 2500) {
                    // The first hole sits one pitch above the plate C offset, or two pitches for
                    // uprights 2500 high or more.
                    info.calc_uprightFirstHole[index] = (2 * info.adjustable_pitch[index]) + info.armPlate_C[index];
                } else {
                    info.calc_uprightFirstHole[index] = info.adjustable_pitch[index] + info.armPlate_C[index];
                }
                // The hole count fills the height above the first hole, less 50 and the base
                // depth. Height 3000, pitch 100, C 40 and base 200 give a first hole at 240 and
                // floor(2510 / 100) + 1 = 26 holes.
                info.uprightHoleNumber[index] = ((int) Math.floor(((info.height[index] - info.calc_uprightFirstHole[index])
                        - 50.0 - info.base_H[index]) / info.adjustable_pitch[index])) + 1;
                // When this type reuses another type's arm, the plate hole sizes are taken from
                // the type that built it.
                if (info.exist_Arm[index] != 999) {
                    info.armPlateHoleSpace[index] = info.armPlateHoleSpace[info.exist_Arm[index]];
                    info.armPlateHoleDia[index] = info.armPlateHoleDia[info.exist_Arm[index]];
                }
                //Setup dimensions
                String[] uprightDimNames = {
                    "firsthole",
                    "armholecentres",
                    "armholepitch",
                    "armholedia",
                    "armholenum"
                };
                double[] uprightArmHolesSizes = new double[uprightDimNames.length];
                uprightArmHolesSizes[0] = info.calc_uprightFirstHole[index];
                uprightArmHolesSizes[1] = info.armPlateHoleSpace[index];
                uprightArmHolesSizes[2] = info.adjustable_pitch[index];
                uprightArmHolesSizes[3] = info.armPlateHoleDia[index];
                uprightArmHolesSizes[4] = info.uprightHoleNumber[index];
                creoTools.modSpecificDimensions(mod.part_upright[index], uprightDimNames, uprightArmHolesSizes);
                creoTools.regenerateModel(mod.part_upright[index]);
                creoTools.openModel(mod.drg_upright_name[index]);
                // Modify adjustable upright drawing - Delete non-ajustable sheet
                creoTools.setSheetNumber(mod.drg_upright_name[index], 1);
                creoTools.deleteSheet(mod.drg_upright_name[index], 2);
                creoTools.setSheetNumber(mod.drg_upright_name[index], 1);
                if (info.lintel_arms[index] == 0) {
                    creoTools.deleteSheet(mod.drg_upright_name[index], 3);
                    creoTools.deleteSheet(mod.drg_upright_name[index], 2);
                }
                if (info.lintel_arms[index] == 2) {
                    creoTools.deleteSheet(mod.drg_upright_name[index], 3);
                }
                if (info.lintel_arms[index] == 3) {
                    creoTools.deleteSheet(mod.drg_upright_name[index], 2);
                }
                creoTools.saveModel(mod.drg_upright_name[index]);
            }
            //Setup non-adjustable upright only
            if (info.bolted_adjustable_arms[index].equalsIgnoreCase("NO")) {
                // Switch table for Non-Adjustable upright
                creoTools.modSpecificParameter(mod.part_upright[index], "NONADJ", String.valueOf(info.arms_per_side[index]));
                creoTools.regenerateModel(mod.part_upright[index]);
                //Setup Non-ajustable dimensions
                String[] nonAdjNames = {
                    "NON_DIA",
                    "NON_SPC",};
                // Non-adjustable uprights take the arm plate hole diameter and spacing directly as
                // dimensions, without any pitch or count.
                double[] nonAdjVals = new double[nonAdjNames.length];
                nonAdjVals[0] = info.armPlateHoleDia[index];
                nonAdjVals[1] = info.armPlateHoleSpace[index];
                creoTools.modSpecificDimensions(mod.part_upright[index], nonAdjNames, nonAdjVals);
                //Calculate Arm Plate H1...Hn positions
                //Add arm plate C offset to H1..Hn distances
                for (int aa = 0; aa < info.arms_per_side[index]; aa++) {
                    // Each fixed arm height is raised in place by the plate C offset, so info now
                    // holds the offset heights that createArmsAssy and any repeat type read. For
                    // example, 1200 with C 40 becomes 1240.
                    info.fixed_arm[aa][index] = info.fixed_arm[aa][index] + info.armPlate_C[index];
                }

                for (int aa = 0; aa < info.arms_per_side[index]; aa++) {
                    System.out.println(info.fixed_arm[aa][index]);
                }
                //Setup Non-ajustable arms positions Hn dimensions
                String[] holPos = new String[info.arms_per_side[index]];
                // Dimensions H1 to Hn receive the offset heights in order, where n is
                // arms_per_side; only the first n of the ten slots are used.
                double[] holPosVal = new double[info.arms_per_side[index]];
                for (int aa = 0; aa < info.arms_per_side[index]; aa++) {
                    int no = aa + 1;
                    holPos[aa] = "H" + no;
                    holPosVal[aa] = info.fixed_arm[aa][index];

                }
                creoTools.modSpecificDimensions(mod.part_upright[index], holPos, holPosVal);
                creoTools.regenerateModel(mod.part_upright[index]);
                creoTools.openModel(mod.drg_upright_name[index]);
                // Modify Non-adjustable upright drawing - Delete adjustable sheet
                creoTools.setSheetNumber(mod.drg_upright_name[index], 2);
                // The non-adjustable drawing makes sheet 2 current and deletes sheet 1, then the
                // same lintel rule trims the remaining sheets.
                creoTools.deleteSheet(mod.drg_upright_name[index], 1);
                creoTools.setSheetNumber(mod.drg_upright_name[index], 1);
                if (info.lintel_arms[index] == 0) {
                    creoTools.deleteSheet(mod.drg_upright_name[index], 3);
                    creoTools.deleteSheet(mod.drg_upright_name[index], 2);
                }
                if (info.lintel_arms[index] == 2) {
                    creoTools.deleteSheet(mod.drg_upright_name[index], 3);
                }
                if (info.lintel_arms[index] == 3) {
                    creoTools.deleteSheet(mod.drg_upright_name[index], 2);
                }
                creoTools.saveModel(mod.drg_upright_name[index]);
            }
        }
        if (info.exist_Upright[index] == 999) {
            // Modify bracing holes position
            if (info.upright_H[index] < 178) {
                // Uprights under 178 deep take vertical bracing and deeper ones horizontal.
                // Repeats copy this choice, and createBracingAssy picks its drawing by it.
                info.bracingOrientation[index] = "V";
            } else {
                info.bracingOrientation[index] = "H";
            }
            // The braced bays share the height above 500 plus the base depth. Height 3000, base
            // 200 and 4 braced bays give round(2300 / 3) = 767.
            info.braceOffset[index] = Math.round((info.height[index] - 500 - info.base_H[index]) / (info.number_of_braced_bays[index] - 1));
            // The brace hole spacing is 115, or 150 when the chosen horizontal bracing row has
            // beam type PFC.
            double braceSpace = 115;
            if (w2014Int.horizBracingXML.beamType[info.braceSelection[index]].equals("PFC")) {
                braceSpace = 150.0;
            }
            info.bracingPlateHoleCtrs[index] = braceSpace;
            String[] bracingHolePos = new String[5];
            bracingHolePos[0] = "BR_HOLES1";
            bracingHolePos[1] = "BR_HOLES2";
            bracingHolePos[2] = "BR_HOLES3";
            bracingHolePos[3] = "BR_SPACE";
            bracingHolePos[4] = "BR_ANGLE";
            double[] braceHoleVals = new double[bracingHolePos.length];

            // Vertical bracing starts its holes at 249.5 and turns them 90 degrees; horizontal
            // bracing starts at 250 with 0. The start is stored so repeats can copy it.
            if (info.bracingOrientation[index].equals("V")) {
                braceHoleVals[0] = 249.5;
                info.braceFirstPos[index] = braceHoleVals[0];
                braceHoleVals[1] = info.braceOffset[index];
                braceHoleVals[2] = info.number_of_braced_bays[index];
                braceHoleVals[3] = braceSpace;
                braceHoleVals[4] = 90.0;
            }
            if (info.bracingOrientation[index].equals("H")) {
                braceHoleVals[0] = 250.0;
                info.braceFirstPos[index] = braceHoleVals[0];
                braceHoleVals[1] = info.braceOffset[index];
                braceHoleVals[2] = info.number_of_braced_bays[index];
                braceHoleVals[3] = braceSpace;
                braceHoleVals[4] = 0.0;
            }
            creoTools.modSpecificDimensions(mod.part_upright[index], bracingHolePos, braceHoleVals);

        }
        if (info.exist_Upright[index] == 999) {
            // Only QUANTITY, FINISH and CL_SIZE are specific to the upright. QUANTITY is the
            // combined count from analyseUprightDataForRepeats and already includes the repeats.
            creoTools.setGeneralParameters(info, mod.assy_upright[index]);
            creoTools.modSpecificParameter(mod.assy_upright[index], "QUANTITY", String.valueOf(info.qty_Uprights[index]));
            creoTools.modSpecificParameter(mod.assy_upright[index], "FINISH", info.upright_finish[index]);
            creoTools.modSpecificParameter(mod.part_upright[index], "CL_SIZE", info.upright_section[index]);
            creoTools.modSpecificParameter(mod.part_base[index], "CL_SIZE", info.base_section[index]);
            creoTools.regenerateModel(mod.assy_upright[index]);
            // After one regeneration, mass properties are updated for each part first and then for
            // the assembly.
            creoTools.updateMassProperties(mod.part_upright[index]);
            creoTools.updateMassProperties(mod.part_base[index]);
            creoTools.updateMassProperties(mod.assy_upright[index]);
            creoTools.saveModel(mod.assy_upright[index]);
            creoTools.saveModel(mod.drg_upright_name[index]);
            // Closes the window opened for the component swaps.
            creoTools.closeActiveWindow();

        }

    }


	/**
	 * Builds or reuses the bolted base for one type from the solution named in bb_Sol. A new base
	 * (999) copies the base templates and sizes the base section from the SIZE table. It then sets
	 * the odd centres, end plate, tyre bar and pin components, bolts the end plate according to
	 * its hole size, picks shims by base width, sets parameters, saves and closes.
	 */
	private void createBoltedBase(String fileName, int bbn)
	{
		// an existing base below 888 points at the base whose height is reused
		if (info.exist_BBase[bbn] < 888)
		{
			int no = info.exist_BBase[bbn];
			info.base_H[bbn] = info.base_H[no];

		}

		if (info.exist_BBase[bbn] == 999)
		{
			mod.assy_bolted_base_name[bbn] = "BOLTEDBASE.ASM";
			mod.part_base_name[bbn] = "BOLTEDBASEPART.PRT";
			mod.drg_bolted_base_name[bbn] = "BOLTEDBASE.DRW";
			// The end plate part is neither renamed nor copied below; it is opened under this
			// generic name and edited as such.
			mod.part_bolted_base_end_plate_name[bbn] = "BASEENDPLATE.PRT";

		}

		//
		// Copy Bracing from template directory to the working directory
		//

		if (info.exist_BBase[bbn] == 999)
		{

			String oldBBNames[] = {mod.drg_bolted_base_name[bbn], mod.assy_bolted_base_name[bbn], mod.part_base_name[bbn] };

			String newBBNames[] = new String[oldBBNames.length];

			// Drawing, assembly and base part share one base name, such as J1_A_BASE, and differ
			// only by extension.
			newBBNames[0] = fileName + "_" + typeLetters[bbn] + "_"  + "BASE";
			newBBNames[1] = fileName + "_" + typeLetters[bbn] + "_"  + "BASE";
			newBBNames[2] = fileName + "_" + typeLetters[bbn] + "_"  + "BASE";

			mod.assy_bolted_base_name[bbn] = newBBNames[0] + ".ASM";
			mod.drg_bolted_base_name[bbn] = newBBNames[0] + ".DRW";
			mod.part_base_name[bbn] = newBBNames[1] + ".PRT";

			creoTools.copyBracing(oldBBNames, newBBNames, info.setup_Template_Dir, info.setup_Working_Dir);


			// Open Part
			// ---------------------------------------------------------------------------

			mod.part_base[bbn] = creoTools.openPart(mod.part_base_name[bbn]);
			mod.assy_bolted_base[bbn] = creoTools.openAssy(mod.assy_bolted_base_name[bbn]);
			// end plate
			mod.part_bolted_base_end_plate[bbn] = creoTools.openPart(mod.part_bolted_base_end_plate_name[bbn]);

		}

		//
		// Modify parameters for part and drawing
		// ------------------------------
		if (info.exist_BBase[bbn] == 999)
		{
			String[] dimNames =
			{ "H", "B", "S", "T", "R1","PC_L" };
			double[] size =new double[dimNames.length];


			// The solution names a base section, and that section's row in the SIZE table supplies
			// H, B, S, T and R1. base_H keeps H for the upright and arms steps.
			String beam = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "BASESECTION");
			info.bb_baseSize[bbn] = beam;
			String val = bbXML.readValueFromXMLName("SIZE", beam, "H");
			size[0] = Double.valueOf(val);
			info.base_H[bbn] = size[0];
			val = bbXML.readValueFromXMLName("SIZE", beam, "B");
			size[1] = Double.valueOf(val);
			val = bbXML.readValueFromXMLName("SIZE", beam, "S");
			size[2] = Double.valueOf(val);
			val = bbXML.readValueFromXMLName("SIZE", beam, "T");
			size[3] = Double.valueOf(val);
			val = bbXML.readValueFromXMLName("SIZE", beam, "R1");
			size[4] = Double.valueOf(val);
			// The base length is the arm length plus the plate width, less a thickness chosen by
			// solution letter that matches the console message: 12 for A to C, 15 for D to S, 20
			// for T to AB, and 15 for any other letter. Solution B with arm 1000 and width 20
			// gives 1008.
			size[5] =  info.arm_length[bbn]  - 15 + info.armPlateWidth[bbn];
			if (info.bb_Sol[bbn].equals("A")
				|| info.bb_Sol[bbn].equals("B") 
				|| info.bb_Sol[bbn].equals("C"))
			
			{
				System.out.println("12mm Thick BEP");
				size[5] =  info.arm_length[bbn]  - 12 + info.armPlateWidth[bbn];
			}
			
			if (info.bb_Sol[bbn].equals("D")
				|| info.bb_Sol[bbn].equals("E") 
				|| info.bb_Sol[bbn].equals("F")
				|| info.bb_Sol[bbn].equals("G")
				|| info.bb_Sol[bbn].equals("H")
				|| info.bb_Sol[bbn].equals("I")
				|| info.bb_Sol[bbn].equals("J")
				|| info.bb_Sol[bbn].equals("K")
				|| info.bb_Sol[bbn].equals("L")
				|| info.bb_Sol[bbn].equals("M")
				|| info.bb_Sol[bbn].equals("N")
				|| info.bb_Sol[bbn].equals("O")
				|| info.bb_Sol[bbn].equals("P")
				|| info.bb_Sol[bbn].equals("Q")
				|| info.bb_Sol[bbn].equals("R")
				|| info.bb_Sol[bbn].equals("S"))
				
			{
				System.out.println("15mm Thick BEP");
				size[5] =  info.arm_length[bbn]  - 15 + info.armPlateWidth[bbn];
			}

			if ( info.bb_Sol[bbn].equals("T")
				|| info.bb_Sol[bbn].equals("U")
				|| info.bb_Sol[bbn].equals("V")
				|| info.bb_Sol[bbn].equals("W")
				|| info.bb_Sol[bbn].equals("X")
				|| info.bb_Sol[bbn].equals("Y")
				|| info.bb_Sol[bbn].equals("Z")
				|| info.bb_Sol[bbn].equals("AA")
				|| info.bb_Sol[bbn].equals("AB")
				)
				
			{
				System.out.println("20mm Thick BEP");
				size[5] =  info.arm_length[bbn]  - 20 + info.armPlateWidth[bbn];
				
			}
			System.out.println(info.bb_Sol[bbn]);
			System.out.println(size[5]);
			creoTools.modSpecificDimensions(mod.part_base[bbn], dimNames, size);
			
			
		}


		//
		// Modify parameters for assembly
		// ----------------------------------------
		if (info.exist_BBase[bbn] == 999)
		{

			// assy_base and assy_bolted_base are opened from the same file name. SOLUTION_TYPE is
			// later set through assy_base, while the other settings go through assy_bolted_base.
			mod.assy_base[bbn] = creoTools.openAssy(mod.assy_bolted_base_name[bbn]);
			creoTools.openAssy(mod.assy_bolted_base_name[bbn]);
			creoTools.createWindow(mod.assy_bolted_base[bbn]);
			// odd centres from the solution table decide the fixing hole handling

			String oddcentres = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "ODDCENTRES");
			 System.out.println("Odd centres are : " +oddcentres);
			// The odd-centres text is written to the end plate part unchanged and parsed here for
			// the threshold test. Component 247 is suppressed below 10, and the bolt block later
			// fits bolts at 247 and 248 only at 10 or above, so the two choices never overlap.
			double od = Double.valueOf(oddcentres);  
			creoTools.modSpecificParameter(mod.part_bolted_base_end_plate[bbn], "ODDCENTRES", oddcentres );	 
			System.out.println("Odd centres parameter modified");
			//suppress Comp 247 to retain fixing hole in bep when odd centres are below 10
			if (od < 10)
			{
				creoTools.suppressCompMap("247");
			}

			// remap bolted end plate family table
			comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "BEP");
			// The end plate instance is stored in the comp field because the bolt block below
			// reads its HOLE dimension.
			creoTools.replaceFamilyCompMap(comp, "46");
			

			// suppress Tyre bar if tyre guard is not selected
			if (info.tyre_guards[bbn].equals("NO"))
			{
				creoTools.suppressCompMap("55");
			}

			// suppress retaining pins and weld end stop if required.
			if (info.retaining_pins[bbn].equals("WELDED END STOPS"))
			{
				// WELDED END STOPS suppresses component 140 and fits the arm's welded end stop at
				// 268. RETAINING PINS suppresses 268, and anything else suppresses both. These
				// matches are case-sensitive, unlike the ones in createArm.
				creoTools.suppressCompMap("140");
				creoTools.replaceFamilyCompMap(info.xml_welded_end_stop[bbn], "268");

			}
			else if (info.retaining_pins[bbn].equals("RETAINING PINS"))
			{
				creoTools.suppressCompMap("268");
			}
			else
			{
				creoTools.suppressCompMap("268");
				creoTools.suppressCompMap("140");
			}

			// floor fixings are left in place either way
			if (info.floor_fixings[bbn].equalsIgnoreCase("NO"))
			{
			}

		}
		//
		// Select bolts for the end plate holes
		// ----------------------------------------
		if (info.exist_BBase[bbn] == 999)
		{
			// The hole size is read from the end plate instance in comp, with a lower-case .prt
			// extension, and it chooses the bolt instance for 14, 18 or 22; any other value fits
			// no bolts. Components 198 and 201 always get bolts, and 247 and 248 also get them
			// when the odd centres are 10 or more, the case in which 247 stays unsuppressed.
			info.basePlateHoleDia[bbn] = creoTools.readDimensionFromPart(comp + ".prt", "HOLE");
			String oddcentres = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "ODDCENTRES");
			 System.out.println("Odd centres are : " +oddcentres);
			double od = Double.valueOf(oddcentres);  

			if (info.basePlateHoleDia[bbn] == 14.0)
			{
				
				creoTools.replaceFamilyBoltMap("14", "3", "198");
				creoTools.replaceFamilyBoltMap("14", "3", "201");
				
				//if odd centres are 10 or more then also bolt the fixing holes in beam on end plate
				if (od>=10)

					{
						creoTools.replaceFamilyBoltMap("14", "3", "247");
						creoTools.replaceFamilyBoltMap("14", "3", "248");
					}
			

				
			}
			if (info.basePlateHoleDia[bbn] == 18.0)
			{
				creoTools.replaceFamilyBoltMap("11", "3", "198");
				creoTools.replaceFamilyBoltMap("11", "3", "201");
				//if odd centres are 10 or more then also bolt the fixing holes in beam on end plate
				if (od>=10)

					{
						creoTools.replaceFamilyBoltMap("11", "3", "247");
						creoTools.replaceFamilyBoltMap("11", "3", "248");
					}
			}
			if (info.basePlateHoleDia[bbn] == 22.0)
			{
				creoTools.replaceFamilyBoltMap("1", "3", "198");
				creoTools.replaceFamilyBoltMap("1", "3", "201");
			//if odd centres are 10 or more then also bolt the fixing holes in beam on end plate
				if (od>=10)

					{
						creoTools.replaceFamilyBoltMap("1", "3", "247");
						creoTools.replaceFamilyBoltMap("1", "3", "248");
					}

			}

		}

		// shims chosen by base section width
		if (info.exist_BBase[bbn] == 999)
		{
			String beam = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "BASESECTION");
			info.bb_baseSize[bbn] = beam;
			String val = bbXML.readValueFromXMLName("SIZE", beam, "B");
			// Shims are chosen by the base section's B width in bands whose upper bound is
			// included: 89 falls in the band above 85 up to 95, which puts SHIM_89 at components
			// 84 and 79 and SHIM_PS2 at 87 and 94. Widths up to 105 use SHIM_PS2, widths above 105
			// up to 160 use SHIM_PS4, and above 160 only the holed shim changes. A width of 70 or
			// less, or above 200, changes nothing.
			double baseWidth = Double.valueOf(val);
			info.baseWidth[bbn] = baseWidth;

			// Both shim generic parts are opened before their instances are swapped in.
			creoTools.openPart("SHIM_PL.PRT");
			creoTools.openPart("SHIM_HOLES.PRT");
			String[] shimPlInst =
			{ "SHIM_PS2", "SHIM_PS4" };
			String[] shimHoleInst =
			{ "SHIM_76", "SHIM_89", "SHIM_102", "SHIM_127", "SHIM_133", "SHIM_140", "SHIM_146", "SHIM_152", "SHIM_171", "SHIM_178"};

			if (info.baseWidth[bbn] > 70 && info.baseWidth[bbn] <= 85)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[0], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[0], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "94");
			}
			if (info.baseWidth[bbn] > 85 && info.baseWidth[bbn] <= 95)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[1], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[1], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "94");
			}
			if (info.baseWidth[bbn] > 95 && info.baseWidth[bbn] <= 105)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[2], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[2], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "94");
			}
			if (info.baseWidth[bbn] > 105 && info.baseWidth[bbn] <= 130)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[3], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[3], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}
				
			if (info.baseWidth[bbn] > 130 && info.baseWidth[bbn] <= 135)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[4], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[4], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}
			if (info.baseWidth[bbn] > 135 && info.baseWidth[bbn] <= 143)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[5], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[5], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}
			if (info.baseWidth[bbn] > 143 && info.baseWidth[bbn] <= 150)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[6], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[6], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}
			
			if (info.baseWidth[bbn] > 150 && info.baseWidth[bbn] <= 160)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[7], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[7], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}

			if (info.baseWidth[bbn] > 160 && info.baseWidth[bbn] <= 175)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[8], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[8], "79");
			}
			
			if (info.baseWidth[bbn] > 175 && info.baseWidth[bbn] <= 200)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[9], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[9], "79");
			}
			
			
			
		}

		//
		// Set params for model and regenerate
		// --------------------------------------------

		if (info.exist_BBase[bbn] == 999)
		{

			// QUANTITY is the combined base count, which analyseUprightDataForRepeats doubles for
			// double-sided types.
			creoTools.setGeneralParameters(info, mod.assy_bolted_base[bbn]);
			

			// assembly parameters
			creoTools.modSpecificParameter(mod.assy_bolted_base[bbn], "QUANTITY", "" + info.qty_BBases[bbn]);
			creoTools.modSpecificParameter(mod.assy_bolted_base[bbn], "FINISH", info.upright_finish[bbn]);
			creoTools.modSpecificParameter(mod.part_base[bbn], "CL_SIZE", info.bb_baseSize[bbn]);
			
			creoTools.modSpecificParameter(mod.assy_base[bbn], "SOLUTION_TYPE", info.bb_Sol[bbn]);

			creoTools.regenerateModel(mod.assy_bolted_base[bbn]);

			creoTools.updateMassProperties(mod.part_base[bbn]);
			creoTools.updateMassProperties(mod.part_bolted_base_end_plate[bbn]);
			creoTools.updateMassProperties(mod.assy_bolted_base[bbn]);

			creoTools.saveModel(mod.assy_bolted_base[bbn]);
			creoTools.saveModel(mod.drg_bolted_base_name[bbn]);

			// Closes the window opened on the base assembly.
			creoTools.closeActiveWindow();
		}
	}


    /**
     * Builds the bolted upright models: sets up the upright, arm and bracing dimensions,
     * adds the base shims, and writes the final parameters and drawings.
     */
    private void createBoltedUpright(String fileSuffix, int p) {

        /* --Re-use old parts--- */
        if (info.exist_BUpright[p] < 888) {
            // A repeat (index below 888) copies the derived upright, base and bracing values and
            // the fixed arm heights from its earlier type. Those heights already carry that type's
            // offsets, so they are not offset again.
            System.out.println("Bolted Upright Non-Existant");
            int no = info.exist_BUpright[p];
            info.upright_S[p] = info.upright_S[no];
            info.upright_H[p] = info.upright_H[no];
            info.base_H[p] = info.base_H[no];
            info.braceOffset[p] = info.braceOffset[no];
            info.bracingPlateHoleCtrs[p] = info.bracingPlateHoleCtrs[no];
            info.bracingOrientation[p] = info.bracingOrientation[no];
            info.braceFirstPos[p] = info.braceFirstPos[no];
            for (int aa = 0; aa < 10; aa++) info.fixed_arm[aa][p] = info.fixed_arm[aa][no];

        }

        /* --Template file names-- */
        if (info.exist_BUpright[p] == 999) {
            System.out.println("Bolted Upright Exists");
            // Bolted uprights always use these templates; single and double types differ only in
            // how many bases createArmsAssy places.
            mod.assy_bolted_upright_name[p] = "BOLTEDUPRIGHT.ASM";
            mod.part_upright_name[p] = "UPRIGHTBOLTDOUBLE.PRT";
            mod.drg_upright_name[p] = "BOLTEDUPRIGHT.DRW";
        }

        /* --Create Bolted Upright--- */
        if (info.exist_BUpright[p] == 999) {

            System.out.println("Creating Bolted Upright");
            // Only three files are copied. drg_upright_name keeps the template drawing name, while
            // the renamed drawing goes into drg_bolted_upright_name, the name that the later steps
            // and mergeDrawings use.
            String[] oldFiles = {mod.drg_upright_name[p], mod.assy_bolted_upright_name[p], mod.part_upright_name[p]};
            String[] newFiles = new String[oldFiles.length];

            newFiles[0] = fileSuffix + "_" + typeLetters[p] + "_UPRIGHT";
            newFiles[1] = fileSuffix + "_" + typeLetters[p] + "_UPRIGHT";
            newFiles[2] = fileSuffix + "_" + typeLetters[p] + "_UPRIGHT";

            mod.assy_bolted_upright_name[p] = newFiles[0] + ".ASM";
            mod.drg_bolted_upright_name[p] = newFiles[0] + ".DRW";
            mod.part_upright_name[p] = newFiles[2] + ".PRT";

            creoTools.copyBracing(oldFiles, newFiles, info.setup_Template_Dir, info.setup_Working_Dir);

            mod.part_upright[p] = creoTools.openPart(mod.part_upright_name[p]);
            mod.assy_bolted_upright[p] = creoTools.openAssy(mod.assy_bolted_upright_name[p]);

        }
        /* --Set upright section and base hole sizes-- */

        if (info.exist_BUpright[p] == 999) {
            String[] dimNames = {"H", "B", "S", "T", "R1", "PC_L"};
            double[] beamSizes = new double[dimNames.length];
            // The section comes from the solution's UPRIGHTSECTION entry and its SIZE row.
            // upright_H and upright_S are kept for the bracing orientation, the arms assembly and
            // the bracing length.
            String beam = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "UPRIGHTSECTION");
            info.bb_uprightSize[p] = beam;
            String val = bbXML.readValueFromXMLName("SIZE", beam, "H");
            beamSizes[0] = Double.valueOf(val);
            info.upright_H[p] = beamSizes[0];
            val = bbXML.readValueFromXMLName("SIZE", beam, "B");
            beamSizes[1] = Double.valueOf(val);
            val = bbXML.readValueFromXMLName("SIZE", beam, "S");
            beamSizes[2] = Double.valueOf(val);
            info.upright_S[p] = beamSizes[2];
            val = bbXML.readValueFromXMLName("SIZE", beam, "T");
            beamSizes[3] = Double.valueOf(val);
            val = bbXML.readValueFromXMLName("SIZE", beam, "R1");
            beamSizes[4] = Double.valueOf(val);
            // The upright part is 10 shorter than the overall height. The same 10 reappears as
            // base_H minus 10 in the arm and bracing hole positions below.
            beamSizes[5] = info.height[p] - 10;
            creoTools.modSpecificDimensions(mod.part_upright[p], dimNames, beamSizes);
            // The base bolt-hole pattern comes straight from the solution table as five
            // dimensions; each Double.valueOf throws if its entry is not numeric.
            String base = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLES");
            double bh = Double.valueOf(base);
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholes", bh);
            String basestart = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLESSTART");
            double bhs = Double.valueOf(basestart);
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholesstart", bhs);
            String basewidth = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLESWIDTH");
            double bhw = Double.valueOf(basewidth);
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholeswidth", bhw);
            String basenumber = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLESNUMBER");
            double bhn = Double.valueOf(basenumber);
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholesnumber", bhn);
            String basediameter = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLESDIAMETER");
            double bhd = Double.valueOf(basediameter);
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholesdiameter", bhd);
            // The part is opened in its own window for the mapkey and the odd-centres suppression
            // of component 4401, then saved by name and closed before the assembly window opens.
            creoTools.openPart(mod.part_upright_name[p]);
            creoTools.createWindow(mod.part_upright[p]);
            creoTools.runMapKey("~ Activate `main_dlg_cur` `page_View_control_btn` 1;~ Command `ProCmdViewLyrs`  1;");
            String oddcentres = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "ODDCENTRES");
            double od = Double.valueOf(oddcentres);
            if (od < 10) {
                creoTools.suppressCompMap("4401");
            }
            creoTools.saveModel(mod.part_upright_name[p]);
            creoTools.closeActiveWindow();
        }

        /* --Put base stiffener and shims on to the Upright-- */
        if (info.exist_BUpright[p] == 999) {
            creoTools.openAssy(mod.assy_bolted_upright_name[p]);
            creoTools.createWindow(mod.assy_bolted_upright[p]);
            // This local comp hides the field of the same name. It is reused in turn for the sole
            // plate, stiffener, stiffener position and odd-centres values.
            String comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "SP");
            creoTools.replaceFamilyCompMap(comp, "145");
            // The sole plate size defaults to 600 by 150 and is otherwise taken from the instance
            // name: SP_344 gives 344 by 200. A name that is not listed keeps the default.
            double sp_length = 600;
            double sp_width = 150;
            if (comp.equals("SP_125")) {
                sp_length = 125;
            }
            if (comp.equals("SP_150")) {
                sp_length = 150;
            }
            if (comp.equals("SP_175")) {
                sp_length = 175;
            }
            if (comp.equals("SP_200")) {
                sp_length = 200;
            }
            if (comp.equals("SP_250")) {
                sp_length = 250;
            }
            if (comp.equals("SP_300")) {
                sp_length = 300;
            }
            if (comp.equals("SP_300-2")) {
                sp_length = 300;
                sp_width = 200;
            }
            if (comp.equals("SP_344")) {
                sp_length = 344;
                sp_width = 200;
            }
            if (comp.equals("SP_394")) {
                sp_length = 394;
                sp_width = 200;
            }
            if (comp.equals("SP_444")) {
                sp_length = 444;
                sp_width = 250;
            }
            comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "STIFF");
            creoTools.openPart("WELDBASESTIFF.PRT");

            System.out.println("Stiffener = " + comp);
            // The stiffener instance from the solution fills both components 154 and 160.
            creoTools.replaceFamilyCompMap(comp, "154");
			creoTools.replaceFamilyCompMap(comp, "160");
            comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "STIFFPOS");
            // The STIFFPOS text is written unchanged as STIFFHEIGHT on both the assembly and the
            // upright part.
            creoTools.modSpecificParameter(mod.assy_bolted_upright[p], "STIFFHEIGHT", comp);
            creoTools.modSpecificParameter(mod.part_upright[p], "STIFFHEIGHT", comp);
            comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "ODDCENTRES");
            creoTools.modSpecificParameter(mod.part_upright[p], "ODDCENTRES", comp);
            /*----Shims-----*/
            if (info.exist_BBShim[p] == 999) {
                // A type with its own shim copies SP_SHIM.PRT to a job name and sizes it from the
                // sole plate. A repeat opens its earlier type's shim part by name; that part
                // exists because the earlier type was built in an earlier pass.
                mod.part_BBShim[p] = creoTools.copyPart("SP_SHIM.PRT", fileSuffix + "_" + typeLetters[p] + "_SHIM");
                mod.part_BBShim_name[p] = fileSuffix + "_" + typeLetters[p] + "_SHIM.PRT";
                mod.drg_BBShim_name[p] = fileSuffix + "_" + typeLetters[p] + "_SHIM.DRW";
                creoTools.modSpecificDimension(mod.part_BBShim[p], "PC_L", sp_length);
                creoTools.modSpecificDimension(mod.part_BBShim[p], "B", sp_width);
                creoTools.setGeneralParameters(info, mod.part_BBShim[p]);
                creoTools.modSpecificParameter(mod.part_BBShim[p], "QUANTITY", info.qty_Shims[p] + "");
                creoTools.regenerateModel(mod.part_BBShim[p]);
                creoTools.updateMassProperties(mod.part_BBShim[p]);
            } else {
                mod.part_BBShim_name[p] = mod.part_BBShim_name[info.exist_BBShim[p]];
                mod.drg_BBShim_name[p] = mod.drg_BBShim_name[info.exist_BBShim[p]];
                mod.part_BBShim[p] = creoTools.openPart(mod.part_BBShim_name[p]);
            }
            // The shim is placed twice, at SHIM1 and SHIM2, which matches the two shims per
            // upright counted in analyseUprightShimForRepeats.
            creoTools.assembleAssyCsys(mod.part_BBShim[p], "ASSY", mod.assy_bolted_upright[p], "SHIM1");
            creoTools.assembleAssyCsys(mod.part_BBShim[p], "ASSY", mod.assy_bolted_upright[p], "SHIM2");
        }

        /* -- Modify Upright for Adjustable Arms Case -- */
        if (info.exist_BUpright[p] == 999) {

            if (info.bolted_adjustable_arms[p].equalsIgnoreCase("YES")) {
                creoTools.modSpecificParameter(mod.part_upright[p], "NONADJ", "0");
                creoTools.regenerateModel(mod.part_upright[p]);

                // ----------------------- Upright Top Arm Hole Position ---------------
                System.out.println(info.arm_type[p]);
                if ("FLUSHED".equals(info.arm_type[p])) {
                    if (info.height[p] >= 2500.0) {
                        // Flushed arms put the first hole C below the pitch line, other arms C
                        // above it. Pitch 100, C 40 and base 200 at a height under 2500 give 100 −
                        // 40 + 190 = 250 for flushed arms or 330 for standard ones; a height of
                        // 2500 or more adds one more pitch.
                        info.calc_uprightFirstHole[p] = 2 * info.adjustable_pitch[p] - info.armPlate_C[p] + info.base_H[p] - 10.0;
                    } else {
                        info.calc_uprightFirstHole[p] = info.adjustable_pitch[p] - info.armPlate_C[p] + info.base_H[p] - 10.0;
                    }
                    System.out.println("Flush top arm upright hole start is " + info.calc_uprightFirstHole[p]);
                } else {
                    if (info.height[p] >= 2500.0) {
                        info.calc_uprightFirstHole[p] = 2 * info.adjustable_pitch[p] + info.armPlate_C[p] + info.base_H[p] - 10.0;
                    } else {
                        info.calc_uprightFirstHole[p] = info.adjustable_pitch[p] + info.armPlate_C[p] + info.base_H[p] - 10.0;
                    }
                    System.out.println("Standard arm upright hole start is " + info.calc_uprightFirstHole[p]);
                }
                // ----------------------- Upright Number of Holes ---------------------

                info.uprightHoleNumber[p] = (int) Math.floor((info.height[p] - info.calc_uprightFirstHole[p] - 50) / info.adjustable_pitch[p]) + 1;

                // ----------------------------------------------------------------------
                // ------- Sort out arm plate hole dimensions -----------
                if (info.exist_Arm[p] != 999) {
                    info.armPlateHoleSpace[p] = info.armPlateHoleSpace[info.exist_Arm[p]];
                    info.armPlateHoleDia[p] = info.armPlateHoleDia[info.exist_Arm[p]];
                }

                // The hole count uses the height above the first hole, less 50. Height 2000 with
                // the first hole at 330 and pitch 100 gives floor(16.2) + 1 = 17. Unlike the
                // welded count, the base depth is already inside the first-hole value.
                String[] uprightDimNames = {"firsthole", "armholecentres", "armholepitch", "armholedia", "armholenum"};
                double[] uprightArmHolesSizes = new double[uprightDimNames.length];

                uprightArmHolesSizes[0] = info.calc_uprightFirstHole[p];
                uprightArmHolesSizes[1] = info.armPlateHoleSpace[p];
                uprightArmHolesSizes[2] = info.adjustable_pitch[p];
                uprightArmHolesSizes[3] = info.armPlateHoleDia[p];
                uprightArmHolesSizes[4] = info.uprightHoleNumber[p];

                //-- Modify regular upright parameters for adjustable arms
                creoTools.modSpecificDimensions(mod.part_upright[p], uprightDimNames, uprightArmHolesSizes);
                creoTools.regenerateModel(mod.part_upright[p]);
                
                // The adjustable drawing keeps sheet 1 and deletes sheet 2. Bolted uprights apply
                // no lintel sheet rule.
                creoTools.openModel(mod.drg_bolted_upright_name[p]);
                creoTools.setSheetNumber(mod.drg_bolted_upright_name[p], 1);
                creoTools.deleteSheet(mod.drg_bolted_upright_name[p], 2);
                creoTools.setSheetNumber(mod.drg_bolted_upright_name[p], 1);

            }
            if (info.bolted_adjustable_arms[p].equalsIgnoreCase("NO")) {
//--------------------------------Non Adjustable Arm Settings----------------------------

                // Set the number of arms per side
                creoTools.modSpecificParameter(mod.part_upright[p], "NONADJ", info.arms_per_side[p] + "");
                
                System.out.println("Regen 3");
                creoTools.regenerateModel(mod.part_upright[p]);

                System.out.println("Regen 3");

                // Set non-adjustable arm hole diameter and spacing
                String[] nonAdjNames = {"NON_DIA", "NON_SPC"};
                double[] nonAdjVals = new double[nonAdjNames.length];

                nonAdjVals[0] = info.armPlateHoleDia[p];
                nonAdjVals[1] = info.armPlateHoleSpace[p];

                creoTools.modSpecificDimensions(mod.part_upright[p], nonAdjNames, nonAdjVals);

                for (int aa = 0; aa < info.arms_per_side[p]; aa++) {
                    // The fixed heights gain C plus base_H minus 10 in place. createArmsAssy later
                    // adds the 10 back, so a bolted arm ends at its entered height plus C plus
                    // base_H, just as a welded arm does.
                    info.fixed_arm[aa][p] = info.fixed_arm[aa][p] + info.armPlate_C[p] + info.base_H[p] - 10.0;
                }

                for (int aa = 0; aa < info.arms_per_side[p]; aa++) {
                    System.out.println(info.fixed_arm[aa][p]);
                }

                String[] holPos = new String[info.arms_per_side[p]];
                double[] holPosVal = new double[info.arms_per_side[p]];

                for (int aa = 0; aa < info.arms_per_side[p]; aa++) {
                    int no = aa + 1;
                    holPos[aa] = "H" + no;
                    holPosVal[aa] = info.fixed_arm[aa][p];
                }

                creoTools.modSpecificDimensions(mod.part_upright[p], holPos, holPosVal);
                creoTools.regenerateModel(mod.part_upright[p]);

                creoTools.openModel(mod.drg_bolted_upright_name[p]);
                // The non-adjustable drawing makes sheet 2 current and deletes sheet 1.
                creoTools.setSheetNumber(mod.drg_bolted_upright_name[p], 2);
                creoTools.deleteSheet(mod.drg_bolted_upright_name[p], 1);
                creoTools.setSheetNumber(mod.drg_bolted_upright_name[p], 1);

            }
        }
     
        
        /* --Work out Upright Bracing Parameters--- */
        if (info.exist_BUpright[p] == 999) {
            // Orientation uses the same 178 depth threshold as welded uprights.
            if (info.upright_H[p] < 178) {
                info.bracingOrientation[p] = "V";
            } else {
                info.bracingOrientation[p] = "H";
            }
      // The spacing formula is the same as for welded uprights: 767 for height 3000, base 200 and
      // 4 braced bays. The PFC test here checks whether the beam type contains PFC rather than
      // equals it.
      info.braceOffset[p] = Math.round((info.height[p] - 500 - info.base_H[p] )/(info.number_of_braced_bays[p] - 1));
      double braceSpace = 115;
            if (w2014Int.horizBracingXML.beamType[info.braceSelection[p]].contains("PFC")) {
                braceSpace = 150;
            }

            info.bracingPlateHoleCtrs[p] = braceSpace;
            
            String[] bracingHolePos = {"BR_HOLES1", "BR_HOLES2", "BR_HOLES3", "BR_SPACE", "BR_ANGLE"};
            double[] braceHoleVals = new double[bracingHolePos.length];

            //Add check for vertical or horizontal bracing

            if (info.bracingOrientation[p].equals("V")) {
                // Bolted first-hole positions add base_H minus 10 to the welded 249.5 or 250, so
                // base 200 gives 439.5 for vertical or 440 for horizontal bracing.
                braceHoleVals[0] = 249.5 + info.base_H[p] -10.0;
                info.braceFirstPos[p] = braceHoleVals[0];

                braceHoleVals[1] = info.braceOffset[p];
                braceHoleVals[2] = info.number_of_braced_bays[p];
                braceHoleVals[3] = braceSpace;
                
                braceHoleVals[4] = 90;
            }
            if (info.bracingOrientation[p].equals("H")) {
                 braceHoleVals[0] = 250 + info.base_H[p] -10.0;
                info.braceFirstPos[p] = braceHoleVals[0];
                braceHoleVals[1] = info.braceOffset[p];
                braceHoleVals[2] = info.number_of_braced_bays[p];
                braceHoleVals[3] = braceSpace;
                
                braceHoleVals[4] = 0;
            }
            
            creoTools.modSpecificDimensions(mod.part_upright[p], bracingHolePos, braceHoleVals);
            
        }
     
        /* --Update Bolted Upright Parameters--- */
        if (info.exist_BUpright[p] == 999) {
            creoTools.setGeneralParameters(info, mod.assy_bolted_upright[p]);

            // QUANTITY is the combined bolted upright count, repeats included.
            creoTools.modSpecificParameter(mod.assy_bolted_upright[p], "QUANTITY", info.qty_BUprights[p] + "");
            creoTools.modSpecificParameter(mod.assy_bolted_upright[p], "FINISH", info.upright_finish[p]);
            creoTools.modSpecificParameter(mod.part_upright[p], "CL_SIZE", info.bb_uprightSize[p]);

            creoTools.regenerateModel(mod.assy_bolted_upright[p]);
            creoTools.updateMassProperties(mod.part_upright[p]);
            creoTools.updateMassProperties(mod.assy_bolted_upright[p]);

            creoTools.saveModel(mod.assy_bolted_upright[p]);
            creoTools.saveModel(mod.drg_bolted_upright_name[p]);
            // Closes the window opened on the bolted upright assembly for the stiffener and shim
            // steps.
            creoTools.closeActiveWindow();
        }

    }

    /**
     * Builds a bolted type's base and upright together in one pass, keyed on exist_Upright. It
     * copies five templates through copyReplaceCopy and sizes the base and upright from the
     * solution. It swaps the end plate, sole plate and stiffener by model name rather than by
     * component id, adds the shims, sets the arm and bracing holes, and writes parameters to all
     * three assemblies.
     */
    private void XcreateBoltedUpright(String fileSuffix, int n) {
        if (info.exist_Upright[n] != 999) {
            int search = info.exist_Upright[n];
            info.upright_S[n] = info.upright_S[search];
            info.upright_H[n] = info.upright_H[search];
            info.base_H[n] = info.base_H[search];
            info.braceOffset[n] = info.braceOffset[search];
            info.bracingPlateHoleCtrs[n] = info.bracingPlateHoleCtrs[search];
            info.bracingOrientation[n] = info.bracingOrientation[search];
            info.braceFirstPos[n] = info.braceFirstPos[search];
        }
        if (info.exist_Upright[n] == 999) {
            this.mod.assy_upright_name[n] = "BOLTEDBASEASSY.ASM";
            this.mod.assy_bolted_upright_name[n] = "BOLTEDUPRIGHT.ASM";
            this.mod.assy_bolted_base_name[n] = "BOLTEDBASE.ASM";
            this.mod.part_upright_name[n] = "UPRIGHTBOLTDOUBLE.PRT";
            this.mod.part_base_name[n] = "BOLTEDBASEPART.PRT";
            this.mod.drg_upright_name[n] = "BOLTEDUPRIGHT.DRG";
        }
        if (info.exist_Upright[n] == 999) {
            System.out.println(this.info.bolted_solution[n] + " ==== " + this.info.bb_Sol[n]);
            String baseSection = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "BASESECTION");
            System.out.println(baseSection);
        }
        if (info.exist_Upright[n] == 999) {
            String[] orig = {
                    this.mod.assy_upright_name[n], this.mod.part_upright_name[n], this.mod.part_base_name[n],
                    this.mod.assy_bolted_upright_name[n], this.mod.assy_bolted_base_name[n]
            };
            String dest[] = new String[orig.length];
            dest[0] = fileSuffix + "_" + this.typeLetters[n] + "_BOLTUPRIGHT";
            dest[1] = fileSuffix + "_" + this.typeLetters[n] + "_UPRIGHT";
            dest[2] = fileSuffix + "_" + this.typeLetters[n] + "_BASE";
            dest[3] = fileSuffix + "_" + this.typeLetters[n] + "_UPRIGHT";
            dest[4] = fileSuffix + "_" + this.typeLetters[n] + "_BASE";
            this.mod.assy_upright_name[n] = dest[0] + ".ASM";
            this.mod.assy_bolted_upright_name[n] = dest[3] + ".ASM";
            this.mod.drg_bolted_upright_name[n] = dest[3] + ".DRW";
            this.mod.assy_bolted_base_name[n] = dest[4] + ".ASM";
            this.mod.drg_bolted_base_name[n] = dest[4] + ".DRW";
            this.mod.part_upright_name[n] = dest[1] + ".PRT";
            this.mod.part_base_name[n] = dest[2] + ".PRT";
            // The first element of the returned Vector is taken as the combined upright assembly.
            // That assembly is erased, and every model is then reopened under its new name.
            Vector result = this.creoTools.copyReplaceCopy(orig, dest, this.info.setup_Template_Dir, this.info.setup_Working_Dir);
            this.mod.assy_upright[n] = (Assembly) result.elementAt(0);
            this.creoTools.eraseModel(this.mod.assy_upright[n]);
            this.mod.part_upright[n] = this.creoTools.openPart(this.mod.part_upright_name[n]);
            this.mod.part_base[n] = this.creoTools.openPart(this.mod.part_base_name[n]);
            this.mod.assy_bolted_upright[n] = this.creoTools.openAssy(this.mod.assy_bolted_upright_name[n]);
            this.mod.assy_bolted_base[n] = this.creoTools.openAssy(this.mod.assy_bolted_base_name[n]);
            this.mod.assy_upright[n] = this.creoTools.openAssy(this.mod.assy_upright_name[n]);
        }
        if (info.exist_Upright[n] == 999) {
            String[] dimNames = {
                    "H", "B", "S", "T", "R1", "PC_L"
            };
            double[] sizes = new double[dimNames.length];
            String beam = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "BASESECTION");
            String val = this.bbXML.readValueFromXMLName("SIZE", beam, "H");
            sizes[0] = Double.valueOf(val);
            this.info.base_H[n] = sizes[0];
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "B");
            sizes[1] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "S");
            sizes[2] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "T");
            sizes[3] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "R1");
            sizes[4] = Double.valueOf(val);
            // The base length here subtracts a fixed 15, whatever the solution letter.
            sizes[5] = this.info.arm_length[n] - 15.0 + this.info.armPlateWidth[n];
            this.creoTools.modSpecificDimensions(this.mod.part_base[n], dimNames, sizes);
            beam = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "UPRIGHTSECTION");
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "H");
            sizes[0] = Double.valueOf(val);
            this.info.upright_H[n] = sizes[0];
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "B");
            sizes[1] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "S");
            sizes[2] = Double.valueOf(val);
            this.info.upright_S[n] = sizes[2];
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "T");
            sizes[3] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "R1");
            sizes[4] = Double.valueOf(val);
            sizes[5] = this.info.height[n] - 10.0;
            this.creoTools.modSpecificDimensions(this.mod.part_upright[n], dimNames, sizes);
            String base = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "BASEHOLES");
            double bh = Double.valueOf(base);
            this.creoTools.modSpecificDimension(this.mod.part_upright[n], "baseholes", bh);
        }
        if (info.exist_Upright[n] == 999) {
            if (this.info.single_double[n].equalsIgnoreCase("SINGLE")) {
                // Single types delete feature 64 from the combined assembly.
                this.creoTools.deleteFeatureByID(this.mod.assy_upright[n], 64);
            }
            String comp = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "BEP");
            // These replacements name the generic model and the target assembly instead of a
            // component id.
            this.creoTools.replaceFamilyModel("BASEENDPLATE.PRT", comp, this.mod.assy_bolted_base_name[n]);
            if (this.info.tyre_guards[n].equals("NO")) {
                this.creoTools.supressComponent("TG_102.PRT", this.mod.assy_bolted_base_name[n]);
            }
            if (this.info.retaining_pins[n].equals("NO")) {
                this.creoTools.supressComponent("TYPE_AB1.PRT", this.mod.assy_bolted_base_name[n]);
                this.creoTools.supressComponent("PL_2014.PRT", this.mod.assy_bolted_base_name[n]);
            }
            comp = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "SP");
            this.creoTools.replaceFamilyModel("SOLEPLATE.PRT", comp, this.mod.assy_bolted_upright_name[n]);
            double sp_length = 600.0;
            double sp_width = 150.0;
            if (comp.equals("SP_125")) {
                sp_length = 125.0;
            }
            if (comp.equals("SP_150")) {
                sp_length = 150.0;
            }
            if (comp.equals("SP_175")) {
                sp_length = 175.0;
            }
            if (comp.equals("SP_200")) {
                sp_length = 200.0;
            }
            if (comp.equals("SP_250")) {
                sp_length = 250.0;
            }
            if (comp.equals("SP_300")) {
                sp_length = 300.0;
            }
            if (comp.equals("SP_300-2")) {
                sp_length = 300.0;
                sp_width = 200.0;
            }
            if (comp.equals("SP_344")) {
                sp_length = 344.0;
                sp_width = 200.0;
            }
            if (comp.equals("SP_394")) {
                sp_length = 394.0;
                sp_width = 200.0;
            }
            if (comp.equals("SP_444")) {
                sp_length = 444.0;
                sp_width = 250.0;
            }
            comp = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "STIFF");
            Part stiff = this.creoTools.openPart("WELDBASESTIFF.PRT");
            this.creoTools.replaceFamilyCompByID(stiff, comp, 154, this.mod.assy_bolted_upright[n]);
            this.creoTools.replaceFamilyCompByID(stiff, comp, 160, this.mod.assy_bolted_upright[n]);
            comp = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "STIFFPOS");
            this.creoTools.modSpecificParameter(this.mod.assy_bolted_upright[n], "STIFFHEIGHT", comp);
            this.creoTools.modSpecificParameter(this.mod.part_upright[n], "STIFFHEIGHT", comp);
            comp = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "ODDCENTRES");
            this.creoTools.modSpecificParameter(this.mod.part_upright[n], "ODDCENTRES", comp);
            if (this.info.exist_BBShim[n] == 999) {
                this.mod.part_BBShim[n] = this.creoTools.copyPart("SP_SHIM.PRT", fileSuffix + "_" + this.typeLetters[n] + "_SHIM");
                this.mod.part_BBShim_name[n] = fileSuffix + "_" + this.typeLetters[n] + "_SHIM.PRT";
                this.mod.drg_BBShim_name[n] = fileSuffix + "_" + this.typeLetters[n] + "_SHIM.DRW";
                this.creoTools.modSpecificDimension(this.mod.part_BBShim[n], "PC_L", sp_length);
                this.creoTools.modSpecificDimension(this.mod.part_BBShim[n], "B", sp_width);
                this.creoTools.setGeneralParameters(this.info, this.mod.part_BBShim[n]);
                this.creoTools.modSpecificParameter(this.mod.part_BBShim[n], "QUANTITY", String.valueOf(this.info.qty_Shims[n]));
            } else {
                // A repeat reuses its earlier type's shim part object directly, without reopening
                // it.
                this.mod.part_BBShim[n] = this.mod.part_BBShim[this.info.exist_BBShim[n]];
                this.mod.part_BBShim_name[n] = this.mod.part_BBShim_name[this.info.exist_BBShim[n]];
                this.mod.drg_BBShim_name[n] = this.mod.drg_BBShim_name[this.info.exist_BBShim[n]];
            }
            this.creoTools.assembleAssyCsys(this.mod.part_BBShim[n], "ASSY", this.mod.assy_bolted_upright[n], "SHIM1");
            this.creoTools.assembleAssyCsys(this.mod.part_BBShim[n], "ASSY", this.mod.assy_bolted_upright[n], "SHIM2");
        }
        if (info.exist_Upright[n] == 999) {
            if (this.info.bolted_adjustable_arms[n].equalsIgnoreCase("YES")) {
                this.creoTools.modSpecificParameter(this.mod.part_upright[n], "NONADJ", "0");
                System.out.println("Regen 1");
                this.creoTools.regenerateModel(this.mod.part_upright[n]);
                System.out.println("Regen 1");
                if (this.info.height[n] >= 2500.0) {
                    this.info.calc_uprightFirstHole[n] = 2.0 * this.info.adjustable_pitch[n] + this.info.armPlate_C[n] + this.info.base_H[n] - 10.0;

                } else {
                    this.info.calc_uprightFirstHole[n] = this.info.adjustable_pitch[n] + this.info.armPlate_C[n] + this.info.base_H[n] - 10.0;
                }
                this.info.uprightHoleNumber[n] = (int) Math.floor((this.info.height[n] - this.info.calc_uprightFirstHole[n] - 50.0) / this.info.adjustable_pitch[n]) + 1;
                if (this.info.exist_Arm[n] != 999) {
                    this.info.armPlateHoleSpace[n] = this.info.armPlateHoleSpace[this.info.exist_Arm[n]];
                    this.info.armPlateHoleDia[n] = this.info.armPlateHoleDia[this.info.exist_Arm[n]];
                }
                String[] uprightDimNames = {
                        "firsthole", "armholecentres", "armholepitch", "armholedia", "armholenum"
                };
                double[] uprightArmHolesSizes = new double[uprightDimNames.length];
                uprightArmHolesSizes[0] = this.info.calc_uprightFirstHole[n];
                uprightArmHolesSizes[1] = this.info.armPlateHoleSpace[n];
                uprightArmHolesSizes[2] = this.info.adjustable_pitch[n];
                uprightArmHolesSizes[3] = this.info.armPlateHoleDia[n];
                uprightArmHolesSizes[4] = this.info.uprightHoleNumber[n];
                this.creoTools.modSpecificDimensions(this.mod.part_upright[n], uprightDimNames, uprightArmHolesSizes);
                System.out.println("Regen 2");
                this.creoTools.regenerateModel(this.mod.part_upright[n]);
                System.out.println("Regen 2");
            }
            if (this.info.bolted_adjustable_arms[n].equalsIgnoreCase("NO")) {
                this.creoTools.modSpecificParameter(this.mod.part_upright[n], "NONADJ", String.valueOf(this.info.arms_per_side[n]));
                System.out.println("Regen 3");
                this.creoTools.regenerateModel(this.mod.part_upright[n]);
                System.out.println("Regen 3");
                for (int aa = 0; aa < this.info.arms_per_side[n]; ++aa) {
                    this.info.fixed_arm[aa][n] = this.info.fixed_arm[aa][n] + this.info.armPlate_C[n] + this.info.base_H[n] - 10.0;
                }
                for (int aa = 0; aa < this.info.arms_per_side[n]; ++aa) {
                    System.out.println(this.info.fixed_arm[aa][n]);
                }
                String[] holPos = new String[this.info.arms_per_side[n]];
                double[] holPosVal = new double[this.info.arms_per_side[n]];
                for (int aa = 0; aa < this.info.arms_per_side[n]; ++aa) {
                    int no = aa + 1;
                    holPos[aa] = "H" + no;
                    holPosVal[aa] = this.info.fixed_arm[aa][n];
                }
                this.creoTools.modSpecificDimensions(this.mod.part_upright[n], holPos, holPosVal);
                System.out.println("Regen 4");
                this.creoTools.regenerateModel(this.mod.part_upright[n]);
                System.out.println("Regen 4");
            }
        }
        if (info.exist_Upright[n] == 999) {
            if (this.info.upright_H[n] < 178.0) {
                this.info.bracingOrientation[n] = "V";
            } else {
                this.info.bracingOrientation[n] = "H";
            }
            this.info.braceOffset[n] = Math.round((this.info.height[n] - 500.0 - this.info.base_H[n]) / (this.info.number_of_braced_bays[n] - 1));
            double braceSpace = 115.0;
            if (this.w2014Int.horizBracingXML.beamType[this.info.braceSelection[n]].equals("PFC")) {
                braceSpace = 150.0;
            }
            this.info.bracingPlateHoleCtrs[n] = braceSpace;
            String[] bracingHolePos = {
                    "BR_HOLES1", "BR_HOLES2", "BR_HOLES3", "BR_SPACE", "BR_ANGLE"
            };
            double[] braceHoleVals = new double[bracingHolePos.length];
            if (this.info.bracingOrientation[n].equals("V")) {
                braceHoleVals[0] = 249.5 + this.info.base_H[n] - 10.0;
                this.info.braceFirstPos[n] = braceHoleVals[0];
                braceHoleVals[1] = this.info.braceOffset[n];
                braceHoleVals[2] = this.info.number_of_braced_bays[n];
                braceHoleVals[3] = braceSpace;
                braceHoleVals[4] = 90.0;
            }
            if (this.info.bracingOrientation[n].equals("H")) {
                braceHoleVals[0] = 250.0 + this.info.base_H[n] - 10.0;
                this.info.braceFirstPos[n] = braceHoleVals[0];
                braceHoleVals[1] = this.info.braceOffset[n];
                braceHoleVals[2] = this.info.number_of_braced_bays[n];
                braceHoleVals[3] = braceSpace;
                braceHoleVals[4] = 0.0;
            }
            this.creoTools.modSpecificDimensions(this.mod.part_upright[n], bracingHolePos, braceHoleVals);
        }
        if (info.exist_Upright[n] == 999) {
            // Parameters go to all three assemblies, each using qty_Uprights as its quantity, but
            // only the combined upright assembly is saved.
            this.creoTools.setGeneralParameters(this.info, this.mod.assy_upright[n]);
            this.creoTools.setGeneralParameters(this.info, this.mod.assy_bolted_base[n]);
            this.creoTools.setGeneralParameters(this.info, this.mod.assy_bolted_upright[n]);
            this.creoTools.modSpecificParameter(this.mod.assy_upright[n], "QUANTITY", String.valueOf(this.info.qty_Uprights[n]));
            this.creoTools.modSpecificParameter(this.mod.assy_bolted_base[n], "QUANTITY", String.valueOf(this.info.qty_Uprights[n]));
            this.creoTools.modSpecificParameter(this.mod.assy_bolted_upright[n], "QUANTITY", String.valueOf(this.info.qty_Uprights[n]));
            this.creoTools.modSpecificParameter(this.mod.assy_upright[n], "FINISH", this.info.upright_finish[n]);
            this.creoTools.modSpecificParameter(this.mod.assy_bolted_base[n], "FINISH", this.info.upright_finish[n]);
            this.creoTools.modSpecificParameter(this.mod.assy_bolted_upright[n], "FINISH", this.info.upright_finish[n]);
            this.creoTools.regenerateModel(this.mod.assy_upright[n]);
            this.creoTools.updateMassProperties(this.mod.assy_upright[n]);
            this.creoTools.updateMassProperties(this.mod.assy_bolted_base[n]);
            this.creoTools.updateMassProperties(this.mod.assy_bolted_upright[n]);
            this.creoTools.saveModel(this.mod.assy_upright[n]);
        }
    }
    

	private void createBracingAssy(String jobnum, int x){
	      // Horizontal bracing spans the upright centres less the upright S and 12. The diagonal
	      // is the hypotenuse of that length less 130 and the brace spacing, plus 40: centres
	      // 1500, S 8 and spacing 767 give 1480 and sqrt(1350 squared + 767 squared) + 40, about
	      // 1592.7. These lines run for repeats too, because createBracingAssemblies reads the
	      // length.
	      info.calc_BracingLength[x] = info.upright_centres[x] - info.upright_S[x] - 12;
		      double tri = info.calc_BracingLength[x] - 130;
		      info.calc_DiagonalLength[x] = ((Math.sqrt((tri*tri) + (info.braceOffset[x] * info.braceOffset[x] )))+40);	
		      System.out.println("Brace = "+ info.calc_BracingLength[x] + " Diag = "+info.calc_DiagonalLength[x]);
	   if(info.exist_Bracing[x] == 999) {
		   // The template set depends on the section text: without PFC it is the RSA set, with PFC
		   // the RSC set. Each set has separate drawings for horizontal and vertical orientation.
		   if(info.horizontal_bracing_section[x].contains("PFC")==false){       ///rsa
			mod.assy_bracingHoles_name[x] = "BRACING_RSA.ASM";
			mod.assy_bracingPlain_name[x] = "BRACING_RSA_PL.ASM";
			mod.part_bracingHoles_name[x] = "BRACING_RSA.PRT";
			mod.part_bracingPlain_name[x] = "BRACING_RSA_PL.PRT";	
			if(info.bracingOrientation[x].equals("H")) {
				mod.drg_bracing_name[x] = "BRACING_RSA.DRW"; }
			else{
				mod.drg_bracing_name[x] = "BRACING_RSA_V.DRW"; } }
		   else{                           ///PFC
			mod.assy_bracingHoles_name[x] = "BRACING_RSC.ASM";
			mod.assy_bracingPlain_name[x] = "BRACING_RSC_PL.ASM";
			mod.part_bracingHoles_name[x] = "BRACING_RSC.PRT";
			mod.part_bracingPlain_name[x] = "BRACING_RSC_PL.PRT";		
				if(info.bracingOrientation[x].equals("H")) {
					mod.drg_bracing_name[x] = "BRACING_RSC_H.DRW"; }
				else{
				    mod.drg_bracing_name[x] = "BRACING_RSC_V.DRW"; }} } 
	   
	   if(info.exist_Bracing[x] == 999) {		   
		 //********* A_BRACING
		   String[] file_old_Name = {
		   mod.drg_bracing_name[x],
           mod.assy_bracingHoles_name[x],
           mod.assy_bracingPlain_name[x],
           mod.part_bracingHoles_name[x],
           mod.part_bracingPlain_name[x]};
		   
		   String[] file_new_Name = new String[file_old_Name.length];  
		   // Holed members keep the plain _BRACING name and plain members get _BRACING_PL; the
		   // drawing shares the holed name.
		   file_new_Name[0] = jobnum+"_"+typeLetters[x]+"_BRACING";       //drawing
		   file_new_Name[1] = jobnum+"_"+typeLetters[x]+"_BRACING";       //assy_hole
		   file_new_Name[2] = jobnum+"_"+typeLetters[x]+"_BRACING_PL";    //assy_plain
		   file_new_Name[3] = jobnum+"_"+typeLetters[x]+"_BRACING";       //part_hole
		   file_new_Name[4] = jobnum+"_"+typeLetters[x]+"_BRACING_PL";    //part_plain
		   mod.assy_bracingHoles_name[x] = file_new_Name[1] + ".ASM";
		   mod.drg_bracing_name[x] = file_new_Name[0] + ".DRW";
		   mod.assy_bracingPlain_name[x] = file_new_Name[2] + ".ASM";
		   mod.part_bracingHoles_name[x] = file_new_Name[3] + ".PRT";
		   mod.part_bracingPlain_name[x] = file_new_Name[4] + ".PRT";
		   creoTools.copyBracing(file_old_Name, file_new_Name, info.setup_Template_Dir,info.setup_Working_Dir);
		   mod.part_bracing[x] = creoTools.openPart(mod.part_bracingHoles_name[x]);
		   mod.part_bracing_pl[x] = creoTools.openPart(mod.part_bracingPlain_name[x]);		
		   mod.assy_bracing[x] = creoTools.openAssy(mod.assy_bracingHoles_name[x]);
		   mod.assy_bracing_pl[x] = creoTools.openAssy(mod.assy_bracingPlain_name[x]);		
		   // The end plate instance comes from the horizontal bracing row. RSA members take it at
		   // components 45 and 46 and PFC members at 44 and 43, first in the holed assembly's
		   // window and then in the plain one. Any other beam type keeps the template plates.
		   String endPlate = w2014Int.horizBracingXML.partPlate[info.braceSelection[x]];
		   System.out.println("ENDPLATE = "+endPlate);



		   /*#########ADD CAD commands here*/
		   //**    ** Add End Plate
		   creoTools.openAssy( mod.assy_bracingHoles_name[x]);
		   creoTools.createWindow(mod.assy_bracing[x]);
				if (w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("RSA")==true){
				creoTools.replaceFamilyCompMap(endPlate, "45");
				creoTools.replaceFamilyCompMap(endPlate, "46");
				}
				if (w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("PFC")==true){
				creoTools.replaceFamilyCompMap(endPlate, "44");
				creoTools.replaceFamilyCompMap(endPlate, "43");
				}	
				creoTools.saveModel(mod.assy_bracingHoles_name[x]);
				creoTools.saveModel(mod.drg_bracing_name[x]);	
				creoTools.closeActiveWindow();		   
			   //** PLAIN		
				creoTools.openAssy( mod.assy_bracingPlain_name[x]);
				creoTools.createWindow(mod.assy_bracing_pl[x]);
				if (w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("RSA")==true){
				creoTools.replaceFamilyCompMap(endPlate, "45");
				creoTools.replaceFamilyCompMap(endPlate, "46");
				}
				if (w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("PFC")==true){
				creoTools.replaceFamilyCompMap(endPlate, "44");
				creoTools.replaceFamilyCompMap(endPlate, "43");
				}
				creoTools.saveModel(mod.assy_bracingPlain_name[x]);
				creoTools.saveModel(mod.drg_bracing_name[x]);
				creoTools.closeActiveWindow();				 
		   } /*#########END - ADD CAD commands here*/
		   
		   if(info.exist_Bracing[x] == 999){
			    //========== Set Dimensions for RSA Sections
				if(w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("RSA")){
					// RSA members take H, B, S, R1, R2 and the computed length. The holed and
					// plain parts get identical sizes, and each part gets the orientation as
					// HORIZ.
					String[] sel_key  = new String[]{"H","B","S","R1","R2",  "PC_L"};
					double[] sel_val = new double[sel_key.length];
					sel_val[0] =  Double.valueOf(w2014Int.horizBracingXML.valH[info.braceSelection[x]]); 
					sel_val[1] =  Double.valueOf(w2014Int.horizBracingXML.valB[info.braceSelection[x]]); 
					sel_val[2] =  Double.valueOf(w2014Int.horizBracingXML.valS[info.braceSelection[x]]); 
					sel_val[3] =  Double.valueOf(w2014Int.horizBracingXML.valR1[info.braceSelection[x]]); 
					sel_val[4] =  Double.valueOf(w2014Int.horizBracingXML.valR2[info.braceSelection[x]]); 
					sel_val[5] =  info.calc_BracingLength[x];
					creoTools.modSpecificDimensions(mod.part_bracing[x], sel_key, sel_val);
					//########################## modify PL file - Plain
					creoTools.modSpecificDimensions(mod.part_bracing_pl[x], sel_key, sel_val);
					//########################## modify PRT file ORIENTATION
					creoTools.modSpecificParameter(mod.part_bracing[x], "HORIZ", info.bracingOrientation[x]);
					creoTools.modSpecificParameter(mod.part_bracing_pl[x], "HORIZ", info.bracingOrientation[x]);}
					
				//========== Set Dimensions for PFC Section	
				if(w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("PFC")){
					// PFC members add T and a fixed 28 for d129. HOLES is set to V1 or H1 by
					// orientation, then to H2 whenever the diagonal section text contains RSA,
					// overriding the first value. For PFC, HORIZ goes on the assemblies rather
					// than the parts.
					String[] sel_key  = new String[]{"H","B","S","T","R1", "PC_L", "d129"};
					double[] sel_val = new double[sel_key.length];
					sel_val[0] =  Double.valueOf(w2014Int.horizBracingXML.valH[info.braceSelection[x]]); 
					sel_val[1] =  Double.valueOf(w2014Int.horizBracingXML.valB[info.braceSelection[x]]); 
					sel_val[2] =  Double.valueOf(w2014Int.horizBracingXML.valS[info.braceSelection[x]]); 
					sel_val[3] =  Double.valueOf(w2014Int.horizBracingXML.valT[info.braceSelection[x]]); 
					sel_val[4] =  Double.valueOf(w2014Int.horizBracingXML.valR1[info.braceSelection[x]]); 
					sel_val[5] =  info.calc_BracingLength[x];
					sel_val[6] = 28;					
					creoTools.modSpecificDimensions(mod.part_bracing[x], sel_key, sel_val);
					//########################## modify PL file - Plain
					creoTools.modSpecificDimensions(mod.part_bracing_pl[x], sel_key, sel_val);
					//########################## modify hole pattern and ASM file ORIENTATION
					if(info.bracingOrientation[x].equals("V")){
						creoTools.modSpecificParameter(mod.part_bracing[x], "HOLES", "V1"); }
					if(info.bracingOrientation[x].equals("H")){
						creoTools.modSpecificParameter(mod.part_bracing[x], "HOLES", "H1"); }
					if(info.diagonal_bracing_section[x].contains("RSA")){
						creoTools.modSpecificParameter(mod.part_bracing[x], "HOLES", "H2");
					}
					creoTools.modSpecificParameter(mod.assy_bracing[x], "HORIZ", info.bracingOrientation[x]);
					creoTools.modSpecificParameter(mod.assy_bracing_pl[x], "HORIZ", info.bracingOrientation[x]); }

				// CL_SIZE is set for either section, and the parts are regenerated before the
				// assemblies that contain them.
				creoTools.modSpecificParameter(mod.part_bracing[x], "CL_SIZE", info.horizontal_bracing_section[x]);
				creoTools.modSpecificParameter(mod.part_bracing_pl[x], "CL_SIZE", info.horizontal_bracing_section[x]);

				creoTools.regenerateModel(mod.part_bracing[x]);
				creoTools.regenerateModel(mod.part_bracing_pl[x]);
				creoTools.regenerateModel(mod.assy_bracing[x]);
				creoTools.regenerateModel(mod.assy_bracing_pl[x]);
				System.out.println("Horizontal Complete");}
				
			if(info.exist_Bracing[x] == 999){
				creoTools.setGeneralParameters(info, mod.assy_bracing[x]);
				creoTools.setGeneralParameters(info, mod.assy_bracing_pl[x]);
				
				// The holed and plain assemblies receive their separate combined quantities from
				// analyseBracingDataforRepeats. The repeat types hold the same totals, but this
				// block runs only for the type that owns the models.
				creoTools.modSpecificParameter(mod.assy_bracing[x], "QUANTITY", ""+info.qty_bracing[x]);
				creoTools.modSpecificParameter(mod.assy_bracing_pl[x], "QUANTITY", ""+info.qty_bracing_pl[x]);
					
					//##### Finish!
				creoTools.modSpecificParameter(mod.assy_bracing[x], "FINISH", ""+info.upright_finish[x]);
				creoTools.modSpecificParameter(mod.assy_bracing_pl[x], "FINISH", ""+info.upright_finish[x]);
						
				creoTools.regenerateModel(mod.assy_bracing[x]);     
				creoTools.regenerateModel(mod.assy_bracing_pl[x]);
	    
				creoTools.updateMassProperties(mod.part_bracing[x]);	
				creoTools.updateMassProperties(mod.part_bracing_pl[x]);	
				creoTools.updateMassProperties(mod.assy_bracing[x]);	
				creoTools.updateMassProperties(mod.assy_bracing_pl[x]);	
		    
				creoTools.saveModel(mod.assy_bracing[x]);
				creoTools.saveModel(mod.assy_bracing_pl[x]);
				creoTools.saveModel(mod.drg_bracing_name[x]);
				creoTools.saveModel(mod.assy_bracingHoles_name[x]);
				creoTools.saveModel(mod.assy_bracingPlain_name[x]);
				}
	   }
	   
	   
	/**
	 * Makes the diagonal member for a type with its own diagonal (999). A section whose text lacks
	 * RSA copies the part named in the diagonal table; an RSA section copies a set of drawing,
	 * assembly and part templates. Both kinds are then sized from the diagonal row and given
	 * parameters.
	 */
	private void createDiagonal(String jobnum, int x) {
		if(info.exist_diagonal[x] == 999){		   	   
				  if(info.diagonal_bracing_section[x].contains("RSA")==false){
					  mod.part_diagonal_bracing_name[x] = w2014Int.diagBracingXML.diagModel[info.diagonalSelection[x]];
		    	      // copyPart takes the new name without an extension; the stored names add
		    	      // .PRT and .DRW afterwards.
		    	      mod.part_diagonal_bracing[x] = creoTools.copyPart(mod.part_diagonal_bracing_name[x], jobnum+"_"+typeLetters[x]+"_DIAG");
					  mod.drg_diagonal_bracing_name[x] = jobnum+"_"+typeLetters[x]+"_DIAG.DRW";
					  mod.part_diagonal_bracing_name[x] = jobnum+"_"+typeLetters[x]+"_DIAG.PRT"; }
				  else{ //IF RSA SECTION
					  mod.part_diagonal_bracing_name[x] = "DIAG_BRACING_RSA.PRT";
					  mod.assy_diagonal_bracing_name[x] = "DIAG_BRACING_RSAA.ASM";
					  mod.drg_diagonal_bracing_name[x] = "DIAG_BRACING_RSAA.DRW";
					  
					  //########## Copy diagonal bracing templates
					     String[] file_old_Name = { 
							   mod.drg_diagonal_bracing_name[x],
					           mod.assy_diagonal_bracing_name[x],
					           mod.part_diagonal_bracing_name[x],};			   
					   String[] file_new_Name = new String[file_old_Name.length];  
					   file_new_Name[0] = jobnum+"_"+typeLetters[x]+"_DIAG";       //drawing
					   file_new_Name[1] = jobnum+"_"+typeLetters[x]+"_DIAG";       //assy
					   file_new_Name[2] = jobnum+"_"+typeLetters[x]+"_DIAG";       //part
					   mod.drg_diagonal_bracing_name[x] = file_new_Name[0] + ".DRW";
					   mod.assy_diagonal_bracing_name[x] = file_new_Name[1] + ".ASM";
					   mod.part_diagonal_bracing_name[x] = file_new_Name[2] + ".PRT";
					   creoTools.copyBracing(file_old_Name, file_new_Name, info.setup_Template_Dir,info.setup_Working_Dir);
					   mod.part_diagonal_bracing[x] = creoTools.openPart(mod.part_diagonal_bracing_name[x]);
					   mod.assy_diagonal_bracing[x] = creoTools.openAssy(mod.assy_diagonal_bracing_name[x]);			
			   }}
			   
			   if(info.exist_diagonal[x] == 999){
				    //========== Set Dimensions for FLAT Sections
					if(w2014Int.diagBracingXML.beamType[info.diagonalSelection[x]].equals("FLAT")){
						// FLAT rows set H, B and the computed diagonal length, and RSA rows also
						// set S, R1 and R2. Any other beam type gets no size change.
						String[] sel_key  = new String[]{"H","B","PC_L"};
						double[] sel_val = new double[sel_key.length];
						sel_val[0] =  Double.valueOf(w2014Int.diagBracingXML.valH[info.diagonalSelection[x]]); 
						sel_val[1] =  Double.valueOf(w2014Int.diagBracingXML.valB[info.diagonalSelection[x]]); 
						sel_val[2] =  info.calc_DiagonalLength[x]; 
						
						creoTools.modSpecificDimensions(mod.part_diagonal_bracing[x], sel_key, sel_val);				
						 }
					//========== Set Dimensions for RSA Sections
					if(w2014Int.diagBracingXML.beamType[info.diagonalSelection[x]].equals("RSA")){
						String[] sel_key  = new String[]{"H","B","S","R1","R2",  "PC_L"};
						double[] sel_val = new double[sel_key.length];
						sel_val[0] =  Double.valueOf(w2014Int.diagBracingXML.valH[info.diagonalSelection[x]]); 
						sel_val[1] =  Double.valueOf(w2014Int.diagBracingXML.valB[info.diagonalSelection[x]]); 
						sel_val[2] =  Double.valueOf(w2014Int.diagBracingXML.valS[info.diagonalSelection[x]]); 
						sel_val[3] =  Double.valueOf(w2014Int.diagBracingXML.valR1[info.diagonalSelection[x]]); 
						sel_val[4] =  Double.valueOf(w2014Int.diagBracingXML.valR2[info.diagonalSelection[x]]); 
						sel_val[5] =  info.calc_DiagonalLength[x];
						creoTools.modSpecificDimensions(mod.part_diagonal_bracing[x], sel_key, sel_val);
						}	

				// QUANTITY is the combined diagonal count from analyseDiagonalDataForRepeats, and
				// the finish follows the upright finish.
				creoTools.setGeneralParameters(info, mod.part_diagonal_bracing[x]);
				creoTools.modSpecificParameter(mod.part_diagonal_bracing[x], "QUANTITY", info.qty_diagonal[x]+"");
				creoTools.modSpecificParameter(mod.part_diagonal_bracing[x], "CL_SIZE", info.diagonal_bracing_section[x]);
				
				//##### Finish!
				creoTools.modSpecificParameter(mod.part_diagonal_bracing[x], "FINISH", info.upright_finish[x]+"");			
				
				creoTools.regenerateModel(mod.part_diagonal_bracing[x]);
				creoTools.updateMassProperties(mod.part_diagonal_bracing[x]);				
				creoTools.saveModel(mod.part_diagonal_bracing[x]);}
				 // Printed for every type, whether its diagonal was built or reused.
				 System.out.println("Diagonal Complete");				
	   }

	/**
	 * Runs for every type, repeat or not. It copies empty diagonal and bracing bay assemblies
	 * under type names, sets their layout parameters, and places the diagonal and bracing members,
	 * either the type's own or those of its earlier type, at numbered coordinate systems.
	 */
	private void createBracingAssemblies(String filename, int i) {

		// Three copies are made: one diagonal assembly, and two bay assemblies from the same empty
		// template, one for holed members and one for plain members.
		mod.assy_diagonal[i] = creoTools
				.copyAssy(
						"EMPTY_DIAG.ASM",
						filename + "_" + typeLetters[i] + "_D");

		mod.assy_bracing_bay[i] = creoTools
				.copyAssy(
						"EMPTY_BRACING.ASM",
						filename + "_" + typeLetters[i] + "_BR");
		mod.assy_bracing_bay_pl[i] = creoTools
				.copyAssy(
						"EMPTY_BRACING.ASM",
						filename + "_" + typeLetters[i] + "_BRPL");
		mod.assy_diagonal_name[i] = filename + "_" + typeLetters[i] + "_D.ASM";
		mod.assy_bracing_bay_name[i] = filename + "_" + typeLetters[i]
				+ "_BR.ASM";
		mod.assy_bracing_bay_pl_name[i] = filename + "_" + typeLetters[i]
				+ "_BRPL.ASM";

		// The horizontal offset is chosen by the leading size in the section text: 50 gives 25, 60
		// gives 30, 100 gives 50, and anything else 30.
		double bracingOffset = 30;

		if (info.horizontal_bracing_section[i].startsWith("50")) {
			bracingOffset = 25;
		}
		if (info.horizontal_bracing_section[i].startsWith("60")) {
			bracingOffset = 30;
		}
		if (info.horizontal_bracing_section[i].startsWith("100")) {
			bracingOffset = 50;
		}
		// The diagonal offset is read from the thickness in the section text, so " x 6 " gives 6;
		// the default is 8.
		double diagonalOffset = 8.0;
		if (info.diagonal_bracing_section[i].contains("x 5 ")) {
			diagonalOffset = 5.0;
		}
		if (info.diagonal_bracing_section[i].contains("x 6 ")) {
			diagonalOffset = 6.0;
		}
		if (info.diagonal_bracing_section[i].contains("x 8 ")) {
			diagonalOffset = 8.0;
		}

		String[] pNames = { "BRACING_LENGTH", "FLOOR_OFFSET", "SPACING",
				"UPRIGHT_OFFSET", "HORIZ_BRCNG_OFFSET", "DIAG_OFFSET" };
		String[] pTypes = { "REAL", "REAL", "REAL", "REAL", "REAL", "REAL" };
		String[] pValues = new String[pNames.length];
		// BRACING_LENGTH adds back the 12 taken off in createBracingAssy, so it equals the centres
		// less the upright S: 1500 and 8 give 1492. FLOOR_OFFSET is 250 plus the base depth,
		// SPACING is the brace spacing and UPRIGHT_OFFSET is half the upright S. All six are
		// passed as text with type REAL.
		pValues[0] = "" + (info.calc_BracingLength[i] + 12.0);
		pValues[1] = "" + (250.0 + info.base_H[i]);
		pValues[2] = "" + info.braceOffset[i];
		pValues[3] = "" + info.upright_S[i]/2.0;
		pValues[4] = "" + bracingOffset;
		pValues[5] = "" + diagonalOffset;
		

		creoTools.modSpecificParameters(mod.assy_diagonal[i], pNames, pTypes,
				pValues);

		creoTools.regenerateModel(mod.assy_diagonal[i]);

		// A repeat opens the diagonal part made for its earlier type, and for RSA the diagonal
		// assembly as well, so the placements below have objects to use.
		if (info.exist_diagonal[i] != 999) // open diagonal bracing parts
		{

			mod.part_diagonal_bracing[i] = creoTools
					.openPart(mod.part_diagonal_bracing_name[info.exist_diagonal[i]]);

			if (info.diagonal_bracing_section[i].contains("RSA")) {

				mod.assy_diagonal_bracing[i] = creoTools
						.openAssy(mod.assy_diagonal_bracing_name[info.exist_diagonal[i]]);

			}
		}

		// In the same way, a repeat bracing opens the earlier type's holed and plain member
		// assemblies.
		if (info.exist_Bracing[i] != 999) {
			mod.assy_bracing_pl[i] = creoTools
					.openAssy(mod.assy_bracingPlain_name[info.exist_Bracing[i]]);
			mod.assy_bracing[i] = creoTools
					.openAssy(mod.assy_bracingHoles_name[info.exist_Bracing[i]]);
		}

		// MIDBOLTS is the braced bay count less one in both branches. Only sections without " x 8
		// " also open the diagonal assembly in a window and suppress component 412 there.
		if (info.diagonal_bracing_section[i].contains("x 8 ")) {

			int numberOfBaysInt = info.number_of_braced_bays[i] - 1;
			String numberOfBaysStr = Integer.toString(numberOfBaysInt);
			creoTools.modSpecificParameter(mod.assy_diagonal[i], "MIDBOLTS",
					numberOfBaysStr);

			System.out.println("NUMBER OF DIAGONAL MID BOLTS = "
					+ numberOfBaysStr);

		}

		else {

			int numberOfBaysInt = info.number_of_braced_bays[i] - 1;
			String numberOfBaysStr = Integer.toString(numberOfBaysInt);

			creoTools.modSpecificParameter(mod.assy_diagonal[i], "MIDBOLTS",
					numberOfBaysStr);

			creoTools.openAssy(mod.assy_diagonal_name[i]);
			creoTools.createWindow(mod.assy_diagonal[i]);
			creoTools.suppressCompMap("412");
			creoTools.saveModel(mod.assy_diagonal[i]);
			creoTools.closeActiveWindow();

		}

		// UPDATE DIAGONAL ASSEMBLY

		for (int ii = 1; ii < info.number_of_braced_bays[i]; ii++) {

			// Diagonals go in pairs, one pair for each gap between braced bays, with ii running
			// from 1 to the bay count less one. With 4 bays they land at DL1 to DL3 and DR1 to
			// DR3, six in all, which matches the two per gap counted in qty_diagonal. RSA
			// diagonals are assemblies and use DRB on the right.
			if (info.diagonal_bracing_section[i].contains("RSA") == false) {
				creoTools.assembleAssyCsys(mod.part_diagonal_bracing[i], "ASSY",
						mod.assy_diagonal[i], "DL" + ii);
				creoTools.assembleAssyCsys(mod.part_diagonal_bracing[i], "ASSY",
						mod.assy_diagonal[i], "DR" + ii);

			} else {
				creoTools.assembleAssyCsys(mod.assy_diagonal_bracing[i],
						"ASSY", mod.assy_diagonal[i], "DL" + ii);
				creoTools.assembleAssyCsys(mod.assy_diagonal_bracing[i],
						"ASSY", mod.assy_diagonal[i], "DRB" + ii);

			}

		}

		// UPDATE BRACING ASSEMBLY PARAMETERS

		String[] bNames = new String[3];
		String[] bTypes = new String[3];
		String[] bValues = new String[3];
		// The bay assemblies get the same floor offset, spacing and upright offset as the diagonal
		// assembly, but no length or section offsets.
		bNames[0] = "FLOOR_OFFSET";
		bTypes[0] = "REAL";
		bValues[0] = "" + (250.0 + info.base_H[i]);
		bNames[1] = "SPACING";
		bTypes[1] = "REAL";
		bValues[1] = "" + info.braceOffset[i];
		bNames[2] = "UPRIGHT_OFFSET";
		bTypes[2] = "REAL";
		bValues[2] = "" + info.upright_S[i]/2.0;

		creoTools.modSpecificParameters(mod.assy_bracing_bay[i], bNames, bTypes,
				bValues);
		creoTools.regenerateModel(mod.assy_bracing_bay[i]);

		creoTools.modSpecificParameters(mod.assy_bracing_bay_pl[i], bNames,
				bTypes, bValues);
		creoTools.regenerateModel(mod.assy_bracing_bay_pl[i]);

		// UPDATE PLAIN BRACING ASSEMBLY

		for (int ii = 0; ii < info.number_of_braced_bays[i]; ii++) {
			// One member goes in per braced bay, at A1 to An, in both the plain and the holed bay
			// assembly.
			int cc = ii + 1;
			creoTools.assembleAssyCsys(mod.assy_bracing_pl[i], "ASSYB",
					mod.assy_bracing_bay_pl[i], "A" + cc);
		}

		// UPDATE BRACING ASSEMBLY (holes for diagonal)

		for (int ii = 0; ii < info.number_of_braced_bays[i]; ii++) {
			int cc = ii + 1;
			creoTools.assembleAssyCsys(mod.assy_bracing[i], "ASSYB",
					mod.assy_bracing_bay[i], "A" + cc);
		}

		// assemble diagonal to bay
		creoTools.assembleAssyCsys(mod.assy_diagonal[i], "ASSY",
				mod.assy_bracing_bay[i], "ASSY");

		// Regeneration and saving go from the innermost assembly outward: first the diagonal
		// assembly, which has just been placed into the holed bay only, then the holed bay, then
		// the plain bay.
		creoTools.regenerateModel(mod.assy_diagonal[i]);
		creoTools.saveModel(mod.assy_diagonal[i]);

		creoTools.regenerateModel(mod.assy_bracing_bay[i]);
		creoTools.saveModel(mod.assy_bracing_bay[i]);

		creoTools.regenerateModel(mod.assy_bracing_bay_pl[i]);
		creoTools.saveModel(mod.assy_bracing_bay_pl[i]);

		System.out.println("BRACING ASSEMBLIES COMPLETE");

	}

	// CREATE TYPES
	private void createTypeAssembly(int i) {

		// diagArray lists the bay positions, counted from 0, that get holed bracing; its length is
		// the type's diagonal bay count.
		int[] diagArray = new int[info.diagonalBayNumber[i]];

		System.out.println("DIAGONAL BRACING No :"
				+ info.diagonalBayNumber[i]);

		// With fewer than 5 uprights there is one diagonal bay, and it is the first bay.
		if (info.uprights_per_run[i] < 5) {

			diagArray[0] = 0;

		}

		if (info.uprights_per_run[i] >= 5) {
			// Holed bays are spread over bay positions 0 to uprights minus 2. For example, 7
			// uprights and 3 diagonal bays give a spacing of 2.5 and positions 0, 3 (2.5 rounded
			// up) and 5.
			double spacing = ((double) info.uprights_per_run[i] - 2)
					/ ((double) info.diagonalBayNumber[i] - 1);
			for (int i2 = 0; i2 < diagArray.length; i2++) {
				diagArray[i2] = (int) Math.round(spacing * i2);

			}
		}

		// The type assembly is opened under the job name set in createAssemblyStructures.
		// UPRIGHT_CTRS and the dimensions below are given in metres, so 1500 is entered as 1.5.
		mod.assy_type[i] = creoTools.openAssy(mod.assy_type_name[i]); // open type assembly

		creoTools.modSpecificParameter(mod.assy_type[i], "UPRIGHT_CTRS", ""
				+ (info.upright_centres[i] / 1000.0)); // set assembly centres

		creoTools.regenerateModel(mod.assy_type[i]);

		/// BEGIN ASSEMBLING INDIVIDUAL COMPONENTS////

		for (int ii = 0; ii < info.uprights_per_run[i]; ii++) {

			int cc = ii + 1;

			// One arms assembly goes at each upright, U1 to Un. Bracing is placed only from the
			// first n−1 uprights, because the last upright has no bay after it; it is holed where
			// diagArray lists the bay and plain elsewhere.
			creoTools.assembleAssyCsys(mod.assy_uprightArms[i], "FLOOR",
					mod.assy_type[i], "U" + cc); // uprights

			// BRACING
			boolean holeBr = false;

			for (int h = 0; h < diagArray.length; h++) {
				if (diagArray[h] == ii) {
					holeBr = true;

				}
			}

			if (ii < info.uprights_per_run[i] - 1) {
				if (holeBr) {

					creoTools.assembleAssyCsys(mod.assy_bracing_bay[i],
							"TYPE", mod.assy_type[i], "U" + cc); // bracing

				} else {
					creoTools.assembleAssyCsys(mod.assy_bracing_bay_pl[i],
							"TYPE", mod.assy_type[i], "U" + cc); // bracing

				}
			}
		}

		// LOAD LABELS
		int loadLab = (int) (Math.floor((double) info.uprights_per_run[i] / 8) + 1);
		// One load label per eight uprights, rounded down, plus one: 10 uprights give 2. The label
		// part is opened even when labels are turned off.
		mod.partLoadLabel = creoTools.openPart("LOADLABEL.PRT"); // open part

		// Each label is added with assembleDefault, so all of them share the same default
		// placement.
		if (info.load_labels[i].equals("YES")) {
			for (int l = 0; l < loadLab; l++) {
				creoTools.assembleDefault(mod.partLoadLabel, mod.assy_type[i]); // add
																			// load
																			// label
			}

		}
		System.out.println("Load Labels Added");

		/// SET GENERAL PARAMETERS

		creoTools.setGeneralParameters(info, mod.assy_type[i]);

		/// SET DIMENSIONS FOR LENGTH AND WIDTH

		String dimNames1[] = { "BASE", "CENTRES", "HEIGHT", "OVERALL" };
		// OVERALL is the run length between the end uprights: 1500 centres with 7 uprights give
		// 9000, entered as 9.0.
		double armSizes1[] = new double[dimNames1.length];
		armSizes1[0] = info.base_H[i] / 1000.0;
		armSizes1[1] = info.upright_centres[i] / 1000.0;
		armSizes1[2] = info.height[i] / 1000.0;
		armSizes1[3] = (info.upright_centres[i] * (info.uprights_per_run[i] - 1)) / 1000.0;
		creoTools.modSpecificDimensions(mod.assy_type[i], dimNames1, armSizes1);

		// QUANTITY is the number of runs, and TYPE is the letter from getTypeLetters for this
		// index.
		creoTools.modSpecificParameter(mod.assy_type[i], "QUANTITY",
				"" + info.number_runs[i]);
		creoTools.modSpecificParameter(mod.assy_type[i], "TYPE",
				getTypeLetters(i));
		creoTools.modSpecificParameter(mod.assy_type[i], "FINISH",
				info.upright_finish[i]);
		creoTools.regenerateModel(mod.assy_type[i]);

		// UPDATE MASS PROPERTIES

		creoTools.updateMassProperties(mod.assy_type[i]);

		creoTools.saveModel(mod.assy_type[i]);

		// CLOSE REMAINING WINDOW

		creoTools.eraseAllMapkey();

		System.out.println("====TYPE COMPLETE====");

	}

	// MERGE DRAWINGS

	private void mergeDrawings(String filename) {

		System.out.println("Opening Job Drawing"); // Open Job Drawing

		// The job assembly and drawing are opened and the drawing window is brought forward. Each
		// mergeDrawingMapkey call below then merges one component drawing into it, with a pause
		// after each call.
		mod.assy_job = creoTools.openAssy(mod.assy_job_name); // open job
																			// assembly
		creoTools.regenerateModel(mod.assy_job);

		mod.drw_job = creoTools.openDrawing(mod.drw_job_name); // open job drawing
		creoTools.createWindow(mod.drw_job);
		creoTools.pauseSeconds(1);
		creoTools.hardActivateWindow();

		// MERGE COMP DRAWINGS
		int sheetno = 2; // counter
		System.out.println("Merging Drawings");
		// Sheet numbering starts at 2. Each built welded upright, bolted upright, bolted base, arm
		// and bracing, in that order by kind and then by type, gets the current number in its
		// SUPPLIER parameter before its drawing is merged, and the number then goes up by one.
		// Diagonals and shims are merged without a number.
		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
												// number

			if (info.exist_Upright[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_upright_name[i]);
				mod.assy_upright[i] = creoTools.openAssy(
						mod.assy_upright_name[i]); // upright

				creoTools.modSpecificParameter(mod.assy_upright[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_upright[i]);
				creoTools.saveModel(mod.assy_upright[i]);

				creoTools.mergeDrawingMapkey(mod.drg_upright_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}

		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_BUpright[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_bolted_upright_name[i]);
				mod.assy_bolted_upright[i] = creoTools
						.openAssy(mod.assy_bolted_upright_name[i]); // bolted
																	// upright

				creoTools.modSpecificParameter(mod.assy_bolted_upright[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_bolted_upright[i]);
				creoTools.saveModel(mod.assy_bolted_upright[i]);

				creoTools.mergeDrawingMapkey(mod.drg_bolted_upright_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}
		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_BBase[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_bolted_base_name[i]);
				mod.assy_bolted_base[i] = creoTools
						.openAssy(mod.assy_bolted_base_name[i]); // bolted base

				creoTools.modSpecificParameter(mod.assy_bolted_base[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_bolted_base[i]);
				creoTools.saveModel(mod.assy_bolted_base[i]);

				creoTools.mergeDrawingMapkey(mod.drg_bolted_base_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}

		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_Arm[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_arm_name[i]);
				mod.assy_arm[i] = creoTools.openAssy(mod.assy_arm_name[i]); // arm

				creoTools.modSpecificParameter(mod.assy_arm[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_arm[i]);
				creoTools.saveModel(mod.assy_arm[i]);

				creoTools.mergeDrawingMapkey(mod.drg_arm_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}

		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_Bracing[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_bracing_name[i]);
				mod.assy_bracing[i] = creoTools.openAssy(
						mod.assy_bracingHoles_name[i]); // bracing

				creoTools.modSpecificParameter(mod.assy_bracing[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_bracing[i]);
				creoTools.saveModel(mod.assy_bracing[i]);

				// The plain bracing assembly gets the same number as the holed one, since both are
				// saved with the single bracing drawing that is merged next.
				mod.assy_bracing_pl[i] = creoTools.openAssy(
						mod.assy_bracingPlain_name[i]); // bracing

				creoTools.modSpecificParameter(mod.assy_bracing_pl[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_bracing_pl[i]);
				creoTools.saveModel(mod.assy_bracing_pl[i]);

				creoTools.mergeDrawingMapkey(mod.drg_bracing_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}

		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_diagonal[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_diagonal_bracing_name[i]);

				creoTools.mergeDrawingMapkey(mod.drg_diagonal_bracing_name[i]);
				creoTools.pauseSeconds(1);

			}

		}
		
		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_BBShim[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_BBShim_name[i]);

				creoTools.mergeDrawingMapkey(mod.drg_BBShim_name[i]);
				creoTools.pauseSeconds(1);

			}

		}
		
		// reorder sheets
		int sheets = creoTools.getNumberofSheets(mod.drw_job);
		System.out.println("No of Sheets = " + sheets);

		// Both calls pass sheet 2 and the sheet count read after all the merges.
		creoTools.reorderSheet(mod.drw_job, 2, sheets);
		creoTools.reorderSheet(mod.drw_job, 2, sheets);

		creoTools.saveModel(mod.drw_job);

		// MERGE TYPES
		// begin merging types
		
		System.out.println(mod.assy_type_name[0]);
		System.out.println(mod.drw_type_name[0]);

		// The type drawings are merged into the first type's drawing, which is opened after a
		// longer pause; types 1 onward are merged into it.
		mod.assy_type[0] = creoTools.openAssy(mod.assy_type_name[0]); // open type assembly
		mod.drw_type = creoTools.openDrawing(mod.drw_type_name[0]); // open type drawing
		creoTools.createWindow(mod.drw_type);
		creoTools.pauseSeconds(5);
		creoTools.hardActivateWindow();

		for (int i = 1; i < info.typeNumber; i++) {

			System.out.println(mod.drw_type_name[i]);
			creoTools.mergeDrawingMapkey(mod.drw_type_name[i]);
			creoTools.pauseSeconds(1);

		}
		
		// The merged type drawing is renamed to <filename>_BRACING_LAYOUT and saved under that
		// name with a .drw extension.
		creoTools.renameModel(mod.drw_type, filename + "_BRACING_LAYOUT");
		creoTools.saveModel(filename + "_BRACING_LAYOUT.drw");
		


	}

	private String getTypeLetters(int i) {
		if (i == 0) {
			return "A";
		} else if (i == 1) {
			return "B";
		} else if (i == 2) {
			return "C";
		} else if (i == 3) {
			return "D";
		} else if (i == 4) {
			return "E";
		} else if (i == 5) {
			return "F";
		} else if (i == 6) {
			return "G";
		} else if (i == 7) {
			return "H";
		} else if (i == 8) {
			return "I";
		}
		return "X";
	}


	/**
	 * Copies the arms template for type p and places into it either the welded upright, or the
	 * bolted upright and its base. It then places the arm assembly at each arm position, on the
	 * front and, for double types, on the back. Repeat indices below 888 select the earlier type's
	 * assemblies.
	 */
	private void createArmsAssy(String fileSuffix, int p){
		System.out.println("====CREATING ARMS ASSY====");
		
		/*	Copy in a new arms assembly and then proceed to assemble the standard upright components
		 * 	into it as child assemblies
		 */
		mod.assy_uprightArms[p] = creoTools.copyAssy("ARMASSY.ASM", fileSuffix + "_" + typeLetters[p] + "_ARMS");
		
		/*
		 * 	If the system is welded then open the existing upright assembly
		 *  based upon referencing before assembling
		 *  It does not matter if it is single or double, only bolted has
		 *  the option of single
		 */
		if(info.welded_bolted[p].equalsIgnoreCase("WELDED")){
			
			// An exist_Upright value below 888 marks a repeat; otherwise the type's own upright is
			// opened.
			if(info.exist_Upright[p] < 888){
				mod.assy_upright[p] = creoTools.openAssy(mod.assy_upright_name[info.exist_Upright[p]]);
			}else{
				mod.assy_upright[p] = creoTools.openAssy(mod.assy_upright_name[p]);
			}
			
			creoTools.assembleAssyCsys(mod.assy_upright[p], "FLOOR", mod.assy_uprightArms[p], "UPRIGHT");
			
		}else{
			
			/*
			 * 	If the system is bolted then open the base and upright assemblies
			 * 
			 *	If the system is single then do not assemble the rear base 
			 */
			
			if(info.exist_BBase[p] < 888){
				mod.assy_bolted_base[p] = creoTools.openAssy(mod.assy_bolted_base_name[info.exist_BBase[p]]);
			}else{
				mod.assy_bolted_base[p] = creoTools.openAssy(mod.assy_bolted_base_name[p]);
			}
			
			if(info.exist_BUpright[p] < 888){
				mod.assy_bolted_upright[p] = creoTools.openAssy(mod.assy_bolted_upright_name[info.exist_BUpright[p]]);
			}else{
				mod.assy_bolted_upright[p] = creoTools.openAssy(mod.assy_bolted_upright_name[p]);
			}			
		
			// The bolted base goes at BASEF, and a second copy goes at BASER only for double
			// types.
			creoTools.assembleAssyCsys(mod.assy_bolted_upright[p], "FLOOR", mod.assy_uprightArms[p], "UPRIGHT");
			creoTools.assembleAssyCsys(mod.assy_bolted_base[p], "FLOOR", mod.assy_uprightArms[p], "BASEF");
			if(info.single_double[p].equalsIgnoreCase("DOUBLE") ){
				creoTools.assembleAssyCsys(mod.assy_bolted_base[p], "FLOOR", mod.assy_uprightArms[p], "BASER");
			}
		}

		/*
		 * 	Set the height of the arms assembly
		 *  Set the Arm heights, either adjustable or fixed
		 */
		creoTools.modSpecificParameter(mod.assy_uprightArms[p], "UPRIGHT_H", "" + info.upright_H[p]);
		
		// A repeat arm opens the arm assembly built by its earlier type.
		if(info.exist_Arm[p] != 999){

			mod.assy_arm[p] = creoTools.openAssy(mod.assy_arm_name[info.exist_Arm[p]]);

		}		
		
		if(info.bolted_adjustable_arms[p].equalsIgnoreCase("YES")){

			// Adjustable arms are spread evenly over the height above the base and rounded to the
			// hole pitch. Height 3000, base 200, 4 arms and pitch 50 give round(2800 / 5 / 50) =
			// 11 pitches, an offset of 550.
			info.armOffset[p] = Math.round((info.height[p] - info.base_H[p])/(info.arms_per_side[p]+1)/info.adjustable_pitch[p]);
			info.armOffset[p] =	info.armOffset[p] * info.adjustable_pitch[p];
			
			for(int ii = 0 ; ii < info.arms_per_side[p] ; ii++){

				int no = ii + 1;
				
				/*
				 * 	The base height will be different based upon if the arm is flushed with 
				 *  base or hooked onto the support edge
				 */
				if("FLUSHED".equals(info.arm_type[p])){
					// Arm n sits n offsets above the base, minus the plate C for flushed arms and
					// plus it otherwise. With C 40, arm 1 is at 710 when flushed and 790
					// otherwise.
					creoTools.modSpecificDimension(mod.assy_uprightArms[p], "DA"+no, info.armOffset[p]*no + info.base_H[p] - info.armPlate_C[p]);					
				}else{
					creoTools.modSpecificDimension(mod.assy_uprightArms[p], "DA"+no, info.armOffset[p]*no + info.base_H[p] + info.armPlate_C[p]);
				}
				
				// Each position gets an arm at FA on the front, and at BA on the back for double
				// types.
				creoTools.assembleAssyCsys(mod.assy_arm[p],"BACK", mod.assy_uprightArms[p], "FA" + no);
				
				if(info.single_double[p].equalsIgnoreCase("DOUBLE")) {
					creoTools.assembleAssyCsys(mod.assy_arm[p],"BACK", mod.assy_uprightArms[p], "BA" + no);
				}
			}	
		}
		

		/*
		 * 	If the arms are forced to be in a fixed location then modify the parameters
		 * 	within the part before assembly
		 */
		if(info.bolted_adjustable_arms[p].equalsIgnoreCase("NO")){
			
			for(int ii = 0 ; ii < info.arms_per_side[p] ; ii++){				
				
				int no = ii + 1;
				if(info.welded_bolted[p].equalsIgnoreCase("WELDED")){
					// The fixed heights were already offset in the upright step. Welded ones now
					// add base_H and bolted ones add 10, which brings both to the entered height
					// plus C plus base_H.
					creoTools.modSpecificDimension(mod.assy_uprightArms[p], "DA" + no,info.fixed_arm[ii][p] + info.base_H[p]);
				}else{
					creoTools.modSpecificDimension(mod.assy_uprightArms[p], "DA" + no,info.fixed_arm[ii][p] + 10);
				}
				
				creoTools.assembleAssyCsys(mod.assy_arm[p],"BACK", mod.assy_uprightArms[p], "FA" + no);
				
				if(info.single_double[p].equalsIgnoreCase("DOUBLE")){
					creoTools.assembleAssyCsys(mod.assy_arm[p],"BACK", mod.assy_uprightArms[p], "BA" + no);
				}
			}
		}
		
		creoTools.regenerateModel(mod.assy_uprightArms[p]);
		creoTools.saveModel(mod.assy_uprightArms[p]);
		
	}
	
	/*
	 * 	Bracing
	 */	
	private void analyseBracingDataforRepeats(){

		for(int p = 0 ; p < info.typeNumber ; p++){
			// The key appends upright section, horizontal bracing section, finish and centres to
			// whatever data_Bracing already held, one per line, and every type starts at 999.
			info.data_Bracing[p] += "\n" + info.upright_section[p];
			info.data_Bracing[p] += "\n" + info.horizontal_bracing_section[p];
			info.data_Bracing[p] += "\n" + info.upright_finish[p];
			info.data_Bracing[p] += "\n" + info.upright_centres[p];
			info.exist_Bracing[p] = 999;
		}

		for(int p = 0 ; p < info.typeNumber ; p++){
			for(int q = 0 ; q < info.typeNumber ; q++){
				// Each later type that matches an earlier one points to the lowest matching index,
				// so three equal types give 999, 0, 0. The first type of a group is never
				// reassigned, because a pointer needs a lower match; one hop therefore always
				// reaches a type that is built.
				if(info.data_Bracing[q].equals(info.data_Bracing[p]) && q != p && info.exist_Bracing[q] == 999 && p < q){
					info.exist_Bracing[q] = p;
				}
			}
		}
		
		/*
		 * 	Find the number of diagonal bays
		 * 	least 1 diagonal bay = 2,3,4 uprights
		 * 	least 2 diagonal bays = 5,6 uprights
		 * 	least 3 diagonal bays = 7,8,9,10 uprights
		 * 	least 4 diagonal bays = 11,12,13,14 uprights
		 * 	if(uprights >=11){
		 * 		diagonal_bays = floor((uprights - 11)/4) + 4
		 */
		
		for(int p = 0 ; p < info.typeNumber ; p++){
			// Diagonal bays: fewer than 5 uprights give 1, 5 or 6 give 2, and more than 6 give
			// (uprights minus 3) / 4 in integer division plus 2. So 7 to 10 uprights give 3, and
			// 11 gives 4.
			if(info.uprights_per_run[p] < 5){
					info.diagonalBayNumber[p] = 1;
			}
			if(info.uprights_per_run[p] == 5 || info.uprights_per_run[p] == 6){
				info.diagonalBayNumber[p] = 2;
			}
			if(info.uprights_per_run[p] > 6){
				info.diagonalBayNumber[p] = (int) (Math.floor((info.uprights_per_run[p]-3)/4)+2);
			}
		}
		
		for(int p = 0 ; p < info.typeNumber ; p++){
			// Holed members are braced bays times diagonal bays times runs. Plain members fill the
			// remaining bays: (uprights minus 1) times braced bays times runs, less the holed
			// count. For example, 7 uprights, 4 braced bays and 1 run give 12 holed and 12 plain.
			info.qty_bracing[p] = info.number_of_braced_bays[p]*info.diagonalBayNumber[p]*info.number_runs[p];
			System.out.println( "BRACING HOLES = " + info.qty_bracing[p] + " = " + 
								info.number_of_braced_bays[p] + " * " + info.diagonalBayNumber[p] + " * " + info.number_runs[p]);
			
			info.qty_bracing_pl[p] = (info.uprights_per_run[p]-1)*info.number_of_braced_bays[p]*info.number_runs[p] - info.qty_bracing[p];			
		
			System.out.println("BRACING PLAIN = " + info.qty_bracing_pl[p] + " = " + 
								+ (info.qty_Uprights[p]-1) + " * " + info.number_of_braced_bays[p]
								+ " * " + info.number_runs[p] + " - " + info.qty_bracing[p] );
		}
		
		//if this section of bracing exists then add the qty to main
		for(int p = 0 ; p < info.typeNumber ; p++){
			// Repeat quantities are added into their earlier type and the totals are then copied
			// back, so every type in a group holds the group total. The arm, upright and shim
			// analyses instead zero the repeats.
			if(info.exist_Bracing[p] != 999){
				info.qty_bracing[info.exist_Bracing[p]] += info.qty_bracing[p];
				info.qty_bracing_pl[info.exist_Bracing[p]] += info.qty_bracing_pl[p];
			}
		}
		//copy the combined qty of bracing back to each repeat
		for(int p = 0 ; p < info.typeNumber ; p++){
			if(info.exist_Bracing[p] != 999){
				info.qty_bracing[p] = info.qty_bracing[info.exist_Bracing[p]];
				info.qty_bracing_pl[p] = info.qty_bracing_pl[info.exist_Bracing[p]];
			}
		}
	}
	
	/*
	 * 	Diagonals
	 */
	private void analyseDiagonalDataForRepeats(){

		for(int p = 0 ; p < info.typeNumber ; p++){
			// The diagonal key is centres, height, upright section, braced bays and diagonal
			// section.
			info.data_diagonal[p] = "" + info.upright_centres[p];
			info.data_diagonal[p] += "\n" + info.height[p];
			info.data_diagonal[p] += "\n" + info.upright_section[p];
			info.data_diagonal[p] += "\n" + info.number_of_braced_bays[p];
			info.data_diagonal[p] += "\n" + info.diagonal_bracing_section[p];
			info.exist_diagonal[p] = 999;
		}

		for(int p = 0 ; p < info.typeNumber ; p++){
			for(int q = 0 ; q < info.typeNumber ; q++){
				if(info.data_diagonal[q].equals(info.data_diagonal[p]) && q != p && info.exist_diagonal[q] == 999 && p < q){
					info.exist_diagonal[q] = p;
				}
			}
		}
		
		for(int p = 0 ; p < info.typeNumber ; p++){
	
			// Two diagonals per gap between braced bays, per diagonal bay, per run: 3 diagonal
			// bays, 4 braced bays and 1 run give 18.
			info.qty_diagonal[p] = info.diagonalBayNumber[p]*(info.number_of_braced_bays[p]-1)*2*info.number_runs[p];			
		
		}
	
		//if this section of diagonal exists then add the qty to main
		for(int p = 0 ; p < info.typeNumber ; p++){
			// As with bracing, repeats are summed into the first type of their group and the total
			// is copied back to them.
			if(info.exist_diagonal[p] != 999){
				info.qty_diagonal[info.exist_diagonal[p]] += info.qty_diagonal[p];
			}
		}

		for(int p = 0 ; p < info.typeNumber ; p++){
			if(info.exist_diagonal[p] != 999){
				info.qty_diagonal[p] = info.qty_diagonal[info.exist_diagonal[p]];
			}
		}
						
	}
	
	/*
	 * 	Arms
	 */
	private void analyseArmDataForRepeats(){

		for(int p = 0 ; p < info.typeNumber ; p++){
			
			// The arm key is length, slope, type, section, plate section, end caps, finish, head
			// guards and retaining pins, taken before createArm shortens any flushed length.
			info.data_Arm[p] = "" + info.arm_length[p];
			info.data_Arm[p] += "\n" + info.slope_of_arm[p]; 
			info.data_Arm[p] += "\n" + info.arm_type[p];
			info.data_Arm[p] += "\n" + info.arm_section[p];
			info.data_Arm[p] += "\n" + info.arm_plate_section[p];
			info.data_Arm[p] += "\n" + info.arm_end_caps[p];
			info.data_Arm[p] += "\n" + info.arm_finish[p];
			info.data_Arm[p] += "\n" + info.head_guards[p];
			info.data_Arm[p] += "\n" + info.retaining_pins[p];
			info.exist_Arm[p] = 999;	
			
		}
		
		
		for(int p = 0 ; p < info.typeNumber ; p++){
			for(int q = 0 ; q < info.typeNumber ; q++){
				if(info.data_Arm[q].equals(info.data_Arm[p]) && q != p && info.exist_Arm[q] == 999 && p < q){
					info.exist_Arm[q] = p;
				}
			}
		}

		for(int ii = 0 ; ii < info.typeNumber ; ii++){
			System.out.println("Arm = " + info.exist_Arm[ii]);
		}	
		
		/* 
		 * 	calculate the number of arms per run that have been produced
		 * 	and then also take into account the number of runs that have
		 * 	been produced 
		 * 
		 * 	Double or single run produced
		 */
		for(int p = 0 ; p < info.typeNumber ; p++){
			int arms = info.arms_per_side[p];
			int uprights = info.uprights_per_run[p];
			int runs = info.number_runs[p];
			
			if(info.single_double[p].equalsIgnoreCase("SINGLE")){
				// The arm count is arms per side times uprights times runs, doubled for any value
				// other than SINGLE: 4, 5 and 2, double sided, give 80.
				info.calc_arm_Number[p] = (arms)*(uprights)*(runs);
			}else{
				info.calc_arm_Number[p] = (arms)*(uprights)*(runs)*2;
			}
		}
		
		//if this section of upright arm exists then add the qty to main
		for(int ii = 0 ; ii < info.typeNumber ; ii++){
			
			// A repeat's count moves into its earlier type and is then zeroed, so only built arms
			// carry the combined QUANTITY.
			if(info.exist_Arm[ii] != 999){
				info.calc_arm_Number[info.exist_Arm[ii]] += info.calc_arm_Number[ii];
				info.calc_arm_Number[ii] = 0;
			}
			
		}

		
	}
	
	private void analyseUprightShimForRepeats(){
				
		for(int p = 0 ; p < info.typeNumber ; p++){
			

			/*
			 * 	if is bolted
			 */
			info.data_BBShim[p] = "NA";
			// Only types whose welded_bolted is exactly Bolted get a sole plate key and the value
			// 999; the others keep the key NA and whatever exist_BBShim already held.
			if(info.welded_bolted[p].equals("Bolted")){
			
				info.data_BBShim[p] = bbXML.readValueFromXMLName("SOLUTION",info.bb_Sol[p], "SP");
				info.exist_BBShim[p] = 999;	
				
			}

																
		}
		
		//check whether there are any parts of the upright shim that are the same
		for(int p = 0 ; p < info.typeNumber ; p++){
			for(int q = 0 ; q < info.typeNumber ; q++){
				// Shims are grouped by sole plate name alone.
				if(info.data_BBShim[q].equals(info.data_BBShim[p]) && q != p && info.exist_BBShim[q] == 999 && p < q){	
					info.exist_BBShim[q] = p;
				}
			}
		}
		
		for(int p = 0 ; p < info.typeNumber ; p++){
			// Two shims per upright: uprights times runs times 2.
			info.qty_Shims[p] = info.uprights_per_run[p]*info.number_runs[p]*2;			
		}
		
		//if this upright shim exists then add the qty to main
		for(int p = 0 ; p < info.typeNumber ; p++){
			// Only bolted repeats pass their count to their earlier type and are zeroed.
			if(info.exist_BBShim[p] != 999 && info.welded_bolted[p].equals("Bolted")){
				info.qty_Shims[info.exist_BBShim[p]] += info.qty_Shims[p];
				info.qty_Shims[p] = 0;
			}			
		}
		for(int ii = 0 ; ii < info.typeNumber ; ii++){
			System.out.println("UPRIGHT SHIMS = " + info.qty_Shims[ii]);
		}			
		
	}			
	

	/**
	 * Needs one argument, which is stored as genlayout; with no arguments, args[0] throws
	 * ArrayIndexOutOfBoundsException before any window opens.
	 */
	public static void main(String[] args) {
		
		// If the system look and feel cannot be set, the failure is ignored and the default look
		// stays.
		try {UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());}catch (Exception e) {}
			
		genlayout = args[0];
		
		new Ralbera();// creates the program
		
	}
	
	/**
	 * Builds comparison keys for welded uprights, bolted uprights and bolted bases, marks the
	 * first of each group 999 and later matches with the earlier index, and sets the combined
	 * quantities. Every entry starts at 888, meaning the type has no such part. Types without the
	 * part all share an empty key but are never pointed at, because only 999 entries are
	 * reassigned.
	 */
	private void analyseUprightDataForRepeats() {
		
		// Eliminate duplications based on........
		// SINGLE_DOUBLE
		// UPRIGHT_SECTION
		// BASE_SECTION
		// HEIGHT
		// UPRIGHT_FINISH
		// BRACED BAYS
		// ADJUSTABLE PITCH
		// FIXED ARM NUMBERS
		// ARM PLATE SECTION
		
		for (int p=0;p<info.typeNumber;p++) {
			info.data_Upright[p]="";
			info.exist_Upright[p]=888;
			info.data_BUpright[p]="";
			info.exist_BUpright[p]=888;
			info.data_BBase[p]="";
			info.exist_BBase[p]=888;
			info.qty_Uprights[p]=0;
			info.qty_BUprights[p]=0;
			info.qty_BBases[p]=0;
		}
		
		for (int p=0; p<info.typeNumber;p++){
			// The welded key needs the exact value Welded. Besides the sections, height, finish,
			// bays and pitch, it includes arm length, plate section, tyre guards, retaining pins,
			// lintel arms, and only whether the bracing is PFC or RSA, since createWeldedUpright
			// uses these for base length, holes, components or sheets.
			if (info.welded_bolted[p].equals("Welded")) {
			info.data_Upright[p]=info.single_double[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.upright_section[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.base_section[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.height[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.upright_finish[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.number_of_braced_bays[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.adjustable_pitch[p];
			// The fixed arm heights join the key only when arms are not adjustable, with all ten
			// slots on one line.
			if ("NO".equals(info.bolted_adjustable_arms[p])) {
				String line="";
				for (int aa=0;aa<10;aa++) line=line+info.fixed_arm[aa][p]+" ";
				info.data_Upright[p]=info.data_Upright[p]+"\n"+line;
			}
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.arm_length[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.arm_plate_section[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.tyre_guards[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.retaining_pins[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.lintel_arms[p];
			String bracing=info.horizontal_bracing_section[p];
			if (bracing.contains("PFC")) info.data_Upright[p]=info.data_Upright[p]+"\n"+"PFC";
			else info.data_Upright[p]=info.data_Upright[p]+"\n"+"RSA";
			
			info.exist_Upright[p]=999;
			}
			if (info.welded_bolted[p].equals("Bolted")) {
			// The bolted upright key starts from the solution and its upright section; the base
			// key needs only the solution, the base section and the arm length.
			info.data_BUpright[p]=info.bolted_solution[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "UPRIGHTSECTION");
			
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.height[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.number_of_braced_bays[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.adjustable_pitch[p];
			
			if ("NO".equals(info.bolted_adjustable_arms[p])) {
				String line="";
				for (int aa=0;aa<10;aa++) line=line+info.fixed_arm[aa][p]+" ";
				info.data_BUpright[p]=info.data_BUpright[p]+"\n"+line;
			}
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.arm_plate_section[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.tyre_guards[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.retaining_pins[p];
			String bracing=info.horizontal_bracing_section[p];
			if (bracing.contains("PFC")) info.data_BUpright[p]=info.data_BUpright[p]+"\n"+"PFC";
			else info.data_BUpright[p]=info.data_BUpright[p]+"\n"+"RSA";
			info.exist_BUpright[p]=999;
			
			info.data_BBase[p]=info.bolted_solution[p];
			info.data_BBase[p]=info.data_BBase[p]+"\n"+bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASESECTION");
			info.data_BBase[p]=info.data_BBase[p]+"\n"+info.arm_length[p];
			info.exist_BBase[p]=999;
			}
		}
		
		for (int p=0; p<info.typeNumber;p++){
			for (int q=0;q<info.typeNumber;q++){
				if (info.data_Upright[q].equals(info.data_Upright[p]) && q!=p && info.exist_Upright[q]==999&&p<q)info.exist_Upright[q]=p;//store index if exists
				if (info.data_BUpright[q].equals(info.data_BUpright[p]) && q!=p && info.exist_BUpright[q]==999&&p<q)info.exist_BUpright[q]=p;//store index if exists
				if (info.data_BBase[q].equals(info.data_BBase[p]) && q!=p && info.exist_BBase[q]==999&&p<q)info.exist_BBase[q]=p;//store index if exists
			}
		}
		
		//Initialise quantities	
		for (int p=0; p<info.typeNumber;p++){
			// Uprights and bolted uprights are uprights per run times runs. Bases equal that count
			// for single types and double it otherwise.
			info.qty_Uprights[p]=info.uprights_per_run[p]*info.number_runs[p];
			info.qty_BUprights[p]=info.uprights_per_run[p]*info.number_runs[p];
			if (info.single_double[p].equalsIgnoreCase("Single")) info.qty_BBases[p]=info.qty_BUprights[p]; else info.qty_BBases[p]=info.qty_BUprights[p]*2;
		}
		for (int p=0; p<info.typeNumber;p++){	
			// Repeats move their counts into their earlier type and are then zeroed.
			if (info.exist_Upright[p]<888){info.qty_Uprights[info.exist_Upright[p]]=info.qty_Uprights[info.exist_Upright[p]]+info.qty_Uprights[p];info.qty_Uprights[p]=0;}
			if (info.exist_BUpright[p]<888){info.qty_BUprights[info.exist_BUpright[p]]=info.qty_BUprights[info.exist_BUpright[p]]+info.qty_BUprights[p];info.qty_BUprights[p]=0;}
			if (info.exist_BBase[p]<888){info.qty_BBases[info.exist_BBase[p]]=info.qty_BBases[info.exist_BBase[p]]+info.qty_BBases[p];info.qty_BBases[p]=0;}
		}
		for (int ii=0;ii<info.typeNumber;ii++){
			System.out.println("UPRIGHTS = "+info.qty_Uprights[ii]);
			System.out.println("BOLTED UPRIGHTS = "+info.qty_BUprights[ii]);
			System.out.println("BOLTED BASES = "+info.qty_BBases[ii]);
		}
	}
	
	/**
	 * Opens the shared generic models by name; it is called before each type pass and again before
	 * the drawings are merged.
	 */
	private void openGenerics() {
		creoTools.openModel("ARM_PLATE.PRT");
		creoTools.openModel("BASEENDPLATE.PRT");
		creoTools.openModel("BOLT.PRT");
		creoTools.openModel("BOLTASSY.ASM");
		creoTools.openModel("BRACING_ENDPLATE.PRT");
		creoTools.openModel("END_CAP.PRT");
		creoTools.openModel("HDPLATE.PRT");
		creoTools.openModel("HEELPLATE.PRT");
		creoTools.openModel("LOADLABEL.PRT");
		creoTools.openModel("NUT.PRT");
		creoTools.openModel("PIN.PRT");
		creoTools.openModel("PIN_2014.PRT");
		creoTools.openModel("PIN_LOCATOR.PRT");
		creoTools.openModel("PL_2014.PRT");
		creoTools.openModel("SHIM_HOLES.PRT");
		creoTools.openModel("SHIM_PL.PRT");
		creoTools.openModel("SOLEPLATE.PRT");
		creoTools.openModel("SOLEPLATESHIM.PRT");
		creoTools.openModel("TYRE_GUARD.PRT");
		creoTools.openModel("WASHER.PRT");
		creoTools.openModel("WELDBASESTIFF.PRT");
		
	}
	
	/**
	 * Copies each generic model file from the template directory to the working directory, once
	 * per job and before the first openGenerics.
	 */
	private void copyGenerics() {

		String[] gen = {"ARM_PLATE.PRT","BASEENDPLATE.PRT","BOLT.PRT","BOLTASSY.ASM",
				"BRACING_ENDPLATE.PRT","END_CAP.PRT","HDPLATE.PRT","HEELPLATE.PRT",
				"LOADLABEL.PRT","NUT.PRT","PIN_2014.PRT","PL_2014.PRT",
				"SHIM_HOLES.PRT","SHIM_PL.PRT","SOLEPLATE.PRT","SOLEPLATESHIM.PRT",
				"TYRE_GUARD.PRT","WASHER.PRT","WELDBASESTIFF.PRT","WELDEDENDSTOP.PRT"};
		
		for (int ii=0;ii<gen.length;ii++)W2014CreoTools.copyParticularFiles(info.setup_Template_Dir,gen[ii],info.setup_Working_Dir);
			
	}
	
	/**
	 * Picks the job and type templates by salesEng; with neither e nor s, no template name is set.
	 * Every run assembly uses JOBASSY.ASM.
	 */
	private void setModelNames(String fileSuffix){
		// Set template model names
		if (salesEng.equals("e")){
			mod.assy_job_name="JOBASSY.ASM";
			for (int i=0;i<info.typeNumber;i++) mod.assy_type_name[i]="TYPEASSY.ASM";
		}
		if (salesEng.equals("s")){
			mod.assy_job_name="SALESJOBASSY2.ASM";
			for (int i=0;i<info.typeNumber;i++) mod.assy_type_name[i]="SALESTYPEASSY.ASM";
		}	
		for (int i=0;i<info.typeNumber;i++) mod.assy_runs_name[i]="JOBASSY.ASM";
	}
	
	/**
	 * Copies the job assembly under the suffix, retrying with one-second pauses until the copy can
	 * be opened; the loop has no retry limit. It then adds one runs assembly per type to the job
	 * and places that type's assembly once per run inside it.
	 */
	private void createAssemblyStructures(String fileSuffix) {
		//create assembly structure
		mod.assy_job=null;
		while (mod.assy_job==null) {
			mod.assy_job=creoTools.copyAssy("JOBASSY.ASM",fileSuffix);//use this as reference to add components to
			creoTools.pauseSeconds(1);
			mod.assy_job=creoTools.openAssy(fileSuffix+".ASM");
		}
		// assy_job_name now names the copy, replacing the template name chosen in setModelNames,
		// and mergeDrawings opens the drawing of the same name.
		mod.assy_job_name = fileSuffix+".ASM";
		creoTools.pauseSeconds(1);
		mod.drw_job_name = fileSuffix+".DRW";
		creoTools.setGeneralParameters(info,mod.assy_job);
		
		//Setup Run structures
		for (int p=0;p<info.typeNumber;p++){
			mod.assy_runs[p]=creoTools.copyAssy(mod.assy_runs_name[p],fileSuffix+"_"+typeLetters[p]+"_RUNS");
			creoTools.assembleDefault(mod.assy_runs[p],mod.assy_job);
			creoTools.setGeneralParameters(info,mod.assy_runs[p]);
		}
		
		
		//Setup type sub assemblies
		for (int p=0;p<info.typeNumber;p++){
			// The type template is copied to <suffix>_<letter>_TYPE, and its names replace the
			// template names; createTypeAssembly and mergeDrawings later open it under these
			// names.
			mod.assy_type[p]=creoTools.copyAssy(mod.assy_type_name[p],fileSuffix+"_"+typeLetters[p]+"_TYPE");
			mod.assy_type_name[p]=fileSuffix+"_"+typeLetters[p]+"_TYPE.ASM";
			mod.drw_type_name[p]=fileSuffix+"_"+typeLetters[p]+"_TYPE.DRW";
			// The same type assembly is placed number_runs times into its runs assembly; zero runs
			// places none.
			for (int r=0;r<info.number_runs[p];r++) creoTools.assembleDefault(mod.assy_type[p],mod.assy_runs[p]);
		}
		
		creoTools.saveModel(mod.assy_job);
		// Cleanup assemblies
		creoTools.eraseAllMapkey();
	}
	
	//Show variables
	private void showInformation(){
		// General
		System.out.println("====GENERAL====");
		// Console listing of the gathered entries: the general fields once, then one block per
		// type.
		System.out.println(info.customer);
		System.out.println(info.quote_reference);
		System.out.println(info.cust_contact);
		System.out.println(info.lead_time);
		System.out.println(info.total_cost);
		System.out.println(info.installation_cost);
		System.out.println(info.delivery_cost);
		System.out.println(info.wickens_contact);
		System.out.println(info.typeNumber);
		System.out.println(info.date);
		System.out.println(info.job_number);
		System.out.println(info.engineer);
		System.out.println("");
		int uu=0;
		for (uu=0;uu<info.typeNumber;uu++){
		// Upright Information
		System.out.println("====UPRIGHT====");
		System.out.println(info.number_runs[uu]);
		System.out.println(info.welded_bolted[uu]);
		System.out.println(info.bolted_solution[uu]);
		System.out.println(info.single_double[uu]);
		System.out.println(info.uprights_per_run[uu]);
		System.out.println(info.upright_centres[uu]);
		System.out.println(info.height[uu]);
		System.out.println(info.upright_section[uu]);
		System.out.println(info.base_section[uu]);
		System.out.println(info.upright_finish[uu]);
		System.out.println(info.upright_capactiy[uu]);
		System.out.println("");
		// Bracing
		System.out.println("====BRACING====");
		System.out.println(info.horizontal_bracing_section[uu]);
		System.out.println(info.number_of_braced_bays[uu]);
		System.out.println(info.diagonal_bracing_section[uu]);
		System.out.println("");
		// Arm panel
		System.out.println("====ARM PANEL====");
		System.out.println(info.arms_per_side[uu]);
		System.out.println(info.arm_length[uu]);
		System.out.println(info.slope_of_arm[uu]);
		System.out.println(info.arm_type[uu]);
		System.out.println(info.bolted_adjustable_arms[uu]);
		System.out.println(info.adjustable_pitch[uu]);
		System.out.println(info.arm_section[uu]);
		System.out.println(info.arm_plate_section[uu]);
		System.out.println(info.arm_end_caps[uu]);
		System.out.println(info.arm_finish[uu]);
		System.out.println(info.arm_capacity[uu]);
		System.out.println("");
		// Fixed arm panel
		System.out.println("====FIXED ARM PANEL====");
		for (int aa=0;aa<10;aa++) System.out.println(info.fixed_arm[aa][uu]);
		System.out.println("");
		// Other panel
		System.out.println("====OTHER PANEL====");
		System.out.println(info.lintel_arms[uu]);
		System.out.println(info.tyre_guards[uu]);
		System.out.println(info.retaining_pins[uu]);
		System.out.println(info.head_guards[uu]);
		System.out.println(info.load_labels[uu]);
		System.out.println(info.floor_fixings[uu]);
		System.out.println("");
		}
	}
	
	
	
	/**
	 * Dispatches by comparing the event source with buttonArray slots 0 to 4: load, save, sales,
	 * engineering and cancel. Several checks could match only if slots shared a button.
	 */
	private class ButtonHandler2014 implements ActionListener {
		public void actionPerformed(ActionEvent e){
			//LOAD
			if (e.getSource ( )==w2014Int.buttonArray[0]){
				w2014Int.loadXMLPressed();
				System.out.println("LOAD PRESSED");
			}
			//SAVE
			if (e.getSource ( )==w2014Int.buttonArray[1]){
				w2014Int.saveXMLPressed();
				System.out.println("SAVE PRESSED");
			}
			//SALES
			if (e.getSource ( )==w2014Int.buttonArray[2]){
				System.out.println("SALES PRESSED");
			}
			//ENGINEERING
			if (e.getSource ( )==w2014Int.buttonArray[3]){
				System.out.println("ENG PRESSED");
				salesEng="e";
				// Engineering sets salesEng to e first, then checkEntries gates the whole job;
				// when it returns false, nothing is created.
				if (w2014Int.checkEntries()) doEngineering();
		
			}
			//CANCEL
			if (e.getSource ( )==w2014Int.buttonArray[4]){
				// Cancel ends the process at once.
				System.exit(0);
			}
		}
	}
}
