/*
 * MIDlet that builds one Wscreen with Help, Mainpage and Pause commands and routes menu choices to
 * it. After each press, Pause and Resume swap places on the screen, so only one of them is offered
 * at a time. No command does anything until Wscreen.ImgLoaded is true.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class ThePirate extends MIDlet implements CommandListener {
    Display display;
    Command resume;
    Command pause;
    Command mainpage;
    Command Help;
    Wscreen ts;
	public void startApp() {
	    if(ts!=null) return;//resumed after pauseApp: keep the running game
	    display=Display.getDisplay(this);	    
	    ts=new Wscreen();
	    Help=new Command("Help",Command.SCREEN,1);
	    mainpage=new Command("Mainpage",Command.SCREEN,1);
	    resume=new Command("Resume",Command.BACK,1);
	    pause=new Command("Pause",Command.BACK,1);
	    ts.addCommand(Help);
	    ts.addCommand(mainpage);
	    ts.addCommand(pause);
	    ts.setCommandListener(this);
	    display.setCurrent(ts);
	}
    public void commandAction(Command c, Displayable s) {
	// A command pressed before images finish loading is dropped, not replayed later.
	if(Wscreen.ImgLoaded){
	    if (c == Help) {
		ts.toHelp();
	    }else if(c == resume){
		ts.resume();
		ts.removeCommand(resume);
		ts.addCommand(pause);
	    }else if(c== pause){
		ts.pause();
		ts.removeCommand(pause);
		ts.addCommand(resume);
	    }else if(c== mainpage){
		ts.tomain();
	    }
	}
    }	
	protected void destroyApp(boolean conditional) {
		// Clears the shown screen, then tells the platform the MIDlet has finished.
		display.setCurrent(null);
		notifyDestroyed();
	}

	protected void pauseApp() {
	}
}
