/*
 * Reports whether a height y lies below 50, so y = 50 gives false.
 */
package net.mcreator.morestructures.procedures;

public class BedcaveAdditionalGenerationConditionProcedure {
	public static boolean execute(double y) {
		if (y < 50) {
			return true;
		} else {
			return false;
		}
	}
}
