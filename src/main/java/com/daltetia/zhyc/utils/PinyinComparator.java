package com.daltetia.zhyc.utils;

import java.util.Comparator;

/**
 * Orders friends by their letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<SortModel> {
	@Override
	public int compare(SortModel a, SortModel b) {
		if (a.getSortLetters().equals(b.getSortLetters()))
			return 0;
		if (a.getSortLetters().equals("#"))
			return 1;
		if (b.getSortLetters().equals("#"))
			return -1;
		return a.getSortLetters().compareTo(b.getSortLetters());
	}
}
