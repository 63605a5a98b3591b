/*
 * Converts a string to lowercase pinyin without tone marks, one character at a time, through
 * pinyin4j. A single shared instance holds the fixed output format.
 */
package com.daltetia.zhyc.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into pinyin without tones; other characters are kept as they are.
 */
public class CharacterParser {
	private static final CharacterParser INSTANCE = new CharacterParser();
	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private CharacterParser() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	public static CharacterParser getInstance() {
		return INSTANCE;
	}

	public String getSelling(String chinese) {
		StringBuilder sb = new StringBuilder();
		try {
			// chinese must not be null.
			for (char c : chinese.toCharArray()) {
				String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
				// Characters with no reading, such as Latin letters or digits, are copied
				// unchanged, and a character with several readings uses the first. For example,
				// "a中" gives "azhong".
				sb.append(pinyin == null || pinyin.length == 0 ? String.valueOf(c) : pinyin[0]);
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
