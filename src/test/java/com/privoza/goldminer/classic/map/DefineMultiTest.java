/*
 * Checks DefineMulti's level rules against fixed numbers and against the level file in the assets.
 * Targets rise strictly from 800 at level 1 to 111111 at level 28, and are -1 outside that range.
 * Each level's items must be worth at least the rise from the previous target. Power-up setters
 * change prices, times and clock until changeDefaultValue_NextLevel restores them, and a bag is
 * drawn a thousand times for each luck setting so that every outcome shows up.
 */
package com.privoza.goldminer.classic.map;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class DefineMultiTest {

	@Test
	public void targetsRiseFromLevelOneToTwentyEightAndAreMinusOneOutside() {
		DefineMulti rules = new DefineMulti();
		assertEquals(800, rules.getTarget(1));
		assertEquals(111111, rules.getTarget(28));
		assertEquals(-1, rules.getTarget(0));
		assertEquals(-1, rules.getTarget(29));
		for (int level = 2; level <= 28; level++)
			assertTrue(rules.getTarget(level) > rules.getTarget(level - 1));
	}

	@Test
	public void eachLevelsItemsAreWorthAtLeastItsTargetsRise() throws Exception {
		DefineMulti rules = new DefineMulti();
		List<String> levels = Files.readAllLines(Paths.get("src/main/assets/map/level.txt"));
		// One line per level, so level n is read from index n-1.
		assertEquals(28, levels.size());
		for (int level = 1; level <= 28; level++) {
			int worth = 0;
			for (String item : levels.get(level - 1).split(";"))
				worth += rules.getPriceItem(Integer.parseInt(item.split(",")[0]));
			// Level 1 must be worth 800 on its own; a later level needs only the rise, such as
			// target(2) - 800 for level 2.
			assertTrue("level " + level, worth >= rules.getTarget(level) - (level == 1 ? 0 : rules.getTarget(level - 1)));
		}
	}

	@Test
	public void powerUpsChangePricesTimesAndClockUntilTheNextLevel() {
		DefineMulti rules = new DefineMulti();
		assertEquals(600, rules.getPriceItem(Constant.JEWEL));
		assertEquals(11, rules.getPriceItem(Constant.ROCK_SMALL));
		assertEquals(0, rules.getPriceItem(Constant.BAG));
		// An unknown id such as 99 is priced 0 rather than throwing.
		assertEquals(0, rules.getPriceItem(99));
		assertEquals(3.7f, rules.getTimeItem(Constant.GOLD_BIG), 0);
		assertEquals(2f, rules.getTimeHook(), 0);
		assertEquals(60, rules.getClock());

		rules.setJEWEL(true);
		rules.setROCK(true);
		rules.setSTRENGHT(true);
		rules.setClock(true);
		rules.setNumberBoom(2);
		assertEquals(900, rules.getPriceItem(Constant.JEWEL));
		assertEquals(902, rules.getPriceItem(Constant.MONSTER_JEWEL));
		assertEquals(60, rules.getPriceItem(Constant.ROCK_BIG));
		assertEquals(0.6f, rules.getTimeItem(Constant.GOLD_BIG), 0);
		assertEquals(0.8f, rules.getTimeHook(), 0);
		assertEquals(75, rules.getClock());

		rules.changeDefaultValue_NextLevel();
		assertEquals(600, rules.getPriceItem(Constant.JEWEL));
		assertEquals(3.7f, rules.getTimeItem(Constant.GOLD_BIG), 0);
		assertEquals(60, rules.getClock());
		// The bomb count set before the reset survives it, while prices, times and clock return to
		// their defaults.
		assertEquals(2, rules.getNumberBoom());
	}

	@Test
	public void aBagGivesStrengthABombOrMoneyFromItsTable() {
		for (boolean lucky : new boolean[] { false, true }) {
			boolean strength = false, bomb = false, money = false;
			for (int i = 0; i < 1000; i++) {
				DefineMulti rules = new DefineMulti();
				rules.setLUCKY(lucky);
				// -1 means strength, -2 means a bomb, and any other value is an amount of money.
				int value = rules.collidesWithBAG();
				if (value == -1) {
					strength = rules.isSTRENGHT();
				} else if (value == -2) {
					bomb = rules.getNumberBoom() == 1;
				} else {
					money = true;
					assertTrue(value + "", value >= (lucky ? 300 : 20) && value <= 800);
				}
			}
			assertTrue(strength && bomb && money);
		}
	}
}
