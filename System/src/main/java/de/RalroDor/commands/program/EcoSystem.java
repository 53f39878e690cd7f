/*
 * Declares setupEco, which performs no work when called.
 */
package de.RalroDor.commands.program;

public class EcoSystem {

	public void setupEco() {
	}
}
