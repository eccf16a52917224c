/*
 * Turns a numeric server response code into a user-facing message string. A lookup first checks
 * the shared mutable errorMap for a text stored under the key "kvbprime_code_" followed by the
 * code, and a non-empty entry there wins. Otherwise a fixed table sends each known code to a
 * string resource, read through ResUtils.getString2, and any unlisted code gets one generic
 * fallback resource. Entries put into errorMap before a lookup therefore override the built-in
 * texts, and the map is the only state kept between calls.
 */
package com.solvator.basiclib.net.model.kvb.response

import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils

/**
 * A singleton, so errorMap and the lookup are shared by every caller in the process rather than
 * held per request or per screen.
 */
object KResponseMessageCode {
    /**
     * Holds override texts keyed by the full prefixed string, not the bare number. An entry for
     * 1004001 must be stored as "kvbprime_code_1004001" or the lookup will never see it. Because
     * this is a public var, callers can add single entries or replace the whole map, and each
     * lookup reads whichever map is assigned at that moment.
     */
    var errorMap = mutableMapOf<String, String>()
    /**
     * Every path returns a String. The result is an override from errorMap, a resource for a
     * listed code, or the generic resource for anything else, so callers can show it without a
     * null check.
     */
    fun getResponseMessage(responseCode: Int): String {
        // 先从errorMap里面找
        errorMap["kvbprime_code_$responseCode"]?.let {
            // An empty override is ignored rather than returned. An entry mapped to "" therefore
            // lets the built-in resource text show instead of a blank message.
            if (it.isNotEmpty()) {
                return it
            }
        }

        // The branches are distinct integer constants, so their order in the list does not change
        // the result. The resource suffix cannot be worked out from the code and must be looked up
        // here. For example, 1102003 with no override forms the key "kvbprime_code_1102003", finds
        // nothing, and selects error_msg_08.
        return when (responseCode) {
            // The 1004 group covers three consecutive codes, sent to error_msg_01 through
            // error_msg_03.
            1004001 -> ResUtils.getString2(R.string.error_msg_01)
            1004002 -> ResUtils.getString2(R.string.error_msg_02)
            1004003 -> ResUtils.getString2(R.string.error_msg_03)
            // The 1100 and 1102 groups carry on the resource numbering from error_msg_04 up to
            // error_msg_14, one resource per code.
            1100001 -> ResUtils.getString2(R.string.error_msg_04)
            1100002 -> ResUtils.getString2(R.string.error_msg_05)
            1102001 -> ResUtils.getString2(R.string.error_msg_06)
            1102002 -> ResUtils.getString2(R.string.error_msg_07)
            1102003 -> ResUtils.getString2(R.string.error_msg_08)
            1102004 -> ResUtils.getString2(R.string.error_msg_09)
            1102005 -> ResUtils.getString2(R.string.error_msg_10)
            1102006 -> ResUtils.getString2(R.string.error_msg_11)
            1102007 -> ResUtils.getString2(R.string.error_msg_12)
            1102008 -> ResUtils.getString2(R.string.error_msg_13)
            1102009 -> ResUtils.getString2(R.string.error_msg_14)
            // Codes 1106001 to 1106039 map in step to error_msg_15 through error_msg_53. The
            // suffix is always the code's last two digits plus 14, so 1106010 gives error_msg_24.
            1106001 -> ResUtils.getString2(R.string.error_msg_15)
            1106002 -> ResUtils.getString2(R.string.error_msg_16)
            1106003 -> ResUtils.getString2(R.string.error_msg_17)
            1106004 -> ResUtils.getString2(R.string.error_msg_18)
            1106005 -> ResUtils.getString2(R.string.error_msg_19)
            1106006 -> ResUtils.getString2(R.string.error_msg_20)
            1106007 -> ResUtils.getString2(R.string.error_msg_21)
            1106008 -> ResUtils.getString2(R.string.error_msg_22)
            1106009 -> ResUtils.getString2(R.string.error_msg_23)
            1106010 -> ResUtils.getString2(R.string.error_msg_24)
            1106011 -> ResUtils.getString2(R.string.error_msg_25)
            1106012 -> ResUtils.getString2(R.string.error_msg_26)
            1106013 -> ResUtils.getString2(R.string.error_msg_27)
            1106014 -> ResUtils.getString2(R.string.error_msg_28)
            1106015 -> ResUtils.getString2(R.string.error_msg_29)
            1106016 -> ResUtils.getString2(R.string.error_msg_30)
            1106017 -> ResUtils.getString2(R.string.error_msg_31)
            1106018 -> ResUtils.getString2(R.string.error_msg_32)
            1106019 -> ResUtils.getString2(R.string.error_msg_33)
            1106020 -> ResUtils.getString2(R.string.error_msg_34)
            1106021 -> ResUtils.getString2(R.string.error_msg_35)
            1106022 -> ResUtils.getString2(R.string.error_msg_36)
            1106023 -> ResUtils.getString2(R.string.error_msg_37)
            1106024 -> ResUtils.getString2(R.string.error_msg_38)
            1106025 -> ResUtils.getString2(R.string.error_msg_39)
            1106026 -> ResUtils.getString2(R.string.error_msg_40)
            1106027 -> ResUtils.getString2(R.string.error_msg_41)
            1106028 -> ResUtils.getString2(R.string.error_msg_42)
            1106029 -> ResUtils.getString2(R.string.error_msg_43)
            1106030 -> ResUtils.getString2(R.string.error_msg_44)
            1106031 -> ResUtils.getString2(R.string.error_msg_45)
            1106032 -> ResUtils.getString2(R.string.error_msg_46)
            1106033 -> ResUtils.getString2(R.string.error_msg_47)
            1106034 -> ResUtils.getString2(R.string.error_msg_48)
            1106035 -> ResUtils.getString2(R.string.error_msg_49)
            1106036 -> ResUtils.getString2(R.string.error_msg_50)
            1106037 -> ResUtils.getString2(R.string.error_msg_51)
            1106038 -> ResUtils.getString2(R.string.error_msg_52)
            1106039 -> ResUtils.getString2(R.string.error_msg_53)
            // The 1405 group uses error_msg_90 onward and has no branch for 1405015. That code
            // therefore gets the generic fallback unless errorMap holds an entry for it.
            1405001 -> ResUtils.getString2(R.string.error_msg_90)
            1405002 -> ResUtils.getString2(R.string.error_msg_91)
            1405003 -> ResUtils.getString2(R.string.error_msg_92)
            1405004 -> ResUtils.getString2(R.string.error_msg_93)
            1405005 -> ResUtils.getString2(R.string.error_msg_94)
            1405006 -> ResUtils.getString2(R.string.error_msg_95)
            1405007 -> ResUtils.getString2(R.string.error_msg_96)
            1405008 -> ResUtils.getString2(R.string.error_msg_97)
            1405009 -> ResUtils.getString2(R.string.error_msg_98)
            1405010 -> ResUtils.getString2(R.string.error_msg_99)
            1405011 -> ResUtils.getString2(R.string.error_msg_100)
            1405012 -> ResUtils.getString2(R.string.error_msg_101)
            1405013 -> ResUtils.getString2(R.string.error_msg_102)
            1405014 -> ResUtils.getString2(R.string.error_msg_103)
            // These two 1405 codes jump to error_msg_143 and error_msg_144, so nearby codes do not
            // share a numbering run.
            1405016 -> ResUtils.getString2(R.string.error_msg_143)
            1405017 -> ResUtils.getString2(R.string.error_msg_144)


            // The later 1106 codes start at 1106049, and nothing between 1106040 and 1106048 is
            // listed. Those codes reach the generic fallback unless errorMap covers them.
            1106049 -> ResUtils.getString2(R.string.error_msg_54)
            1106050 -> ResUtils.getString2(R.string.error_msg_55)
            1106051 -> ResUtils.getString2(R.string.error_msg_56)
            1106052 -> ResUtils.getString2(R.string.error_msg_57)
            1106053 -> ResUtils.getString2(R.string.error_msg_58)
            1106054 -> ResUtils.getString2(R.string.error_msg_59)
            1106055 -> ResUtils.getString2(R.string.error_msg_60)
            1106056 -> ResUtils.getString2(R.string.error_msg_61)
            1400001 -> ResUtils.getString2(R.string.error_msg_62)
            1400002 -> ResUtils.getString2(R.string.error_msg_63)
            1400003 -> ResUtils.getString2(R.string.error_msg_64)
            1400004 -> ResUtils.getString2(R.string.error_msg_65)
            1400005 -> ResUtils.getString2(R.string.error_msg_66)
            1400006 -> ResUtils.getString2(R.string.error_msg_67)
            1400007 -> ResUtils.getString2(R.string.error_msg_68)
            1400008 -> ResUtils.getString2(R.string.error_msg_69)
            1400009 -> ResUtils.getString2(R.string.error_msg_70)
            // The resource suffix skips error_msg_71 here: 1400009 gives error_msg_70 and 1400010
            // gives error_msg_72.
            1400010 -> ResUtils.getString2(R.string.error_msg_72)
            1400011 -> ResUtils.getString2(R.string.error_msg_73)
            1400012 -> ResUtils.getString2(R.string.error_msg_74)
            1400013 -> ResUtils.getString2(R.string.error_msg_75)
            1400014 -> ResUtils.getString2(R.string.error_msg_76)
            1400015 -> ResUtils.getString2(R.string.error_msg_77)
            1400016 -> ResUtils.getString2(R.string.error_msg_78)
            1400017 -> ResUtils.getString2(R.string.error_msg_79)
            1400018 -> ResUtils.getString2(R.string.error_msg_80)
            1400019 -> ResUtils.getString2(R.string.error_msg_81)
            1400020 -> ResUtils.getString2(R.string.error_msg_82)
            1400021 -> ResUtils.getString2(R.string.error_msg_83)
            1400022 -> ResUtils.getString2(R.string.error_msg_84)
            1400023 -> ResUtils.getString2(R.string.error_msg_85)
            1400024 -> ResUtils.getString2(R.string.error_msg_86)
            1400025 -> ResUtils.getString2(R.string.error_msg_87)
            // The 1401 codes form separate runs (1401000–1401011, 1401064–1401066,
            // 1401128–1401150). Codes in the gaps between runs get the generic fallback.
            1401000 -> ResUtils.getString2(R.string.error_msg_105)
            1401001 -> ResUtils.getString2(R.string.error_msg_106)
            1401002 -> ResUtils.getString2(R.string.error_msg_107)
            1401003 -> ResUtils.getString2(R.string.error_msg_108)
            1401004 -> ResUtils.getString2(R.string.error_msg_109)
            1401005 -> ResUtils.getString2(R.string.error_msg_110)
            1401006 -> ResUtils.getString2(R.string.error_msg_111)
            1401007 -> ResUtils.getString2(R.string.error_msg_112)
            1401008 -> ResUtils.getString2(R.string.error_msg_113)
            1401009 -> ResUtils.getString2(R.string.error_msg_114)
            1401010 -> ResUtils.getString2(R.string.error_msg_115)
            1401011 -> ResUtils.getString2(R.string.error_msg_116)
            1401064 -> ResUtils.getString2(R.string.error_msg_117)
            1401065 -> ResUtils.getString2(R.string.error_msg_118)
            1401066 -> ResUtils.getString2(R.string.error_msg_119)
            1401128 -> ResUtils.getString2(R.string.error_msg_120)
            1401129 -> ResUtils.getString2(R.string.error_msg_121)
            1401130 -> ResUtils.getString2(R.string.error_msg_122)
            1401131 -> ResUtils.getString2(R.string.error_msg_123)
            1401132 -> ResUtils.getString2(R.string.error_msg_124)
            1401133 -> ResUtils.getString2(R.string.error_msg_125)
            1401134 -> ResUtils.getString2(R.string.error_msg_126)
            1401135 -> ResUtils.getString2(R.string.error_msg_127)
            1401136 -> ResUtils.getString2(R.string.error_msg_128)
            1401137 -> ResUtils.getString2(R.string.error_msg_129)
            1401138 -> ResUtils.getString2(R.string.error_msg_130)
            1401139 -> ResUtils.getString2(R.string.error_msg_131)
            1401140 -> ResUtils.getString2(R.string.error_msg_132)
            1401141 -> ResUtils.getString2(R.string.error_msg_133)
            1401142 -> ResUtils.getString2(R.string.error_msg_134)
            1401143 -> ResUtils.getString2(R.string.error_msg_135)
            1401144 -> ResUtils.getString2(R.string.error_msg_136)
            1401145 -> ResUtils.getString2(R.string.error_msg_137)
            1401146 -> ResUtils.getString2(R.string.error_msg_138)
            1401147 -> ResUtils.getString2(R.string.error_msg_139)
            1401148 -> ResUtils.getString2(R.string.error_msg_140)
            1401149 -> ResUtils.getString2(R.string.error_msg_141)
            1401150 -> ResUtils.getString2(R.string.error_msg_142)
            // The 1401301 run uses error_msg_88 and error_msg_89 and then continues at
            // error_msg_145. The generic fallback for unlisted codes is error_msg_104.
            1401301 -> ResUtils.getString2(R.string.error_msg_88)
            1401302 -> ResUtils.getString2(R.string.error_msg_89)
            1401303 -> ResUtils.getString2(R.string.error_msg_145)
            1401304 -> ResUtils.getString2(R.string.error_msg_146)
            1401305 -> ResUtils.getString2(R.string.error_msg_147)
            else -> ResUtils.getString2(R.string.error_msg_104)

        }
    }
}
