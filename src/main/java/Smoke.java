/**
 * start() sets position, frame and life; each move() shifts x by j and decrements y and life until
 * life is zero, then clears running, while frame wraps from 29 to 1.
 */
class Smoke{
	int frame;
	int x;
	int y;
	int life;
	boolean running=false;
	public Smoke(){
	    y=0;
	    x=0;
	    frame=0;
	    life=0;
	}
	void start(int x,int y,int frame,int max){
	    this.x=x;
	    this.y=y;
	    running=true;
	    this.frame=frame;
	    life=max;
	}
	void move(int j){
	    if(life<=0) running=false;
	    else {
		x=x+j;
		y--;
		life--;
	    }
	    if(frame<29) frame++;
	    else frame=1;
	}
}
