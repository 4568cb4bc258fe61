import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

import static org.junit.Assert.fail;

/**
 * Test helper: MicroEmulator's headless phone, set up as its org.microemu.app.Headless does.
 * A test starts a MIDlet on it, stops Wscreen's repaint thread and plays the game frame by frame.
 */
class Phone
{
	/**
	 * Static, with the device set up once per JVM, so every Phone in a run shares one display and
	 * device.
	 */
	static final NoUiDisplayComponent display = new NoUiDisplayComponent();

	static
	{
		EmulatorContext context = new EmulatorContext()
		{
			InputMethod inputMethod = new J2SEInputMethod();
			DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
			FontManager fontManager = new J2SEFontManager();
			public DisplayComponent getDisplayComponent() { return display; }
			public InputMethod getDeviceInputMethod() { return inputMethod; }
			public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
			public FontManager getDeviceFontManager() { return fontManager; }
			// Resources come from the current MIDlet's class, so they resolve only while a MIDlet
			// is current.
			public InputStream getResourceAsStream(String name) { return MIDletBridge.getCurrentMIDlet().getClass().getResourceAsStream(name); }
			public boolean platformRequest(String url) { return false; }
		};
		J2SEDevice device = new J2SEDevice();
		// The device is set in DeviceFactory before init, and the emulator is bridged only after
		// the device is ready.
		DeviceFactory.setDevice(device);
		device.init(context);
		MIDletBridge.setMicroEmulator(new Common(context));
	}

	final Wscreen screen;

	/**
	 * Starts the MIDlet as the phone does. With repaint, its repaint thread runs and MicroEmulator paints;
	 * else the thread is stopped, no MIDlet is current for MicroEmulator's event thread, and only the test paints.
	 */
	Phone(MIDlet midlet, boolean repaint) throws Exception
	{
		MIDletBridge.setCurrentMIDlet(repaint ? midlet : null);
		// getMethod finds only public methods, so the MIDlet must declare startApp public.
		midlet.getClass().getMethod("startApp").invoke(midlet);
		// "ts" must be declared on the MIDlet's own class and readable from here, since no
		// setAccessible is called.
		screen = (Wscreen) midlet.getClass().getDeclaredField("ts").get(midlet);
		if(!repaint)
		{
			screen.t1.interrupt();
			// join waits until the thread has ended, so none of its paints mixes with the test's
			// frames.
			screen.t1.join();
		}
	}

	/** Paints one frame and returns the text it drew. */
	String frame()
	{
		// A new Frame each call, so the text holds this frame's strings only.
		Frame g = new Frame();
		screen.paint(g);
		return g.text.toString();
	}

	/** Paints frames until one draws what, and returns its text. */
	String until(String what)
	{
		return until(0, what);
	}

	/** The same, pressing the game action before each frame (none for 0). */
	String until(int action, String what)
	{
		// After 300 frames the test fails; fail throws, so the null return is never reached.
		for(int i = 0 ; i < 300 ; i++)
		{
			if(action != 0)
				press(action);
			String text = frame();
			if(text.indexOf(what) >= 0)
				return text;
		}
		fail("never shown: " + what);
		return null;
	}

	void press(int action)
	{
		// Game actions go through the screen's own key mapping, as a real key press would.
		screen.keyPressed(screen.getKeyCode(action));
	}

	void release(int action)
	{
		screen.keyReleased(screen.getKeyCode(action));
	}

	/** From now on every random number the game asks for is rolled from this one value. */
	void roll(final int value)
	{
		screen.rnd = new Random()
		{
			// Only nextInt() is overridden; other Random methods still draw real random numbers.
			public int nextInt() { return value; }
		};
	}

	/** The labels of the commands on the screen. */
	String commands() throws Exception
	{
		// getCommands is not public, so it is reached by reflection.
		Method m = Displayable.class.getDeclaredMethod("getCommands");
		m.setAccessible(true);
		String labels = "";
		for(Object c : (Vector) m.invoke(screen))
			labels += ((Command) c).getLabel() + " ";
		return labels.trim();
	}

	/** One of Wscreen's static fields. */
	static Field field(String name) throws Exception
	{
		// Static fields are read and written with get(null) and setInt(null, ...).
		Field f = Wscreen.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** Draws on a real image and keeps the text it draws. */
	static class Frame extends Graphics
	{
		/**
		 * The drawing still lands on a real 176x208 image; Graphics calls not overridden here do
		 * not reach it.
		 */
		final Graphics real = Image.createImage(176, 208).getGraphics();
		final StringBuffer text = new StringBuffer();

		/**
		 * Each string is kept on a line of its own, so until() can search the frame for a line.
		 */
		public void drawString(String s, int x, int y, int anchor) { text.append(s).append('\n'); real.drawString(s, x, y, anchor); }
		public void drawImage(Image img, int x, int y, int anchor) { real.drawImage(img, x, y, anchor); }
		public void drawRect(int x, int y, int w, int h) { real.drawRect(x, y, w, h); }
		public void drawLine(int x1, int y1, int x2, int y2) { real.drawLine(x1, y1, x2, y2); }
		public void fillRect(int x, int y, int w, int h) { real.fillRect(x, y, w, h); }
		public void setColor(int r, int g, int b) { real.setColor(r, g, b); }
		public void setFont(Font font) { real.setFont(font); }
	}
}
