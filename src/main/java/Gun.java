/**
 * start() empties fuel and clears ready; each refuel() adds one, setting ready only on a call
 * after fuel reaches max.
 */
class Gun{
    int fuel;
    int max;
    boolean ready=false;
    boolean damage=false;
	public Gun(int m){
	    ready=true;
	    max=m;
	    fuel=m;
	}
	public void start(){
	    ready=false;
	    fuel=0;
	}
	public void refuel(){
	    if(fuel<max) fuel++;
	    else ready=true;
	}
}
