/*
 * Repaint loop for a Canvas: while stop is zero, it requests a 250 by 250 repaint every 200 ms.
 */
import javax.microedition.lcdui.Canvas;

public class Run implements Runnable{
    Canvas mainscreen;
    /**
     * Volatile, so a change from another thread reaches the loop.
     */
    volatile int stop=0;
    int sleepTime=1000;
    public Run(Canvas can){
	mainscreen=can;
    }
    public void run(){       
	while(true){
            if(stop!=0){
		continue;
	    }
            try{
                Thread.sleep(200);
            }catch (Exception e){
		// An interrupted sleep ends the thread.
		return;
            }
            mainscreen.repaint(0,0,250,250);
        }
    }
}
