package ralbera;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

import wickens1.ReadBoltedBaseXML;

public class Ralbera {

    private static String genlayout;
    private W2014Interface w2014Int;
    private W2014CreoTools creoTools;
    private W2014Information info;
    private W2014Models mod;
    private String[] typeLetters = {"A", "B", "C", "D", "E", "F", "G", "H"};
    private String comp;
    private String salesEng = "";
    private ReadBoltedBaseXML bbXML = new ReadBoltedBaseXML();
    
    public Ralbera(){
        
        creoTools = new W2014CreoTools();
        if (creoTools.connect() == false){
            return;
        }
        
        String[] bbNames =  bbXML.readCompData("SOLUTION", "NAME");
        
        w2014Int = new W2014Interface(genlayout, bbNames);
        ButtonHandler2014 handler = new ButtonHandler2014();
        for (int i = 0; i<w2014Int.buttonArray.length; i++){
            w2014Int.buttonArray[i].addActionListener(handler);
        }
        w2014Int.setTitle("Wickens Cantilever Racking Design Interface 2020.1"); 
        w2014Int.setLocation(300, 0);
        w2014Int.setResizable(false);
        w2014Int.pack();
        w2014Int.setAlwaysOnTop(false);    
        w2014Int.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) { System.exit(0);}
        });
       
        w2014Int.setVisible(true);
    }
    
    private void doEngineering(){
        
        // Pause between the creation steps.
        int pauseTime = 1; //seconds.
        int tN = w2014Int.genPanel.typeNo.getSelectedIndex() + 1;
        info = new W2014Information(tN);
        w2014Int.gatherInformation(info);
        showInformation();
        W2014FileTools.readSetupFile(info);
        info.setup_Working_Dir = creoTools.getWorkingDirectory(); 
        System.out.println(info.setup_Template_Dir);
        System.out.println(info.setup_Working_Dir);
        mod = new W2014Models(tN);
        String suffix = "";
        
        if(salesEng.equals("e")){
            suffix = info.job_number;
        }
        
        if(genlayout.equals("s") || salesEng.equals("s")){
            suffix = info.quote_reference;
            salesEng = "s";
        }
        
        System.out.println("JOB: " + suffix);
        if(creoTools.alreadyExists(suffix)) {
            return;
        }
        
        creoTools.closeAllWindows();
        creoTools.eraseAllMapkey(); 
        
        setModelNames(suffix);
        
        // Arm data analysis
        analyseArmDataForRepeats();
        
        // Upright data analysis
        analyseUprightDataForRepeats();
        analyseUprightShimForRepeats();
        
        //Bracing data analysis
        analyseBracingDataforRepeats();
        analyseDiagonalDataForRepeats();
        
        //Create Assembly Structure
        createAssemblyStructures(suffix);
        
        //Create and open generics
        copyGenerics();
        
        for (int p = 0; p < info.typeNumber; p++){    
            System.out.println("TYPE = " + p + " " + info.welded_bolted[p]);
            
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
        
        openGenerics();
        // Combine the drawings.
        mergeDrawings(suffix);        
        
        JOptionPane.showMessageDialog(w2014Int,
                "Job " + suffix + " Completed");
        
    }
    
    private void createArm(String fileSuffix, int typeNumber) {
        int no;
        int p = typeNumber;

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

            no = info.arm_plate_selection[p];

            info.xml_armplate_MODEL[p] = w2014Int.armPlateXML.armPlateModel[no];
        }
        else {
            no = info.exist_Arm[p];
            info.armPlate_C[p] = info.armPlate_C[no];
            info.armPlateHoleSpace[p] = info.armPlateHoleSpace[no];
            info.armPlateHoleDia[p] = info.armPlateHoleDia[no];
            info.armPlateWidth[p] = info.armPlateWidth[no];
        }

        if (info.exist_Arm[p] == 999) {

            // Rename the arm files.
            String armType;
            if (info.xml_arm_TYPE[p].equals("RSC") || info.xml_arm_TYPE[p].equals("PFC")) {
                armType = "RSC";
            }
            else {
                armType = info.xml_arm_TYPE[p];
            }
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

            creoTools.copyBracing(oldFiles, newFiles, info.setup_Template_Dir, info.setup_Working_Dir);

            System.out.println("====ARM-01====");
            mod.part_arm[p] = creoTools.openPart(mod.part_arm_name[p]);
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

            String slopeString = String.valueOf(info.slope_of_arm[p]);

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
            if(info.arm_type[p] == "FLUSHED"){
                String flushTop = "FT_" + info.xml_armplate_MODEL[p];
                info.xml_armplate_MODEL[p] = flushTop;
            }
            
            System.out.println(info.xml_armplate_MODEL[p]);
            creoTools.replaceFamilyCompMap(info.xml_armplate_MODEL[p], "39");
            
            
            mod.part_armPlate_name[p] = info.xml_armplate_MODEL[p] + ".PRT";   
            
            info.armPlateWidth[p] = creoTools.readDimensionFromPart(mod.part_armPlate_name[p], "H");
        
            info.armPlateHoleSpace[p] = creoTools.readDimensionFromPart(mod.part_armPlate_name[p],  "hole_centres");    
            info.armPlate_C[p] = creoTools.readDimensionFromPart(mod.part_armPlate_name[p],  "C");
            info.armPlateHoleDia[p] = creoTools.readDimensionFromPart(mod.part_armPlate_name[p],  "holes");
        
            //Re-do the bolts
            String boltNode1 = "";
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
        if (info.exist_Arm[p] == 999 && info.arm_type[p] == "FLUSHED"){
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
                    creoTools.replaceFamilyCompMap(info.xml_arm_PIN[p], 
                            "159");
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            info.xml_arm_PIN[p]);
                    creoTools.suppressCompMap("209");
                    
                }
                
                // if split pins and RSC/PFC
                if ((info.xml_arm_TYPE[p].equals("RSC") || info.xml_arm_TYPE[p].equals("PFC")) && !info.xml_arm_PIN[p].equals("TYPE_A4")) {
                    creoTools.replaceFamilyCompMap(info.xml_arm_PIN[p], "158");
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            info.xml_arm_PIN[p]);
                    creoTools.suppressCompMap("166");
                }
                
                //if Split pins and UB

                if (info.xml_arm_TYPE[p].equals("UB")) {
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
                    
                    creoTools.suppressCompMap("158");
                    
                    creoTools.modSpecificParameter(mod.part_arm[p], "PIN_TYPE",
                            "NO");
                    
                    creoTools.replaceFamilyCompMap(info.xml_welded_end_stop[p], 
                            "166");
                }
                
                // if no split pins and UB
                if (info.xml_arm_TYPE[p].equals("UB")) {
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
            if(!info.arm_finish[p].equals("GALVANISED")){
                creoTools.suppressCompMap("184");
                creoTools.modSpecificParameter(mod.assy_arm[p], "HOLENUM", "2"); 
            }
        }
                      
        // Manage the arm dimensions //  
        if (info.exist_Arm[p] == 999) {
            
            // RHS section
            if (info.xml_arm_TYPE[p].equals("RHS")) {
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
            creoTools.regenerateModel(mod.assy_arm[p]);
            creoTools.updateMassProperties(mod.assy_arm[p]);
            creoTools.regenerateModel(mod.assy_arm[p]);

            creoTools.saveModel(mod.assy_arm[p]);
            creoTools.saveModel(mod.assy_arm_name[p]);

            creoTools.closeActiveWindow();
        }

    }
}
