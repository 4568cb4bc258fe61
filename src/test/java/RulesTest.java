import static org.junit.Assert.*;

import org.junit.Test;

/** The rules the game rests on: ships on fire, guns reloading, smoke. */
public class RulesTest
{
	/** Hits the ship until it burns, and counts the recover() calls that put the fire out. */
	private int burn(Ship ship)
	{
		ship.hit();
		ship.hit();
		assertFalse(ship.fired);
		ship.hit();
		// The third hit sets the ship on fire, and a fourth sets firing to 62.
		assertTrue(ship.fired);
		ship.hit();
		assertEquals(62, ship.firing);
		int calls = 0;
		while(ship.fired)
		{
			ship.recover();
			calls++;
		}
		assertEquals(0, ship.firing);
		return calls;
	}

	@Test
	public void shipsBurnAfterThreeHitsAndTheEnemyPutsItsFireOutFaster()
	{
		Ship ours = new Ship(87, 0), enemy = new Ship(87, 1);
		// The first fire takes both ships the same number of calls; the second takes ours more
		// than the enemy's.
		assertEquals(burn(ours), burn(enemy));
		assertTrue(burn(ours) > burn(enemy));
	}

	@Test
	public void gunIsReadyAgainOnceRefuelled()
	{
		Gun gun = new Gun(70);
		gun.start();
		for(int i = 0 ; i < 70 ; i++)
		{
			assertFalse(gun.ready);
			gun.refuel();
		}
		// A gun made with 70 is ready only after 71 refuels.
		assertFalse(gun.ready);
		gun.refuel();
		assertTrue(gun.ready);
	}

	@Test
	public void smokeDriftsRisesAndGoesOutAfterItsLife()
	{
		Smoke smoke = new Smoke();
		smoke.start(10, 50, 29, 2);
		smoke.move(1);
		assertEquals(11, smoke.x);
		assertEquals(49, smoke.y);
		assertEquals(1, smoke.frame);
		smoke.move(1);
		assertTrue(smoke.running);
		smoke.move(1);
		assertFalse(smoke.running);
		// Three moves leave y at 48, not 47.
		assertEquals(48, smoke.y);
	}
}
