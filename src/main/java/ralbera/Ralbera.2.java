package ralbera;

public class Ralbera {
    private W2014Interface w2014Int;
    private W2014CreoTools creoTools;
    private W2014Information info;
    private W2014Models mod;
    private String[] typeLetters = {"A", "B", "C", "D", "E", "F", "G", "H"};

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
        }
        if (info.exist_Upright[index] == 999) {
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
                baseSizes[5] = (info.arm_length[index] * 2) + (info.armPlateWidth[index] * 2) + info.upright_H[index];
            }
            if (info.single_double[index].equalsIgnoreCase("SINGLE")) {
               baseSizes[5] = (info.arm_length[index]) + (info.armPlateWidth[index]) + info.upright_H[index];
            }
            uprightSizes[5] = info.height[index] - info.base_H[index];
            creoTools.modSpecificDimensions(mod.part_base[index], dimNames, baseSizes);
            creoTools.modSpecificDimensions(mod.part_upright[index], dimNames, uprightSizes);
            creoTools.modSpecificParameter(mod.part_base[index], "LINTELRAILS", String.valueOf(info.lintel_arms[index]));

            creoTools.regenerateModel(mod.assy_upright[index]);
        }
        if (info.exist_Upright[index] == 999) {
            creoTools.openAssy(mod.assy_upright_name[index]);
            creoTools.createWindow(mod.assy_upright[index]);
            //Weld Stiffener
            int sel = info.base_sel[index];

            System.out.println("WELD BASE STIFFENER =" + w2014Int.uprightsXML.baseStiffener[sel]);
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.baseStiffener[sel], "52");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.baseStiffener[sel], "46");
            System.out.println("TYRE GUARD =" + w2014Int.uprightsXML.tyreGuard[sel]);
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.tyreGuard[sel], "95");
            String toolPath = w2014Int.uprightsXML.tyreGuard[sel] + ".PRT";
            if (info.single_double[index].equalsIgnoreCase("SINGLE")) {
                creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.heelPlate[sel], "109");
            }
            System.out.println("SHIM HOLES =" + w2014Int.uprightsXML.shim[sel]);
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shim[sel], "126");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shim[sel], "125");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shim[sel], "123");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shim[sel], "118");
            toolPath = w2014Int.uprightsXML.shim[sel] + ".PRT";
            System.out.println("SHIM PLAIN =" + w2014Int.uprightsXML.shimPL[sel]);
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shimPL[sel], "134");
            creoTools.replaceFamilyCompMap(w2014Int.uprightsXML.shimPL[sel], "127");
            toolPath = w2014Int.uprightsXML.shimPL[sel] + ".PRT";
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
                    info.calc_uprightFirstHole[index] = (2 * info.adjustable_pitch[index]) + info.armPlate_C[index];
                } else {
                    info.calc_uprightFirstHole[index] = info.adjustable_pitch[index] + info.armPlate_C[index];
                }
                info.uprightHoleNumber[index] = ((int) Math.floor(((info.height[index] - info.calc_uprightFirstHole[index])
                        - 50.0 - info.base_H[index]) / info.adjustable_pitch[index])) + 1;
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
                String out = "";
                for (int qq = 0; qq < uprightArmHolesSizes.length; qq++) {
                    out = out + uprightArmHolesSizes[qq] + "\n";
                }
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
                double[] nonAdjVals = new double[nonAdjNames.length];
                nonAdjVals[0] = info.armPlateHoleDia[index];
                nonAdjVals[1] = info.armPlateHoleSpace[index];
                creoTools.modSpecificDimensions(mod.part_upright[index], nonAdjNames, nonAdjVals);
                //Calculate Arm Plate H1...Hn positions
                //Add arm plate C offset to H1..Hn distances
                for (int aa = 0; aa < info.arms_per_side[index]; aa++) {
                    info.fixed_arm[aa][index] = info.fixed_arm[aa][index] + info.armPlate_C[index];
                }

                for (int aa = 0; aa < info.arms_per_side[index]; aa++) {
                    System.out.println(info.fixed_arm[aa][index]);
                }
                //Setup Non-ajustable arms positions Hn dimensions
                String[] holPos = new String[info.arms_per_side[index]];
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
                info.bracingOrientation[index] = "V";
            } else {
                info.bracingOrientation[index] = "H";
            }
            info.braceOffset[index] = Math.round((info.height[index] - 500 - info.base_H[index]) / (info.number_of_braced_bays[index] - 1));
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
            creoTools.setGeneralParameters(info, mod.assy_upright[index]);
            creoTools.modSpecificParameter(mod.assy_upright[index], "QUANTITY", String.valueOf(info.qty_Uprights[index]));
            creoTools.modSpecificParameter(mod.assy_upright[index], "FINISH", info.upright_finish[index]);
            creoTools.modSpecificParameter(mod.part_upright[index], "CL_SIZE", info.upright_section[index]);
            creoTools.modSpecificParameter(mod.part_base[index], "CL_SIZE", info.base_section[index]);
            creoTools.regenerateModel(mod.assy_upright[index]);
            creoTools.updateMassProperties(mod.part_upright[index]);
            creoTools.updateMassProperties(mod.part_base[index]);
            creoTools.updateMassProperties(mod.assy_upright[index]);
            creoTools.saveModel(mod.assy_upright[index]);
            creoTools.saveModel(mod.drg_upright_name[index]);
            creoTools.closeActiveWindow();

        }

    }

}
