package com.tormero.xformulasolverfree;

/**
 * One row of the results list: a quantity's name, its value and its unit. Its text reads
 * "first;second:third", which every row parser in MainActivity splits.
 */
public class MyItems {
	private String first;
	private String second;
	private String third;

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public String getThird() {
		return third;
	}

	public void setThird(String third) {
		this.third = third;
	}

	@Override
	public String toString() {
		// A null field prints as "null". Screen.row builds this same text to compare rows in the
		// tests.
		return first + ";" + second + ":" + third;
	}
}
