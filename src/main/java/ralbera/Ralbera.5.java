package ralbera;

import com.ptc.pfc.pfcAssembly.Assembly;
import com.ptc.pfc.pfcPart.Part;
import java.util.Vector;

import wickens1.ReadBoltedBaseXML;

public class Ralbera {
    private W2014Interface w2014Int;
    private W2014CreoTools creoTools;
    private W2014Information info;
    private W2014Models mod;

    private String[] typeLetters = {
            "A", "B", "C", "D", "E", "F", "G", "H"
    };
    private String comp;
    private ReadBoltedBaseXML bbXML = new ReadBoltedBaseXML();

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
            System.out.println(String.valueOf(this.info.bolted_solution[n]) + " ==== " + this.info.bb_Sol[n]);
            String mike = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "BASESECTION");
            System.out.println(mike);
        }
        if (info.exist_Upright[n] == 999) {
            String[] orig = {
                    this.mod.assy_upright_name[n], this.mod.part_upright_name[n], this.mod.part_base_name[n],
                    this.mod.assy_bolted_upright_name[n], this.mod.assy_bolted_base_name[n]
            };
            String dest[] = new String[orig.length];
            dest[0] = String.valueOf(fileSuffix) + "_" + this.typeLetters[n] + "_BOLTUPRIGHT";
            dest[1] = String.valueOf(fileSuffix) + "_" + this.typeLetters[n] + "_UPRIGHT";
            dest[2] = String.valueOf(fileSuffix) + "_" + this.typeLetters[n] + "_BASE";
            dest[3] = String.valueOf(fileSuffix) + "_" + this.typeLetters[n] + "_UPRIGHT";
            dest[4] = String.valueOf(fileSuffix) + "_" + this.typeLetters[n] + "_BASE";
            this.mod.assy_upright_name[n] = String.valueOf(dest[0]) + ".ASM";
            this.mod.assy_bolted_upright_name[n] = String.valueOf(dest[3]) + ".ASM";
            this.mod.drg_bolted_upright_name[n] = String.valueOf(dest[3]) + ".DRW";
            this.mod.assy_bolted_base_name[n] = String.valueOf(dest[4]) + ".ASM";
            this.mod.drg_bolted_base_name[n] = String.valueOf(dest[4]) + ".DRW";
            this.mod.part_upright_name[n] = String.valueOf(dest[1]) + ".PRT";
            this.mod.part_base_name[n] = String.valueOf(dest[2]) + ".PRT";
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
            String[] ipar = {
                    "H", "B", "S", "T", "R1", "PC_L"
            };
            double[] dpar = new double[ipar.length];
            String beam = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "BASESECTION");
            String val = this.bbXML.readValueFromXMLName("SIZE", beam, "H");
            dpar[0] = Double.valueOf(val);
            this.info.base_H[n] = dpar[0];
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "B");
            dpar[1] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "S");
            dpar[2] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "T");
            dpar[3] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "R1");
            dpar[4] = Double.valueOf(val);
            dpar[5] = this.info.arm_length[n] - 15.0 + this.info.armPlateWidth[n];
            this.creoTools.modSpecificDimensions(this.mod.part_base[n], ipar, dpar);
            beam = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "UPRIGHTSECTION");
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "H");
            dpar[0] = Double.valueOf(val);
            this.info.upright_H[n] = dpar[0];
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "B");
            dpar[1] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "S");
            dpar[2] = Double.valueOf(val);
            this.info.upright_S[n] = dpar[2];
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "T");
            dpar[3] = Double.valueOf(val);
            val = this.bbXML.readValueFromXMLName("SIZE", beam, "R1");
            dpar[4] = Double.valueOf(val);
            dpar[5] = this.info.height[n] - 10.0;
            this.creoTools.modSpecificDimensions(this.mod.part_upright[n], ipar, dpar);
            String mb = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "BASEHOLES");
            double mbc = Double.valueOf(mb);
            this.creoTools.modSpecificDimension(this.mod.part_upright[n], "baseholes", mbc);
        }
        if (info.exist_Upright[n] == 999) {
            if (this.info.single_double[n].equalsIgnoreCase("SINGLE")) {
                this.creoTools.deleteFeatureByID(this.mod.assy_upright[n], 64);
            }
            String comp = this.bbXML.readValueFromXMLName("SOLUTION", this.info.bb_Sol[n], "BEP");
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
                this.mod.part_BBShim[n] = this.creoTools.copyPart("SP_SHIM.PRT", String.valueOf(fileSuffix) + "_" + this.typeLetters[n] + "_SHIM");
                this.mod.part_BBShim_name[n] = String.valueOf(fileSuffix) + "_" + this.typeLetters[n] + "_SHIM.PRT";
                this.mod.drg_BBShim_name[n] = String.valueOf(fileSuffix) + "_" + this.typeLetters[n] + "_SHIM.DRW";
                this.creoTools.modSpecificDimension(this.mod.part_BBShim[n], "PC_L", sp_length);
                this.creoTools.modSpecificDimension(this.mod.part_BBShim[n], "B", sp_width);
                this.creoTools.setGeneralParameters(this.info, this.mod.part_BBShim[n]);
                this.creoTools.modSpecificParameter(this.mod.part_BBShim[n], "QUANTITY", String.valueOf(this.info.qty_Shims[n]));
            } else {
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
                String out = "";
                for (int qq = 0; qq < uprightArmHolesSizes.length; ++qq) {
                    out = String.valueOf(out) + uprightArmHolesSizes[qq] + "\n";
                }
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
    
}
