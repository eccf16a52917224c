/*
 * Integer codes for custom attachment types, kept as interface constants. The two negative codes
 * sit apart from the positive codes, which run from 101 to 142 with gaps.
 */
package com.solvator.basiclib.constants;

public interface CustomAttachmentType {

    int customTypeMinus1 = -1;

    int customTypeMinus2 = -2;

    int customType101 = 101;


    int customType102 = 102;
    int customType103 = 103;

    int customType104 = 104;
    int customType105 = 105;
    int customType110 = 110;

    int customType106 = 106;

    int customType107 = 107;

    int customType109 = 109;

    int customType108 = 108;

    int customType132 = 132;

    int customType131 = 131;

    int customType133 = 133;
    int customType141 = 141;
    int customType142 = 142;

}
