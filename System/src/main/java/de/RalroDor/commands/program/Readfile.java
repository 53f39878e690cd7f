/*
 * Reads the money file, where each line holds a player name, a space and an integer balance as its
 * last token. Each lookup opens its own BufferedReader, scans every line and closes it.
 * IOExceptions are printed, and whatever was gathered so far is returned. The Scanner field is
 * only set by openFile, so closeFile needs openFile to have succeeded first.
 */
package de.RalroDor.commands.program;

import de.RalroDor.main.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public class Readfile {
	public static String pre = "§f[§5§lSystem§f] ";
	private static Scanner scanner;
	public static ArrayList<String> allnames = new ArrayList<String>();

	@SuppressWarnings("static-access")
	public static void openFile() {
		try {
			scanner = new Scanner(new File("plugins/System/data/Money.txt"));
		} catch (Exception e) {
			System.out.println(pre + main.cfg.getString("console.notfound"));
		}
	}

	@SuppressWarnings({ "unused" })
	public static int readFile(String searchedString) {
		String line = null;
		int ret = 0;
		try {
			BufferedReader br = new BufferedReader(new FileReader(new File("plugins/System/data/Money.txt")));
			while ((line = br.readLine()) != null) {
				// The trailing space keeps "Al" from matching "Alex 50". If several lines match,
				// the last one wins, and no match leaves 0.
				if (line.startsWith(searchedString + " ")) {
					String[] strArr = line.split(" ");
					// The last space-separated token is the balance, so "Alex 50" gives 50.
					int moneyIndex = strArr.length - 1;
					ret = Integer.parseInt(strArr[moneyIndex]);
				}
			}
			br.close();
		} catch (IOException ex) {
			System.out.println(ex);
		}
		return ret;
	}

	@SuppressWarnings({ "unused" })
	public static ArrayList readall() {
		String line = null;
		ArrayList<String> strList = new ArrayList<String>();
		try {
			BufferedReader br = new BufferedReader(new FileReader(new File("plugins/System/data/Money.txt")));
			while ((line = br.readLine()) != null) {
				strList.add(line);
			}
			br.close();
		} catch (IOException ex) {
			System.out.println(ex);
		}
		return strList;
	}
	
	@SuppressWarnings({ "unused", "unchecked", "rawtypes" })
	public static HashMap readallhash() {
		String line = null;
		HashMap<String,Integer> playermoney = new HashMap<String,Integer>();
		try {
			BufferedReader br = new BufferedReader(new FileReader(new File("plugins/System/data/Money.txt")));
			while ((line = br.readLine()) != null) {
				String[] strArr = line.split(" ");
				int nameIndex = 0;
				int moneyIndex = strArr.length - 1;
				// A non-numeric last token throws NumberFormatException, which the IOException
				// handler does not catch.
				int money = Integer.parseInt(strArr[moneyIndex]);
				// If a name appears on several lines, the later line's amount overwrites the
				// earlier one.
				playermoney.put(strArr[nameIndex], money);
			}
			br.close();
		} catch (IOException ex) {
			System.out.println(ex);
		}
		return playermoney;
	}

	@SuppressWarnings("static-access")
	public static boolean isthere(String name) {
		String line = null;
		boolean found = false;
		try {
			BufferedReader br = new BufferedReader(new FileReader(new File("plugins/System/data/Money.txt")));
			while ((line = br.readLine()) != null) {
				if (line.startsWith(name + " ")) {
					found = true;
					System.out.println(pre + name + main.cfg.getString("console.found"));
				}
			}
			br.close();
		} catch (IOException ex) {
			System.out.println(ex);
		}
		return found;

	}

	@SuppressWarnings({ "unused", "static-access" })
	public static void closeFile() {
		scanner.close();
	}
}
