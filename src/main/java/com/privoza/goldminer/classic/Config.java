/*
 * Holds mutable static settings; DialogPause's share button passes NAME_STORE to open a store
 * listing.
 */
package com.privoza.goldminer.classic;

public class Config {
	public static String keyAdmob_Baner = "ca-app-pub-0000000000000000/0000000000";
	public static String keyAdmob_FullBaner = "ca-app-pub-0000000000000000/1111111111";
	public static String NAME_STORE = "BAZOOKA";// change key name store
}
