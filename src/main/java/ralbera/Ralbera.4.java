package ralbera;

import wickens1.ReadBoltedBaseXML;

public class Ralbera {
    private W2014Interface w2014Int;
    private W2014CreoTools creoTools;
    private W2014Information info;
    private W2014Models mod;
    private String[] typeLetters = {"A", "B", "C", "D", "E", "F", "G", "H"};
    private String comp;
    private ReadBoltedBaseXML bbXML = new ReadBoltedBaseXML();

    /**
     * Builds the bolted upright models: sets up the upright, arm and bracing dimensions,
     * adds the base shims, and writes the final parameters and drawings.
     */
    private void createBoltedUpright(String fileSuffix, int p) {

        /* --Re-use old parts--- */
        if (info.exist_BUpright[p] < 888) {
            System.out.println("Bolted Upright Non-Existant");
            int no = info.exist_BUpright[p];
            info.upright_S[p] = info.upright_S[no];
            info.upright_H[p] = info.upright_H[no];
            info.base_H[p] = info.base_H[no];
            info.braceOffset[p] = info.braceOffset[no];
            info.bracingPlateHoleCtrs[p] = info.bracingPlateHoleCtrs[no];
            info.bracingOrientation[p] = info.bracingOrientation[no];
            info.braceFirstPos[p] = info.braceFirstPos[no];

        }

        /* --Template file names-- */
        if (info.exist_BUpright[p] == 999) {
            System.out.println("Bolted Upright Exists");
            mod.assy_bolted_upright_name[p] = "BOLTEDUPRIGHT.ASM";
            mod.part_upright_name[p] = "UPRIGHTBOLTDOUBLE.PRT";
            mod.drg_upright_name[p] = "BOLTEDUPRIGHT.DRW";
        }

        /* --Create Bolted Upright--- */
        if (info.exist_BUpright[p] == 999) {

            System.out.println("Creating Bolted Upright");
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
            String beam = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "UPRIGHTSECTION");
            info.bb_uprightSize[p] = beam;
            String val = bbXML.readValueFromXMLName("SIZE", beam, "H");
            beamSizes[0] = Double.valueOf(val).doubleValue();
            info.upright_H[p] = beamSizes[0];
            val = bbXML.readValueFromXMLName("SIZE", beam, "B");
            beamSizes[1] = Double.valueOf(val).doubleValue();
            val = bbXML.readValueFromXMLName("SIZE", beam, "S");
            beamSizes[2] = Double.valueOf(val).doubleValue();
            info.upright_S[p] = beamSizes[2];
            val = bbXML.readValueFromXMLName("SIZE", beam, "T");
            beamSizes[3] = Double.valueOf(val).doubleValue();
            val = bbXML.readValueFromXMLName("SIZE", beam, "R1");
            beamSizes[4] = Double.valueOf(val).doubleValue();
            beamSizes[5] = info.height[p] - 10;
            creoTools.modSpecificDimensions(mod.part_upright[p], dimNames, beamSizes);
            String base = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLES");
            double bh = Double.valueOf(base).doubleValue();
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholes", bh);
            String basestart = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLESSTART");
            double bhs = Double.valueOf(basestart).doubleValue();
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholesstart", bhs);
            String basewidth = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLESWIDTH");
            double bhw = Double.valueOf(basewidth).doubleValue();
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholeswidth", bhw);
            String basenumber = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLESNUMBER");
            double bhn = Double.valueOf(basenumber).doubleValue();
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholesnumber", bhn);
            String basediameter = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASEHOLESDIAMETER");
            double bhd = Double.valueOf(basediameter).doubleValue();
            creoTools.modSpecificDimension(mod.part_upright[p], "baseholesdiameter", bhd);
            creoTools.openPart(mod.part_upright_name[p]);
            creoTools.createWindow(mod.part_upright[p]);
            creoTools.runMapKey("~ Activate `main_dlg_cur` `page_View_control_btn` 1;~ Command `ProCmdViewLyrs`  1;");
            String oddcentres = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "ODDCENTRES");
            double od = Double.valueOf(oddcentres).doubleValue();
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
            String comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "SP");
            creoTools.replaceFamilyCompMap(comp, "145");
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
            creoTools.replaceFamilyCompMap(comp, "154");
			creoTools.replaceFamilyCompMap(comp, "160");
            comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "STIFFPOS");
            creoTools.modSpecificParameter(mod.assy_bolted_upright[p], "STIFFHEIGHT", comp);
            creoTools.modSpecificParameter(mod.part_upright[p], "STIFFHEIGHT", comp);
            comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "ODDCENTRES");
            creoTools.modSpecificParameter(mod.part_upright[p], "ODDCENTRES", comp);
            /*----Shims-----*/
            if (info.exist_BBShim[p] == 999) {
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

                String[] uprightDimNames = {"firsthole", "armholecentres", "armholepitch", "armholedia", "armholenum"};
                double[] uprightArmHolesSizes = new double[uprightDimNames.length];

                uprightArmHolesSizes[0] = info.calc_uprightFirstHole[p];
                uprightArmHolesSizes[1] = info.armPlateHoleSpace[p];
                uprightArmHolesSizes[2] = info.adjustable_pitch[p];
                uprightArmHolesSizes[3] = info.armPlateHoleDia[p];
                uprightArmHolesSizes[4] = info.uprightHoleNumber[p];

                String out = "";

                for (int qq = 0; qq < uprightArmHolesSizes.length; qq++) {
                    out = out + uprightArmHolesSizes[qq] + "\n";
                }
                //-- Modify regular upright parameters for adjustable arms
                creoTools.modSpecificDimensions(mod.part_upright[p], uprightDimNames, uprightArmHolesSizes);
                creoTools.regenerateModel(mod.part_upright[p]);
                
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
                creoTools.setSheetNumber(mod.drg_bolted_upright_name[p], 2);
                creoTools.deleteSheet(mod.drg_bolted_upright_name[p], 1);
                creoTools.setSheetNumber(mod.drg_bolted_upright_name[p], 1);

            }
        }
     
        
        /* --Work out Upright Bracing Parameters--- */
        if (info.exist_BUpright[p] == 999) {
            if (info.upright_H[p] < 178) {
                info.bracingOrientation[p] = "V";
            } else {
                info.bracingOrientation[p] = "H";
            }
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

            creoTools.modSpecificParameter(mod.assy_bolted_upright[p], "QUANTITY", info.qty_BUprights[p] + "");
            creoTools.modSpecificParameter(mod.assy_bolted_upright[p], "FINISH", info.upright_finish[p]);
            creoTools.modSpecificParameter(mod.part_upright[p], "CL_SIZE", info.bb_uprightSize[p]);

            creoTools.regenerateModel(mod.assy_bolted_upright[p]);
            creoTools.updateMassProperties(mod.part_upright[p]);
            creoTools.updateMassProperties(mod.assy_bolted_upright[p]);

            creoTools.saveModel(mod.assy_bolted_upright[p]);
            creoTools.saveModel(mod.drg_bolted_upright_name[p]);
            creoTools.closeActiveWindow();
        }

    }
}
