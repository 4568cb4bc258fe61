/*
 * Plays ThePirate through the Phone harness one painted frame at a time, and checks the text each
 * frame draws. Keys are pressed between frames. Wscreen's static fields are read or set by
 * reflection. The battle(), fire() and burnEnemy() helpers chain into one another, so each test
 * begins from a live battle. Only pauseStopsRepaintingAndResumeStartsIt lets the real repaint
 * thread run.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.ui.DisplayRepaintListener;
import org.microemu.device.MutableImage;

/**
 * The game, played on ThePirate as the phone runs it. Every random number is rolled from 100
 * unless a test rolls another: the wind stays still, the enemy holds its fire at level 1,
 * lies at 600 and is hit by a shot of 2 frames of power.
 */
public class GameTest
{
	ThePirate pirate = new ThePirate();
	Phone phone;

	@Before
	public void toTitle() throws Exception
	{
		// False stops the repaint thread, so frames are painted only when the test calls frame()
		// or until().
		phone = new Phone(pirate, false);
		// Rolled before any frame, so every random draw from the very start is fixed.
		phone.roll(100);
		phone.frame();
		phone.frame();
		// After the two frames, the mainpage command brings up the title that every test starts
		// from.
		pirate.commandAction(pirate.mainpage, pirate.ts);
	}

	/** From the title, a new game as HOOK, to the battle. */
	private void battle()
	{
		phone.press(Canvas.UP);
		phone.until("SELECT COUNTRY");
		// Presses LEFT before each frame until that country's line shows; until() fails after 300
		// frames.
		phone.until(Canvas.LEFT, "Let's fight boys!!");
		phone.press(Canvas.FIRE);
		phone.until("SCORE:");
	}

	/** Turns to the next gun until one is ready, holds FIRE for hold frames of the power bar and lets go. */
	private void fire(int hold)
	{
		// RIGHT is pressed each frame to switch guns, so a reloading gun is passed over.
		phone.until(Canvas.RIGHT, "Ready for fire");
		phone.press(Canvas.FIRE);
		for(int i = 0 ; i < hold ; i++)
			phone.frame();
		phone.release(Canvas.FIRE);
	}

	/** Three hits, and the burning enemy's question. */
	private void burnEnemy()
	{
		fire(2);
		phone.until("Yes, We Hit Them!!!");
		fire(2);
		phone.until("Yes, We Hit Them!!!");
		fire(2);
		phone.until("YES      NO");
	}

	/**
	 * Index 0 is our ship and index 1 the enemy, as the hit and fire tests below use them.
	 */
	private Ship ship(int i) throws Exception
	{
		return ((Ship[]) Phone.field("SP").get(null))[i];
	}

	@Test
	public void startsWarshipWithoutHelp() throws Exception
	{
		Warship warship = new Warship();
		Phone phone = new Phone(warship, false);
		// Unlike ThePirate, Warship shows no Help command.
		assertEquals("Mainpage Pause", phone.commands());
		phone.until("PRESS ANY BUTTON TO START");
		warship.pauseApp();
		// Pausing and starting again must keep the same screen object, not build a new one.
		warship.startApp();
		assertSame(phone.screen, warship.ts);
	}

	@Test
	public void newGameChoosesACountryAndAnotherEnemy() throws Exception
	{
		battle();
		fire(2);
		phone.until("SCORE:57");
		// FIRE on the title also leads to the country screen, as UP does in battle().
		pirate.commandAction(pirate.mainpage, pirate.ts);
		phone.press(Canvas.FIRE);
		assertTrue(phone.until("SELECT COUNTRY").contains("Let's fight boys!!"));
		phone.press(Canvas.LEFT);
		assertTrue(phone.frame().contains("Come on let's do it!"));
		phone.press(Canvas.RIGHT);
		phone.press(Canvas.RIGHT);
		assertTrue(phone.frame().contains("Let's rock baby !"));
		phone.press(Canvas.FIRE);
		String level = phone.frame();
		assertTrue(level.contains("LEVEL 1") && level.contains("GOOD LUCK !!"));
		assertEquals(2, Phone.field("enemyID").getInt(null));
		assertTrue(phone.until("SCORE:").contains("SCORE:0"));
	}

	@Test
	public void gunFiresWithPowerAndWindAndReloads() throws Exception
	{
		battle();
		fire(2);
		assertTrue(phone.until("Yes, We Hit Them!!!").contains("SCORE:57"));
		assertEquals(77, ship(1).life);
		phone.until("Loading..");
		// While the gun is loading, FIRE shows only "Loading.." and no shot follows on release.
		phone.press(Canvas.FIRE);
		assertTrue(phone.frame().contains("Loading.."));
		phone.release(Canvas.FIRE);
		assertFalse(phone.frame().contains("Fire !!"));
		// With 101 instead of 100, the same 2-frame shot misses and the enemy's life stays at 77.
		phone.roll(101);
		fire(2);
		phone.until("Oh , We Missed !!");
		assertEquals(77, ship(1).life);
	}

	@Test
	public void enemyFiresBackAndKeyOnePutsOutTheFire() throws Exception
	{
		battle();
		phone.roll(30);
		phone.until("Yes, Enemy Missed !!");
		phone.roll(210);
		phone.until("No , We Got Hit !!");
		assertEquals(77, ship(0).life);
		phone.until("Ship is on fire.");
		phone.roll(100);
		for(int i = 0 ; i < 70 && phone.frame().contains("Ship is on fire.") ; i++)
			phone.screen.keyPressed(Canvas.KEY_NUM1);
		assertFalse(ship(0).fired);
		assertEquals(57, ship(0).life);
	}

