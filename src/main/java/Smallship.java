/**
 * Holds a small ship's position; rol() toggles flag between 0 and 1, destroy() returns x to start.
 */
class Smallship{
    int x;
    int dir;
    int start;
    boolean standBy=false;
    boolean running=false;
    int flag=0;
	public Smallship(){
	}
	public void rol(){
	    if(flag==0) flag=1;
	    else flag=0;
	}
	public void destroy(){
	    x=start;
	}
}
