/**
 * Each hit before lock-out adds 20 to firing and 1 to recover, and at 60 firing locks at 62.
 * recover() drops firing by one whenever now, rising 5 or 7 per call by type, exceeds recover.
 * Once firing reaches zero, it resets all flags.
 */
class Ship{
    int x;
    int y;
    int life;
    int firing;
    int type;
    int recover;
    int now=0;
    boolean fired=false;
    boolean asked=false;
    public Ship(int life,int type){
		this.type=type;
		this.life=life;
		firing=0;
		recover=0;
    }
    public void hit(){//被击中时的状态的变化
		if(!fired){
			recover++;
			firing+=20;
		}
		if(firing>=60){
			firing=62;
			fired=true;
		}		
    }
    public void recover(){
		if(firing>0){
			if(this.type==0) now+=5;
			else now+=7;
			if(now>recover){
				firing--;
				now=0;
			}
		}else{
			firing=0;
			now=0;
			asked=false;
			fired=false;
		}	
    }
}