	@Test
	public void enemyBoardsUsWhenTheFireIsNotPutOut() throws Exception
	{
		battle();
		phone.roll(210);
		phone.until("Ship is on fire.");
		// Pressing FIRE instead of key 1 leaves the fire burning until the enemy boards and the
		// game ends.
		for(int i = 0 ; i < 40 ; i++)
		{
			phone.press(Canvas.FIRE);
			phone.frame();
		}
		assertTrue(phone.until("GAMEOVER").contains("SCORE :0"));
		phone.until("PRESS ANY BUTTON TO START");
	}

	@Test
	public void enemyFiresMoreOftenAndBetterAtHigherLevels() throws Exception
	{
		battle();
		// At level 1, a roll of 70 keeps the enemy silent for 50 frames. 390 makes it fire but
		// miss, and at level 5 the same rolls hit.
		phone.roll(70);
		for(int i = 0 ; i < 50 ; i++)
			assertFalse(phone.frame().contains("Enemy"));
		phone.roll(390);
		phone.until("Yes, Enemy Missed !!");
		Phone.field("level").setInt(null, 5);
		phone.until("No , We Got Hit !!");
		phone.roll(70);
		phone.until("No , We Got Hit !!");
	}

	@Test
	public void boatBoardsTheBurningEnemyAndWinsTheLevel() throws Exception
	{
		battle();
		burnEnemy();
		// RIGHT then FIRE answers NO, so no boat goes out.
		phone.press(Canvas.RIGHT);
		phone.press(Canvas.FIRE);
		for(int i = 0 ; i < 70 ; i++)
			assertFalse(phone.frame().contains("GO      BACK"));
		burnEnemy();
		phone.press(Canvas.LEFT);
		phone.press(Canvas.FIRE);
		phone.until("GO      BACK");
		String win = phone.until("YOU WIN, LEVEL UP");
		assertTrue(win.contains("TOTAL FIRED : 6") && win.contains("TOTAL HIT : 6"));
		phone.until("LEVEL 2");
		assertTrue(phone.until("SCORE:").contains("SCORE:228"));
	}

	@Test
	public void enemyPuttingOutItsFireDestroysTheBoatAndTheThirdLossEndsTheGame() throws Exception
	{
		battle();
		for(int boats = 2 ; boats >= 0 ; boats--)
		{
			burnEnemy();
			// Waiting 130 frames lets the enemy put its fire out before YES is chosen, so the boat
			// is lost. "X n" then shows the boats left.
			for(int i = 0 ; i < 130 ; i++)
				phone.frame();
			phone.press(Canvas.LEFT);
			phone.press(Canvas.FIRE);
			if(boats > 0)
				assertTrue(phone.until("1 Boat destroyed.").contains("X " + boats));
			else
				phone.until("GAMEOVER");
		}
	}

	@Test
	public void helpScrollsWithUpAndDown() throws Exception
	{
		pirate.commandAction(pirate.Help, pirate.ts);
		// UP at the top leaves the scroll at 0.
		phone.press(Canvas.UP);
		assertFalse(phone.frame().contains("PRESS ANY BUTTON"));
		assertEquals(0, Phone.field("scroll").getInt(null));
		phone.press(Canvas.DOWN);
		// DOWN held for two frames scrolls 5 per frame, to -10. Once released it stops, and one
		// frame of UP brings it back to -5.
		phone.frame();
		phone.frame();
		phone.release(Canvas.DOWN);
		phone.frame();
		assertEquals(-10, Phone.field("scroll").getInt(null));
		phone.press(Canvas.UP);
		phone.frame();
		assertEquals(-5, Phone.field("scroll").getInt(null));
	}

	@Test
	public void pauseStopsRepaintingAndResumeStartsIt() throws Exception
	{
		pirate = new ThePirate();
		phone = new Phone(pirate, true);
		final int[] paints = new int[1];
		Phone.display.addDisplayRepaintListener(new DisplayRepaintListener()
		{
			public void repaintInvoked(MutableImage image) { paints[0]++; }
		});
		pirate.commandAction(pirate.pause, pirate.ts);
		assertEquals("Help Mainpage Resume", phone.commands());
		// The wait lets any paint already under way finish before the count is taken.
		Thread.sleep(400);
		int paused = paints[0];
		Thread.sleep(1000);
		assertEquals(paused, paints[0]);
		pirate.commandAction(pirate.resume, pirate.ts);
		assertEquals("Help Mainpage Pause", phone.commands());
		Thread.sleep(1000);
		assertTrue(paints[0] > paused + 2);
		// Stops the real repaint thread so it does not outlive the test.
		phone.screen.t1.interrupt();
	}

	@Test
	public void mainpageGoesBackToTheTitle() throws Exception
	{
		battle();
		pirate.commandAction(pirate.mainpage, pirate.ts);
		phone.until("PRESS ANY BUTTON TO START");
		pirate.commandAction(pirate.Help, pirate.ts);
		assertFalse(phone.frame().contains("PRESS ANY BUTTON TO START"));
		pirate.commandAction(pirate.mainpage, pirate.ts);
		assertTrue(phone.frame().contains("PRESS ANY BUTTON TO START"));
	}
}
