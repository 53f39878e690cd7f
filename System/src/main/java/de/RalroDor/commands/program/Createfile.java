/*
 * Rewrites the money file with one player's balance. openwriteclose makes sure the data folder
 * exists and reloads the current lines into strList. It then truncates the file by opening a
 * Formatter on it, writes every old line back with the player's line replaced or appended, and
 * closes it. addRecords depends on openFile having set formatter, and on strList having been
 * loaded before the truncation.
 */
package de.RalroDor.commands.program;

import de.RalroDor.main.main;

import java.io.File;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;

public class Createfile {
	public static String pre = "§f[§5§lSystem§f] ";
	private static Formatter formatter;
	static File folder = new File("plugins/System/data");
	HashMap<String, Integer> hashmap = Readfile.readallhash();
	static ArrayList<String> strList = Readfile.readall();

	@SuppressWarnings("static-access")
	public static void createfolder() {
		if (folder.exists() == false) {
		      folder.mkdirs();
		      System.out.println(pre + main.cfg.getString("console.foldercreate"));
		} else {
			System.out.println(pre + main.cfg.getString("console.folderexist"));
		}
	}

	@SuppressWarnings("static-access")
	public static void openFile() {
		try {
			formatter = new Formatter("plugins/System/data/Money.txt");
		} catch (Exception e) {
			System.out.println(pre + main.cfg.getString("console.error"));
		}
	}
	@SuppressWarnings({ "static-access", "unused" })
	public static void addRecords(final String playername, final int playermoney) {
		// the file is already emptied by openFile: look for the player in the records read before
		if (strList.stream().anyMatch(line -> line.startsWith(playername + " "))) {
			// Each line starting with the name plus a space is rewritten with the new amount, and
			// every other line is copied as is. For example, addRecords("Alex", 80) turns "Alex
			// 50" into "Alex 80".
			for (int i = 0; i < strList.size(); i++){
				if (strList.get(i).startsWith(playername + " ")){
					formatter.format("%s %s\n", playername, playermoney);
				} else {
					formatter.format("%s\n", strList.get(i));
				}
			}
		} else {
			for (int i = 0; i < strList.size(); i++){
				formatter.format("%s\n", strList.get(i));
			}
			// No line matched, so the player's record is added after all existing lines.
			formatter.format("%s %s\n", playername, playermoney);
		}

	}
	@SuppressWarnings("static-access")
	public static void closeFile() {
		formatter.close();
	}

	public static void setupFile() {
		
	}
	@SuppressWarnings("unchecked")
	public static void openwriteclose(String player, int money) {
		createfolder();
		// Reload the current records before the file gets overwritten
		strList = Readfile.readall();
		openFile();
		addRecords(player, money);
		closeFile();
	}

}
