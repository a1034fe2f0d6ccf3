/*
 * Converts Chinese text to plain lowercase pinyin for sorting and indexing, through one shared
 * instance whose pinyin4j output format is set once in the private constructor. getPinyin walks
 * the text a character at a time, replacing each Chinese character with its first reading and
 * keeping every other character unchanged.
 */
package com.sq580.doctor.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into pinyin for the A-Z index of the contact lists.
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        // Lowercase, no tone marks, and ü written as v, so readings compare as ordinary letters.
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * The pinyin of each Chinese character (its first reading) with the other characters kept,
     * e.g. "张三a" gives "zhangsana"; null gives "".
     */
    public String getPinyin(String chs) {
        StringBuilder buffer = new StringBuilder();
        if (chs == null) {
            return "";
        }
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                // A character with several readings gives them all and only pinyin[0] is used; a
                // non-Chinese character gives null or an empty array, and the character itself is
                // appended.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            buffer.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return buffer.toString();
    }
}
