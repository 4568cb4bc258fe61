import static org.junit.Assert.*;

import org.junit.Test;

/** Starting ThePirate, in a JVM of its own: only the first start of the game loads its images. */
public class StartTest
{
	@Test
	public void startsThePirateThroughLoadingToTheTitle() throws Exception
	{
		ThePirate pirate = new ThePirate();
		Phone phone = new Phone(pirate, false);
		assertEquals("Help Mainpage Pause", phone.commands());
		assertTrue(phone.frame().contains("Loading..."));
		pirate.commandAction(pirate.Help, pirate.ts);
		phone.frame();
		// Even on the help screen, one frame finishes loading; ImgLoaded is static, hence this
		// test's own JVM.
		assertTrue(Wscreen.ImgLoaded);
		assertTrue(phone.frame().contains("PRESS ANY BUTTON TO START"));
		pirate.pauseApp();
		// A second start must reuse the screen made by the first.
		pirate.startApp();
		assertSame(phone.screen, pirate.ts);
	}
}
