/**
 * Holds a bullet's life, target x and in-flight flag; life starts at zero.
 */
class Bullet{
    int life;
    int targetX;
    boolean running=false;
    public Bullet(){
    	life=0;
    }

}
